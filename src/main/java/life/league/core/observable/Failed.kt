/*
 * Error state holding a string resource id or a plain message; getErrorMessage prefers the
 * resource, resolved through the given Context.
 */
package life.league.core.observable

import android.content.Context

data class Failed<T>(private val errorStringRes: Int?) : State<T>() {

    private var errorMessage: String = ""

    constructor(errorMessage: String) : this(null) {
        this.errorMessage = errorMessage
    }

    fun getErrorMessage(context: Context): String {
        return errorStringRes?.let { context.getString(it) } ?: errorMessage
    }
}
