/*
 * Retrofit service that sends a GET to a URL given on each call and returns the raw body.
 */
package life.league.networking.content.actions.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ContentDownloadAPI {
    @GET
    fun downloadContent(@Url endpoint: String): Call<ResponseBody>
}
