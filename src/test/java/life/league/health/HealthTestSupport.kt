package life.league.health

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.time.Duration
import life.league.core.privacylock.PrivacyLockUtils
import life.league.genesis.widget.button.Button
import life.league.roadrunner.AppTest
import life.league.roadrunner.main.MainActivity
import org.junit.After
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The health jobs from the app's start: the signed-in user at home, and the screens that the
 * app's navigation opens from there.
 */
abstract class HealthAppTest : AppTest() {

    private val opened = mutableListOf<ActivityController<*>>()

    /** Screens left open would keep listening on the process-wide EventBus. */
    @After
    fun closeScreens() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
    }

    /** The app started by the signed-in user, at its main screen. */
    protected fun home(): MainActivity {
        signedIn()
        // a device without a screen lock: the app's privacy lock is off (on, it would end the
        // session), and the user has already answered its prompt
        koin.loadModules(listOf(module(override = true) { single { PrivacyLockUtils(androidContext(), false) } }))
        koin.get<PrivacyLockUtils>().setOptToUnlockWithDeviceSecurity("user-1", false)
        val activity = startApp()
        waitUntil("main screen") { activity.findViewById<View>(life.league.roadrunner.R.id.bottom_nav) != null }
        return activity
    }

    /** Runs the screen [intent] names, as the host would after it was started. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()
    }

    /** Runs the screen that [from] starts next (some start it once the server answers). */
    protected fun <T : Activity> next(from: Activity): T {
        waitUntil("a screen started") { shadowOf(from).peekNextStartedActivity() != null }
        return open(shadowOf(from).nextStartedActivity)
    }

    /** Follows an app link through the app's navigation and runs the screen it starts. */
    protected fun <T : Activity> Activity.follow(link: String): T {
        (this as life.league.core.base.RootActivity).navigateToDeeplink(link, false, false)
        return next(this)
    }
}

/** Runs the main looper until the condition holds (replies come from the stand-in server). */
fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // the clock moves too, so the screens' delayed steps run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** Every shown text under the view, genesis buttons included. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is Button -> listOf(getText().toString())
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Taps the shown text under the view, as a finger on it would reach the nearest clickable view. */
fun View.tap(text: String) {
    fun find(view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var target = find(this) ?: return fail("no \"$text\" shown")
    while (!target.isClickable) target = target.parent as? View ?: return fail("\"$text\" can't be tapped")
    target.performClick()
}

/** Writes the object with Java serialization, as a Serializable Intent extra is, and reads it back. */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> T.serializedAndRead(): T {
    val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(this) } }.toByteArray()
    return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as T
}
