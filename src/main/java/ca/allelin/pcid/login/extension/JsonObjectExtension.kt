/*
 * Extensions for org.json data: they build an RSA public key from a JSON object's base64url "n"
 * and "e" fields, find an array's first matching object, and base64url-encode bytes.
 */
package ca.allelin.pcid.login.extension

import android.util.Base64

import java.math.BigInteger
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec

import org.json.JSONArray
import org.json.JSONObject

internal fun JSONObject.extractPublicKey(): RSAPublicKey {
    // Signum 1 reads the decoded big-endian bytes as a positive number, even when the top bit is
    // set.
    val modulus = BigInteger(1, Base64.decode(getString("n"), Base64.URL_SAFE or Base64.NO_PADDING))
    val exponent =
        BigInteger(1, Base64.decode(getString("e"), Base64.URL_SAFE or Base64.NO_PADDING))
    val rsaPublicKeySpec = RSAPublicKeySpec(modulus, exponent)
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(rsaPublicKeySpec) as RSAPublicKey
}

internal fun JSONArray.firstWhere(where: (JSONObject) -> Boolean): JSONObject? {
    // Returns null on an empty array or no match; getJSONObject throws if an element is not an
    // object.
    for (i in 0 until this.length()) {
        val item = this.getJSONObject(i)
        if (where(item)) {
            return item
        }
    }
    return null
}

private inline fun <reified T> JSONObject.getValue(value: String): T? =
    if (this.has(value)) this.get(value) as T else null

internal fun ByteArray.getBase64UrlEncodedString(): String {
    return Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
