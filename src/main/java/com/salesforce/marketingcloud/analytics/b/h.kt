/*
 * Builds a track_view event from a URL plus optional title, item and search terms, each run
 * through a(...) with its key name. d() writes the endpoint and timestamp itself, always includes
 * url, and adds the optional fields only when they are non-empty.
 */
package com.salesforce.marketingcloud.analytics.b

import android.text.TextUtils
import com.salesforce.marketingcloud.d.m
import org.json.JSONObject
import java.util.Date

internal class h(
        url: String,
        title: String?,
        item: String?,
        searchTerms: String?,
        timestamp: Date) : c {

    private val e: Date = timestamp
    /**
     * Only url gets true as a's second argument; the optional values get false and stay null when
     * not given.
     */
    private val a: String = url.a("url", true)
    private val b: String? = if (title != null) title.a("title", false) else null
    private val c: String? = if (item != null) item.a("item", false) else null
    private val d: String? = if (searchTerms != null) searchTerms.a("search", false) else null

    override fun a(): Int = 8888

    override fun b(): String = "track_view"

    override fun c(): String = ""

    override fun e(): Date = e

    // writes the endpoint and timestamp itself instead of using the base event data
    override fun d(): JSONObject {
        val json = JSONObject()
        json.put("api_endpoint", b())
        json.put("timestamp", m.a(e()))
        json.put("url", a)
        // TextUtils.isEmpty treats null and "" alike, so an empty title, item or search is left
        // out just like a missing one.
        if (!TextUtils.isEmpty(b))
            json.put("title", b)
        if (!TextUtils.isEmpty(c))
            json.put("item", c)
        if (!TextUtils.isEmpty(d))
            json.put("search", d)
        return json
    }

    fun f(): String = a

    fun g(): String? = b

    fun h(): String? = c

    fun i(): String? = d
}
