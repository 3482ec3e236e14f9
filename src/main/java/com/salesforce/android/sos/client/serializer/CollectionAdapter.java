/*
 * Gson serializer that writes any collection as a JSON array, passing each element back through
 * the context so adapters registered for element types still apply.
 */
package com.salesforce.android.sos.client.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collection;

public class CollectionAdapter implements JsonSerializer<Collection<?>> {

    @Override
    public JsonElement serialize(Collection<?> collection, Type type, JsonSerializationContext context) {
        // A null or empty collection becomes JSON null rather than [].
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        JsonArray json = new JsonArray();
        for (Object object : collection) {
            json.add(context.serialize(object));
        }
        return json;
    }
}
