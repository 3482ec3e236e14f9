package life.league.roadrunner.model

import com.squareup.moshi.JsonClass

/**
 * Info on if the service is supported in this member's provided region.
 *
 * @param supported `true` if this region, and the member's associated store, is supported by this
 * service
 */
@JsonClass(generateAdapter = true)
data class RegionSupport(
  val supported: Boolean = false
)
