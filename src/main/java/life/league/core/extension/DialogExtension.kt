package life.league.core.extension

import android.content.Context
import life.league.core.R
import life.league.genesis.widget.dialog.Dialog

/**
 * Shows [message] in an error dialog with one OK button; [onDismiss] runs however it closes.
 */
fun Context.displayErrorDialog(message: String, onDismiss: (() -> Unit)? = null) {
    // When onDismiss is null, the listener is still set but does nothing, so closing the dialog
    // has no further effect.
    Dialog.Builder(this)
        .setTitle(getString(R.string.error))
        .setMessage(message)
        .setConfirmButton(getString(R.string.ok))
        .setOnDismissListener { onDismiss?.invoke() }
        .show()
}
