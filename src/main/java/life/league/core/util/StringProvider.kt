package life.league.core.util

import android.content.res.Resources
import android.text.Spanned
import androidx.annotation.StringRes
import life.league.core.extension.fromHtml

/**
 * Reads strings from [resources], so view models can format text without holding a Context.
 */
class StringProvider(private val resources: Resources) {

    fun getString(@StringRes id: Int): String = resources.getString(id)

    /**
     * formatArgs fill the resource's format placeholders in order.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = resources.getString(id, *formatArgs)

    /**
     * Markup in the resource text becomes spans.
     */
    fun getStringFromHtml(@StringRes id: Int): Spanned = resources.getString(id).fromHtml()
}
