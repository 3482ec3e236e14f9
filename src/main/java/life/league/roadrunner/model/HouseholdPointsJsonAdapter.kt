/*
 * Converts HouseholdPoints to and from a JSON object with the three integer keys balance,
 * dollarsRedeemable and dollarsRedeemedLifetime, using one shared Int adapter for every value.
 * Reading accepts the keys in any order, skips unknown keys, and fails if any of the three is null
 * or absent. Writing emits all three keys in a fixed order and rejects a null value.
 */
package life.league.roadrunner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HouseholdPointsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HouseholdPoints>() {
    /**
     * selectName returns the index of a matched key in this list, so this order must match the
     * when branches in fromJson: 0 is balance, 1 is dollarsRedeemable and 2 is
     * dollarsRedeemedLifetime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance",
        "dollarsRedeemable", "dollarsRedeemedLifetime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "balance")

    /**
     * The capacity of 37 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HouseholdPoints").append(')')
    }

    override fun fromJson(reader: JsonReader): HouseholdPoints {
        var balance: Int? = null
        var dollarsRedeemable: Int? = null
        var dollarsRedeemedLifetime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balance = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("balance", "balance", reader)
                1 -> dollarsRedeemable = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("dollarsRedeemable", "dollarsRedeemable", reader)
                2 -> dollarsRedeemedLifetime = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("dollarsRedeemedLifetime", "dollarsRedeemedLifetime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local variable null, and that throws here; for
        // example, {"balance":5,"dollarsRedeemable":2} fails on dollarsRedeemedLifetime. A
        // repeated key keeps its last value.
        return HouseholdPoints(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            dollarsRedeemable = dollarsRedeemable ?: throw
                Util.missingProperty("dollarsRedeemable", "dollarsRedeemable", reader),
            dollarsRedeemedLifetime = dollarsRedeemedLifetime ?: throw Util
                .missingProperty("dollarsRedeemedLifetime", "dollarsRedeemedLifetime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HouseholdPoints?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        intAdapter.toJson(writer, value.balance)
        writer.name("dollarsRedeemable")
        intAdapter.toJson(writer, value.dollarsRedeemable)
        writer.name("dollarsRedeemedLifetime")
        intAdapter.toJson(writer, value.dollarsRedeemedLifetime)
        writer.endObject()
    }
}
