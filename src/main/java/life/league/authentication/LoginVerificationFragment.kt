/*
 * Runs the verification-code screen, where the user types a code sent to their phone, asks for it
 * again by text or by voice call, and confirms it. Each button records an analytics event and then
 * calls the shared AuthenticationViewModel with the phone details from the navigation arguments.
 * The fragment watches two observable states on that view model, turning button loading indicators
 * on and off and showing an error dialog on failure. Because the view model comes from
 * sharedViewModel, it is scoped to the activity, so its state outlives this fragment.
 */
package life.league.authentication

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import life.league.authentication.analytics.trackCallMeInstead
import life.league.authentication.analytics.trackInvalidVerificationCode
import life.league.authentication.analytics.trackSendCodeAgain
import life.league.authentication.analytics.trackVerificationCodeBackClick
import life.league.authentication.analytics.trackVerificationCodeContinueClick
import life.league.authentication.analytics.trackVerificationCodeInput
import life.league.authentication.analytics.viewVerificationCodeScreen
import life.league.authentication.databinding.FragmentLoginVerificationBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.OnBackPressedListener
import life.league.core.base.RootFragment
import life.league.core.observable.Failed
import life.league.core.observable.Loading
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.widget.dialog.Dialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginVerificationFragment : RootFragment() {

    private val viewModel: AuthenticationViewModel by sharedViewModel()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val args: LoginVerificationFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so any read before the view exists throws.
     */
    private lateinit var binding: FragmentLoginVerificationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentLoginVerificationBinding.inflate(inflater).also {
        // Must be assigned before setupViews and setupObservables run, since both read the
        // binding.
        binding = it
        setupViews()
        setupObservables()
    }.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Records the back tap and returns null instead of any back-pressed details. It is
        // registered in onAttach, so it is in place before the view is created.
        val backPressedListener = object : OnBackPressedListener {
            override fun onBackPressed(): OnBackPressedListener.BackPressedDetails? {
                analyticsTracker.trackVerificationCodeBackClick()
                return null
            }
        }
        addOnBackPressedListener(backPressedListener)
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume, so the screen view is recorded each time the fragment comes back to
        // the foreground, not just on first display.
        analyticsTracker.viewVerificationCodeScreen()
    }

    private fun setupViews() {
        binding.header.setDescriptionText(getString(R.string.sent_code_to_number))
        binding.run {
            sendCodeAgain.setOnClickListener {
                analyticsTracker.trackSendCodeAgain()
                sendCodeAgain.setLoadingStateOn()
                // Sends the same request as the first one, built from the navigation arguments.
                // The button's loading state is cleared by the isDeviceAuthSent observer, not
                // here.
                viewModel.requestDeviceAuth(
                    isRequestingChange = args.isRequestingChange,
                    phoneCountryCode = args.countryCode?.toInt(),
                    phoneNumber = args.phoneNumber
                )
            }
            call.setOnClickListener {
                analyticsTracker.trackCallMeInstead()
                call.setLoadingStateOn()
                // voiceCall = true requests the code by phone call. Otherwise it is the same
                // request as the resend button and shares its result.
                viewModel.requestDeviceAuth(
                    isRequestingChange = args.isRequestingChange,
                    phoneCountryCode = args.countryCode?.toInt(),
                    phoneNumber = args.phoneNumber,
                    voiceCall = true
                )
            }
            confirm.setOnClickListener {
                analyticsTracker.trackVerificationCodeContinueClick()
                // This button does not switch on its own loading state. The Loading value from
                // isDeviceAuthorized does that in setupObservables.
                viewModel.authorizeDevice(
                    isRequestingChange = args.isRequestingChange,
                    deviceAuthorizationCode = verificationCode.getTextValue()
                )
            }
        }

        binding.verificationCode.apply {
            // A phone input type brings up a numeric keypad for the code.
            setInputType(InputType.TYPE_CLASS_PHONE)
            setOnTextChanged {
                // Tracked once the full five-character code has been entered
                if (it.length == 5) {
                    analyticsTracker.trackVerificationCodeInput()
                }
            }
        }

        // spacing_half is a theme attribute turned into pixels. It becomes top and bottom padding
        // on both text buttons, with zero horizontal padding.
        val spacing = binding.root.context.getDimensionPixelSizeFromAttr(life.league.genesis.R.attr.spacing_half)
        binding.sendCodeAgain.setPadding(0, spacing, 0, spacing)
        binding.call.setPadding(0, spacing, 0, spacing)
    }

    private fun setupObservables() {
        // Both resend paths share this result, so both buttons leave their loading state on any
        // result, success included.
        viewModel.isDeviceAuthSent.observe(viewLifecycleOwner, Observer { state ->
            if (state !is Loading) {
                binding.call.setLoadingStateOff()
                binding.sendCodeAgain.setLoadingStateOff()
            }
            // A failed resend records the invalid-code event and shows the failure message in a
            // dialog.
            if (state is Failed) {
                analyticsTracker.trackInvalidVerificationCode()
                Dialog.Builder(binding.root.context)
                    .setTitle(getString(R.string.error))
                    .setMessage(
                        (state as Failed).getErrorMessage(binding.root.context)
                    )
                    .setConfirmButton(getString(R.string.ok))
                    .show()
            }
        })

        viewModel.isDeviceAuthorized.observe(viewLifecycleOwner, Observer { state ->
            binding.confirm.setLoadingStateOff()
            when (state) {
                is Loading -> binding.confirm.setLoadingStateOn()
                is Failed -> {
                    Dialog.Builder(binding.root.context)
                        .setTitle(getString(R.string.error))
                        .setMessage(
                            (state as Failed).getErrorMessage(binding.root.context)
                        )
                        .setConfirmButton(getString(R.string.ok))
                        .show()
                }
                else -> Unit
            }
        })
    }
}
