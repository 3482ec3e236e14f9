/*
 * Closed set of requests: directions, a deep link Uri, back, or back to a destination id.
 */
package life.league.core.navigation

import android.net.Uri
import androidx.navigation.NavDirections

sealed class NavigationCommand {
    data class To(val directions: NavDirections): NavigationCommand()
    data class DeepLinkTo(val uri: Uri): NavigationCommand()
    object Back: NavigationCommand()
    data class BackTo(val destinationId: Int): NavigationCommand()
}
