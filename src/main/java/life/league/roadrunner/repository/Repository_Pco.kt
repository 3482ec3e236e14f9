/*
 * Repository extension functions fetch PCO member, identity and household points data through a
 * PcoAPI resolved from Koin, write successful responses into the repository cache as table rows,
 * and return cold flows of Outcome values. getMembers and getPoints first emit any cached value,
 * then emit the network outcome. The two getCached functions read those same cache tables without
 * calling the network. createIdentity also replaces HealthSettings.pointsSystem on success, before
 * caching the identity.
 */
package life.league.roadrunner.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.repository.Repository
import life.league.core.util.Log
import life.league.health.settings.HealthSettings
import life.league.health.settings.OptimumTokens
import life.league.health.settings.PointsSystem
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.roadrunner.api.pco.PcoAPI
import life.league.roadrunner.model.HouseholdPoints
import life.league.roadrunner.model.Identity
import life.league.roadrunner.model.IdentityList
import life.league.roadrunner.model.Member
import life.league.roadrunner.repository.database.dao.HouseholdPointsDao
import life.league.roadrunner.repository.database.dao.MemberDao
import life.league.roadrunner.repository.database.table.HouseholdPointsTable
import life.league.roadrunner.repository.database.table.IdentityTable
import life.league.roadrunner.repository.database.table.MemberTable
import life.league.roadrunner.util.PcoAccountUtils
import org.koin.java.KoinJavaComponent

private const val TAG = "Repository_Pco"

fun Repository.getCachedMember(): Member? {
    // Yields null if no MemberDao is registered for MemberTable, its table is null, or the row
    // holds no member.
    return (cache.getDao(MemberTable::class.java) as MemberDao?)?.table?.member
}

fun Repository.getCachedHouseholdPoints(): HouseholdPoints? {
    return (cache.getDao(HouseholdPointsTable::class.java) as HouseholdPointsDao?)?.table?.householdPoints
}

// Emits the cached member first (if any), then the result of the network call.
fun Repository.getMembers(pcid: String) = flow<Outcome<Member>> {
    // With nothing cached, the first emission is skipped, so collectors receive one value instead
    // of two.
    val table: MemberTable? = (cache.getDao(MemberTable::class.java) as MemberDao?)?.table
    table?.member?.also {
        emit(Success(it))
    }

    // The API is looked up when the flow is collected, not when it is built.
    val pcoApi: PcoAPI = KoinJavaComponent.getKoin().get()
    val outcome = pcoApi.getMembers(pcid)

    when (outcome) {
        is Success -> {
            // Only successes overwrite the cache, so a failed call leaves the older member in
            // place.
            cache.insertOrUpdate(MemberTable(outcome.response))
        }
        is Failure -> {
            Log.e(TAG, "Get Member failed: ${outcome.errorResponse}")
        }
    }

    emit(outcome)
}

fun Repository.getIdentityList(memberId: String) = flow<Outcome<List<Identity>>> {

    val pcoApi: PcoAPI = KoinJavaComponent.getKoin().get()
    val outcome = pcoApi.getIdentities(memberId)

    when (outcome) {
        is Success -> {

            val identites = outcome.response.identites

            // Each returned identity becomes its own IdentityTable row, stored in one
            // insertOrUpdate call.
            cache.insertOrUpdate( identites.map { IdentityTable(it) }.toList())

            emit(Success(identites))
        }
        is Failure -> {
            Log.e(TAG, "Get Member failed: ${outcome.errorResponse}")

            // Re-wrapping errorResponse in a new Failure gives it the flow's List<Identity>
            // element type.
            return@flow emit(Failure(outcome.errorResponse))
        }
    }
}

// On success, switches the points system to PCO using the new identity and caches it.
fun Repository.createIdentity(memberId: String, leagueUserId: String)  = flow<Outcome<Identity>> {
    val pcoApi: PcoAPI = KoinJavaComponent.getKoin().get()

    val identity = Identity( leagueUserId )
    val outcome = pcoApi.putIdentities(memberId, identity)

    when(outcome) {
        is Success -> {
            // The device token falls back to an empty string when the auth info has none.
            HealthSettings.pointsSystem = PointsSystem.PCO(
                OptimumTokens(
                    outcome.response.identifier,
                    api.getAuthInfo().deviceToken ?: "",
                    KoinJavaComponent.getKoin().get<PcoAccountUtils>().accessToken
                )
            )
            cache.insertOrUpdate(IdentityTable(outcome.response))
        }
        is Failure -> {
            Log.e(TAG, "Failure when calling createIdentity. ${outcome.errorResponse}")
        }
    }
    // The same outcome is emitted in both branches, after any logging.
    emit(outcome)
}

// Emits the cached points first (if any), then the result of the network call.
fun Repository.getPoints(householdId: String) = flow<Outcome<HouseholdPoints>> {

    // Uses the same null chain as getCachedMember, applied to the points table.
    val householdPoints = getCachedHouseholdPoints()

    if(householdPoints != null) {
        emit(Success(householdPoints))
    }

    val pcoApi: PcoAPI = KoinJavaComponent.getKoin().get()
    val outcome = pcoApi.getPoints(householdId)

    when(outcome) {
        is Success -> {
            cache.insertOrUpdate(HouseholdPointsTable(outcome.response))
        }
        is Failure -> {
            Log.e(TAG, "Failure when calling getPoints. ${outcome.errorResponse}")
        }
    }

    // A failure follows any cached success, so collectors must not treat the last emission as the
    // only data.
    emit(outcome)

}
