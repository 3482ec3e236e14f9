/*
 * Holds one dependent's details as mutable fields. Moshi can fill it from JSON, matching the
 * fields by these camelCase names, or the secondary constructor can fill it from a list of
 * key/value pairs. The no-argument constructor leaves every field at null or false. The pair
 * constructor starts from that state and sets only the fields whose keys appear.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.core.util.DateUtils

/**
 * A dependent of the user's employer group. The pair constructor reads the server's snake_case
 * keys; a key it does not know is ignored.
 */
@JsonClass(generateAdapter = true)
class UserDependent() {
    var addQualifyingLifeEvent: String? = null
    var addQualifyingLifeEventDate: Date? = null
    var addQualifyingLifeEventReason: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var country: String? = null
    var dateOfBirth: Date? = null
    var drugPlanMemberNumber: String? = null
    var email: String? = null
    var gender: String? = null
    /**
     * These four flags are non-null and stay false when their keys are missing.
     */
    var isOverAgeDisabled: Boolean = false
    var isStudent: Boolean = false
    var isSuspended: Boolean = false
    var isTobaccoUser: Boolean = false
    var nationalIdentificationNumber: String? = null
    /**
     * Nullable, unlike the other flags, so a missing key stays null and is distinct from false.
     */
    var omitNationalIdentificationNumber: Boolean? = null
    var partnershipEffectiveDate: Date? = null
    var postal: String? = null
    var postalCode: String? = null
    var province: String? = null
    var relationship: String? = null
    var removeQualifyingLifeEvent: String? = null
    /**
     * Kept as raw text, unlike the three other date keys, which go through DateUtils.parseISO8601.
     */
    var removeQualifyingLifeEventDate: String? = null
    var token: String? = null
    var travelPlanMemberNumber: String? = null

    /**
     * Pairs apply in list order, so for a repeated key the last pair wins. A flag becomes true
     * only for the text "true" in any letter case; null, "1" or "yes" give false. For
     * omit_national_identification_number, a null value leaves the field null.
     */
    constructor(pairs: List<DependentKeyValuePair>) : this() {
        pairs.forEach { (key, value) ->
            when (key) {
                "add_qualifying_life_event" -> addQualifyingLifeEvent = value
                "add_qualifying_life_event_date" -> addQualifyingLifeEventDate = DateUtils.parseISO8601(value)
                "add_qualifying_life_event_reason" -> addQualifyingLifeEventReason = value
                "address1" -> address1 = value
                "address2" -> address2 = value
                "city" -> city = value
                "country" -> country = value
                "date_of_birth" -> dateOfBirth = DateUtils.parseISO8601(value)
                "drug_plan_member_number" -> drugPlanMemberNumber = value
                "email" -> email = value
                "gender" -> gender = value
                "over_age_disabled" -> isOverAgeDisabled = value.toBoolean()
                "student" -> isStudent = value.toBoolean()
                "suspended" -> isSuspended = value.toBoolean()
                "tobacco_user" -> isTobaccoUser = value.toBoolean()
                "national_identification_number" -> nationalIdentificationNumber = value
                "omit_national_identification_number" -> omitNationalIdentificationNumber = value?.toBoolean()
                "partnership_effective_date" -> partnershipEffectiveDate = DateUtils.parseISO8601(value)
                "postal" -> postal = value
                "postal_code" -> postalCode = value
                "province" -> province = value
                "relationship" -> relationship = value
                "remove_qualifying_life_event" -> removeQualifyingLifeEvent = value
                "remove_qualifying_life_event_date" -> removeQualifyingLifeEventDate = value
                "token" -> token = value
                "travel_plan_member_number" -> travelPlanMemberNumber = value
            }
        }
    }
}
