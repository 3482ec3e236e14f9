package life.league.roadrunner.model

import com.squareup.moshi.JsonClass

/**
 * Info for PCInsider members.
 *
 * @param active `true` if this member is currently an PCInsider
 */
@JsonClass(generateAdapter = true)
data class PcInsider(
  val active: Boolean = false
)
