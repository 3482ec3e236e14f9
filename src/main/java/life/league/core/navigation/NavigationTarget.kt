/*
 * Describes a navigation destination as an integer code (the companion constants), an extras
 * Bundle and an optional path, and makes it Java-serializable although Bundle is not. On
 * serialization writeReplace swaps the object for a SerializedTarget holding the extras as parcel
 * bytes, and on deserialization SerializedTarget.readResolve rebuilds a NavigationTarget from
 * those bytes. The two hooks must stay paired, since the stream holds a SerializedTarget, not a
 * NavigationTarget.
 */
package life.league.core.navigation

import android.os.Bundle
import android.os.Parcel

import java.io.Serializable

/**
 * The constructor accepts any Int as target, not only the companion codes, and extras default to
 * the shared empty Bundle.
 */
class NavigationTarget(
    val target: Int,
    val intentExtras: Bundle = Bundle.EMPTY,
    val path: String? = null
) : Serializable {

    /**
     * Bundle is not Serializable, so a target is written as a SerializedTarget that carries the
     * extras as parcel bytes and reads back as a NavigationTarget.
     */
    private fun writeReplace(): Any {
        // The parcel comes from a pool and is recycled in the finally block even if writing
        // throws; marshall copies the bytes out before that happens.
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(intentExtras)
            return SerializedTarget(target, parcel.marshall(), path)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Holds only serializable values (the int, the marshalled extras and the path), so the default
     * Java serialization can write it.
     */
    private class SerializedTarget(val target: Int, val extras: ByteArray, val path: String?) : Serializable {
        private fun readResolve(): Any {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(extras, 0, extras.size)
                // Unmarshalling leaves the read position at the end of the data, so it must be
                // reset to 0 or readBundle would read nothing.
                parcel.setDataPosition(0)
                // The NavigationTarget class loader is used to resolve custom Parcelable values in
                // the extras; a null result falls back to Bundle.EMPTY.
                val intentExtras = parcel.readBundle(NavigationTarget::class.java.classLoader) ?: Bundle.EMPTY
                return NavigationTarget(target, intentExtras, path)
            } finally {
                parcel.recycle()
            }
        }
    }

    /**
     * The codes are not contiguous (2 and 12 are unused), so a new code must not reuse an existing
     * number.
     */
    companion object {
        const val WEB = 1
        const val CONVERSATIONS = 3
        const val HEALTH_AT_WORK = 4
        const val MARKETPLACE = 5
        const val WALLET = 6
        const val SUBMIT_CLAIM = 7
        const val BROWSER = 8
        const val CHAT = 9
        const val MARKETPLACE_WEB = 10
        const val WALLET_CARD_SELECT = 11
        const val ADD_CREDIT_CARD = 13
        const val VIEW_COVERAGE = 14
        const val VIEW_WALLET_CARD_DEPENDANT_INFO = 15
        const val OPEN_DOCUMENT = 16
        const val HELP = 17
        const val GET_REWARDED = 18
        const val GET_INSPIRED = 19
        const val HEALTH = 20
        const val SAVE_WALLET_CARD = 21
        const val TERMS = 22
        const val TRANSACTION_HISTORY = 23
        const val CHAT_WITH_CUSTOMER_CARE = 24
        const val CLAIM_HISTORY = 25
        const val CLAIM_DETAILS = 26
        const val MY_DOCUMENTS = 27
        const val DIRECT_DEPOSIT = 28
        const val FORMS = 29
        const val CHAT_WITH_HEALTH_CONCIERGE = 30
        const val HELP_CENTER = 31
        const val QLE = 32
        const val HOME= 33
        const val MANAGE_DEPENDENTS = 34
        const val REST_API = 35
        const val REWARDS = 36
        const val HEALTH_PROFILE_BUILDER = 37
        const val HEALTH_PROFILE = 38
        const val HEALTH_NEED = 39
        const val HEALTH_PROGRAM = 40
        const val HEALTH_SOLUTION_CATEGORY = 41
        const val LEGACY_MARKETPLACE = 42
        const val CHAT_WITH_CARE_NAVIGATOR = 43
        const val GET_CARE = 44
        const val DAILY_SCREENER_RESULTS = 45
        const val PROFILE_SETTINGS = 46
        const val PRIVACY_POLICY = 47
        const val POINTS_SYSTEM_SIGN_UP = 48
        const val CHAT_HISTORY = 49
        const val CHAT_WITH_DIETITIAN = 50
        const val CHAT_SURVEY = 51
    }
}
