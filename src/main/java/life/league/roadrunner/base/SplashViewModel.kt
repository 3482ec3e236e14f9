/*
 * Works out where the app should go at startup and publishes the answer as LiveData.
 * getUserProfile first checks whether an account is signed in, then tries the cached user, and
 * only then asks the repository to fetch the user. A resolved user has its id passed to the
 * Salesforce and Crashlytics helpers before a LoginState is emitted. validateAppAvailability
 * separately publishes whether the geofencing check allows the current region.
 */
package life.league.roadrunner.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import life.league.core.model.user.User
import life.league.core.model.user.UserProfile
import life.league.core.repository.Repository
import life.league.core.repository.getCachedUser
import life.league.core.repository.getUser
import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.core.util.SalesforceUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.roadrunner.util.GeofencingUtils
import org.koin.core.KoinComponent

class SplashViewModel(
    private val repo: Repository,
    private val accountUtils: AccountUtils,
    private val geofencingUtils: GeofencingUtils,
) : ViewModel(), KoinComponent {

    companion object {
        private const val TAG = "SplashViewModel"
    }

    /**
     * Both backing fields are written through .value, which LiveData permits only on the main
     * thread; observers see them through the read-only getters below.
     */
    private val _loginState = MutableLiveData<LoginState>()
    private val _isAppAvailableInRegion = MutableLiveData<Boolean>()

    val loginState: LiveData<LoginState>
        get() = _loginState

    val isAppAvailableInRegion: LiveData<Boolean>
        get() = _isAppAvailableInRegion

    private fun isUserSignedIn(): Boolean {
        return accountUtils.isLoggedIn()
    }

    fun validateAppAvailability(){
        _isAppAvailableInRegion.value = geofencingUtils.isAvailableInRegion()
    }

    /**
     * Every path ends with exactly one loginState update. A missing sign-in gives NEEDS_TO_LOGIN,
     * a user gives a state from processUser, and a failed fetch gives NEEDS_TO_LOGIN.
     */
    fun getUserProfile() {
        if (!isUserSignedIn()) {
            userNeedsToSignIn()
            return
        }

        // On a cache hit the state is set before this method returns, and no asynchronous request
        // is made.
        val fetchedUser = repo.getCachedUser()
        if (fetchedUser != null) {
            processUser(fetchedUser)
            return
        }

        repo.getUser(object : RequestCallback<UserProfile>() {
            override fun onSuccess(response: UserProfile) {
                val outcome = Success(response)
                processUser((outcome.response as UserProfile).user)
            }

            // A null error is logged as an empty string. The stored account state is then cleared,
            // so the next screen starts from a signed-out account.
            override fun onFailure(errorResponse: String?) {
                when (val outcome: Outcome<*> = Failure(errorResponse.orEmpty())) {
                    is Success -> {
                        processUser((outcome.response as UserProfile).user)
                    }
                    is Failure -> {
                        Log.e(TAG, outcome.errorResponse)
                        userNeedsToSignIn()
                    }
                }
            }
        })
    }

    private fun userNeedsToSignIn() {
        accountUtils.clearState()
        _loginState.value = LoginState.NEEDS_TO_LOGIN
    }

    /**
     * isAccountSetup chooses between USER_SIGNED_IN and ACCOUNT_NOT_SETUP, after the user id has
     * been registered with both helpers.
     */
    private fun processUser(user: User) {
        SalesforceUtils.registerUser(user.userId)
        FirebaseCrashlytics.getInstance().setUserId(user.userId)
        if(user.isAccountSetup()) {
            _loginState.value = LoginState.USER_SIGNED_IN
        }
        else {
            _loginState.value = LoginState.ACCOUNT_NOT_SETUP
        }
    }

    enum class LoginState {
        NEEDS_TO_LOGIN,
        ACCOUNT_NOT_SETUP,
        USER_SIGNED_IN,
    }
}
