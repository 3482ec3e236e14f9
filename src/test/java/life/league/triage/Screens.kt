package life.league.triage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.settings.CoreSettings
import life.league.health.settings.HealthSettings

/** The texts shown under this view, in layout order. */
fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

private fun View.findShownText(text: String): TextView? = when {
    !isShown -> null
    this is TextView -> takeIf { it.text.toString() == text }
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findShownText(text) }.firstOrNull()
    else -> null
}

/** Taps the shown text [text] as a user would: the nearest view around it that listens for clicks. */
fun View.clickText(text: String) {
    var view: View? = findShownText(text) ?: throw AssertionError("'$text' is not shown; shown: ${shownTexts()}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    (view ?: throw AssertionError("'$text' cannot be tapped")).performClick()
}

/**
 * The device state of a user who answered the unlock prompt (no device unlock) and used the app a
 * moment ago, so that the privacy lock neither asks again nor signs them out on start.
 */
fun PrivacyLockUtils.answeredAndRecentlyUsed(userId: String) {
    setOptToUnlockWithDeviceSecurity(userId, false)
    shouldShowPromptOnAppStart = false
}

/**
 * The feature modules' process-wide settings, which the app's start points at the stand-in: saved
 * before an app test class and put back after it, so that later classes see what they expect.
 */
object ModuleSettings {
    private var appHost: String? = null
    private var internalBaseUrl = ""
    private var pointsSystem = HealthSettings.pointsSystem

    fun save() {
        appHost = CoreSettings.appHost
        internalBaseUrl = HealthSettings.internalBaseUrl
        pointsSystem = HealthSettings.pointsSystem
    }

    fun restore() {
        CoreSettings.appHost = appHost
        HealthSettings.internalBaseUrl = internalBaseUrl
        HealthSettings.pointsSystem = pointsSystem
    }
}
