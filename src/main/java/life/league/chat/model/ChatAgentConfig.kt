/*
 * Parcelable button and deployment ids, so the config can travel inside a Bundle.
 */
package life.league.chat.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatAgentConfig(
    val buttonId: String,
    val deploymentId: String,
) : Parcelable
