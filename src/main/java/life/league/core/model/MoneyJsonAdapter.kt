/*
 * Converts Money to and from a JSON object keyed M, F and C. fromJson reads whichever keys are
 * present, records which ones it saw in a bitmask, and then builds Money through Kotlin's
 * synthetic default-arguments constructor so that missing keys take the data class defaults.
 * toJson always writes all three keys.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoneyJsonAdapter(moshi: Moshi): JsonAdapter<Money>() {

    /**
     * Reflection finds the default-arguments constructor on the first fromJson call and caches it
     * here. Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Money>? = null

    /**
     * selectName returns the position in this list, so indices 0, 1 and 2 must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("M", "F", "C")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "amountWithCoins")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): Money {
        var amountWithCoins = 0
        var dollarAmount = 0
        var currency: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amountWithCoins = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amountWithCoins", "M", reader)
                    // Clears bit 0. If only M and C arrive, the mask ends as -1 with bits 0 and 2
                    // cleared, which is -6, so the constructor still uses the default for
                    // dollarAmount.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dollarAmount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dollarAmount", "F", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    currency = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currency", "C", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                else -> {
                    // Unknown keys and their values are consumed and ignored rather than failing
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic constructor takes the three properties, then the int mask, then a marker
        // parameter that tells it apart from the primary constructor.
        val localConstructor: Constructor<Money> = this.constructorRef
                ?: Money::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // When C was absent, currency is passed as null, but bit 2 is still set, so the
        // constructor substitutes the default instead.
        return localConstructor.newInstance(amountWithCoins, dollarAmount, currency, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Money?) {
        // A null Money is rejected here. Callers wanting null output must wrap the adapter with
        // nullSafe().
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("M")
        intAdapter.toJson(writer, value.amountWithCoins)
        writer.name("F")
        intAdapter.toJson(writer, value.dollarAmount)
        writer.name("C")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Money)"
    }
}
