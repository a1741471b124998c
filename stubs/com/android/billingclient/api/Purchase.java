// Stand-in for Play Billing's Purchase under its real name but with the member names the code calls:
// a() = getProducts, b() = getPurchaseState, c = the original JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws org.json.JSONException {
        this.c = new JSONObject(json);
    }

    public List<String> a() {
        List<String> products = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                products.add(array.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** 1 purchased, 2 pending, 0 unspecified. */
    public int b() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }
}
