/*
 * Builds Retrofit clients. createRestInstance returns a typed API proxy whose JSON goes through
 * Moshi with the null-stripping factory. getGeneralRetrofit returns a bare Retrofit with no
 * converters.
 */
package life.league.networking.utils

import com.squareup.moshi.Moshi
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.StripNullJsonFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RestAPIUtils {

    /**
     * The type is reified so its interface class can be read at the call site without being passed
     * in.
     */
    inline fun <reified RestAPI : Any> createRestInstance(
        baseUrl: String,
        errorBodyClass: Class<*>? = null,
        client: OkHttpClient? = null
    ): RestAPI {
        val moshi: Moshi = Moshi.Builder()
            .add(StripNullJsonFactory()) // strips nulls from serialization
            .build()

        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            addConverterFactory(MoshiConverterFactory.create(moshi))
            // The outcome call adapter is added only when an error body class is given; otherwise
            // Retrofit's default call adapters apply.
            errorBodyClass?.let {
                addCallAdapterFactory(
                    OutcomeAdapterFactory(errorBodyClass)
                )
            }
            // Without a client, Retrofit builds its own default OkHttpClient.
            client?.let {
                client(it)
            }
        }.build().create(RestAPI::class.java)
    }

    /**
     * A plain Retrofit on the given client, for calls that read the raw response body.
     */
    fun getGeneralRetrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).client(client).build()
}
