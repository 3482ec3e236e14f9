package life.league.core.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.util.Date

import life.league.core.model.jsonadapter.DateAdapter
import life.league.networking.json.JsonAdapter
import life.league.networking.rest.StripNullJsonFactory

import org.json.JSONObject

abstract class BaseJsonUtils : JsonAdapter {
    protected abstract fun getAPISpecificJsonAdapters(): List<Any>

    /**
     * @param type The [Class] of the root data model
     * @param jsonString The json string to convert to a [T]
     * @return [T] from [jsonString]
     */
    @Throws(IOException::class)
    override fun <T> fromLeagueApiJson(type: Class<T>, jsonString: String): T? =
            buildAdapter(type, true).fromJson(jsonString)

    override fun <T> fromStandardJson(type: Class<T>, jsonString: String): T? =
            buildAdapter(type).fromJson(jsonString)

    override fun <T> toJson(type: Class<T>, obj: T?): String =
            buildAdapter(type).toJson(obj) ?: ""

    /**
     * @param type The [Class] of the root data model
     * @param obj The [T] to convert to a [JSONObject]
     */
    override fun <T> toJSONObject(type: Class<T>, obj: T?): JSONObject =
            JSONObject(toJson(type, obj))

    /**
     * A new Moshi instance is built on every call, so nothing is cached between conversions.
     */
    private fun <T> buildAdapter(type: Class<T>, fromLeagueAPI: Boolean = false): com.squareup.moshi.JsonAdapter<T> =
            Moshi.Builder().apply {
                // Internal/domain adapters
                add(StripNullJsonFactory())
                // Date uses DateAdapter for both League API and standard JSON.
                add(Date::class.java, DateAdapter())

                // Backend-specific adapters
                if (fromLeagueAPI) {
                    // API-specific adapters are added only for League API parsing; standard
                    // parsing and all serialization skip them.
                    getAPISpecificJsonAdapters().forEach {
                        add(it)
                    }
                }

                // Always add fallback kotlin-to-json adapter
                add(KotlinJsonAdapterFactory())
            }
            .build()
            .adapter(type)
}
