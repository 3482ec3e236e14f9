/*
 * String helpers for null or empty checks, hex color parsing, and two-decimal price formatting.
 */
package life.league.genesis.extension

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

const val HEX_COLOR_TRANSPARENT = "#00000000"

@OptIn(ExperimentalContracts::class)
fun String?.isNotNullOrEmpty(): Boolean {
    // The contract lets callers smart-cast the receiver to non-null after a true result.
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this?.isNotEmpty() ?: false
}

/**
 * "#FF0000" has length 7, so it becomes 0xFF0000 or 0xFF000000, which is 0xFFFF0000 as a negative
 * Int. Other lengths, unparsable hex and empty strings all return default.
 */
fun String.toColor(default: Int = 0) =
        try {
            val value = substring(1).toLong(16)
            // "#RRGGBB" gets full alpha, "#AARRGGBB" is used as is
            when (length) {
                7 -> value or 0x00000000ff000000L
                9 -> value
                else -> throw IllegalArgumentException("Unknown color")
            }.toInt()
        } catch (e: Exception) {
            default
        }

fun String.toPriceDisplayFormat() = "%.2f".format(this.toDouble())
