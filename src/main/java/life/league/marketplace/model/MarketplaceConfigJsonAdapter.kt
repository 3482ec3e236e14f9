/*
 * Converts MarketplaceConfig, which carries a single marketplace URL, to and from JSON with Moshi,
 * mapping the key marketplace_url onto the marketplaceUrl property. Reading clears mask0's bit 0
 * when the key is present, and the object is built through a reflective default-argument
 * constructor cached after its first lookup.
 */
package life.league.marketplace.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketplaceConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MarketplaceConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("marketplace_url")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "marketplaceUrl")
    @Volatile
    private var constructorRef: Constructor<MarketplaceConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"MarketplaceConfig"})"

    override fun fromJson(reader: JsonReader): MarketplaceConfig {
        // Stays null if the key is absent; bit 0 then stays set, so the constructor receives -1 as
        // the mask and treats the URL as not given.
        var marketplaceUrl: String? = null
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // A key that is present but JSON null throws instead of leaving the URL
                        // unset.
                        marketplaceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketplaceUrl", "marketplace_url", reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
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
        // The constructor signature is the String, the Int mask and the marker class; the result
        // is stored in constructorRef so later reads skip the lookup.
        val localConstructor: Constructor<MarketplaceConfig> = this.constructorRef ?:
                MarketplaceConfig::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
                marketplaceUrl,
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketplaceConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("marketplace_url")
            // Output is always a one-key object holding marketplace_url.
            stringAdapter.toJson(writer, value.marketplaceUrl)
            endObject()
        }
    }
}
