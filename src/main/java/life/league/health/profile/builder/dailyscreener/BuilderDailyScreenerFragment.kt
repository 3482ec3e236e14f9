/*
 * Asks the user whether they are going into work today and records the answer. Each button sends
 * analytics, then calls `setReturnToWorkStatus` for `args.moduleId` with true or false. It then
 * navigates onward or finishes, based on the result and `args.previousResponse`. While a request
 * runs, the tapped button shows loading and the other is made unclickable, so only one answer goes
 * out. On failure the buttons are unlocked for a retry and an error dialog is shown.
 */
package life.league.health.profile.builder.dailyscreener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.genesis.extension.onCanScroll
import life.league.health.R
import life.league.health.analytics.trackBeginAssessment
import life.league.health.analytics.trackCovidGoingIntoWork
import life.league.health.analytics.trackCovidNotGoingIntoWork
import life.league.health.analytics.viewAssessmentCovidElegibilityCheck
import life.league.health.api.setReturnToWorkStatus
import life.league.health.databinding.FragmentBuilderDailyScreenerBinding
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import org.koin.android.ext.android.inject

class BuilderDailyScreenerFragment : RootFragment() {

    /**
     * Set in `onCreateView`; the click and scroll callbacks read it later, so they rely on the
     * view having been created.
     */
    private lateinit var binding: FragmentBuilderDailyScreenerBinding

    internal val analyticsTracker: AnalyticsTracker by inject()
    internal val api: API by inject()
    /**
     * `moduleId` and `moduleType` go into every request, tracking call and navigation.
     * `previousResponse` may be null.
     */
    val args: BuilderDailyScreenerFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBuilderDailyScreenerBinding.inflate(layoutInflater, container, false)

        binding.buttonNo.setOnClickListener {
            // Locking the Yes button keeps a second, opposite status request from being sent while
            // this one is pending.
            binding.buttonNo.setLoadingStateOn()
            binding.buttonYes.isClickable = false
            analyticsTracker.trackCovidNotGoingIntoWork(args.moduleId, args.moduleType, binding.buttonNo.getText().toString())
            api.setReturnToWorkStatus(args.moduleId, false, object : RequestCallback<Empty>() {
                override fun onSuccess(response: Empty) = Success(response).let {
                    // The No answer leads to `notGoingIntoWork`, carrying the same module id and
                    // type.
                    findNavController().navigate(BuilderDailyScreenerFragmentDirections.notGoingIntoWork(args.moduleId, args.moduleType))
                    Unit
                }

                // A null `errorResponse` becomes an empty string before it is wrapped. The wrapped
                // value is then matched by type below.
                override fun onFailure(errorResponse: String?) = (Failure(errorResponse ?: "") as Outcome<Empty>).let {
                    when (it) {
                        is Success<Empty> -> findNavController().navigate(BuilderDailyScreenerFragmentDirections.notGoingIntoWork(args.moduleId, args.moduleType))
                        else -> {
                            // Undoes the loading state and lock set by the click, so the user can
                            // answer again.
                            binding.buttonNo.setLoadingStateOff()
                            binding.buttonYes.isClickable = true
                            (activity as? RootActivity)?.run { displayErrorDialog(this@BuilderDailyScreenerFragment.getString(R.string.error_submit)) }
                        }
                    }
                    Unit
                }
            })
        }
        binding.buttonYes.setOnClickListener {
            binding.buttonYes.setLoadingStateOn()
            binding.buttonNo.isClickable = false
            analyticsTracker.trackCovidGoingIntoWork(args.moduleId, args.moduleType, binding.buttonYes.getText().toString())
            api.setReturnToWorkStatus(args.moduleId, true, object : RequestCallback<Empty>() {
                override fun onSuccess(response: Empty) = Success(response).let {
                    // `?.let` gives null when `previousResponse` is null, so `== true` is needed
                    // to test the nullable Boolean. If there is no previous response, or it was
                    // "not going into work", the assessment begins and the activity closes. If a
                    // previous answer exists with `isNotGoingIntoWork()` false, those answers are
                    // passed to `goingToWorkWithPreviousResponses`.
                    if (args.previousResponse == null || args.previousResponse?.let { it.isNotGoingIntoWork() } == true) {
                        analyticsTracker.trackBeginAssessment(args.moduleId, args.moduleType, binding.buttonYes.getText().toString())
                        // `activity` is null once the fragment is detached, and then nothing is
                        // finished.
                        activity?.finish()
                    } else {
                        findNavController().navigate(BuilderDailyScreenerFragmentDirections.goingToWorkWithPreviousResponses(args.moduleId, args.moduleType, args.previousResponse))
                    }
                    Unit
                }

                override fun onFailure(errorResponse: String?) = (Failure(errorResponse ?: "") as Outcome<Empty>).let {
                    when (it) {
                        is Success<Empty> -> {
                            // Repeats the branch from `onSuccess`, so this case ends up where a
                            // successful Yes would.
                            if (args.previousResponse == null || args.previousResponse?.let { it.isNotGoingIntoWork() } == true) {
                                analyticsTracker.trackBeginAssessment(args.moduleId, args.moduleType, binding.buttonYes.getText().toString())
                                activity?.finish()
                            } else {
                                findNavController().navigate(BuilderDailyScreenerFragmentDirections.goingToWorkWithPreviousResponses(args.moduleId, args.moduleType, args.previousResponse))
                            }
                        }
                        else -> {
                            // Clears loading on both buttons and re-enables No, which the Yes
                            // click had locked.
                            binding.buttonNo.setLoadingStateOff()
                            binding.buttonYes.setLoadingStateOff()
                            binding.buttonNo.isClickable = true
                            (activity as? RootActivity)?.run { displayErrorDialog(this@BuilderDailyScreenerFragment.getString(R.string.error_submit)) }
                        }
                    }
                    Unit
                }
            })
        }

        // The toolbar starts flat. The only visual separation comes from the fade below, once
        // scrolling is possible.
        binding.toolbar.elevation = 0f
        binding.scrollview.onCanScroll {
            if (it) {
                // The background is set only when `onCanScroll` reports true. Nothing here removes
                // it if scrolling later becomes impossible.
                binding.buttonLayout.setBackgroundResource(R.drawable.white_bottom_fade)
            }
        }

        // Without this, the toolbar's home item is not routed to `onOptionsItemSelected`.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning to this screen logs another view.
        analyticsTracker.viewAssessmentCovidElegibilityCheck(args.moduleType)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Closes this activity and the ones beneath it in the task that share its affinity.
            // Returning true marks the item as handled.
            activity?.finishAffinity()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

}
