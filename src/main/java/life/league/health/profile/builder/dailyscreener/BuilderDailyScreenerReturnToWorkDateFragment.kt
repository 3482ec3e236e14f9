/*
 * Shows a date picker for choosing a return-to-work date and submits that date for the module
 * named in the navigation arguments. The picker starts at a date passed in the arguments, or
 * tomorrow if none is given, and never allows a date before tomorrow. Tapping the button puts it
 * into a loading state, logs an analytics event and sends the date through the API. On success the
 * screen is left, and on failure the button is restored and an error dialog is shown. How the
 * screen is left depends on canNavigateBack, both after a submit and when the toolbar's up item is
 * pressed.
 */
package life.league.health.profile.builder.dailyscreener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.genesis.extension.onCanScroll
import life.league.health.R
import life.league.health.analytics.trackCovidPauseReminders
import life.league.health.analytics.viewReturnToWorkDate
import life.league.health.api.setReturnToWorkDate
import life.league.health.databinding.FragmentBuilderDailyScreenerReturnToWorkDateBinding
import life.league.health.navigation.HealthDeepLinker.HealthPaths.DailyScreenerResults
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import org.joda.time.DateTime
import org.koin.android.ext.android.inject

class BuilderDailyScreenerReturnToWorkDateFragment : RootFragment(){
    private val analyticsTracker: AnalyticsTracker by inject()
    private val api: API by inject()
    val args: BuilderDailyScreenerReturnToWorkDateFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentBuilderDailyScreenerReturnToWorkDateBinding.inflate(layoutInflater, container, false)
        // Tomorrow is computed once, when the view is created, and keeps the current clock time.
        // For example, at 15:00 on the 10th, the default and minimum both become 15:00 on the
        // 11th.
        val oneDayAwayDate = DateTime.now().plusDays(1).toDate()
        binding.date.setDefaultDate(oneDayAwayDate)
        // A date passed in the arguments replaces tomorrow as the starting value. The minimum set
        // on the next line still applies.
        binding.date.setDate(args.returnToWorkDate ?: oneDayAwayDate)
        binding.date.setMinDate(oneDayAwayDate)
        binding.button.setOnClickListener {
            binding.button.setLoadingStateOn()
            // The event records the button's current label text together with the module id and
            // type.
            analyticsTracker.trackCovidPauseReminders(args.moduleId, args.moduleType, binding.button.getText().toString())
            // If the picker returns null, no request is sent.
            binding.date.getDate()?.let {
                api.setReturnToWorkDate(args.moduleId, it, object : RequestCallback<Empty>() {
                    override fun onSuccess(response: Empty) {
                        val result: Outcome<Empty> = Success(response)
                        // When there is a screen to return to, go back. Otherwise open the results
                        // deep link and finish this flow's activities, so back cannot return
                        // to the form.
                        if (args.canNavigateBack) activity?.onBackPressed()
                        else {
                            (activity as? RootActivity)?.navigateToDeeplink(DailyScreenerResults.construct(), false, false)
                            activity?.finishAffinity()
                        }
                    }

                    override fun onFailure(errorResponse: String?) {
                        val result: Outcome<Empty> = Failure(errorResponse ?: "")
                        if (result is Success<*>) {
                            if (args.canNavigateBack) activity?.onBackPressed()
                            else {
                                (activity as? RootActivity)?.navigateToDeeplink(DailyScreenerResults.construct(), false, false)
                                activity?.finishAffinity()
                            }
                        }
                        else {
                            // The button is re-enabled so the user can try again. The dialog shows
                            // the fixed submit error string, not the server's error text.
                            binding.button.setLoadingStateOff()
                            binding.button.isClickable = true
                            (activity as? RootActivity)?.displayErrorDialog(getString(R.string.error_submit))
                        }
                    }
                })
            }
            // Once the scroll view reports that it can scroll, the button area gets a fade
            // background. The background is not reset if scrolling later becomes impossible.
            binding.scrollview.onCanScroll {
                if (it) {
                    binding.buttonLayout.setBackgroundResource(R.drawable.white_bottom_fade)
                }
            }
        }
        binding.toolbar.elevation = 0f
        // This call is needed for onOptionsItemSelected to receive the toolbar's home (up) item.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracking here logs a view each time the screen comes to the foreground, including when
        // the user returns from another screen, not only when it is first created.
        analyticsTracker.viewReturnToWorkDate(args.moduleType)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up follows the same rule as a successful submit: back when allowed, otherwise
                // close the flow. Up does not open the results deep link.
                if (args.canNavigateBack) activity?.onBackPressed()
                else activity?.finishAffinity()
                // Returning true marks the up press as handled, so it is not passed on for further
                // handling.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
