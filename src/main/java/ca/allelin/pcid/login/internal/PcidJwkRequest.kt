/*
 * Builds a Volley GET request for the signing-key set at a fixed path under the base URL. The one
 * listener receives either the parsed JSON body or the Volley error wrapped with its cause,
 * message and network response.
 */
package ca.allelin.pcid.login.internal

import ca.allelin.pcid.login.util.PcidWebServiceError
import ca.allelin.pcid.login.util.PcidWebServiceResponse

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal object PcidJwkRequest {

  fun from(
    baseUrl: String,
    listener: (PcidWebServiceResponse<JSONObject>) -> Unit
  ): JsonObjectRequest {
    val url = "$baseUrl/admin/v1/SigningCert/jwk"
    return object : JsonObjectRequest(
      Method.GET,
      url,
      null,
      Response.Listener {
        listener(PcidWebServiceResponse.Success(it))
      },
      Response.ErrorListener {
        listener(PcidWebServiceResponse.Error(PcidWebServiceError(it.cause, it.message, it.networkResponse)))
      }
    ) {
      // The token request uses the same tag, so the queue can cancel both kinds of request by tag
      // in one call.
      override fun getTag(): Any {
        return "PCIDWebServiceRequest"
      }

      override fun getHeaders(): MutableMap<String, String> {
        return hashMapOf(Pair("Accept", "application/json"))
      }
    }
  }
}
