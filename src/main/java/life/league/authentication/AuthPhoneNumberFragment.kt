/*
 * Shows the phone-number screen of the authentication flow and asks the shared
 * AuthenticationViewModel to send a verification code by text or by voice call. A button tap logs
 * analytics, starts that button's loading state and calls requestDeviceAuth. The observed
 * isDeviceAuthSent state then clears loading and either navigates to verification with the entered
 * number or marks the field invalid with the error message. When isPhoneSet is true, the screen
 * instead requests authentication at once and moves to verification, removing itself from the back
 * stack.
 */
package life.league.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.authentication.analytics.trackCallMeInstead
import life.league.authentication.analytics.trackCountrySelection
import life.league.authentication.analytics.trackInvalidPhoneNumber
import life.league.authentication.analytics.trackPhoneNumberInput
import life.league.authentication.analytics.trackSendVerificationCode
import life.league.authentication.analytics.viewPhoneNumberScreen
import life.league.authentication.databinding.FragmentLoginPhoneNumberBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AuthPhoneNumberFragment : RootFragment() {

    companion object {
        private const val TAG = "AuthPhoneNumberFragment"
    }

    private lateinit var binding: FragmentLoginPhoneNumberBinding
    /**
     * Scoped to the hosting activity, so the request state observed here is shared with the other
     * screens of the flow.
     */
    private val viewModel: AuthenticationViewModel by sharedViewModel()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val args: AuthNavGraphArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoginPhoneNumberBinding.inflate(inflater)
        // The popUpTo target is this fragment and inclusive is true, so pressing back from
        // verification skips this screen; the views below are still set up.
        if (args.isPhoneSet) {
            viewModel.requestDeviceAuth(false)
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.authPhoneNumberFragment, true)
                .build()
            findNavController().navigate(
                AuthPhoneNumberFragmentDirections.navigateToVerification(),
                navOptions
            )
        }
        setupObservables()
        setupViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to this screen counts as a separate view.
        analyticsTracker.viewPhoneNumberScreen()
    }

    private fun setupViews() {
        binding.sendCode.setOnClickListener {
            analyticsTracker.trackSendVerificationCode()
            binding.sendCode.setLoadingStateOn()
            requestDeviceAuth()
        }
        binding.callMe.setOnClickListener {
            analyticsTracker.trackCallMeInstead()
            binding.callMe.setLoadingStateOn()
            requestDeviceAuth(isVoiceCall = true)
        }
        binding.phoneNumber.onCountryChangedListener = { countryCode ->
            analyticsTracker.trackCountrySelection(countryCode)
        }
        // Touching the field clears the invalid mark left by an earlier failure.
        binding.phoneNumber.onPhoneNumberTouched = {
            analyticsTracker.trackPhoneNumberInput()
            binding.phoneNumber.isInvalid(false)
        }
    }

    private fun setupObservables() {
        viewModel.isDeviceAuthSent.observe(viewLifecycleOwner) { state ->
            if (state is Loaded || state is Failed) {
                binding.sendCode.setLoadingStateOff()
                // Both buttons stop loading on a result, whichever one started the request.
                binding.callMe.setLoadingStateOff()
            }
            when (state) {
                is Loaded -> {
                    // The number and country code are read from the field when the result arrives.
                    findNavController().navigate(AuthPhoneNumberFragmentDirections.navigateToVerification(
                        args.isRequestingChange,
                        countryCode = binding.phoneNumber.countryCode,
                        phoneNumber = binding.phoneNumber.phoneNumber
                    ))
                }
                is Failed -> {
                    // A failure keeps the user on this screen with the field marked invalid and
                    // the state's message shown under it.
                    analyticsTracker.trackInvalidPhoneNumber()
                    binding.phoneNumber.isInvalid(true)
                    binding.phoneNumber.setInvalidText(state.getErrorMessage(binding.root.context))
                }
                else -> Unit
            }
        }
    }

    private fun requestDeviceAuth(isVoiceCall: Boolean = false) {
        // A null country code is passed on as null, while a non-numeric one makes toInt throw
        // NumberFormatException.
        val code = binding.phoneNumber.countryCode?.toInt()
        val number = binding.phoneNumber.phoneNumber
        // isRequestingChange comes unchanged from the navigation args, and voiceCall is true only
        // for the call-me button.
        viewModel.requestDeviceAuth(
            args.isRequestingChange,
            phoneCountryCode = code,
            phoneNumber = number,
            voiceCall = isVoiceCall
        )
    }
}
