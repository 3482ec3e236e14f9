/*
 * Builds a Volley form POST to the token endpoint. It exchanges an authorization code, a PKCE code
 * verifier and the client credentials for tokens. The body arrives as a string and is parsed here.
 * As a result, both network failures and unparseable bodies reach the caller as Error responses
 * through the same listener.
 */
package ca.allelin.pcid.login.internal

import ca.allelin.pcid.login.util.PcidWebServiceError
import ca.allelin.pcid.login.util.PcidWebServiceResponse

import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import org.json.JSONException
import org.json.JSONObject

internal object PcidLoginRequest {

  fun from(
    baseUrl: String,
    authCode: String,
    clientId: String,
    clientSecret: String,
    codeVerifier: String,
    grantType: PcidGrantType,
    listener: (PcidWebServiceResponse<JSONObject>) -> Unit
  ): StringRequest {
    val url = "$baseUrl/oauth2/v1/token"
    // This listener is kept in a variable so that the success path can route JSON parse failures
    // through it as well.
    val errorListener = Response.ErrorListener {
      listener(PcidWebServiceResponse.Error(PcidWebServiceError(it.cause, it.message, it.networkResponse)))
    }
    return object : StringRequest(
      Method.POST,
      url,
      Response.Listener {
        /**
         * A non-JSON body is reported to the listener as an error response.
         */
        val jsonResponse = try {
          JSONObject(it)
        } catch (e: JSONException) {
          errorListener.onErrorResponse(ParseError(e))
          // This returns from the lambda only, so the caller never receives a Success after the
          // parse error.
          return@Listener
        }
        listener(PcidWebServiceResponse.Success(jsonResponse))
      },
      errorListener
    ) {
      override fun getTag(): Any {
        return "PCIDWebServiceRequest"
      }

      override fun getBodyContentType(): String {
        return "application/x-www-form-urlencoded; charset=UTF-8"
      }

      override fun getHeaders(): MutableMap<String, String> {
        return hashMapOf(
          Pair("Accept", "application/json"),
          Pair("Content-Type", "application/x-www-form-urlencoded")
        )
      }

      // Volley URL-encodes these pairs into the form body of the POST.
      override fun getParams(): MutableMap<String, String> {
        return hashMapOf(
          Pair("client_id", clientId),
          Pair("code_verifier", codeVerifier),
          Pair("code", authCode),
          Pair("grant_type", grantType.value),
          Pair("client_secret", clientSecret)
        )
      }
    }
  }
}
