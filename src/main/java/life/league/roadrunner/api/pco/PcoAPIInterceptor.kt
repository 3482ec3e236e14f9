package life.league.roadrunner.api.pco

import life.league.core.util.Log
import life.league.roadrunner.util.PcoAccountUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.KoinComponent
import org.koin.core.get

object PcoAPIInterceptor: KoinComponent {
    // Looked up on each request: this object outlives an application whose Koin graph is restarted
    private val pcoAccountUtils: PcoAccountUtils get() = get()
    private const val TAG = "PcoAPIInterceptor"
    private const val API_KEY_NAME = "x-lcl-apikey"
    private const val AUTHORIZATION_NAME = "Authorization"

    /**
     * A new client and TokenAuthenticator are built per call, so the set of refreshed headers is
     * not shared between clients.
     */
    fun getHttpClient(apikey: String): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .authenticator(TokenAuthenticator(apikey))

        // Add logging
        builder.addInterceptor(getLogger())

        // Auth is added to the request headers in an interceptor. In case of 401 error, the
        // Authenticator kicks in and coordinates with the refresh token approach.
        builder.addInterceptor(Interceptor { chain ->
            val authToken = pcoAccountUtils.accessToken
            val newRequest: Request = chain.request().newBuilder()
                .header(API_KEY_NAME, apikey)
                .header(AUTHORIZATION_NAME, "Bearer $authToken")
                .build()
            chain.proceed(newRequest)
        })

        return builder.build()
    }

    private fun getLogger(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
            Log.v(TAG, it)
        })
        // BODY level logs full payloads, so the credential headers are redacted below.
        logger.level = HttpLoggingInterceptor.Level.BODY
        logger.redactHeader(API_KEY_NAME)
        logger.redactHeader(AUTHORIZATION_NAME)
        return logger
    }
}
