/*
 * Builds a nonce by base64url-encoding 44 secure random bytes without padding, which gives 59
 * characters.
 */
package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.extension.CryptographicallySecureRandomData
import ca.allelin.pcid.login.extension.getBase64UrlEncodedString

internal fun getNonce(): String = CryptographicallySecureRandomData.create(44).getBase64UrlEncodedString()
