/*
 * Holds the Typeform link from a survey URL reply.
 */
package life.league.chat.api.response

import org.json.JSONObject

/**
 * <pre>
response example
{ "typeform_url": "example.typeform.com/to/FORM_ID_PLACEHOLDER?topic_id=TOPIC_ID_PLACEHOLDER&csat_id=CSAT_ID_PLACEHOLDER" }
</pre>
 *
 */

class TypeformUrlResponse(json: JSONObject? = null) {

    val typeformUrl: String?

    init {
        // Null when no JSON is passed; an empty string when the key is missing.
        typeformUrl = json?.optString("typeform_url")
    }

}
