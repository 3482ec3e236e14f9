/*
 * Holds a postal address and checks whether it is complete and whether it counts as Canadian.
 */
package life.league.core.model.user

import java.util.Locale

data class Location(
    var address1: String = "",
    var address2: String? = null,
    var city: String = "",
    var province: String = "",
    var country: String = "",
    var postalCode: String = "",
    var name: String = "",
) {
    fun isSet(): Boolean {
        return address1.isNotEmpty() &&
                city.isNotEmpty() &&
                country.isNotEmpty() &&
                postalCode.isNotEmpty()
    }

    /**
     * A blank country counts as Canada; otherwise the uppercased value must start with Canada's
     * code, so "ca" or "Canada" both match.
     */
    fun isCanada(): Boolean {
        return country.isBlank() || country.uppercase().startsWith(Locale.CANADA.country)
    }
}
