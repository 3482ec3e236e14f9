/*
 * Wraps three private SharedPreferences files named after fileName: the main one, a .retained one,
 * and a .key one. The .key file holds a random AES key made on first use. The string and long
 * accessors pick the main or retained file by retainOnLogout; the boolean ones always use the main
 * file. With encrypt set, a value is stored as Base64 text of a fresh IV followed by the AES-GCM
 * ciphertext and tag. A value must be read with the same encrypt and retainOnLogout flags it was
 * written with.
 */
package life.league.core.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Preferences in the file [fileName]. Values written with retainOnLogout go to a companion file
 * that [clear] leaves alone; values written with encrypt are stored AES-GCM encrypted with a key
 * kept in a third private file.
 */
class SharedPreferencesUtils(
    private val context: Context,
    private val fileName: String
) {

    /**
     * Fetched on every use. Android returns the same cached instance for a given name, so an edit
     * made through one access is seen by the next.
     */
    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    private val retainedPrefs: SharedPreferences
        get() = context.getSharedPreferences("$fileName.retained", Context.MODE_PRIVATE)

    private fun prefsFor(retainOnLogout: Boolean) = if (retainOnLogout) retainedPrefs else prefs

    fun getString(key: String, default: String? = null, encrypt: Boolean = false, retainOnLogout: Boolean = false): String? {
        // A missing key returns default without any decrypting. A stored value that fails to
        // decrypt, such as one written without encrypt, also returns default.
        val stored = prefsFor(retainOnLogout).getString(key, null) ?: return default
        return if (encrypt) decrypt(stored) ?: default else stored
    }

    fun putString(key: String, value: String?, encrypt: Boolean = false, retainOnLogout: Boolean = false) {
        // A null value is written as is, which SharedPreferences treats as removing the key.
        prefsFor(retainOnLogout).edit().putString(key, if (encrypt && value != null) encrypt(value) else value).apply()
    }

    /**
     * With encrypt, the long is stored as encrypted decimal text. Reading that key with encrypt
     * false would find a String, and getLong would throw ClassCastException.
     */
    fun getLong(key: String, default: Long, encrypt: Boolean = false, retainOnLogout: Boolean = false): Long =
        if (encrypt) getString(key, null, true, retainOnLogout)?.toLongOrNull() ?: default
        else prefsFor(retainOnLogout).getLong(key, default)

    /**
     * [backUp] false marks a value that only matters on this device (such as a timestamp).
     */
    fun putLong(key: String, value: Long, backUp: Boolean = true, encrypt: Boolean = false, retainOnLogout: Boolean = false) {
        if (encrypt) putString(key, value.toString(), true, retainOnLogout)
        else prefsFor(retainOnLogout).edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean, encrypt: Boolean = false): Boolean =
        if (encrypt) getString(key, null, true)?.toBooleanStrictOrNull() ?: default
        else prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean, encrypt: Boolean = false) {
        if (encrypt) putString(key, value.toString(), true)
        else prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * Checks both files because the caller does not say which one the key was written to. remove
     * clears the key from both files for the same reason.
     */
    fun contains(key: String): Boolean = prefs.contains(key) || retainedPrefs.contains(key)

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
        retainedPrefs.edit().remove(key).apply()
    }

    /**
     * Removes every value except those written with retainOnLogout.
     */
    fun clear() {
        // The .key file is also kept, so encrypted values in the retained file still decrypt after
        // clear.
        prefs.edit().clear().apply()
    }

    private fun secretKey(): SecretKeySpec {
        val keyPrefs = context.getSharedPreferences("$fileName.key", Context.MODE_PRIVATE)
        // Double-checked: the common path reads without locking. The lock, shared by all
        // instances, ensures only one key is created when two threads find none. commit, rather
        // than apply, writes the key before it is returned for use.
        val encoded = keyPrefs.getString(KEY_NAME, null) ?: synchronized(SharedPreferencesUtils::class.java) {
            keyPrefs.getString(KEY_NAME, null) ?: ByteArray(KEY_BYTES).also { SecureRandom().nextBytes(it) }
                .let { Base64.encodeToString(it, Base64.NO_WRAP) }
                .also { keyPrefs.edit().putString(KEY_NAME, it).commit() }
        }
        // 32 random bytes make an AES-256 key.
        return SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES")
    }

    private fun encrypt(value: String): String {
        // A fresh 12-byte IV is made on each call, so the same value encrypts differently each
        // time. The IV is stored in front of the ciphertext because decryption needs it. Example:
        // "abc" gives 12 IV bytes plus 3 ciphertext bytes plus 16 tag bytes, 31 in all, which is
        // 44 Base64 characters.
        val iv = ByteArray(IV_BYTES).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * Null when the stored text is not a value this class encrypted.
     */
    private fun decrypt(stored: String): String? = try {
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first 12 bytes are the IV, and the rest is ciphertext plus tag. GCM checks the tag,
        // so altered or foreign text throws and lands in the catch, as does input shorter than the
        // IV.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_BYTES))
        String(cipher.doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES), Charsets.UTF_8)
    } catch (e: Exception) {
        Log.e(TAG, "Unable to decrypt a stored value: $e")
        null
    }

    companion object {
        private const val TAG = "SharedPreferencesUtils"
        private const val KEY_NAME = "key"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val KEY_BYTES = 32
        private const val IV_BYTES = 12
        private const val TAG_BITS = 128
    }
}
