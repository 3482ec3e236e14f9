/*
 * CompositeDeepLinker treats true as handled and stops trying further linkers.
 */
package life.league.core.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController

interface DeepLinker {
    fun navigateToDeepLink(context: Context, url: Uri, navController: NavController? = null): Boolean
}
