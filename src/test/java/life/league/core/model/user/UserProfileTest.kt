/*
 * Parses `UserProfile` from JSON built by `profile`. Its two parameters let each test splice in
 * its own groups array and avatar object while the rest of the user stays fixed. The tests check
 * the derived fields: preferred name, employer group, admin role, HSA and PSA, and dependents.
 * They also check the defaults for a placeholder avatar with no groups, and that a body missing a
 * required field throws `JSONException`.
 */
package life.league.core.model.user

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a working Android `org.json` implementation; the plain JVM test stubs would
 * not parse.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    /**
     * The defaults give an empty groups array and a real (non-placeholder) avatar whose `image_id`
     * is "img-1". Both arguments are spliced into the JSON as raw text, so they must themselves be
     * valid JSON.
     */
    private fun profile(groups: String = "[]", avatar: String = """{"placeholder": false, "image_id": "img-1"}""") = JSONObject(
        """
        {
          "user_id": "u-1", "role": "consumer", "email": "a@b.example", "health_goal_points": 120,
          "phone_number": "5555550100", "phone_country_code": 1,
          "user_profile": {
            "first_name": "Ada", "last_name": "Lovelace", "preferred_first_name": "", "sex": "female",
            "date_of_birth": "1990-04-02T00:00:00Z", "gender_identity": ["woman"], "pronouns": ["she-her"],
            "avatar": $avatar,
            "locations": [{"address1": "1 Main St", "city": "Toronto", "province": "ON", "country": "CA", "postal": "M5V 1A1"}]
          },
          "groups": $groups
        }
        """
    )

    @Test
    fun parsesTheUserAndTheirEmployerGroup() {
        // One employer group with role "admin", `hsa_disabled` false and `psa_disabled` true. Its
        // single dependent has a null date of birth and an address that holds only a city and a
        // postal code.
        val groups = """[{"group_type": "employer", "group_id": "g-1", "role": "admin",
            "hsa_disabled": false, "psa_disabled": true,
            "dependents": [{"relationship": "child", "date_of_birth": null, "address": {"city": "Ottawa", "postal": "K1A 0B1"}}]}]"""
        val user = UserProfile(profile(groups)).user

        assertEquals("u-1", user.userId)
        // `preferred_first_name` is empty, so the expected "Ada" comes from `first_name`.
        assertEquals("Ada", user.preferredFirstName)
        assertEquals(120, user.healthGoalPoints)
        assertEquals("img-1", user.avatarImageId)
        assertEquals("ON", user.location.province)
        assertEquals("M5V 1A1", user.location.postalCode)
        // The ISO timestamp string is parsed into a non-null `Date`.
        assertNotNull(user.dateOfBirth)
        assertTrue(user.isAccountSetup())
        assertTrue(user.hasEmployerGroup)
        assertEquals("g-1", user.employerGroupId)
        assertTrue(user.isHrAdmin)
        // hsa_disabled false enables HSA only; PSA stays off
        assertTrue(user.hasHsa)
        assertFalse(user.hasPsa)
        assertTrue(user.hasDependents)
        // `single()` also asserts that exactly one dependent was parsed.
        assertEquals("child", user.userDependents.single().relationship)
        assertEquals("Ottawa", user.userDependents.single().city)
    }

    @Test
    fun placeholderAvatarAndNoGroupsGiveDefaults() {
        // Same `image_id` as the default, but with `placeholder` true, which is expected to empty
        // `avatarImageId`.
        val user = UserProfile(profile(avatar = """{"placeholder": true, "image_id": "img-1"}""")).user

        assertEquals("", user.avatarImageId)
        // The default groups are "[]", so nothing that depends on an employer group is set.
        assertFalse(user.hasEmployerGroup)
        assertFalse(user.hasHsa)
        assertFalse(user.hasDependents)
    }

    @Test(expected = JSONException::class)
    fun aProfileWithoutItsRequiredFieldsIsRejected() {
        // Removing `health_goal_points` makes the constructor throw the `JSONException` the test
        // expects.
        UserProfile(profile().apply { remove("health_goal_points") })
    }
}
