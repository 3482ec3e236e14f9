/*
 * Activity helpers that set the status bar color from a theme attribute, a color resource or a raw
 * color. All three end in one routine that paints the window's bar and, from API 23 (M) on, picks
 * light or dark icons. Also hides the keyboard and checks whether a fragment commit is allowed.
 */
package life.league.genesis.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

fun Activity.setStatusBarColorAttr(@AttrRes attrResId: Int, isDarkColor: Boolean) {
    setStatusBarColor(getColorFromAttr(attrResId), isDarkColor)
}

fun Activity.setStatusBarColorRes(@ColorRes colorResId: Int, isDarkColor: Boolean) {
    setStatusBarColor(ContextCompat.getColor(this, colorResId), isDarkColor)
}

fun Activity.setStatusBarColor(@ColorInt color: Int, isDarkColor: Boolean) {
    val window = this.window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color

    // Below M the color is still applied, but the icon contrast flag is left untouched.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }

    if (isDarkColor) {
        // On a dark background, clear only the light-status-bar bit so the icons stay light. The
        // mask keeps every other visibility bit.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun AppCompatActivity.hideKeyboard() {
    findViewById<View>(android.R.id.content)?.let {
        hideKeyboard(it.windowToken)
    }
}

/**
 * False once the fragment manager has saved state or the activity is finishing.
 */
val AppCompatActivity.isSafeForFragmentTransaction: Boolean
    get() = !supportFragmentManager.isStateSaved && !isFinishing
