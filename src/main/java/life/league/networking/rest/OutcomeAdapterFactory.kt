/*
 * Adapts Retrofit methods declared as Call<Outcome<T>> so their results come back as Outcome
 * values instead of error callbacks. get accepts only that shape and tells Retrofit to parse the
 * body as T. OutcomeCall wraps the real call and passes every response through toOutcome.
 */
package life.league.networking.rest

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit services return Outcome<T> (suspend funs): a successful response becomes
 * Success(body), an error response or a failed call becomes Failure(error body or message).
 */
class OutcomeAdapterFactory(private val errorBodyClass: Class<*>) : CallAdapter.Factory() {

    /**
     * Returns null, so Retrofit tries other factories, unless the type is Call<Outcome<X>>. A
     * suspend fun's return type reaches this method already wrapped in Call.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val outcomeType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(outcomeType) != Outcome::class.java) return null
        val bodyType = getParameterUpperBound(0, outcomeType as ParameterizedType)
        return object : CallAdapter<Any, Call<Outcome<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Outcome<Any>> = OutcomeCall(call)
        }
    }

    private class OutcomeCall<T : Any>(private val delegate: Call<T>) : Call<Outcome<T>> {

        override fun enqueue(callback: Callback<Outcome<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Every reply, 2xx or not, is delivered through onResponse, so callers never
                    // reach onFailure.
                    callback.onResponse(this@OutcomeCall, Response.success(toOutcome(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // A network or parse error becomes Failure of its message, or of toString when
                    // the message is null.
                    callback.onResponse(this@OutcomeCall, Response.success(Failure(t.message ?: t.toString())))
                }
            })
        }

        /**
         * On this path an IOException from the delegate is thrown rather than turned into Failure.
         */
        override fun execute(): Response<Outcome<T>> = Response.success(toOutcome(delegate.execute()))

        private fun toOutcome(response: Response<T>): Outcome<T> {
            val body = response.body()
            // A 2xx reply with no body, such as a 204, fails too. errorBody() is null in that
            // case, so the text is "HTTP 204 " followed by the status message.
            return if (response.isSuccessful && body != null) Success(body)
            else Failure(response.errorBody()?.string() ?: "HTTP ${response.code()} ${response.message()}")
        }

        /**
         * The copy wraps a clone of the delegate, so a retried call still yields an Outcome.
         */
        override fun clone(): Call<Outcome<T>> = OutcomeCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
