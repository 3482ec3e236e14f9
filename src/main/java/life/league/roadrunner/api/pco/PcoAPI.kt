package life.league.roadrunner.api.pco

import life.league.networking.callback.Outcome
import life.league.roadrunner.model.HouseholdPoints
import life.league.roadrunner.model.Identity
import life.league.roadrunner.model.IdentityList
import life.league.roadrunner.model.Member
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call suspends and wraps its result in Outcome, so callers read failures from the Outcome
 * rather than from exceptions.
 */
interface PcoAPI {
    /**
     * Get a list of identities for the [memberId]
     */
    @GET("v1/members/{memberId}/identities")
    suspend fun getIdentities(@Path("memberId") memberId: String): Outcome<IdentityList>

    /**
     * Get member information about the provided [pcid]
     */
    @GET("v2/members")
    suspend fun getMembers(@Query("identifier") pcid: String): Outcome<Member>

    /**
     * Get points information for the [householdId]
     */
    @GET("v1/households/{householdId}/points")
    suspend fun getPoints(@Path("householdId") householdId: String): Outcome<HouseholdPoints>

    /**
     * This will update identities.
     */
    @PUT("v1/members/{memberId}/identities")
    suspend fun putIdentities(@Path("memberId") memberId: String, @Body identity: Identity): Outcome<Identity>
}
