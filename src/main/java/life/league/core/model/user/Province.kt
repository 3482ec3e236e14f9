/*
 * Supplies the Canadian province choices as code and label-resource pairs; the private constructor
 * makes getAll the only source of new instances, though the generated copy stays public.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R

@ExposedCopyVisibility
data class Province private constructor(val type: String, @StringRes val name: Int) {
    companion object {
        fun getAll(): List<Province> {
            val provinces = mutableListOf<Province>()
            provinces.add(Province("ON", R.string.ontario))
            provinces.add(Province("AB", R.string.alberta))
            provinces.add(Province("BC", R.string.british_columbia))
            provinces.add(Province("MB", R.string.manitoba))
            provinces.add(Province("NL", R.string.newfoundland_and_labrador))
            provinces.add(Province("NB", R.string.new_brunswick))
            provinces.add(Province("NS", R.string.nova_scotia))
            provinces.add(Province("PE", R.string.pei))
            provinces.add(Province("QC", R.string.quebec))
            provinces.add(Province("SK", R.string.saskatchewan))

            // Sorting by code puts AB first and SK last, so ON, added first, ends up seventh.
            provinces.sortBy { it.type }
            return provinces
        }
    }
}
