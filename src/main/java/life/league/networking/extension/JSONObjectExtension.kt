package life.league.networking.extension

import life.league.networking.utils.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * Recursively removes null fields from objects.
 * JSONObject does add `\"value\":null` to objects.
 */
@Suppress("NestedBlockDepth")
fun JSONObject.stripNulls() {
    // Keys are collected first and removed after the loop, because removing entries while
    // iterating keys() would break the iterator.
    val keysToRemove: MutableList<String> = arrayListOf()
    for (key in this.keys()) {
        // if the value is null add its key to list to be removed
        if (this.isNull(key.toString())) {
            keysToRemove.add(key.toString())
        } else {
            // check children, if they are objects or arrays, recurse.
            val innerObject = this.optJSONObject(key.toString())
            innerObject?.stripNulls()

            val innerArray = this.optJSONArray(key.toString())
            innerArray?.stripNulls()
        }
    }
    for (key in keysToRemove) {
        this.remove(key)
    }
}

/**
 * Null array elements are kept and indices are unchanged; only nested objects and arrays are
 * visited.
 */
fun JSONArray.stripNulls() {
    val len = this.length()
    for (i in 0 until len) {
        val arrayItem = this[i]
        if (arrayItem is JSONObject) {
            arrayItem.stripNulls()
        } else if (arrayItem is JSONArray) {
            arrayItem.stripNulls()
        }
    }
}

fun JSONObject?.toStringMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    this ?: return map

    val keys = this.keys()
    try {
        for (key in keys) {
            val value = this.getString(key)
            map[key] = value
        }
    } catch (ex: JSONException) {
        KoinJavaComponent.getKoin().get<Logger>().e("JSONObject", "Exception parsing JSON: $ex")
    }

    return map
}

/**
 * Recursively redacts sensitive fields from JSONObject to prevent logging sensitive information
 */
@Suppress("NestedBlockDepth")
fun JSONObject.redactFields(vararg fieldsToRedact: String) {
    val keysToRedact: MutableList<String> = arrayListOf()
    for (key in this.keys()) {
        // Matching is exact on the key name at any depth; a matched value is replaced whole, even
        // an object, and is not descended into.
        if (fieldsToRedact.contains(key)) {
            keysToRedact.add(key.toString())
        } else {
            // check children, if they are objects or arrays, recurse.
            val innerObject = this.optJSONObject(key.toString())
            innerObject?.redactFields(*fieldsToRedact)

            val innerArray = this.optJSONArray(key.toString())
            innerArray?.redactFields(*fieldsToRedact)
        }
    }
    for (key in keysToRedact) {
        this.put(key, "***REDACTED***")
    }
}

/**
 * Recursively redacts sensitive fields from JSONArray to prevent logging sensitive information
 */
fun JSONArray.redactFields(vararg fieldsToRedact: String) {
    for (i in 0 until this.length()) {
        val arrayItem = this[i]
        if (arrayItem is JSONObject) {
            arrayItem.redactFields(*fieldsToRedact)
        } else if (arrayItem is JSONArray) {
            arrayItem.redactFields(*fieldsToRedact)
        }
    }
}
