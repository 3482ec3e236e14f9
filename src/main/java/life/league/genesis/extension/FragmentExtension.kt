/*
 * Fragment versions of the status bar setters. They forward to the host activity and do nothing
 * when it is missing or isn't an AppCompatActivity.
 */
package life.league.genesis.extension

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.setStatusBarColorRes(@ColorRes colorResId: Int, isDarkColor: Boolean) {
    (activity as? AppCompatActivity)?.setStatusBarColorRes(colorResId, isDarkColor)
}

fun Fragment.setStatusBarColorAttr(@AttrRes attrResId: Int, isDarkColor: Boolean) {
    (activity as? AppCompatActivity)?.setStatusBarColorAttr(attrResId, isDarkColor)
}
