/*
 * Converts JSON objects to and from User instances with Moshi. fromJson matches each key against a
 * fixed list of 32 names and decodes its value with a delegate adapter taken from the Moshi
 * instance at construction. It records in a 32-bit mask which keys were present, then builds the
 * User through a constructor that takes that mask, so absent keys fall back to User's declared
 * defaults. That constructor is found by reflection once and cached. toJson writes all 32 fields
 * back under the same names, so the name list, the when branches, the constructor's parameter
 * types and the argument list must all keep one order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The adapter holds no per-call state apart from the cached constructor, so one instance can serve
 * every fromJson and toJson call made through the Moshi instance passed in.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * The position of each name here is the index selectName returns, and that index picks both
     * the when branch and the mask bit in fromJson; inserting or reordering a name shifts every
     * branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "userId",
            "role",
            "email",
            "firstName",
            "lastName",
            "sex",
            "dateOfBirth",
            "genderIdentities",
            "pronouns",
            "optedIntoMarketingCommunications",
            "preferredFirstName",
            "avatarImageId",
            "location",
            "defaultCurrency",
            "isLeaguebotFtuxComplete",
            "isFtuxVersionOneComplete",
            "isFtuxCreateBookingVersionOneComplete",
            "hasEmployerGroup",
            "balanceAmount",
            "balanceCurrency",
            "isClinicAdmin",
            "hasPsa",
            "hasHsa",
            "hasDependents",
            "isHrAdmin",
            "healthGoalPoints",
            "isHealthAtWorkPushNotifications",
            "isHealthAtWorkEmails",
            "userDependents",
            "employerGroupId",
            "phoneNumber",
            "phoneCountryCode")

    /**
     * One String adapter serves every String field, not only userId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    /**
     * Used only for dateOfBirth, the single field whose JSON null is accepted rather than rejected
     * in fromJson.
     */
    private val nullableDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "dateOfBirth")

    /**
     * Built from a parameterized List<String> type so Moshi picks an adapter for the element type;
     * it is shared by genderIdentities and pronouns.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "genderIdentities")

    /**
     * Boolean::class.java is the primitive boolean class in Kotlin, and this one adapter serves
     * every Boolean field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "optedIntoMarketingCommunications")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
            emptySet(), "location")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "balanceAmount")

    /**
     * Shared by healthGoalPoints and phoneCountryCode, both declared as Int in the constructor
     * lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "healthGoalPoints")

    /**
     * Decodes the userDependents array element by element through whatever adapter Moshi has for
     * UserDependent.
     */
    private val listOfUserDependentAdapter: JsonAdapter<List<UserDependent>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserDependent::class.java),
                    emptySet(), "userDependents")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String {
        // The capacity 26 is exactly the length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 4 for "User" and 1 for ")".
        return StringBuilder(26).append("GeneratedJsonAdapter(").append("User").append(')')
                .toString()
    }

    /**
     * Reads one JSON object into a User, throwing through Util.unexpectedNull when any field other
     * than dateOfBirth holds JSON null.
     */
    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        // These starting values are only placeholders: a field whose key never appears keeps its
        // mask bit set, and the constructor then ignores the placeholder and uses User's own
        // default.
        var isHealthAtWorkPushNotifications = false
        var hasHsa = false
        var isHealthAtWorkEmails = false
        var phoneNumber = ""
        var phoneCountryCode = 0
        var hasDependents = false
        var role = ""
        var leaguebotFtuxComplete = false
        var hasEmpGroup = false
        var sex = ""
        var versionOneComplete = false
        var balanceCurrency = ""
        var firstName = ""
        var defaultCurrency = ""
        var lastName = ""
        var employerGroupId = ""
        var createBooking = false
        var hasPsa = false
        var healthGoalPoints = 0
        var optedIntoMarketing = false
        var location: Location? = null
        var avatarImageId = ""
        var isHrAdmin = false
        var preferredFirstName = ""
        var isClinicAdmin = false
        var genderIdentities = emptyList<String>()
        var pronouns = emptyList<String>()
        var userId = ""
        var balanceAmount = 0.0
        // Null here is passed on as is when the key is present with a JSON null, because the bit
        // is still cleared in that case; only a missing key brings in User's default.
        var dateOfBirth: Date? = null
        var userDependents = listOf<UserDependent>()
        var email = ""
        // Each set bit tells the default constructor to use the parameter's default value
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    // On a -1 result selectName leaves the name unread, so both the name and its
                    // whole value, nested objects included, must be skipped before the next
                    // hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key simply overwrites the earlier value; its bit is already
                    // cleared, so clearing it again changes nothing.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                    // Each branch clears bit i for index i; for example, JSON with only userId and
                    // email leaves mask0 as -1 and not 1 and not 4, which is 0xfffffffa or -6, so
                    // the other 30 parameters take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                            "role", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("firstName", "firstName", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("lastName", "lastName", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex",
                            reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // No null check here, unlike every other branch, so a JSON null date becomes a
                    // null dateOfBirth.
                    dateOfBirth = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    genderIdentities = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("genderIdentities", "genderIdentities", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    pronouns = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pronouns", "pronouns", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    optedIntoMarketing = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("optedIntoMarketingCommunications",
                            "optedIntoMarketingCommunications", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    preferredFirstName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("preferredFirstName", "preferredFirstName", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    avatarImageId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("avatarImageId", "avatarImageId", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // The local is nullable only to hold the missing-key placeholder; a JSON null
                    // for location is still rejected.
                    location = locationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("location", "location", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    defaultCurrency = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("defaultCurrency", "defaultCurrency", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    leaguebotFtuxComplete = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isLeaguebotFtuxComplete", "isLeaguebotFtuxComplete", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    versionOneComplete = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isFtuxVersionOneComplete", "isFtuxVersionOneComplete",
                            reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    createBooking = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isFtuxCreateBookingVersionOneComplete",
                            "isFtuxCreateBookingVersionOneComplete", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    hasEmpGroup = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hasEmployerGroup", "hasEmployerGroup", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    balanceAmount = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("balanceAmount", "balanceAmount", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    balanceCurrency = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("balanceCurrency", "balanceCurrency", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    isClinicAdmin = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isClinicAdmin", "isClinicAdmin", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    hasPsa = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hasPsa", "hasPsa", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    hasHsa = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hasHsa", "hasHsa", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    hasDependents = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hasDependents", "hasDependents", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    isHrAdmin = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isHrAdmin", "isHrAdmin", reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    healthGoalPoints = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("healthGoalPoints", "healthGoalPoints", reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    isHealthAtWorkPushNotifications = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isHealthAtWorkPushNotifications",
                            "isHealthAtWorkPushNotifications", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    isHealthAtWorkEmails = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isHealthAtWorkEmails", "isHealthAtWorkEmails", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    userDependents = listOfUserDependentAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("userDependents", "userDependents", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    employerGroupId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("employerGroupId", "employerGroupId", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    phoneCountryCode = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("phoneCountryCode", "phoneCountryCode", reader)
                    // Bit 31 is the sign bit, and 0x7fffffff already fits in an Int, so it needs
                    // no toInt like the larger literals above.
                    mask0 = mask0 and 0x7fffffff
                }
            }
        }
        // Consumes the closing brace; the loop has already read or skipped every name, so the
        // reader is positioned to end the object.
        reader.endObject()
        // Looks up the constructor that takes the 32 fields plus an Int mask and a marker type;
        // Boolean, Int and Double resolve to primitive classes, so the list must match User's
        // parameter types and order exactly or the lookup throws.
        val localConstructor = constructorRef ?: User::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Date::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.java,
                String::class.java,
                String::class.java,
                Location::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Double::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.java,
                Boolean::class.java,
                Boolean::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // Arguments follow the constructor's parameter order, not the options order of the local
        // declarations; the marker slot gets null, and each set bit in mask0 makes the constructor
        // replace the value in that position with the default.
        return localConstructor.newInstance(
                userId,
                role,
                email,
                firstName,
                lastName,
                sex,
                dateOfBirth,
                genderIdentities,
                pronouns,
                optedIntoMarketing,
                preferredFirstName,
                avatarImageId,
                location,
                defaultCurrency,
                leaguebotFtuxComplete,
                versionOneComplete,
                createBooking,
                hasEmpGroup,
                balanceAmount,
                balanceCurrency,
                isClinicAdmin,
                hasPsa,
                hasHsa,
                hasDependents,
                isHrAdmin,
                healthGoalPoints,
                isHealthAtWorkPushNotifications,
                isHealthAtWorkEmails,
                userDependents,
                employerGroupId,
                phoneNumber,
                phoneCountryCode,
                mask0,
                null)
    }

    /**
     * Writes every field of value as one JSON object, in the same name order as options, so the
     * output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        // The adapter itself refuses a null User; a nullable result needs this adapter wrapped
        // with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values" +
                    ".")
        }
        // Each name is written immediately before its value, since JsonWriter pairs a value with
        // the most recently written name.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("role")
        stringAdapter.toJson(writer, value.role)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("sex")
        stringAdapter.toJson(writer, value.sex)
        writer.name("dateOfBirth")
        // Passes a possibly null Date to the shared Date adapter; how a null is written depends on
        // that adapter and the writer's settings.
        nullableDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("genderIdentities")
        listOfStringAdapter.toJson(writer, value.genderIdentities)
        writer.name("pronouns")
        listOfStringAdapter.toJson(writer, value.pronouns)
        writer.name("optedIntoMarketingCommunications")
        booleanAdapter.toJson(writer, value.optedIntoMarketingCommunications)
        writer.name("preferredFirstName")
        stringAdapter.toJson(writer, value.preferredFirstName)
        writer.name("avatarImageId")
        stringAdapter.toJson(writer, value.avatarImageId)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("defaultCurrency")
        stringAdapter.toJson(writer, value.defaultCurrency)
        writer.name("isLeaguebotFtuxComplete")
        booleanAdapter.toJson(writer, value.isLeaguebotFtuxComplete)
        writer.name("isFtuxVersionOneComplete")
        booleanAdapter.toJson(writer, value.isFtuxVersionOneComplete)
        writer.name("isFtuxCreateBookingVersionOneComplete")
        booleanAdapter.toJson(writer, value.isFtuxCreateBookingVersionOneComplete)
        writer.name("hasEmployerGroup")
        booleanAdapter.toJson(writer, value.hasEmployerGroup)
        writer.name("balanceAmount")
        doubleAdapter.toJson(writer, value.balanceAmount)
        writer.name("balanceCurrency")
        stringAdapter.toJson(writer, value.balanceCurrency)
        writer.name("isClinicAdmin")
        booleanAdapter.toJson(writer, value.isClinicAdmin)
        writer.name("hasPsa")
        booleanAdapter.toJson(writer, value.hasPsa)
        writer.name("hasHsa")
        booleanAdapter.toJson(writer, value.hasHsa)
        writer.name("hasDependents")
        booleanAdapter.toJson(writer, value.hasDependents)
        writer.name("isHrAdmin")
        booleanAdapter.toJson(writer, value.isHrAdmin)
        writer.name("healthGoalPoints")
        intAdapter.toJson(writer, value.healthGoalPoints)
        writer.name("isHealthAtWorkPushNotifications")
        booleanAdapter.toJson(writer, value.isHealthAtWorkPushNotifications)
        writer.name("isHealthAtWorkEmails")
        booleanAdapter.toJson(writer, value.isHealthAtWorkEmails)
        writer.name("userDependents")
        // Delegates the whole dependents list, including each element's fields, to the list
        // adapter built in the constructor.
        listOfUserDependentAdapter.toJson(writer, value.userDependents)
        writer.name("employerGroupId")
        stringAdapter.toJson(writer, value.employerGroupId)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phoneCountryCode")
        intAdapter.toJson(writer, value.phoneCountryCode)
        // Closes the object after phoneCountryCode, the last of the 32 names, matching the final
        // entry in options.
        writer.endObject()
    }
}
