/*
 * Collects a new account's legal first and last name, date of birth and a marketing opt-in. It
 * hands them to a view model shared with the other account-setup screens, and moves on to the
 * gender step once that view model reports the input valid. The confirm button is the only path
 * into validation. Results come back through the view model's observable fields, which either
 * refill a widget with its accepted value or mark it invalid with an error message. Analytics
 * events are sent on field edits, back press, each resume and acceptance.
 */
package life.league.roadrunner.account

import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import java.util.Date
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.OnBackPressedListener
import life.league.core.base.RootFragment
import life.league.core.extension.getSpannable
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.roadrunner.R
import life.league.roadrunner.analytics.trackAccountSetupDOBInput
import life.league.roadrunner.analytics.trackAccountSetupFirstNameInput
import life.league.roadrunner.analytics.trackAccountSetupIntroBack
import life.league.roadrunner.analytics.trackAccountSetupLastNameInput
import life.league.roadrunner.analytics.trackAccountSetupLegalNameAccept
import life.league.roadrunner.analytics.trackAccountSetupMarketingConsent
import life.league.roadrunner.analytics.viewAccountSetupLegalName
import life.league.roadrunner.databinding.FragmentAccountSetupPersonalInfoBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountSetupPersonalInfoFragment : RootFragment() {

    private lateinit var binding: FragmentAccountSetupPersonalInfoBinding
    /**
     * Obtained from the hosting activity's scope, so the same instance and its field states are
     * shared with the other fragments of the setup flow.
     */
    private val viewModel: AccountSetupViewModel by sharedViewModel()
    private val analyticsTracker: AnalyticsTracker by inject()

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountSetupPersonalInfoBinding.inflate(inflater)
        setupViews()
        setupObservables()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The listener returns null, so it contributes no BackPressedDetails of its own and only
        // records the analytics event.
        addOnBackPressedListener(object : OnBackPressedListener {
            override fun onBackPressed(): OnBackPressedListener.BackPressedDetails? {
                analyticsTracker.trackAccountSetupIntroBack()
                return null
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen from the next step counts as another
        // view.
        analyticsTracker.viewAccountSetupLegalName()
    }
    // endregion

    // region Setup
    private fun setupViews() {
        // Builds the consent text with two link spans, one for the privacy policy and one for the
        // terms; each pair gives a piece of display text and the spans meant for it.
        binding.privacyPolicy.text = binding.root.context.resources.getSpannable(
            R.string.acknowledge_pp_and_toc,
            binding.root.context.getString(R.string.privacy_policy_link_text) to listOf(URLSpan(binding.root.context.getString(R.string.privacy_policy_link))),
            binding.root.context.getString(R.string.toc_link_text) to listOf(URLSpan("https://portal.example/terms"))
        )
        // Without LinkMovementMethod the URLSpans would be drawn, but taps on them would not open
        // the links.
        binding.privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.firstName.apply {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            onFinishedEditing = { analyticsTracker.trackAccountSetupFirstNameInput() }
        }
        binding.lastName.apply {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            onFinishedEditing = { analyticsTracker.trackAccountSetupLastNameInput() }
        }
        binding.dateOfBirth.apply {
            // Uses the current moment as the upper bound, so the birth date cannot be set later
            // than setup time.
            setMaxDate(Date())
            setOnDateChangedListener { analyticsTracker.trackAccountSetupDOBInput() }
        }
        binding.confirm.setOnClickListener {
            // Only reads the current widget values and forwards them; the outcome arrives through
            // the observers below, not as a return value.
            viewModel.validatePersonalInfo(
                firstName = binding.firstName.getTextValue(),
                lastName = binding.lastName.getTextValue(),
                dateOfBirth = binding.dateOfBirth.getDate(),
                optedIntoMarketingCommunications = binding.optIntoMarketing.isChecked()
            )
        }
        // The marketing checkbox label also carries a link span.
        binding.optIntoMarketing.setText(binding.root.context.resources.getSpannable(
            R.string.get_occasional_emails_about_pc_health,
            binding.root.context.getString(R.string.loblaws_and_affliates) to listOf(URLSpan("https://portal.example/faq"))
        ))
    }
    // endregion

    // region Observers
    private fun setupObservables() {
        // Sets the error flag first, then writes the value back into the widget on Loaded, or
        // shows the resolved error text on Failed; any other state, including null, only clears
        // the error flag.
        viewModel.firstName.observe(viewLifecycleOwner, object : Observer<State<String>> {
            override fun onChanged(t: State<String>?) {
                (t is Failed).let { isError ->
                    binding.firstName.isInvalid(isError)
                    when (t) {
                        is Loaded -> {
                            binding.firstName.setTextValue(t.data)
                        }
                        is Failed -> {
                            binding.firstName.setInvalidText(t.getErrorMessage(binding.root.context))
                        }
                        else -> {}
                    }
                }
            }
        })

        viewModel.lastName.observe(viewLifecycleOwner, object : Observer<State<String>> {
            override fun onChanged(t: State<String>?) {
                (t is Failed).let { isError ->
                    binding.lastName.isInvalid(isError)
                    when (t) {
                        is Loaded -> {
                            binding.lastName.setTextValue(t.data)
                        }
                        is Failed -> {
                            binding.lastName.setInvalidText(t.getErrorMessage(binding.root.context))
                        }
                        else -> {}
                    }
                }
            }
        })

        // Same pattern as the name fields, applied to the Date value.
        viewModel.dateOfBirth.observe(viewLifecycleOwner, object : Observer<State<Date>> {
            override fun onChanged(t: State<Date>?) {
                (t is Failed).let { isError ->
                    binding.dateOfBirth.isInvalid(isError)
                    when (t) {
                        is Loaded -> {
                            binding.dateOfBirth.setDate(t.data)
                        }
                        is Failed -> {
                            binding.dateOfBirth.setInvalidText(t.getErrorMessage(binding.root.context))
                        }
                        else -> {}
                    }
                }
            }
        })

        viewModel.optedIntoMarketingCommunications.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // Fires on every true emission, including the value LiveData redelivers when the
                // view is recreated, not only on a user tap.
                if (t == true) {
                    analyticsTracker.trackAccountSetupMarketingConsent()
                }
                // Writes the view model's value back into the checkbox so the box stays in step
                // after recreation.
                binding.optIntoMarketing.setChecked(t!!)
            }
        })

        viewModel.isPersonalInfoValid.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // Only true navigates; false or null leaves the user on this screen, with field
                // errors shown by the observers above.
                if (t == true) {
                    analyticsTracker.trackAccountSetupLegalNameAccept()
                    findNavController().navigate(AccountSetupPersonalInfoFragmentDirections.navigateToSetupGender())
                }
            }
        })
    }
    // endregion
}
