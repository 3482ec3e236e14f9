/*
 * Turns a JSON response into the callback's generic type and delivers the result on the Android
 * main thread. onJsonSuccess chooses a path from the type argument fixed by the concrete subclass.
 * Empty and JSONObject are passed through as they are, and other types are built through a
 * JSONObject constructor. Types without such a constructor fall back to a JsonAdapter taken from
 * Koin. Each failure is logged and reported through onFailure on the main thread. requestCallback
 * folds both callbacks into a single Outcome lambda.
 */
package life.league.networking.callback

import android.os.Handler
import android.os.Looper

import java.lang.reflect.ParameterizedType

import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger

import org.json.JSONObject
import org.koin.java.KoinJavaComponent

abstract class RequestCallback<T> {

    // Resolved from the generic argument of the concrete subclass
    private val type: Class<T>? by lazy {
        ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as? Class<T>
    }

    /**
     * Works only on an instance of a subclass that fixes T to a concrete class, such as the object
     * built by requestCallback.
     */
    fun onJsonSuccess(jsonObject: JSONObject) {

        // Results are posted rather than called directly, so onSuccess runs on the main thread
        // even when the response arrives on another thread.
        val handler = Handler(Looper.getMainLooper())

        if (Empty::class.java == type) {
            handler.post {
                onSuccess(Empty as T)
            }
        } else if (Void::class.java == type || type == null) {
            postError("Error response type cannot be Void or null, if there is no data in the response use Empty instead.")
        } else if (JSONObject::class.java == type) {
            handler.post {
                onSuccess(jsonObject as T)
            }
        } else {
            try {
                // getConstructor throws NoSuchMethodException when the type has no public
                // JSONObject constructor, and that exception sends parsing to the adapter
                // fallback.
                type?.getConstructor(JSONObject::class.java)?.let { constructor ->
                    val returnedObject: T? = constructor.newInstance(jsonObject)
                    returnedObject?.let { returnedObj ->
                        handler.post {
                            onSuccess(returnedObj)
                        }
                    } ?: run {
                        postError("Error creating instance of object using JSONObject, instance is null.")
                    }

                }
            } catch (ex: Exception) {
                // Only a missing constructor leads to the fallback; an exception thrown by the
                // constructor itself is reported as a parse error.
                if (ex is NoSuchMethodException) {
                    handleParsingUsingJSONAdapter(jsonObject)
                } else {
                    postError("Error parsing json on class type: $type", ex)
                }
            }
        }
    }

    private fun handleParsingUsingJSONAdapter(jsonObject: JSONObject) {
        type?.let {
            try {
                // The adapter is looked up in Koin when it is needed, so Koin must be started
                // before any response is parsed.
                val json: JsonAdapter = KoinJavaComponent.getKoin().get()
                val returnedObject: T? = json.fromLeagueApiJson(it, jsonObject.toString())
                if (returnedObject != null) {
                    Handler(Looper.getMainLooper()).post {
                        onSuccess(returnedObject)
                    }
                } else {
                    postError("Error creating instance of object using Moshi, instance is null.")
                }
            } catch (ex: Exception) {
                postError(
                    "Error! Unable to parse object! Non Void RequestCallback method onJsonSuccess only valid when " +
                            "generic type include a constructor accepting type JSONObject,  or if the class is parsable using Moshi. " +
                            "Class type: $type", ex)
            }
        } ?: postError("Type in RequestCallback was changed to null")
    }

    /**
     * Logs on the calling thread, then posts onFailure so that failures, like successes, reach the
     * subclass on the main thread.
     */
    private fun postError(errorMessage: String, ex: Throwable? = null) {
        val logger: Logger = KoinJavaComponent.getKoin().get()
        logger.e(TAG, "$errorMessage: $ex")
        Handler(Looper.getMainLooper()).post {
            onFailure(errorMessage)
        }
    }

    abstract fun onSuccess(response: T)
    abstract fun onFailure(errorResponse: String?)

    companion object {
        private const val TAG = "RequestCallback"
    }
}

/**
 * Because T is reified, each call site creates its own anonymous subclass with the concrete type
 * argument, and that argument is what the type lookup reads. A null error message is passed on as
 * an empty string.
 */
inline fun <reified T> requestCallback(crossinline callback: (Outcome<T>) -> Unit): RequestCallback<T> =
    object : RequestCallback<T>() {
        override fun onSuccess(response: T) = callback(Success(response))
        override fun onFailure(errorResponse: String?) = callback(Failure(errorResponse ?: ""))
    }
