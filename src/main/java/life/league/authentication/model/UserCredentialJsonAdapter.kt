/*
 * Moshi adapter that converts UserCredential to and from JSON objects with the keys user_id and
 * phone_set. fromJson walks the object once, matching keys by their index in options, and records
 * in a bit mask which defaultable fields appeared. It then builds the instance through Kotlin's
 * default-argument constructor, which it looks up once and caches. toJson writes both keys in
 * fixed order, and writes phone_set even when it is null.
 */
package life.league.authentication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCredentialJsonAdapter(moshi: Moshi) : JsonAdapter<UserCredential>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is user_id and 1 is phone_set.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "phone_set")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPhoneSet")

    /**
     * Set on the first parse. It is volatile so other threads see the cached constructor; threads
     * that race here all store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<UserCredential>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("UserCredential")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserCredential {
        var userId: String? = null
        var isPhoneSet: Boolean? = null
        // With all bits set, every defaultable parameter takes its default; bit 1 (value 2) stands
        // for isPhoneSet.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for user_id throws instead of being stored.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "user_id", reader)
                }
                1 -> {
                    isPhoneSet = nullableBooleanAdapter.fromJson(reader)
                    // clear the default-value bit for isPhoneSet
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // If user_id never appeared, userId is still null and the argument throws missingProperty.
        // If phone_set is absent, the mask stays -1, so isPhoneSet gets its default of null.
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            val constructor = UserCredential::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(userId ?: throw Util.missingProperty("userId", "user_id", reader),
                isPhoneSet, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: UserCredential?) {
        // Non-null only; a nullable value must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("phone_set")
        nullableBooleanAdapter.toJson(writer, value.isPhoneSet)
        writer.endObject()
    }
}
