/*
 * Reads "typeform_url" from a JSON reply; typeformUrl is null only when no JSON is given.
 */
package life.league.marketplace.api.response

import org.json.JSONObject

class TypeformUrlResponse(json: JSONObject? = null) {
    val typeformUrl =  json?.optString("typeform_url")
}
