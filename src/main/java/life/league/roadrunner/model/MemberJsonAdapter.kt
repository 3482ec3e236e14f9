/*
 * Converts Member objects to and from JSON objects with eleven named fields, handing each field's
 * value to an adapter obtained from the Moshi instance. Reading collects fields in any order into
 * local variables and tracks which ones arrived in a bit mask. It then builds the Member through a
 * reflectively found constructor that is cached after first use. Writing emits all eleven fields
 * in a fixed order.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
  /**
   * Names are matched by position: selectName returns the index in this list, so the order here
   * must stay aligned with the numbered branches in fromJson and with the mask bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "homeStores", "householdId", "id", "languagePreference", "memberSinceDate", "pcInsider",
      "preferredName", "roles", "segments", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val memberHomeStoresAdapter: JsonAdapter<MemberHomeStores> =
      moshi.adapter(MemberHomeStores::class.java, emptySet(), "homeStores")

  private val pcInsiderAdapter: JsonAdapter<PcInsider> = moshi.adapter(PcInsider::class.java,
      emptySet(), "pcInsider")

  /**
   * Shared by both List<String> properties, roles and segments.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "roles")

  @Volatile
  private var constructorRef: Constructor<Member>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "Member" + ")"

  override fun fromJson(reader: JsonReader): Member {
    var email: String? = null
    var homeStores: MemberHomeStores? = null
    var householdId: String? = null
    var id: String? = null
    var languagePreference: String? = null
    var memberSinceDate: String? = null
    var pcInsider: PcInsider? = null
    var preferredName: String? = null
    var roles: List<String>? = null
    var segments: List<String>? = null
    var status: String? = null
    // Starts with every bit set; each recognized field clears its own bit, bit 0 for email through
    // bit 10 for status, so a bit still set means that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known field throws via Util.unexpectedNull instead of
        // being stored; a repeated name overwrites the earlier value and leaves its bit cleared.
        0 -> {
                // email
                email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
        1 -> {
                // homeStores
                homeStores = memberHomeStoresAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("homeStores", "homeStores", reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
        2 -> {
                // householdId
                householdId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("householdId", "householdId", reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
        3 -> {
                // id
                id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
        4 -> {
                // languagePreference
                languagePreference = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("languagePreference", "languagePreference", reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
        5 -> {
                // memberSinceDate
                memberSinceDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("memberSinceDate", "memberSinceDate", reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
        6 -> {
                // pcInsider
                pcInsider = pcInsiderAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pcInsider", "pcInsider", reader)
                mask0 = mask0 and 0xffffffbf.toInt()
            }
        7 -> {
                // preferredName
                preferredName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("preferredName", "preferredName", reader)
                mask0 = mask0 and 0xffffff7f.toInt()
            }
        8 -> {
                // roles
                roles = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("roles", "roles", reader)
                mask0 = mask0 and 0xfffffeff.toInt()
            }
        9 -> {
                // segments
                segments = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("segments", "segments", reader)
                mask0 = mask0 and 0xfffffdff.toInt()
            }
        10 -> {
                // status
                status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                mask0 = mask0 and 0xfffffbff.toInt()
            }
        -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Unrecognized names are discarded together with their whole value, nested objects
                // included, so extra fields do not fail parsing.
                reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Looks up Kotlin's default-arguments constructor, which takes the eleven properties plus an
    // int mask and a DefaultConstructorMarker and applies declared defaults for parameters whose
    // bit is set.
    val localConstructor: Constructor<Member> = this.constructorRef ?:
        Member::class.java.getDeclaredConstructor(String::class.java, MemberHomeStores::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        PcInsider::class.java, String::class.java, List::class.java, List::class.java,
        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // For JSON with only "id" and "status", mask0 is 0xfffffff7 and 0xfffffbff = 0xfffffbf7; bits
    // 3 and 10 are clear, so those two use parsed values while every other parameter gets its
    // default and its passed null is ignored.
    return localConstructor.newInstance(email, homeStores, householdId, id, languagePreference,
        memberSinceDate, pcInsider, preferredName, roles, segments, status, mask0, null)
  }

  /**
   * A null Member is rejected; callers needing null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Member?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, in the same order as the options list, with nested
    // objects and lists written by their own adapters.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("homeStores")
    memberHomeStoresAdapter.toJson(writer, value.homeStores)
    writer.name("householdId")
    stringAdapter.toJson(writer, value.householdId)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("languagePreference")
    stringAdapter.toJson(writer, value.languagePreference)
    writer.name("memberSinceDate")
    stringAdapter.toJson(writer, value.memberSinceDate)
    writer.name("pcInsider")
    pcInsiderAdapter.toJson(writer, value.pcInsider)
    writer.name("preferredName")
    stringAdapter.toJson(writer, value.preferredName)
    writer.name("roles")
    listOfStringAdapter.toJson(writer, value.roles)
    writer.name("segments")
    listOfStringAdapter.toJson(writer, value.segments)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
