/*
 * Converts a string-keyed map into a Bundle by spreading its entries as pairs into bundleOf.
 */
package life.league.roadrunner.util

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleUtils {

    fun toBundle(map: Map<String, Any?>): Bundle {
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
        return bundleOf(*map.entries.map { it.key to it.value }.toTypedArray())
    }
}
