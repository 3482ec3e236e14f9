/*
 * Decides whether the current user is eligible for points. It looks up the member for the pcid,
 * then creates an identity that links that member's id to the user id. The outcome is reported to
 * the callback as a Boolean.
 */
package life.league.roadrunner.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import life.league.core.repository.PointsRepository
import life.league.core.repository.Repository
import life.league.core.util.AccountUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.roadrunner.util.PcoAccountUtils

class RoadrunnerPointsRepo(
    private val accountUtils: AccountUtils,
    private val pcoAccountUtils: PcoAccountUtils,
    repository: Repository
) : PointsRepository(repository) {

    override fun getPointsEligibility(coroutineScope: CoroutineScope, callback: (Boolean) -> Unit) {
        val getMemberFlow = repository.getMembers(pcoAccountUtils.pcid)

        // Collection runs on the IO dispatcher, so the callback is invoked off the caller's
        // thread.
        coroutineScope.launch(Dispatchers.IO) {
            getMemberFlow.collect {
                when (it) {
                    is Success -> {
                        // When userId is null, the let block is skipped and no callback is made
                        // for this emission.
                        accountUtils.userId?.let { leaguePointId ->
                            val identityFlow =
                                repository.createIdentity(it.response.id, leaguePointId)

                            // A second coroutine in the same scope collects the identity result,
                            // so cancelling the scope stops both. The callback receives true only
                            // for a Success, once per emitted value.
                            coroutineScope.launch(Dispatchers.IO) {
                                identityFlow.collect { result ->
                                    callback(result is Success)
                                }
                            }
                        }
                    }
                    is Failure -> {
                        // A failed member lookup reports false without attempting identity
                        // creation.
                        callback(false)
                    }
                }
            }
        }
    }
}
