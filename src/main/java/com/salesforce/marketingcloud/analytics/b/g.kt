/*
 * Turns a PiOrder and a timestamp into a track_conversion event; d() copies the order's shipping,
 * order number and discount, and nests the order's cart JSON under cart.
 */
package com.salesforce.marketingcloud.analytics.b

import com.salesforce.marketingcloud.analytics.PiOrder
import org.json.JSONObject
import java.util.Date

internal class g(
        piOrder: PiOrder,
        timestamp: Date) : c {

    private val a: PiOrder = piOrder
    private val b: Date = timestamp

    override fun a(): Int = 88888

    override fun b(): String = "track_conversion"

    override fun c(): String = ""

    override fun e(): Date = b

    override fun d(): JSONObject {
        val json = JSONObject()
        json.a()
        json.put("shipping", a.shipping())
        json.put("order_number", a.orderNumber())
        json.put("discount", a.discount())
        // Unlike the cart event, an empty cart is still sent here as cart JSON, with no clear_cart
        // flag.
        json.put("cart", a.cart()._toJson())
        return json
    }
}
