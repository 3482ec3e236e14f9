/*
 * Turns a PiCart and a timestamp into a track_cart event whose d() payload holds either the cart's
 * JSON or, when the cart has no items, only a clear_cart flag.
 */
package com.salesforce.marketingcloud.analytics.b

import com.salesforce.marketingcloud.analytics.PiCart
import org.json.JSONObject
import java.util.Date

internal class f(
        piCart: PiCart,
        timestamp: Date) : c {

    /**
     * Both values are fixed at construction, and e() hands back the given timestamp as is.
     */
    private val a: PiCart = piCart
    private val b: Date = timestamp

    override fun a(): Int = 888

    override fun b(): String = "track_cart"

    override fun c(): String = ""

    override fun e(): Date = b

    override fun d(): JSONObject {
        val json = JSONObject()
        json.a()
        // an empty cart is reported as a cleared cart
        if (a.cartItems().isEmpty())
            json.put("clear_cart", true)
        else
            json.put("cart", a._toJson())
        return json
    }
}
