/*
 * Declares conversion of typed objects to JSON strings or JSONObjects, and two ways of parsing
 * strings back, one declared to throw IOException.
 */
package life.league.networking.json

import org.json.JSONObject
import java.io.IOException

interface JsonAdapter {
    fun <T> toJson(type: Class<T>, obj: T?): String
    @Throws(IOException::class)
    fun <T> fromLeagueApiJson(type: Class<T>, jsonString: String): T?

    fun <T> fromStandardJson(type: Class<T>, jsonString: String): T?
    fun <T> toJSONObject(type: Class<T>, obj: T?): JSONObject
}
