/*
 * Converts LifemarketMerchList to and from JSON with Moshi. It reads fields into local variables,
 * then builds the object through its default-argument constructor, found by reflection. While
 * reading, each recognized key clears one bit of mask0, so the bits still set tell the constructor
 * which parameters to fill with their declared defaults. Writing emits all seven keys in a fixed
 * order, with the collection id under the snake_case name shopify_collection_id.
 */
package life.league.marketplace.lifemarket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LifemarketMerchListJsonAdapter(moshi: Moshi) : JsonAdapter<LifemarketMerchList>() {
    /**
     * Position in this list fixes the branch numbers in fromJson: 0 is id, 3 is items and 6 is
     * shopify_collection_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "items", "sortOrder", "published", "shopify_collection_id")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfShopifyProductAdapter: JsonAdapter<List<ShopifyProduct>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShopifyProduct::class.java), emptySet(), "items")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "sortOrder")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "published")
    @Volatile
    private var constructorRef: Constructor<LifemarketMerchList>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"LifemarketMerchList"})"

    override fun fromJson(reader: JsonReader): LifemarketMerchList {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var items: List<ShopifyProduct>? = null
        // Reflection cannot pass null for a primitive int or boolean parameter, so these start at
        // 0 and false. While their mask bit stays set, the constructor ignores these values.
        var sortOrder: Int? = 0
        var published: Boolean? = false
        var shopifyCollectionId: String? = null
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // A key that is present but JSON null throws rather than falling back to a
                        // default, while an absent key simply leaves its bit set.
                        id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                        // Bit n of mask0 is cleared when key n is read. For example, a body with
                        // only id and items ends at 0xfffffff6: bits 0 and 3 are clear and the
                        // other five stay set.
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
                        items = listOfShopifyProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        published = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("published", "published", reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        shopifyCollectionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopifyCollectionId", "shopify_collection_id", reader)
                        mask0 = mask0 and 0xffffffbf.toInt()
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
        // The synthetic constructor takes the seven values, then the mask, then a marker argument,
        // which is why the lookup lists Int and the marker class after the property types.
        val localConstructor: Constructor<LifemarketMerchList> = this.constructorRef ?:
                LifemarketMerchList::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // A repeated key simply overwrites its variable, and clearing its bit again changes
        // nothing.
        return localConstructor.newInstance(
                id,
                title,
                description,
                items,
                sortOrder,
                published,
                shopifyCollectionId,
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: LifemarketMerchList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(writer, value.id)
            name("title")
            stringAdapter.toJson(writer, value.title)
            name("description")
            stringAdapter.toJson(writer, value.description)
            name("items")
            listOfShopifyProductAdapter.toJson(writer, value.items)
            name("sortOrder")
            intAdapter.toJson(writer, value.sortOrder)
            name("published")
            booleanAdapter.toJson(writer, value.published)
            name("shopify_collection_id")
            stringAdapter.toJson(writer, value.shopifyCollectionId)
            endObject()
        }
    }
}
