/*
 * Runs the sign-in steps that follow a login. setUserCredentials sends the id and access tokens to
 * the API and stores all four tokens and the returned user id. When a device token exists and the
 * phone is set, it then authenticates the device and fetches the user profile. Each step reports
 * through a SingleLiveEvent that is exposed as read-only LiveData and cast back to post values.
 * Each branch ends by posting isUserProfileSet, isPhoneNumberSet or setUserCredentialsFailed.
 */
package life.league.roadrunner.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import life.league.authentication.model.UserCredential
import life.league.core.base.SingleLiveEvent
import life.league.core.model.user.UserProfile
import life.league.core.repository.Repository
import life.league.core.repository.getUser
import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.core.util.SalesforceUtils
import life.league.genesis.extension.isNotNullOrEmpty
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.socket.actions.authenticateDevice
import life.league.roadrunner.api.setUserCredentials
import life.league.roadrunner.util.PcoAccountUtils
import org.koin.core.KoinComponent

class LoginViewModel(
    private val api: API,
    private val repo: Repository,
    private val accountUtils: AccountUtils,
    private val pcoAccountUtils: PcoAccountUtils
) : ViewModel(), KoinComponent {

    /**
     * Posted with the phone flag whenever the flow stops short of a fully set-up profile. The
     * field is created as a SingleLiveEvent so the later casts succeed.
     */
    val isPhoneNumberSet: LiveData<Boolean> = SingleLiveEvent()
    val isUserProfileSet: LiveData<Boolean> = SingleLiveEvent()
    /**
     * Posted as soon as credentials succeed, before any device or profile request.
     */
    val userId: LiveData<String> = SingleLiveEvent()
    val setUserCredentialsFailed: SingleLiveEvent<Empty> = SingleLiveEvent()

    init {
        // Clears the shared account state once per ViewModel, before any new credentials or tokens
        // are written.
        accountUtils.clearState()
    }

    fun setUserCredentials(
        idToken: String?,
        pcid: String?,
        accessToken: String?,
        refreshToken: String?
    ) {
        // Only the id and access tokens go to the server; pcid and the refresh token are stored
        // locally after success.
        api.setUserCredentials(idToken, accessToken, object : RequestCallback<UserCredential>() {
            override fun onSuccess(response: UserCredential) {
                Success(response).let {
                    val credential = it.response as UserCredential
                    // Null tokens are stored as empty strings, so these pcoAccountUtils fields
                    // never receive null.
                    pcoAccountUtils.idToken = idToken ?: ""
                    pcoAccountUtils.pcid = pcid ?: ""
                    pcoAccountUtils.accessToken = accessToken ?: ""
                    pcoAccountUtils.refreshToken = refreshToken ?: ""
                    accountUtils.userId = credential.userId
                    (userId as SingleLiveEvent).value = credential.userId

                    // The user id is registered with the static helper on every successful
                    // credential call, whatever happens next.
                    SalesforceUtils.registerUser(credential.userId)

                    // A null isPhoneSet counts as false, which skips device authentication.
                    // Example: a device token exists and isPhoneSet is null, so isPhoneNumberSet
                    // posts false with no further request.
                    val isPhoneNumberSetValue = credential.isPhoneSet ?: false
                    if (accountUtils.deviceToken.isNotNullOrEmpty() && isPhoneNumberSetValue) {
                        authenticateDevice(isPhoneNumberSetValue)
                    } else {
                        (isPhoneNumberSet as SingleLiveEvent).value = isPhoneNumberSetValue
                    }
                }
            }

            override fun onFailure(errorResponse: String?) {
                // A Failure outcome never matches Success, so this reports the error
                val outcome: Outcome<*> = Failure(errorResponse.orEmpty())
                if (outcome is Success<*>) {
                    val credential = outcome.response as UserCredential
                    pcoAccountUtils.idToken = idToken ?: ""
                    pcoAccountUtils.pcid = pcid ?: ""
                    pcoAccountUtils.accessToken = accessToken ?: ""
                    pcoAccountUtils.refreshToken = refreshToken ?: ""
                    accountUtils.userId = credential.userId
                    (userId as SingleLiveEvent).value = credential.userId

                    SalesforceUtils.registerUser(credential.userId)

                    val isPhoneNumberSetValue = credential.isPhoneSet ?: false
                    if (accountUtils.deviceToken.isNotNullOrEmpty() && isPhoneNumberSetValue) {
                        authenticateDevice(isPhoneNumberSetValue)
                    } else {
                        (isPhoneNumberSet as SingleLiveEvent).value = isPhoneNumberSetValue
                    }
                } else {
                    // Empty carries no data; observers only need to know that the call failed.
                    Log.e(TAG, "Failed to setUserCredentials")
                    setUserCredentialsFailed.value = Empty
                }
            }
        })
    }

    /**
     * Second step: exchanges the device token for a jwt and session id, then moves on to the
     * profile. Every failure posts the phone flag it was given.
     */
    private fun authenticateDevice(isPhoneNumberSetValue: Boolean) {
        // The property is read into a local so the null check can smart-cast it. If the token is
        // cleared after the caller's check, the flow still ends by posting isPhoneNumberSet.
        val deviceToken = accountUtils.deviceToken
        if (deviceToken == null) {
            Log.e(TAG, "Device token is null")
            (isPhoneNumberSet as SingleLiveEvent).value = isPhoneNumberSetValue
            return
        }
        api.authenticateDevice(deviceToken, object : RequestCallback<AuthInfo>() {
            override fun onSuccess(response: AuthInfo) {
                Success(response).let {
                    (it.response as AuthInfo).let {
                        // jwt and sessionId are saved before the profile request is issued.
                        accountUtils.jwt = it.jwt
                        accountUtils.sessionId = it.sessionId
                    }
                    getUserProfile(isPhoneNumberSetValue)
                }
            }

            override fun onFailure(errorResponse: String?) {
                // A Failure outcome never matches Success, so this reports the error
                val outcome: Outcome<*> = Failure(errorResponse.orEmpty())
                if (outcome is Success<*>) {
                    (outcome.response as AuthInfo).let {
                        accountUtils.jwt = it.jwt
                        accountUtils.sessionId = it.sessionId
                    }
                    getUserProfile(isPhoneNumberSetValue)
                } else {
                    Log.e(TAG, "Failed to authenticate device")
                    (isPhoneNumberSet as SingleLiveEvent).value = isPhoneNumberSetValue
                }
            }
        })
    }

    /**
     * Final step: a profile whose user passes isAccountSetup posts isUserProfileSet true.
     * Otherwise the phone flag is forwarded so the screen can continue setup.
     */
    private fun getUserProfile(isPhoneNumberSetValue: Boolean) {
        repo.getUser(object : RequestCallback<UserProfile>() {
            override fun onSuccess(response: UserProfile) {
                Success(response).let {
                    if ((it.response as UserProfile).user.isAccountSetup()) {
                        (isUserProfileSet as SingleLiveEvent).value = true
                    } else {
                        (isPhoneNumberSet as SingleLiveEvent).value = isPhoneNumberSetValue
                    }
                }
            }

            override fun onFailure(errorResponse: String?) {
                // A failed profile request posts isPhoneNumberSet with the phone flag, the same as
                // a profile that is not set up.
                val outcome: Outcome<*> = Failure(errorResponse.orEmpty())
                if (outcome is Success<*> && (outcome.response as UserProfile).user.isAccountSetup()) {
                    (isUserProfileSet as SingleLiveEvent).value = true
                } else {
                    (isPhoneNumberSet as SingleLiveEvent).value = isPhoneNumberSetValue
                }
            }
        })
    }

    @Suppress("ObjectPropertyName")
    companion object {
        private const val TAG = "LoginViewModel"
    }
}
