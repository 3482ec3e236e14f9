package life.league.marketplace

import android.content.Context

/**
 * The object the shop page reaches as window.NativeAndroid. The app's code calls none of its
 * methods, so it holds only the context it is given.
 */
class WebAppInterface(private val context: Context?)
