/*
 * OAuth grant_type strings for a code exchange and a token refresh.
 */
package ca.allelin.pcid.login.internal

internal enum class PcidGrantType(val value: String) {
    AUTHORIZATION("authorization_code"),
    REFRESH("refresh_token")
}
