package ca.allelin.pcid.login.internal

import ca.allelin.pcid.login.PcidErrorCode
import com.auth0.android.jwt.JWT

/**
 * Checks the claims of a token whose signature was verified.
 */
internal class PcidJwtClaims(private val jwt: JWT) {

    @Throws(Exception::class)
    fun validate(issuer: String, audience: String, nonce: String?) {
        if (jwt.issuer != issuer) throw Exception(PcidErrorCode.INVALID_ISSUER.name)
        // A token with no audience claim fails here as well.
        if (jwt.audience?.contains(audience) != true) throw Exception(PcidErrorCode.INVALID_AUDIENCE.name)
        // A leeway of 0 seconds allows no clock skew, so a token fails as soon as its exp has
        // passed.
        if (jwt.isExpired(0)) throw Exception(PcidErrorCode.TOKEN_EXPIRED.name)
        // Tokens from a refresh carry no nonce
        val tokenNonce = jwt.getClaim("nonce").asString()
        // A null expected nonce rejects any token that carries a nonce.
        if (tokenNonce != null && tokenNonce != nonce) throw Exception(PcidErrorCode.INVALID_NONCE.name)
    }
}
