/*
 * Reads and writes RewardsTransactions as a JSON object with a single "transactions" array,
 * handing each element to the list adapter that Moshi supplies. It uses the same mask scheme as
 * the single-transaction adapter: bit 0 is cleared only when the key is present. The cached
 * default-argument constructor then builds the object. As a result, a missing key gives an empty
 * list, while an explicit null value throws.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardsTransactionsJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsTransactions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transactions")
    /**
     * newParameterizedType builds the List<RewardsTransaction> type, so Moshi returns a list
     * adapter that reads each element as a RewardsTransaction.
     */
    private val listOfRewardsTransactionAdapter: JsonAdapter<List<RewardsTransaction>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RewardsTransaction::class.java),
                    emptySet(), "transactions")
    @Volatile
    private var constructorRef: Constructor<RewardsTransactions>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RewardsTransactions"})"

    override fun fromJson(reader: JsonReader): RewardsTransactions {
        var transactions: List<RewardsTransaction>? = null
        // Default mask starts out with all 1s
        var mask0 = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        transactions = listOfRewardsTransactionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("transactions", "transactions", reader)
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
        // The signature is the list, the Int mask and the marker type; it is looked up once and
        // then reused from constructorRef.
        val localConstructor: Constructor<RewardsTransactions> = this.constructorRef ?:
                RewardsTransactions::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
                transactions,
                mask0,
                null // Trailing marker parameter
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsTransactions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("transactions")
            // The list is always written, even when it is empty, so output always contains the
            // "transactions" key.
            listOfRewardsTransactionAdapter.toJson(writer, value.transactions)
            endObject()
        }
    }
}
