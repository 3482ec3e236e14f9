/*
 * Tries each linker in the order given and returns true at the first that handles the Uri. It
 * returns false if none does or none were supplied.
 */
package life.league.core.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController

class CompositeDeepLinker(private vararg val deepLinkers: DeepLinker) : DeepLinker {
    override fun navigateToDeepLink(context: Context, url: Uri, navController: NavController?): Boolean {
        deepLinkers.forEach { deepLinker ->
            if(deepLinker.navigateToDeepLink(context, url, navController)) return true
        }
        return false
    }
}
