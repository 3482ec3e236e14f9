// Stand-in for the Marketing Cloud SDK's PiCartItem (a cart line of PiCart).
package com.salesforce.marketingcloud.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class PiCartItem {

    private final String item;
    private final int quantity;
    private final double price;

    public PiCartItem(String item, int quantity, double price) {
        this.item = item;
        this.quantity = quantity;
        this.price = price;
    }

    public JSONObject _toJson() {
        try {
            return new JSONObject().put("item", item).put("quantity", quantity).put("price", price);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
