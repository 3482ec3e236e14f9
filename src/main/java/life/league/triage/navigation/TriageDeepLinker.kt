/*
 * Opens the triage screen for a URI whose path is exactly /member/get-care. navigateToDeepLink
 * rebuilds the path, matches it against the Triage pattern, launches TriageActivity with a
 * slide-up transition and returns true; any other path returns false with no side effects.
 */
package life.league.triage.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.navigation.NavController
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.triage.R
import life.league.triage.triage.TriageActivity

class TriageDeepLinker : DeepLinker {

    sealed class TriagePaths(path: Regex) : DeepLink(path) {
        object Triage : TriagePaths("^/member/get-care".toRegex()) {
            override val construct: () -> String = { "/member/get-care" }
        }
    }

    override fun navigateToDeepLink(context: Context, url: Uri, navController: NavController?): Boolean {
        // Host and query are ignored: segments [member, get-care] give "/member/get-care".
        // Regex.matches needs the whole string to match, so "/member/get-care/x" is rejected.
        val matchingPath = "/${TextUtils.join("/", url.pathSegments)}"
        when {
            TriagePaths.Triage.path.matches(matchingPath) -> {
                context.startActivity(Intent(context, TriageActivity::class.java))
                val activity = context as? Activity
                // The transition is applied only when the context is an Activity; otherwise it is
                // skipped and the launch still counts as handled.
                activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                return true
            }
        }
        return false
    }
}
