// Stand-in for the Marketing Cloud SDK's analytics event type (the members its event classes call).
package com.salesforce.marketingcloud.analytics.b

import com.salesforce.marketingcloud.d.m
import org.json.JSONObject
import java.util.Date

/**
 * An analytics event: its code, endpoint name, id, payload and time.
 */
interface c {
    fun a(): Int

    fun b(): String

    fun c(): String

    fun d(): JSONObject

    fun e(): Date

    /** Writes the fields every event's payload carries: its endpoint and its time. */
    fun JSONObject.a() {
        put("api_endpoint", b())
        put("timestamp", m.a(e()))
    }

    /** The trimmed value; a required value must not be blank. */
    fun String.a(name: String, required: Boolean): String {
        val value = trim()
        if (required && value.isEmpty()) throw IllegalArgumentException(name)
        return value
    }
}
