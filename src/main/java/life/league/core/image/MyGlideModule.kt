/*
 * Glide app module, read once by Glide at setup, that sends every GlideUrl request through the
 * HTTP call factory owned by ContentAPI, looked up from Koin.
 */
package life.league.core.image

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

import life.league.networking.content.ContentAPI

import okhttp3.Call

import org.koin.core.KoinComponent
import org.koin.core.get

@GlideModule
class MyGlideModule : AppGlideModule(), KoinComponent {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val httpClient: Call.Factory = get<ContentAPI>().httpClient
        // replace removes the default GlideUrl-to-InputStream loader, so every content URL built
        // by CoreImageLoader uses this client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(httpClient),
        )
    }
}
