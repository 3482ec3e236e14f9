/*
 * Converts ShopifyMoney, a pair of value and currency strings, to and from JSON with Moshi.
 * fromJson reads the two keys in any order, marks each one found by clearing its bit in mask0, and
 * builds the object through a reflective default-argument constructor cached on first use. toJson
 * writes value, then currency.
 */
package life.league.marketplace.lifemarket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopifyMoneyJsonAdapter(moshi: Moshi) : JsonAdapter<ShopifyMoney>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "value")
    @Volatile
    private var constructorRef: Constructor<ShopifyMoney>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ShopifyMoney"})"

    override fun fromJson(reader: JsonReader): ShopifyMoney {
        // Both start null, and an absent key stays null with its bit still set. For example, a
        // body holding only currency ends with mask0 at 0xfffffffd, so the constructor treats
        // value as not given.
        var value: String? = null
        var currency: String? = null
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // Unlike an absent key, an explicit null for value or currency throws
                        // here.
                        value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        val localConstructor: Constructor<ShopifyMoney> = this.constructorRef ?:
                ShopifyMoney::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The trailing null fills the marker slot, which only tells this constructor apart from
        // the plain one.
        return localConstructor.newInstance(
                value,
                currency,
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: ShopifyMoney?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("value")
            stringAdapter.toJson(writer, value.value)
            name("currency")
            stringAdapter.toJson(writer, value.currency)
            endObject()
        }
    }
}
