/*
 * Runs two-step phone verification: requestDeviceAuth asks the backend to send a code, then
 * authorizeDevice submits the code the user entered. At each step, isRequestingChange picks
 * between the device-login endpoints and the phone-number-change endpoints. Each step publishes
 * Loading, then Loaded or Failed, on its own event stream: isDeviceAuthSent for sending and
 * isDeviceAuthorized for checking. Both streams are exposed as read-only LiveData and cast back to
 * SingleLiveEvent internally to publish. After a successful check, isDeviceAuthorized gets Loaded
 * before onDeviceAuthorized is called with whether the account is already set up.
 */
package life.league.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import life.league.authentication.api.confirmPhoneNumberChange
import life.league.authentication.api.requestDeviceAuth
import life.league.authentication.api.requestPhoneNumberChange
import life.league.authentication.repository.authorizeDevice
import life.league.core.base.SingleLiveEvent
import life.league.core.model.user.UserProfile
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.Repository
import life.league.core.repository.getUser
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API

class AuthenticationViewModel(
    private val api: API,
    private val repo: Repository
) : ViewModel() {

    companion object {
        private const val TAG = "AuthenticationViewModel"
    }

    /**
     * Carries the state of the latest code-sending request: Loading when requestDeviceAuth starts,
     * then Loaded or a Failed holding a string resource id.
     */
    val isDeviceAuthSent: LiveData<State<Empty>> = SingleLiveEvent()
    /**
     * Follows the same pattern for code checking; each time it reaches Loaded, a call to
     * onDeviceAuthorized follows at once.
     */
    val isDeviceAuthorized: LiveData<State<Empty>> = SingleLiveEvent()

    /**
     * Does nothing until a caller assigns it. It receives true after a confirmed phone change, and
     * the fetched user's setup flag after a device authorization.
     */
    var onDeviceAuthorized: (isAccountSetup: Boolean) -> Unit = {}

    /**
     * phoneCountryCode and phoneNumber default to null. Only the phone-change branch rejects
     * nulls; the device-auth branch forwards them to the API as given. voiceCall is passed through
     * to either request.
     */
    fun requestDeviceAuth(
        isRequestingChange: Boolean,
        phoneCountryCode: Int? = null,
        phoneNumber: String? = null,
        voiceCall: Boolean = false
    ) {
        Log.v(TAG, "Requesting device auth")
        (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).setValue(Loading())
        // Loading is set synchronously before branching, so observers see it even when the change
        // branch fails at once on missing input.
        if (isRequestingChange) requestPhoneNumberChange(phoneCountryCode, phoneNumber, voiceCall)
        else requestDeviceAuth(phoneCountryCode, phoneNumber, voiceCall)
    }

    /**
     * Sets Loading on isDeviceAuthorized. It then confirms a phone change through the API when
     * isRequestingChange is true, or authorizes through the repository otherwise.
     */
    fun authorizeDevice(isRequestingChange: Boolean, deviceAuthorizationCode: String) {
        (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).setValue(Loading())
        if (isRequestingChange) confirmPhoneNumberChange(deviceAuthorizationCode)
        else authorizeDevice(deviceAuthorizationCode)
    }

    private fun requestDeviceAuth(
        phoneCountryCode: Int?,
        phoneNumber: String?,
        voiceCall: Boolean = false
    ) {
        // The callbacks use postValue, which hands the update to the main thread whatever thread
        // the callback runs on.
        api.requestDeviceAuth(
            phoneCountryCode,
            phoneNumber,
            voiceCall,
            object : RequestCallback<Empty>() {
                override fun onSuccess(response: Empty) {
                    val outcome = Success(response)
                    (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                }

                override fun onFailure(errorResponse: String?) {
                    // Any failure ends as the fixed sending-error string; errorResponse (a null
                    // one becoming empty) is not shown to the user.
                    val outcome: Outcome<*> = Failure(errorResponse.orEmpty())
                    (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(
                        when (outcome) {
                            is Success<*> -> Loaded(Empty)
                            else -> Failed(R.string.error_sending_verification_code)
                        }
                    )
                }
            }
        )
    }

    private fun authorizeDevice(deviceAuthorizationCode: String) {
        // Authorization goes through the repository, and its success triggers a second request for
        // the user profile before anything is published.
        repo.authorizeDevice(deviceAuthorizationCode, object : RequestCallback<Empty>() {
            override fun onSuccess(response: Empty) {
                val outcome = Success(response)
                // Device authorized: fetch the user to check whether the account is set up
                repo.getUser(object : RequestCallback<UserProfile>() {
                    // Loaded is set before onDeviceAuthorized runs, so observers see success
                    // first.
                    override fun onSuccess(response: UserProfile) {
                        val userProfileOutcome = Success(response)
                        (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).setValue(Loaded(Empty))
                        val isAccountSetup = (userProfileOutcome.response as UserProfile).user.isAccountSetup()
                        onDeviceAuthorized(isAccountSetup)
                    }

                    // A failed profile fetch still counts as authorized: Loaded is published, and
                    // the callback gets false because the outcome is not a Success.
                    override fun onFailure(errorResponse: String?) {
                        val userProfileOutcome: Outcome<*> = Failure(errorResponse.orEmpty())
                        (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).setValue(Loaded(Empty))
                        val isAccountSetup =
                            userProfileOutcome is Success<*> &&
                                (userProfileOutcome.response as UserProfile).user.isAccountSetup()
                        onDeviceAuthorized(isAccountSetup)
                    }
                })
            }

            // On an authorization failure, errorResponse is logged and the fixed
            // authentication-error string is published. The profile is not fetched and
            // onDeviceAuthorized is not called.
            override fun onFailure(errorResponse: String?) {
                val outcome: Outcome<*> = Failure(errorResponse.orEmpty())
                when (outcome) {
                    is Success<*> -> {
                        // Device authorized: fetch the user to check whether the account is set up
                        repo.getUser(object : RequestCallback<UserProfile>() {
                            // Same sequence as the success path above: Loaded first, then the
                            // profile's setup flag to the callback.
                            override fun onSuccess(response: UserProfile) {
                                val userProfileOutcome = Success(response)
                                (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).setValue(Loaded(Empty))
                                val isAccountSetup = (userProfileOutcome.response as UserProfile).user.isAccountSetup()
                                onDeviceAuthorized(isAccountSetup)
                            }

                            override fun onFailure(errorResponse: String?) {
                                val userProfileOutcome: Outcome<*> = Failure(errorResponse.orEmpty())
                                (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).setValue(Loaded(Empty))
                                val isAccountSetup =
                                    userProfileOutcome is Success<*> &&
                                        (userProfileOutcome.response as UserProfile).user.isAccountSetup()
                                onDeviceAuthorized(isAccountSetup)
                            }
                        })
                    }

                    else -> {
                        Log.e(TAG, "Failed to authorize device: ${(outcome as Failure).errorResponse}")
                        (isDeviceAuthorized as SingleLiveEvent<State<Empty>>)
                            .setValue(Failed(R.string.error_authenticating_verification_code))
                    }
                }
            }
        })
    }

    private fun requestPhoneNumberChange(
        phoneCountryCode: Int?,
        phoneNumber: String?,
        voiceCall: Boolean = false
    ) {
        // Both values must be present. Otherwise no request is sent, and a Failed asking for a
        // valid code and number is set right away with setValue.
        if (phoneCountryCode != null && phoneNumber != null) {
            api.requestPhoneNumberChange(
                phoneCountryCode,
                phoneNumber,
                voiceCall,
                object : RequestCallback<Empty>() {
                    override fun onSuccess(response: Empty) {
                        val outcome = Success(response)
                        (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                    }

                    // As with device auth, every failure maps to the fixed sending-error string.
                    override fun onFailure(errorResponse: String?) {
                        val outcome: Outcome<*> = Failure(errorResponse.orEmpty())
                        (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(
                            when (outcome) {
                                is Success<*> -> Loaded(Empty)
                                else -> Failed(R.string.error_sending_verification_code)
                            }
                        )
                    }
                }
            )
        } else {
            (isDeviceAuthSent as SingleLiveEvent<State<Empty>>)
                .setValue(Failed(R.string.enter_valid_cc_and_phone_number))
        }
    }

    /**
     * Confirming a phone change skips the profile fetch: the account is treated as set up and
     * onDeviceAuthorized receives true.
     */
    private fun confirmPhoneNumberChange(deviceAuthorizationCode: String) {
        api.confirmPhoneNumberChange(deviceAuthorizationCode, object : RequestCallback<Empty>() {
            override fun onSuccess(response: Empty) {
                val outcome = Success(response)
                // Success
                (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).setValue(Loaded(Empty))
                onDeviceAuthorized(true)
            }

            // The failure is logged with the server's error text and shown to the user as the
            // fixed authentication-error string.
            override fun onFailure(errorResponse: String?) {
                val outcome: Outcome<*> = Failure(errorResponse.orEmpty())
                when (outcome) {
                    is Success<*> -> {
                        (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).setValue(Loaded(Empty))
                        onDeviceAuthorized(true)
                    }

                    else -> {
                        Log.e(TAG, "Failed to authorize device: ${(outcome as Failure).errorResponse}")
                        (isDeviceAuthorized as SingleLiveEvent<State<Empty>>)
                            .setValue(Failed(R.string.error_authenticating_verification_code))
                    }
                }
            }
        })
    }
}
