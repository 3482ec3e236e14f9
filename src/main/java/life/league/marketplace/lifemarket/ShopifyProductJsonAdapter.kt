/*
 * Converts ShopifyProduct to and from JSON with Moshi, mapping snake_case keys such as product_url
 * and alt_text onto camelCase properties. fromJson collects up to nine fields, clearing one mask0
 * bit per key read, then builds the product through a cached reflective constructor. Price is the
 * only field checked for presence before construction; any other absent field reaches the
 * constructor as null with its bit still set. Nested price objects are parsed by the ShopifyMoney
 * adapter that Moshi supplies.
 */
package life.league.marketplace.lifemarket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopifyProductJsonAdapter(moshi: Moshi) : JsonAdapter<ShopifyProduct>() {
    /**
     * Position in this list is the branch number below, from 0 for id to 8 for vendor, and bit n
     * of mask0 belongs to key n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "product_url", "image_url", "alt_text", "price", "product_type", "vendor")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Price objects go through whatever adapter Moshi holds for ShopifyMoney, both when reading
     * and when writing.
     */
    private val shopifyMoneyAdapter: JsonAdapter<ShopifyMoney> =
            moshi.adapter(ShopifyMoney::class.java, emptySet(), "price")
    @Volatile
    private var constructorRef: Constructor<ShopifyProduct>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ShopifyProduct"})"

    override fun fromJson(reader: JsonReader): ShopifyProduct {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var productUrl: String? = null
        var imageUrl: String? = null
        var altText: String? = null
        var price: ShopifyMoney? = null
        var productType: String? = null
        var vendor: String? = null
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        productUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productUrl", "product_url", reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altText", "alt_text", reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        // A price that is present but JSON null throws here; an absent price is
                        // caught later by the missingProperty check.
                        price = shopifyMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType", "product_type", reader)
                        // Keys past the low byte follow the same rule: product_type at index 7
                        // clears bit 7, and vendor at index 8 clears bit 8 with 0xfffffeff.
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        vendor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor", "vendor", reader)
                        mask0 = mask0 and 0xfffffeff.toInt()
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
        // Cached after the first lookup so later parses skip reflection.
        val localConstructor: Constructor<ShopifyProduct> = this.constructorRef ?:
                ShopifyProduct::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ShopifyMoney::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Arguments follow the constructor order: nine values, then mask0, then null for the
        // marker. For example, a body with every key clears bits 0 to 8, leaving mask0 at
        // 0xfffffe00.
        return localConstructor.newInstance(
                id,
                title,
                description,
                productUrl,
                imageUrl,
                altText,
                price ?: throw Util.missingProperty("price", "price", reader),
                productType,
                vendor,
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: ShopifyProduct?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in this fixed order, whatever order the keys arrived in when
        // read.
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(writer, value.id)
            name("title")
            stringAdapter.toJson(writer, value.title)
            name("description")
            stringAdapter.toJson(writer, value.description)
            name("product_url")
            stringAdapter.toJson(writer, value.productUrl)
            name("image_url")
            stringAdapter.toJson(writer, value.imageUrl)
            name("alt_text")
            stringAdapter.toJson(writer, value.altText)
            name("price")
            shopifyMoneyAdapter.toJson(writer, value.price)
            name("product_type")
            stringAdapter.toJson(writer, value.productType)
            name("vendor")
            stringAdapter.toJson(writer, value.vendor)
            endObject()
        }
    }
}
