/*
 * Drives the main screen. It loads the current account's member data, then looks up and creates
 * that member's identity, and it decides which privacy-lock permission prompt to show. Results are
 * published as Loading, Loaded or Failed states through LiveData that is exposed read-only and
 * cast back to mutable when posting. Calling fetchPcoAccount starts the chain: a successful member
 * result triggers getIdentities, which on success calls createIdentity. Each of these collects its
 * repository flow in viewModelScope on the IO dispatcher. preFetchMainData only fires two
 * repository requests whose callbacks do nothing with the results.
 */
package life.league.roadrunner.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import life.league.core.base.SingleLiveEvent
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.privacylock.Viewed
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.health.model.profile.HealthProfile
import life.league.health.repository.getHealthProfile
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.roadrunner.api.setUserOptimumProfile
import life.league.roadrunner.model.Identity
import life.league.roadrunner.model.Member
import life.league.roadrunner.repository.createIdentity
import life.league.roadrunner.repository.getIdentityList
import life.league.roadrunner.repository.getMembers
import life.league.roadrunner.util.PcoAccountUtils
import life.league.triage.model.QuickActionMainPage
import life.league.triage.repository.getQuickActions

class MainViewModel(
    private val api: API,
    private val repo: Repository,
    private val accountUtils: AccountUtils,
    private val privacyLockUtils: PrivacyLockUtils,
    private val pcoAccountUtils: PcoAccountUtils
) : ViewModel() {

    /**
     * Created as MutableLiveData but typed as LiveData so observers cannot write to it; only this
     * class posts to it, through casts.
     */
    val member: LiveData<State<Member>> = MutableLiveData()
    val identity: LiveData<State<Identity>> = MutableLiveData()
    /**
     * These three are SingleLiveEvent instances used as one-shot signals, and only
     * checkPermissions raises them.
     */
    val biometricPermissionNeeded: LiveData<Empty> = SingleLiveEvent()
    val deviceCredentialPermissionNeeded: LiveData<Empty> = SingleLiveEvent()
    val requestedAllPermissions: LiveData<Empty> = SingleLiveEvent()

    fun preFetchMainData() {
        // The quick-actions and health-profile responses are ignored here; the calls only start
        // the repository requests.
        repo.getQuickActions(
            version = 1,
            callback = object : RequestCallback<QuickActionMainPage>() {
                override fun onSuccess(response: QuickActionMainPage) {
                }

                override fun onFailure(errorResponse: String?) {

                }
            })
        repo.getHealthProfile(object : RequestCallback<HealthProfile?>() {
            override fun onSuccess(response: HealthProfile?) {
            }

            override fun onFailure(errorResponse: String?) {
            }
        })
    }

    /**
     * Posts Loading before the flow exists, so observers see loading even if getMembers fails to
     * produce anything.
     */
    fun fetchPcoAccount() {
        (member as MutableLiveData<State<Member>>).postValue(Loading())

        val membersFlow = repo.getMembers(pcoAccountUtils.pcid)

        // postValue is needed because collection runs on an IO thread, and viewModelScope stops
        // the collection when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            membersFlow.collect { outcome ->
                when (outcome) {
                    is Success -> {
                        val m = outcome.response
                        // The identity and optimum-profile work starts before member is posted as
                        // Loaded, so identity may report Loading before member reports Loaded.
                        getIdentities(m.id)
                        setUserOptimumProfile(m)
                        member.postValue(
                            Loaded(m)
                        )
                    }
                    is Failure -> {
                        member.postValue(Failed(outcome.errorResponse))
                    }
                }
            }
        }
    }

    /**
     * Only the first matching branch runs. A user who has already seen the device-security opt-in
     * gets requestedAllPermissions. Otherwise biometrics takes precedence over a PIN. If neither
     * is available, no event fires.
     */
    fun checkPermissions() {
        when {
            privacyLockUtils.hasOptToUnlockWithDeviceSecurity(accountUtils.userId) is Viewed -> {
                (requestedAllPermissions as SingleLiveEvent<Empty>).value = Empty
            }
            privacyLockUtils.isBioAuthAvailable() -> {
                (biometricPermissionNeeded as SingleLiveEvent<Empty>).value = Empty
            }
            privacyLockUtils.isPinAuthAvailable() -> {
                (deviceCredentialPermissionNeeded as SingleLiveEvent<Empty>).value = Empty
            }
        }
    }

    /**
     * If there is no signed-in user ID, the choice is not stored.
     */
    fun updatePrivacyLockPermissions(isGranted: Boolean) {
        accountUtils.userId?.let { userId ->
            privacyLockUtils.setOptToUnlockWithDeviceSecurity(userId, isGranted)
        }
    }

    /**
     * Called only from a successful member fetch, with that member's id.
     */
    private fun getIdentities(memberId: String) {
        Log.e(TAG, "Getting identity for member")
        (identity as MutableLiveData<State<Identity>>).postValue(Loading())

        val identitiesFlow = repo.getIdentityList(memberId)

        viewModelScope.launch(Dispatchers.IO) {
            identitiesFlow.collect { outcome ->
                when (outcome) {
                    is Success -> {
                        // Any successful list result, whatever it contains, leads to creating an
                        // identity; the fetched list itself is never posted.
                        createIdentity(memberId)
                    }
                    is Failure -> {
                        identity.postValue(Failed(outcome.errorResponse))
                    }
                }
            }
        }
    }

    /**
     * Checks the user ID before making any request. A null or blank ID ends with Failed and an
     * empty message, and createIdentity is never called.
     */
    private fun createIdentity(memberId: String) {
        Log.e(TAG, "Creating identity for user")
        val userId = accountUtils.userId
        if (userId.isNullOrBlank()) {
            Log.e(TAG, "Could not create identity. User ID is null or blank")
            (identity as MutableLiveData<State<Identity>>).postValue(Failed(""))
            return
        }

        (identity as MutableLiveData<State<Identity>>).postValue(Loading())

        val createIdentityFlow = repo.createIdentity(memberId, userId)

        viewModelScope.launch(Dispatchers.IO) {
            createIdentityFlow.collect { outcome ->
                when (outcome) {
                    is Success -> {
                        Log.e(TAG, "Created identity for user")
                        identity.postValue(Loaded(outcome.response))
                    }
                    is Failure -> {
                        Log.e(TAG, "Failure when calling createIdentity. ${outcome.errorResponse}")
                        identity.postValue(Failed(outcome.errorResponse))
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget: a failure is only logged and does not change the member or identity state.
     */
    private fun setUserOptimumProfile(member: Member) {
        api.setUserOptimumProfile(
            memberId = member.id,
            memberSinceDate = member.memberSinceDate,
            callback = object : RequestCallback<Empty>() {
                override fun onSuccess(response: Empty) {
                }

                override fun onFailure(errorResponse: String?) {
                    Log.e(TAG, "Failed to set user optimum profile")
                }
            }
        )
    }

    companion object {
        private const val TAG = "MainViewModel"
    }

}
