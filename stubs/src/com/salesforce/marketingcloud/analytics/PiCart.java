// Stand-in for the Marketing Cloud SDK's PiCart (the members its analytics events call).
package com.salesforce.marketingcloud.analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PiCart {

    private final List<PiCartItem> cartItems;

    public PiCart(List<PiCartItem> cartItems) {
        this.cartItems = Collections.unmodifiableList(new ArrayList<>(cartItems));
    }

    public List<PiCartItem> cartItems() {
        return cartItems;
    }

    public JSONObject _toJson() {
        JSONArray items = new JSONArray();
        for (PiCartItem item : cartItems) {
            items.put(item._toJson());
        }
        try {
            return new JSONObject().put("cart_items", items);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
