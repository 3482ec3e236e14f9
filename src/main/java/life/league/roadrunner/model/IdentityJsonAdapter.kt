/*
 * Converts Identity to and from a JSON object of eight string keys. Reading records in a bit mask
 * which keys were present. It then builds the object through Identity's defaults constructor,
 * which is found by reflection once and cached. Keys that are absent take the defaults declared in
 * Identity, while explicit nulls throw. Writing emits all eight keys in the order of the options
 * list and rejects a null value.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Identity>() {
    /**
     * The index in this list is what selectName returns, and each when branch in fromJson relies
     * on it; for example, 7 means identityType and clears bit 7 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "identifier",
        "memberId",
        "nickname",
        "permissions",
        "status",
        "type",
        "identityType"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * This is looked up lazily on the first read. Two threads racing only repeat the lookup, and
     * Volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Identity>? = null

    override fun toString(): String =
        buildString(30) { append("GeneratedJsonAdapter(").append("Identity").append(')') }

    override fun fromJson(reader: JsonReader): Identity {
        var id: String? = null
        var identifier: String? = null
        var memberId: String? = null
        var nickname: String? = null
        var permissions: String? = null
        var status: String? = null
        var type: String? = null
        var identityType: String? = null
        // -1 has every bit set, so every parameter starts as use-default; bit n stands for the nth
        // constructor parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                    // Each "and" with -(2^n+1) clears bit n. For JSON holding only id and
                    // memberId, the mask ends as -1 and -2 and -5 = -6, which leaves bits 1 and 3
                    // to 7 set.
                    mask = mask and -2
                }
                1 -> {
                    identifier = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identifier", "identifier", reader)
                    mask = mask and -3
                }
                2 -> {
                    memberId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("memberId", "memberId", reader)
                    mask = mask and -5
                }
                3 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nickname", "nickname", reader)
                    mask = mask and -9
                }
                4 -> {
                    permissions = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("permissions", "permissions", reader)
                    mask = mask and -17
                }
                5 -> {
                    status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                    mask = mask and -33
                }
                6 -> {
                    type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                    mask = mask and -65
                }
                7 -> {
                    identityType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identityType", "identityType", reader)
                    mask = mask and -129
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // The parameter types are the eight strings, the Int mask and the marker type, matching
        // the defaults constructor Kotlin provides for a class with default arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Identity> = constructorRef
            ?: Identity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Parameters whose mask bit is still set get their declared default, so the null passed
        // for an absent key is ignored; the trailing null fills the marker slot.
        return localConstructor.newInstance(id, identifier, memberId, nickname, permissions, status,
            type, identityType, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Identity?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("memberId")
        stringAdapter.toJson(writer, value.memberId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("permissions")
        stringAdapter.toJson(writer, value.permissions)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("identityType")
        stringAdapter.toJson(writer, value.identityType)
        writer.endObject()
    }
}
