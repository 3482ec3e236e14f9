/*
 * Fills a new byte array of the requested length from a SecureRandom.
 */
package ca.allelin.pcid.login.extension

import java.security.SecureRandom

internal object CryptographicallySecureRandomData {

    fun create(size: Int): ByteArray = ByteArray(size).also { SecureRandom().nextBytes(it) }
}
