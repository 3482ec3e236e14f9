/*
 * Converts UserDependent to and from JSON objects with Moshi, handing each property's value to one
 * of four child adapters obtained from the Moshi instance at construction. Reading matches keys
 * against a prebuilt options table and collects the values into locals. It then copies them onto a
 * freshly constructed UserDependent, so keys missing from the input leave the constructor's values
 * in place. Writing emits every property under a fixed key, in the same order as the table. The
 * adapter keeps no per-call state, so one instance can serve repeated reads and writes.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UserDependentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDependent>() {
    /**
     * The position of each of these 26 names is the index selectName returns, so the numbered
     * branches in fromJson depend on this order. Inserting or moving a name means renumbering
     * every branch after it. Prebuilt options let the reader match a key without allocating a
     * string for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addQualifyingLifeEvent", "addQualifyingLifeEventDate", "addQualifyingLifeEventReason",
        "address1", "address2", "city", "country", "dateOfBirth", "drugPlanMemberNumber", "email",
        "gender", "isOverAgeDisabled", "isStudent", "isSuspended", "isTobaccoUser",
        "nationalIdentificationNumber", "omitNationalIdentificationNumber", "partnershipEffectiveDate",
        "postal", "postalCode", "province", "relationship", "removeQualifyingLifeEvent",
        "removeQualifyingLifeEventDate", "token", "travelPlanMemberNumber"
    )

    /**
     * One string adapter serves every text property. The third argument is only the property name
     * Moshi reports if the lookup fails; it does not limit which fields may use the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "addQualifyingLifeEvent"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet(), "addQualifyingLifeEventDate"
    )

    /**
     * Built from the primitive boolean class, which Moshi's standard adapter does not make
     * null-safe, so a JSON null for the four flags read with it is rejected instead of becoming
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isOverAgeDisabled"
    )

    /**
     * The boxed Boolean class gets a null-safe adapter, so omitNationalIdentificationNumber can be
     * read and written as null, unlike the other booleans.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "omitNationalIdentificationNumber"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserDependent)"
    }

    /**
     * Reads one JSON object in a single pass. Each known key is decoded by its child adapter, and
     * other keys are skipped. For example, {"city":null,"extra":1} sets city to null, ignores
     * extra and leaves every other property as the constructor made it. Duplicate keys are not
     * rejected; the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): UserDependent {
        reader.beginObject()

        // Each nullable property pairs its value with a Set flag, because null alone cannot tell
        // an absent key from a key present with an explicit null.
        var addQualifyingLifeEvent: String? = null
        var addQualifyingLifeEventSet = false
        var addQualifyingLifeEventDate: Date? = null
        var addQualifyingLifeEventDateSet = false
        var addQualifyingLifeEventReason: String? = null
        var addQualifyingLifeEventReasonSet = false
        var address1: String? = null
        var address1Set = false
        var address2: String? = null
        var address2Set = false
        var city: String? = null
        var citySet = false
        var country: String? = null
        var countrySet = false
        var dateOfBirth: Date? = null
        var dateOfBirthSet = false
        var drugPlanMemberNumber: String? = null
        var drugPlanMemberNumberSet = false
        var email: String? = null
        var emailSet = false
        var gender: String? = null
        var genderSet = false
        // These four have no Set flag. A present null throws below, so null in these locals can
        // only mean the key was absent.
        var isOverAgeDisabled: Boolean? = null
        var isStudent: Boolean? = null
        var isSuspended: Boolean? = null
        var isTobaccoUser: Boolean? = null
        var nationalIdentificationNumber: String? = null
        var nationalIdentificationNumberSet = false
        var omitNationalIdentificationNumber: Boolean? = null
        var omitNationalIdentificationNumberSet = false
        var partnershipEffectiveDate: Date? = null
        var partnershipEffectiveDateSet = false
        var postal: String? = null
        var postalSet = false
        var postalCode: String? = null
        var postalCodeSet = false
        var province: String? = null
        var provinceSet = false
        var relationship: String? = null
        var relationshipSet = false
        var removeQualifyingLifeEvent: String? = null
        var removeQualifyingLifeEventSet = false
        var removeQualifyingLifeEventDate: String? = null
        var removeQualifyingLifeEventDateSet = false
        var token: String? = null
        var tokenSet = false
        var travelPlanMemberNumber: String? = null
        var travelPlanMemberNumberSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addQualifyingLifeEvent = nullableStringAdapter.fromJson(reader)
                    addQualifyingLifeEventSet = true
                }
                1 -> {
                    addQualifyingLifeEventDate = nullableDateAdapter.fromJson(reader)
                    addQualifyingLifeEventDateSet = true
                }
                2 -> {
                    addQualifyingLifeEventReason = nullableStringAdapter.fromJson(reader)
                    addQualifyingLifeEventReasonSet = true
                }
                3 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    address1Set = true
                }
                4 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    address2Set = true
                }
                5 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    citySet = true
                }
                6 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    countrySet = true
                }
                7 -> {
                    dateOfBirth = nullableDateAdapter.fromJson(reader)
                    dateOfBirthSet = true
                }
                8 -> {
                    drugPlanMemberNumber = nullableStringAdapter.fromJson(reader)
                    drugPlanMemberNumberSet = true
                }
                9 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    emailSet = true
                }
                10 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    genderSet = true
                }
                11 -> {
                    // A null value raises JsonDataException naming the property and the reader's
                    // path, so the whole read fails instead of falling back to a default.
                    isOverAgeDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOverAgeDisabled", "isOverAgeDisabled", reader
                    )
                }
                12 -> {
                    isStudent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isStudent", "isStudent", reader
                    )
                }
                13 -> {
                    isSuspended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSuspended", "isSuspended", reader
                    )
                }
                14 -> {
                    isTobaccoUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isTobaccoUser", "isTobaccoUser", reader
                    )
                }
                15 -> {
                    nationalIdentificationNumber = nullableStringAdapter.fromJson(reader)
                    nationalIdentificationNumberSet = true
                }
                16 -> {
                    omitNationalIdentificationNumber = nullableBooleanAdapter.fromJson(reader)
                    omitNationalIdentificationNumberSet = true
                }
                17 -> {
                    partnershipEffectiveDate = nullableDateAdapter.fromJson(reader)
                    partnershipEffectiveDateSet = true
                }
                18 -> {
                    postal = nullableStringAdapter.fromJson(reader)
                    postalSet = true
                }
                19 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    postalCodeSet = true
                }
                20 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    provinceSet = true
                }
                21 -> {
                    relationship = nullableStringAdapter.fromJson(reader)
                    relationshipSet = true
                }
                22 -> {
                    removeQualifyingLifeEvent = nullableStringAdapter.fromJson(reader)
                    removeQualifyingLifeEventSet = true
                }
                23 -> {
                    removeQualifyingLifeEventDate = nullableStringAdapter.fromJson(reader)
                    removeQualifyingLifeEventDateSet = true
                }
                24 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    tokenSet = true
                }
                25 -> {
                    travelPlanMemberNumber = nullableStringAdapter.fromJson(reader)
                    travelPlanMemberNumberSet = true
                }
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so both the name
                    // and its value must be skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader is positioned just past this object.
        reader.endObject()
        // Relies on UserDependent having a no-argument constructor whose property values act as
        // the defaults for absent keys.
        val result = UserDependent()

        // Fields absent from the JSON keep the values set by the UserDependent constructor.
        result.apply {
            this.addQualifyingLifeEvent = if (addQualifyingLifeEventSet) addQualifyingLifeEvent else this.addQualifyingLifeEvent
            this.addQualifyingLifeEventDate = if (addQualifyingLifeEventDateSet) addQualifyingLifeEventDate else this.addQualifyingLifeEventDate
            this.addQualifyingLifeEventReason = if (addQualifyingLifeEventReasonSet) addQualifyingLifeEventReason else this.addQualifyingLifeEventReason
            this.address1 = if (address1Set) address1 else this.address1
            this.address2 = if (address2Set) address2 else this.address2
            this.city = if (citySet) city else this.city
            this.country = if (countrySet) country else this.country
            this.dateOfBirth = if (dateOfBirthSet) dateOfBirth else this.dateOfBirth
            this.drugPlanMemberNumber = if (drugPlanMemberNumberSet) drugPlanMemberNumber else this.drugPlanMemberNumber
            this.email = if (emailSet) email else this.email
            this.gender = if (genderSet) gender else this.gender
            // Null here only means the key was absent, so the elvis keeps the constructed value.
            // For example, input without "isStudent" leaves result.isStudent untouched.
            this.isOverAgeDisabled = isOverAgeDisabled ?: this.isOverAgeDisabled
            this.isStudent = isStudent ?: this.isStudent
            this.isSuspended = isSuspended ?: this.isSuspended
            this.isTobaccoUser = isTobaccoUser ?: this.isTobaccoUser
            this.nationalIdentificationNumber = if (nationalIdentificationNumberSet) nationalIdentificationNumber else this.nationalIdentificationNumber
            // For {"omitNationalIdentificationNumber": null}, the Set flag is true and the value
            // is null, so the constructed value is overwritten with null rather than kept.
            this.omitNationalIdentificationNumber = if (omitNationalIdentificationNumberSet) omitNationalIdentificationNumber else this.omitNationalIdentificationNumber
            this.partnershipEffectiveDate = if (partnershipEffectiveDateSet) partnershipEffectiveDate else this.partnershipEffectiveDate
            this.postal = if (postalSet) postal else this.postal
            this.postalCode = if (postalCodeSet) postalCode else this.postalCode
            this.province = if (provinceSet) province else this.province
            this.relationship = if (relationshipSet) relationship else this.relationship
            this.removeQualifyingLifeEvent = if (removeQualifyingLifeEventSet) removeQualifyingLifeEvent else this.removeQualifyingLifeEvent
            this.removeQualifyingLifeEventDate = if (removeQualifyingLifeEventDateSet) removeQualifyingLifeEventDate else this.removeQualifyingLifeEventDate
            this.token = if (tokenSet) token else this.token
            this.travelPlanMemberNumber = if (travelPlanMemberNumberSet) travelPlanMemberNumber else this.travelPlanMemberNumber
        }

        return result
    }

    /**
     * Writes all 26 properties in a fixed order, each under the same key that fromJson accepts, so
     * output from this method reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: UserDependent?) {
        // A null dependent is refused outright; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("addQualifyingLifeEvent")
        // Null values are passed straight to the writer. Whether the name and null then appear
        // depends on the writer's serializeNulls setting, which Moshi leaves off by default,
        // dropping the pair.
        nullableStringAdapter.toJson(writer, value.addQualifyingLifeEvent)
        writer.name("addQualifyingLifeEventDate")
        nullableDateAdapter.toJson(writer, value.addQualifyingLifeEventDate)
        writer.name("addQualifyingLifeEventReason")
        nullableStringAdapter.toJson(writer, value.addQualifyingLifeEventReason)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("dateOfBirth")
        nullableDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("drugPlanMemberNumber")
        nullableStringAdapter.toJson(writer, value.drugPlanMemberNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("isOverAgeDisabled")
        // The four flags use the primitive adapter, which does not accept null, unlike the
        // nullable properties around them.
        booleanAdapter.toJson(writer, value.isOverAgeDisabled)
        writer.name("isStudent")
        booleanAdapter.toJson(writer, value.isStudent)
        writer.name("isSuspended")
        booleanAdapter.toJson(writer, value.isSuspended)
        writer.name("isTobaccoUser")
        booleanAdapter.toJson(writer, value.isTobaccoUser)
        writer.name("nationalIdentificationNumber")
        nullableStringAdapter.toJson(writer, value.nationalIdentificationNumber)
        writer.name("omitNationalIdentificationNumber")
        nullableBooleanAdapter.toJson(writer, value.omitNationalIdentificationNumber)
        writer.name("partnershipEffectiveDate")
        nullableDateAdapter.toJson(writer, value.partnershipEffectiveDate)
        writer.name("postal")
        nullableStringAdapter.toJson(writer, value.postal)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.name("relationship")
        nullableStringAdapter.toJson(writer, value.relationship)
        writer.name("removeQualifyingLifeEvent")
        nullableStringAdapter.toJson(writer, value.removeQualifyingLifeEvent)
        writer.name("removeQualifyingLifeEventDate")
        nullableStringAdapter.toJson(writer, value.removeQualifyingLifeEventDate)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("travelPlanMemberNumber")
        nullableStringAdapter.toJson(writer, value.travelPlanMemberNumber)
        writer.endObject()
    }
}
