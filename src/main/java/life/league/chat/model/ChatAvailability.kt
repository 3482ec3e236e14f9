/*
 * Parcelable label paired with an availability-hour string, storable in a Bundle.
 */
package life.league.chat.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatAvailability(
    val label: String,
    val availabilityHour: String,
) : Parcelable
