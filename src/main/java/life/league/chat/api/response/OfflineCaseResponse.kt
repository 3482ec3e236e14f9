/*
 * Reads the case id from an offline case reply as text.
 */
package life.league.chat.api.response

import org.json.JSONObject

/**
 * <pre>
{
"case_id": 123456789987
}
</pre>
 */

class OfflineCaseResponse(json: JSONObject) {

    val caseId: String

    init {
        // A numeric id such as 123456789987 comes back as "123456789987"; a missing key gives "".
        caseId = json.optString("case_id")
    }

}
