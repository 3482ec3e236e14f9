/*
 * Parses an OAuth token response into its token strings and verifies the tokens against a JSON Web
 * Key set. The companion factory builds the object and then calls verify. verify checks the id
 * token when it is present and non-empty, then always checks the access token. Each check picks
 * the key whose kid matches the token header, parses the signature, validates issuer, audience and
 * nonce, and only then writes email, pcid and mfaEnabled from that token's claims. Since the
 * access token is checked last, its claims overwrite any taken from the id token.
 */
package ca.allelin.pcid.login.internal

import ca.allelin.pcid.login.PcidErrorCode
import ca.allelin.pcid.login.extension.extractPublicKey
import ca.allelin.pcid.login.extension.firstWhere
import ca.allelin.pcid.login.factory.getOracleIssuer

import com.auth0.android.jwt.JWT

import io.jsonwebtoken.Jwts

import org.json.JSONObject

internal class PcidAuthorization constructor(json: JSONObject) {
  /**
   * getString throws a JSONException when the key is missing, so a response without token_type or
   * access_token fails during construction.
   */
  val type: String = json.getString("token_type")
  val accessToken: String = json.getString("access_token")
  /**
   * A present but non-string id_token becomes null instead of throwing.
   */
  val idToken: String? = if (json.has("id_token")) json.get("id_token") as? String else null
  val refreshToken: String? = if (json.has("refresh_token")) json.get("refresh_token") as? String else null
  var email: String? = null
  var pcid: String? = null
  var mfaEnabled: Boolean? = null

  companion object {
    /**
     * Reads the token response and verifies its tokens against the key set; throws with a
     * [PcidErrorCode] name when either is missing or a token fails.
     */
    @Throws(Exception::class)
    fun from(tokenJson: JSONObject?, jwkJson: JSONObject?, nonce: String, clientId: String, environment: Environment): PcidAuthorization {
      // A null token response fails before the key set is examined.
      val authorization = PcidAuthorization(tokenJson ?: throw Exception(PcidErrorCode.MALFORMED_TOKEN_RESPONSE.name))
      // The id token must be addressed to the client id, and the access token to the environment's
      // audience URL.
      authorization.verify(
        jwkJson ?: throw Exception(PcidErrorCode.MALFORMED_JWK_SET.name),
        nonce,
        clientId,
        environment.audienceUrl,
        getOracleIssuer()
      )
      return authorization
    }
  }

  @Throws(Exception::class)
  fun verify(
    jwkSet: JSONObject,
    nonce: String?,
    idAudience: String,
    accessAudience: String,
    issuer: String
  ) {
    try {
      if (!idToken.isNullOrEmpty()) {
        verifyJws(idToken, issuer, idAudience, nonce, jwkSet)
      }
      verifyJws(accessToken, issuer, accessAudience, nonce, jwkSet)
    } catch (e: Exception) {
      throw e
    }

  }

  @Throws(Exception::class)
  private fun verifyJws(jwt: String?, issuer: String, audience: String, nonce: String?, jwkSet: JSONObject) {
    jwt?.let {
      val claims = JWT(jwt)
      // A token without a kid header cannot be matched to a key, so it fails here.
      val keyIdentifier = claims.header["kid"] ?: throw Exception(PcidErrorCode.MISSING_JWT_KEY_IDENTIFIER.name)
      val jwtClaims = PcidJwtClaims(JWT(jwt))
      // Signing key is the JWK whose key id matches the token header
      jwkSet.getJSONArray("keys").firstWhere {
        val kid = if (it.has("kid")) it.get("kid") as? String else null
        kid == keyIdentifier
      }?.let {
        val key = it.extractPublicKey()
        // The parsed result is discarded; the call matters only because the library throws when
        // the signature does not match the key.
        Jwts.parser().setSigningKey(key).parseClaimsJws(jwt)
        jwtClaims.validate(issuer, audience, nonce)
        // An absent claim sets the field to null, so the access token can clear a value taken from
        // the id token.
        email = claims.claims["sub"]?.asString()
        pcid = claims.claims["pcid"]?.asString()
        mfaEnabled = claims.claims["MFA"]?.asBoolean()
      } ?: throw Exception(PcidErrorCode.MALFORMED_JWK_SET.name)
    } ?: throw Exception(PcidErrorCode.MALFORMED_TOKEN_RESPONSE.name)
  }
}
