package life.league.roadrunner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.util.AccountUtils
import org.koin.core.Koin

/** The resumed fragment of type [F] in [activity], nested ones and dialogs included. */
inline fun <reified F : Fragment> shown(activity: FragmentActivity): F? =
    generateSequence(activity.supportFragmentManager.fragments.toList()) { level ->
        level.flatMap { it.childFragmentManager.fragments }.takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<F>().firstOrNull { it.isResumed }

/** Clicks the view with [id] in this fragment's view. */
fun Fragment.click(id: Int) {
    requireView().findViewById<View>(id).performClick()
}

/** Whether a shown text view under this view reads [text]. */
fun View.showsText(text: CharSequence): Boolean = when {
    // A hidden view hides its whole subtree, so the search stops there.
    visibility != View.VISIBLE -> false
    // Compared as strings because the text may be styled.
    this is TextView -> this.text.toString() == text.toString()
    this is ViewGroup -> (0 until childCount).any { getChildAt(it).showsText(text) }
    else -> false
}

/**
 * The signed-in user answered the privacy-lock offer (declined) and the app was unlocked earlier
 * in this process: the start asks for no privacy-lock prompt (which ends the session on a device
 * without a screen lock) and offers the lock no more.
 */
fun Koin.unlocked() {
    get<PrivacyLockUtils>().apply {
        shouldShowPromptOnAppStart = false
        // Needs a signed-in user; userId!! throws otherwise, so call signedIn() first.
        setOptToUnlockWithDeviceSecurity(get<AccountUtils>().userId!!, false)
    }
}

/** Every view under this view, itself included. */
fun View.tree(): List<View> = listOf(this) + (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList())

/** Every view of type [V] under this view, itself included. */
inline fun <reified V : View> View.all(): List<V> = tree().filterIsInstance<V>()

/** Taps the view with [id] in this fragment's view where it takes clicks (a genesis row takes them on its content). */
fun Fragment.tap(id: Int) {
    // Checks the row itself first, then its children. first() throws if nothing in the subtree
    // takes clicks.
    requireView().findViewById<View>(id).tree().first { it.hasOnClickListeners() }.performClick()
}
