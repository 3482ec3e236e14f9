/*
 * Holds a member profile decoded by a Moshi-generated adapter. Every property has a default, so
 * missing JSON fields become empty strings, empty lists or empty nested objects instead of
 * failing.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Member(
    val email: String = "",
    val homeStores: MemberHomeStores = MemberHomeStores(),
    val householdId: String = "",
    val id: String = "",
    val languagePreference: String = "",
    val memberSinceDate: String = "",
    val pcInsider: PcInsider = PcInsider(),
    val preferredName: String = "",
    val roles: List<String> = listOf(),
    val segments: List<String> = listOf(),
    val status: String = ""
)
