/*
 * Builds a user profile from a JSON account payload. The constructor reads top-level fields and
 * the nested user_profile object, gathers flags and dependents from the groups array, and packs it
 * all into one User. Availability, masthead image id and title are kept as separate properties.
 * Keys read with get* calls (user_id, role, email, user_profile, avatar, health_goal_points, and
 * role on employer groups) must be present, or the constructor throws a JSONException. Every other
 * field falls back to a default. getLocation runs inside init and reads only the object passed to
 * it.
 */
package life.league.core.model.user

import life.league.core.util.DateUtils
import org.json.JSONArray
import org.json.JSONObject

class UserProfile(info: JSONObject) {

    /**
     * Holds every parsed field; it is assigned once, near the end of init.
     */
    val user: User
    val availability: JSONArray
    val mastheadImageId: String
    val title: String

    init {

        val userId = info.getString("user_id")
        val role = info.getString("role")
        val email = info.getString("email")
        val leaguebotFtuxComplete = info.optBoolean("leaguebot_ftux_complete", false)
        // When store_credit_balance is absent, the amount becomes 0.0 and the currency becomes an
        // empty string.
        val storeCreditBalance = info.optJSONObject("store_credit_balance")
        val balanceAmount = storeCreditBalance?.optDouble("amount", 0.0) ?: 0.0
        val balanceCurrency = storeCreditBalance?.optString("currency", "") ?: ""
        val phoneNumber = info.optString("phone_number")
        // optInt yields 0 when the key is missing or not numeric.
        val phoneCountryCode = info.optInt("phone_country_code")

        // user_profile object
        val userProfileJson = info.getJSONObject("user_profile")
        val firstName = userProfileJson.optString("first_name")
        val lastName = userProfileJson.optString("last_name")
        val preferredFirstName = userProfileJson.optString("preferred_first_name")
        val sex = userProfileJson.optString("sex")
        val dateOfBirth = DateUtils.parseISO8601(userProfileJson.optString("date_of_birth"))
        val genderIdentity = mutableListOf<String>()
        val genderIdentityArray = userProfileJson.optJSONArray("gender_identity")
        // Each element is converted with optString, so a missing or empty array leaves an empty
        // list.
        if (genderIdentityArray != null && (genderIdentityArray.length() > 0)) {
            for (i in 0 until (genderIdentityArray.length())) {
                genderIdentity.add(genderIdentityArray.optString(i))
            }
        }
        val pronouns = mutableListOf<String>()
        val pronounsArray = userProfileJson.optJSONArray("pronouns")
        if (pronounsArray != null && (pronounsArray.length() > 0)) {
            for (i in 0 until (pronounsArray.length())) {
                pronouns.add(pronounsArray.optString(i))
            }
        }
        val optedIntoMarketingCommunications =
            userProfileJson.optBoolean("opted_into_marketing_communications", false)

        val avatar = userProfileJson.getJSONObject("avatar")
        val avatarImageId: String =
            if (!avatar.optBoolean("placeholder", false)) avatar.optString("image_id") ?: "" else ""

        // user-type-specific post-ftux object, member or pro
        var ftuxVersion = false
        var ftuxCreateBookingVersion = false

        // member_post_ftux wins. pro_post_ftux is read only when the member object is absent, and
        // both flags stay false when neither exists.
        val ftuxJSONObject = info.optJSONObject("member_post_ftux") ?: info.optJSONObject("pro_post_ftux")
        if (ftuxJSONObject != null) {
            ftuxVersion = ftuxJSONObject.optBoolean("app_ftux_version_1", false)
            ftuxCreateBookingVersion = ftuxJSONObject.optBoolean("app_create_booking_version_1", false)
        }

        val location = getLocation(userProfileJson)
        val defaultCurrency = userProfileJson.optString("currency")

        // groups
        val dependents: ArrayList<UserDependent> = ArrayList()
        val groups = info.optJSONArray("groups")
        var employer = false
        var employerId = ""
        var businessAdmin = false
        var hasDependents = false
        var hsaEnabled = false
        var psaEnabled = false
        var isEmployerAdmin = false
        // Flags persist across groups. employer, hasDependents, hsaEnabled and psaEnabled only
        // ever flip to true, but employerId and isEmployerAdmin are overwritten by each employer
        // group. For example, an admin employer group followed by a member one leaves
        // isEmployerAdmin false.
        if (groups != null) {
            for (i in 0 until groups.length()) {
                val group = groups.getJSONObject(i)
                if ("employer" == group.optString("group_type")) {
                    employer = true
                    employerId = group.optString("group_id")

                    val groupDependents = group.optJSONArray("dependents")

                    if (groupDependents != null && groupDependents.length() > 0) {
                        for (j in 0 until (groupDependents.length())) {
                            val groupDependent = groupDependents.getJSONObject(j)

                            val pairs: ArrayList<DependentKeyValuePair> = ArrayList()
                            // Every key becomes a pair, and the address object is flattened into
                            // the same list. For example,
                            // {"first_name":"A","address":{"city":"X"}} yields (first_name, A) and
                            // (city, X), with no address entry.
                            groupDependent.keys().forEach {
                                val key = it
                                if (key != "address") {
                                    // conditional to check against null, otherwise
                                    // optString returns "null" as a String
                                    val value = if (groupDependent.isNull(key)) null else groupDependent.optString(key)
                                    pairs.add(DependentKeyValuePair(key, value))
                                } else {
                                    val addressObject = groupDependent.optJSONObject("address")
                                    if (addressObject != null) {
                                        addressObject.keys().forEach {
                                            val addressKey = it
                                            val addressValue = if (addressObject.isNull(it)) null else addressObject.optString(
                                                it
                                            )
                                            pairs.add(DependentKeyValuePair(addressKey, addressValue))
                                        }
                                    }
                                }
                            }

                            val userDependent = UserDependent(pairs)
                            dependents.add(userDependent)
                        }
                        // Set only when an employer group lists at least one dependent.
                        hasDependents = true
                    }
                    // Both flags default to disabled, so only an explicit false in the group
                    // enables HSA or PSA.
                    if (!group.optBoolean("hsa_disabled", true)) {
                        hsaEnabled = true
                    }
                    if (!group.optBoolean("psa_disabled", true)) {
                        psaEnabled = true
                    }
                    // getString throws if an employer group has no role.
                    isEmployerAdmin = group.getString("role") == "admin"
                } else if ("business_profile" == group.optString("group_type") &&
                    "admin" == group.optString("role")
                ) {
                    // only business_profile groups are checked for the admin role here
                    businessAdmin = true
                }
            }
        }

        val healthGoalPoints = info.getInt("health_goal_points")
        // Notifications stay enabled unless health_at_work preferences exist and set the matching
        // disable flag to true; a missing flag reads as false.
        var pushNotificationsEnabled = true
        var emailNotificationsEnabled = true

        val notificationPreferences = userProfileJson.optJSONObject("notification_preferences")
        val healthAtWorkNotificationPreference = notificationPreferences?.optJSONObject("health_at_work")
        if (healthAtWorkNotificationPreference != null) {
            pushNotificationsEnabled = !healthAtWorkNotificationPreference.optBoolean("disable_push")
            emailNotificationsEnabled = !healthAtWorkNotificationPreference.optBoolean("disable_email")
        }

        // Arguments are positional, so their order must match User's parameter order exactly.
        this.user = User(
            userId,
            role,
            email,
            firstName,
            lastName,
            sex,
            dateOfBirth,
            genderIdentity,
            pronouns,
            optedIntoMarketingCommunications,
            preferredFirstName,
            avatarImageId,
            location,
            defaultCurrency,
            leaguebotFtuxComplete,
            ftuxVersion,
            ftuxCreateBookingVersion,
            employer,
            balanceAmount,
            balanceCurrency,
            businessAdmin,
            psaEnabled,
            hsaEnabled,
            hasDependents,
            isEmployerAdmin,
            healthGoalPoints,
            pushNotificationsEnabled,
            emailNotificationsEnabled,
            dependents,
            employerId,
            phoneNumber,
            phoneCountryCode
        )

        // A missing availability array becomes a new empty JSONArray rather than null.
        this.availability = userProfileJson.optJSONArray("availability") ?: JSONArray()
        this.mastheadImageId =
            userProfileJson.optJSONObject("masthead")?.optString("image_id") ?: ""
        this.title = userProfileJson.optString("title")
    }

    /**
     * Reads only the first entry of locations and maps its postal key to postalCode. With no
     * entries, the Location is returned as its constructor created it.
     */
    private fun getLocation(userProfile: JSONObject): Location {
        val loc = Location()
        val locations = userProfile.optJSONArray("locations")
        if (locations != null && locations.length() > 0) {
            val locationAddress = locations.getJSONObject(0)
            loc.address1 = locationAddress.optString("address1")
            loc.address2 = locationAddress.optString("address2")
            loc.city = locationAddress.optString("city")
            loc.province = locationAddress.optString("province")
            loc.country = locationAddress.optString("country")
            loc.name = locationAddress.optString("name")
            loc.postalCode = locationAddress.optString("postal")
        }
        return loc
    }
}
