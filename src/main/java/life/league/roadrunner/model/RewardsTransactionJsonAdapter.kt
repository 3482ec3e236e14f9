/*
 * Reads and writes a RewardsTransaction as a JSON object. fromJson stores each known key in a
 * local and clears one bit of mask0 for each defaulted field it sees. It then calls the class's
 * default-argument constructor through reflection and passes the mask, so the constructor fills in
 * defaults for the bits still set. The constructor lookup is cached in a volatile field that is
 * reused across calls. date has no default and is required, and toJson writes all five keys in a
 * fixed order.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class RewardsTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsTransaction>() {
    /**
     * The index of each name is the branch number used in fromJson, so reordering this list
     * changes which field each key fills.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("amount", "description", "secondary_description",
                    "transaction_type", "date")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")
    /**
     * Volatile lets a constructor found on one thread be seen by others; if two threads race, each
     * looks it up and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RewardsTransaction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RewardsTransaction"})"

    override fun fromJson(reader: JsonReader): RewardsTransaction {
        var amount: Int = 0
        var description: String? = null
        var secondaryDescription: String? = null
        var transactionType: String? = null
        var date: Date? = null
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                                "amount", reader)
                        // Example: if only amount and transaction_type are present, the mask goes
                        // from -1 to 0xfffffffe to 0xfffffff6, so bits 1 and 2 stay set and
                        // description and secondaryDescription become "".
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        description = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("description", "description", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        secondaryDescription = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("secondaryDescription", "secondary_description",
                                        reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        transactionType = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("transactionType", "transaction_type", reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    // date clears no bit because it has no default; its absence is caught only
                    // when the constructor arguments are built.
                    4 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                            reader)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // The parameter types are the five fields, the Int mask and the marker type, which matches
        // the synthetic constructor Kotlin adds for classes with default parameter values.
        val localConstructor: Constructor<RewardsTransaction> = this.constructorRef ?:
                RewardsTransaction::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, Date::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Values in slots whose bit is still set are ignored, so a missing amount passes the
        // placeholder 0, and a missing string passes null, without harm.
        return localConstructor.newInstance(
                amount,
                description,
                secondaryDescription,
                transactionType,
                date ?: throw Util.missingProperty("date", "date", reader),
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsTransaction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("amount")
            intAdapter.toJson(writer, value.amount)
            name("description")
            stringAdapter.toJson(writer, value.description)
            name("secondary_description")
            stringAdapter.toJson(writer, value.secondaryDescription)
            name("transaction_type")
            stringAdapter.toJson(writer, value.transactionType)
            name("date")
            dateAdapter.toJson(writer, value.date)
            endObject()
        }
    }
}
