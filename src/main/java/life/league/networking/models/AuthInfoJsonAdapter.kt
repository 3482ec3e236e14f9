/*
 * Reads and writes AuthInfo as a JSON object of seven string fields using Moshi's streaming reader
 * and writer. fromJson matches each name against options, reads every value through one shared
 * nullable string adapter and records in mask0 which fields appeared. It then builds the object
 * through a constructor that is looked up once and cached in constructorRef. toJson writes the
 * fields back under the same names.
 */
package life.league.networking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class AuthInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthInfo>() {
  /**
   * Filled on the first fromJson call and reused afterwards; volatile so a reference stored by one
   * thread is seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AuthInfo>? = null
  /**
   * The index order here must match the when branches in fromJson: 0 is session_id and so on
   * through 6, which is user_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "device_token",
      "jwt", "appVersion", "pushToken", "role", "user_id")

  /**
   * One adapter serves all seven fields, since each of them is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AuthInfo {
    var sessionId: String? = null
    var deviceToken: String? = null
    var jwt: String? = null
    var appVersion: String? = null
    var pushToken: String? = null
    var role: String? = null
    var userId: String? = null
    // Starts with every bit set, and each field read clears its own bit (session_id is bit 0,
    // user_id is bit 6), so a bit still set tells the constructor to use that parameter's default;
    // for {"jwt":"x"} only bit 2 is cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          // Null-check optimized away to save a bit of bytecode.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deviceToken = nullableStringAdapter.fromJson(reader)
          // Null-check optimized away to save a bit of bytecode.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          jwt = nullableStringAdapter.fromJson(reader)
          // Null-check optimized away to save a bit of bytecode.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          // Null-check optimized away to save a bit of bytecode.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pushToken = nullableStringAdapter.fromJson(reader)
          // Null-check optimized away to save a bit of bytecode.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          role = nullableStringAdapter.fromJson(reader)
          // Null-check optimized away to save a bit of bytecode.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          userId = nullableStringAdapter.fromJson(reader)
          // Null-check optimized away to save a bit of bytecode.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST") var localConstructor: Constructor<AuthInfo>? = this.constructorRef
    if (localConstructor == null) {
      // This is Kotlin's default-arguments constructor: the seven values, then the mask, then a
      // marker parameter that always receives null.
      localConstructor = AuthInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(
      sessionId,
      deviceToken,
      jwt,
      appVersion,
      pushToken,
      role,
      userId,
      mask0,
      null
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: AuthInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Uses the same names, in the same order, that options matches in fromJson, so the output can
    // be read back by this adapter.
    writer.beginObject()
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("device_token")
    nullableStringAdapter.toJson(writer, value.deviceToken)
    writer.name("jwt")
    nullableStringAdapter.toJson(writer, value.jwt)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value.appVersion)
    writer.name("pushToken")
    nullableStringAdapter.toJson(writer, value.pushToken)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value.role)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthInfo)"
}
