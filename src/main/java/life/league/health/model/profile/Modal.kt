/*
 * Model that pairs a button with an info block under an id.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Missing keys give an empty id plus default Button and Info instances.
 */
@JsonClass(generateAdapter = true)
data class Modal(
    val id: String = "",
    val button: Button = Button(),
    val info: Info = Info()
): Serializable
