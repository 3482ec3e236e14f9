package ca.allelin.pcid.login.internal

import ca.allelin.pcid.login.util.PcidWebServiceError
import ca.allelin.pcid.login.util.PcidWebServiceResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import org.json.JSONException
import org.json.JSONObject

/**
 * Web service request that exchanges a refresh token for new tokens
 */
internal object PcidRefreshTokenRequest {
    /**
     * Builds a web service request that exchanges a refresh token for new tokens
     * @param baseUrl The base url of the web service call.
     * @param refreshToken The refresh token
     * @param clientId A name used to identify your application. Different names are used to issue different grants and to bring up the correct content and branding.
     * @param clientSecret An unique string for your application, assigned by the identity broker.
     * @param listener listener for when the web service call completes.
     */
    fun from(
        baseUrl: String,
        refreshToken: String,
        clientId: String,
        clientSecret: String,
        listener: (PcidWebServiceResponse<out JSONObject>) -> Unit
    ): StringRequest {

        // A trailing slash on baseUrl would give a double slash in the path.
        val endpointUrl = "$baseUrl/oauth2/v1/token"
        val errorListener = Response.ErrorListener { error: VolleyError ->
            val webServiceError = PcidWebServiceError(
                cause = error.cause,
                message = error.message,
                networkResponse = error.networkResponse
            )
            listener(PcidWebServiceResponse.Error(webServiceError))
        }

        return object : StringRequest(
            Request.Method.POST,
            endpointUrl,
            Response.Listener { response: String ->
                val obj = try {
                    JSONObject(response)
                } catch (e: JSONException) {
                    errorListener.onErrorResponse(ParseError(e))
                    return@Listener
                }
                listener(PcidWebServiceResponse.Success(obj))
            },
            errorListener) {
            // Volley uses this content type with the encoded getParams body, so parameters are
            // sent as an HTML form rather than JSON.
            override fun getBodyContentType(): String {
                return "application/x-www-form-urlencoded; charset=UTF-8"
            }

            // Sent in the form body; the client secret travels as a parameter, not as a Basic
            // authorization header.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["client_id"] = clientId
                // Selects the refresh grant so the server exchanges refresh_token instead of
                // expecting an authorization code.
                params["grant_type"] = PcidGrantType.REFRESH.value
                params["refresh_token"] = refreshToken
                params["client_secret"] = clientSecret
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Accept"] = "application/json"
                // Repeats the content type from getBodyContentType, but without the charset
                // suffix.
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            override fun getTag(): Any? {
                // Every request from this builder shares one tag, so cancelling by tag cancels
                // them all together.
                return "PCIDWebServiceRequest"
            }
        }
    }
}
