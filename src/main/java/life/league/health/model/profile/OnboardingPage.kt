/*
 * Describes one onboarding page as parsed from JSON by Moshi's generated adapters, with snake_case
 * keys mapped to the Kotlin properties and a nested block of extra info holding an optional call
 * to action and a list of content items.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Every property has a default, so a key missing from the JSON falls back to an empty string, an
 * empty list or an empty AdditionalInfo.
 */
@JsonClass(generateAdapter = true)
data class OnboardingPage(
    val title: String = "",
    @Json(name = "image_id")
    val imageId: String = "",
    @Json(name = "eyebrow_headline")
    val headline: String = "",
    val description: String = "",
    @Json(name = "additional_info")
    val additionalInfo: AdditionalInfo = AdditionalInfo()
) : Serializable {

    /**
     * Every nested type also implements Serializable, because Java serialization of a page writes
     * these objects too and would throw on a non-serializable one.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalInfo(
        val title: String = "",
        val subtitle: String = "",
        val cta: CTA? = null,
        @Json(name = "content")
        val content: List<Content> = emptyList()
    ) : Serializable {

        @JsonClass(generateAdapter = true)
        data class CTA(val text: String = "", val url: String = "") : Serializable

        @JsonClass(generateAdapter = true)
        data class Content(
            val title: String = "",
            val description: String = "",
            @Json(name = "icon_id") val iconId: String = ""
        ) : Serializable

    }
}
