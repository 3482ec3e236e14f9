/*
 * Models a user's profile, account flags, benefit and balance fields, dependents and contact
 * details as one mutable, JSON-mappable object. Two members derive values from the stored fields:
 * a display name with a fallback and an account-setup check.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every constructor parameter has a default, so User() can be built with no arguments and the
 * generated Moshi adapter can fill keys missing from the JSON with those defaults.
 */
@JsonClass(generateAdapter = true)
class User(
    var userId: String = "",
    var role: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var sex: String = "",
    var dateOfBirth: Date? = null,
    var genderIdentities: List<String> = listOf(),
    var pronouns: List<String> = listOf(),
    var optedIntoMarketingCommunications: Boolean = false,
    preferredFirstName: String = "",
    var avatarImageId: String = "",
    var location: Location = Location(),
    var defaultCurrency: String = "",
    var isLeaguebotFtuxComplete: Boolean = false,
    var isFtuxVersionOneComplete: Boolean = false,
    var isFtuxCreateBookingVersionOneComplete: Boolean = false,
    var hasEmployerGroup: Boolean = false,
    var balanceAmount: Double = 0.0,
    var balanceCurrency: String = "",
    var isClinicAdmin: Boolean = false,
    var hasPsa: Boolean = false,
    var hasHsa: Boolean = false,
    var hasDependents: Boolean = false,
    var isHrAdmin: Boolean = false,
    var healthGoalPoints: Int = 0,
    var isHealthAtWorkPushNotifications: Boolean = false,
    var isHealthAtWorkEmails: Boolean = false,
    var userDependents: List<UserDependent> = listOf(),
    var employerGroupId: String = "",
    var phoneNumber: String = "",
    var phoneCountryCode: Int = 1
) {
    /**
     * The stored value is returned only if it has non-whitespace text; otherwise the current
     * firstName is read, so "  " with firstName "A" reads as "A".
     */
    var preferredFirstName = preferredFirstName
        get() = if (field.isNotBlank()) field else firstName

    /**
     * Uses isNotEmpty, so a name of one space counts as filled; email and role are not checked.
     */
    fun isAccountSetup(): Boolean = firstName.isNotEmpty()
            && lastName.isNotEmpty()
            && dateOfBirth != null
            && sex.isNotEmpty()
            && location.isSet()
}
