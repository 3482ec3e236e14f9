/*
 * Builds an AppCompat AlertDialog around a custom inflated view. The Builder creates the dialog at
 * once in init and wires the button and dismiss events to stored callbacks. Those callbacks are
 * read only when an event happens, so setters may run in any order before show. A click runs its
 * callback first, then dismisses unless that button's shouldDismiss is false. show hides a blank
 * cancel button before displaying.
 */
package life.league.genesis.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import life.league.genesis.databinding.WidgetAlertDialogBinding

class Dialog {
    class Builder(
        context: Context
    ) {
        /**
         * Created once in init; show displays this same instance and returns nothing, so callers
         * reach it only through the callbacks.
         */
        private val alertDialog: AlertDialog
        private val alertBinding: WidgetAlertDialogBinding =
            WidgetAlertDialogBinding.inflate(LayoutInflater.from(context))

        private var onConfirmClickListener: ((AlertDialog) -> Unit)? = null
        private var shouldDismissConfirm: Boolean = true
        private var onCancelClickListener: ((AlertDialog) -> Unit)? = null
        private var shouldDismissCancel: Boolean = true
        private var onDismissListener: ((AlertDialog) -> Unit)? = null

        init {
            alertDialog = AlertDialog
                .Builder(context)
                .setView(alertBinding.root)
                .create()

            // The callback runs while the dialog is still showing; with shouldDismiss false, the
            // dialog stays open unless the callback dismisses it.
            alertBinding.confirm.setOnClickListener {
                onConfirmClickListener?.invoke(alertDialog)
                if(shouldDismissConfirm) {
                    alertDialog.dismiss()
                }
            }
            alertBinding.cancel.setOnClickListener {
                onCancelClickListener?.invoke(alertDialog)
                if(shouldDismissCancel) {
                    alertDialog.dismiss()
                }
            }
            // This runs for every dismissal, including those triggered by the two buttons above.
            alertDialog.setOnDismissListener {
                onDismissListener?.invoke(alertDialog)
            }
        }

        fun setTitle(title: String) = this.apply {
            alertBinding.title.text = title
        }

        fun setMessage(message: String) = this.apply {
            alertBinding.message.text = message
        }

        /**
         * False stops back-press and outside-touch dismissal; the buttons still dismiss according
         * to their flags.
         */
        fun setCancellable(cancellable: Boolean) = this.apply {
            alertDialog.setCancelable(cancellable)
        }

        fun setConfirmButton(
            text: String,
            @ColorInt textColor: Int? = null,
            shouldDismiss: Boolean = true,
            onConfirmClickListener: ((AlertDialog) -> Unit)? = null
        ) = this.apply {
            alertBinding.confirm.text = text
            // A null color keeps the color the layout gives the button.
            textColor?.let { alertBinding.confirm.setTextColor(it) }
            this.onConfirmClickListener = onConfirmClickListener
            this.shouldDismissConfirm = shouldDismiss
        }

        fun setCancelButton(
            text: String,
            @ColorInt textColor: Int? = null,
            shouldDismiss: Boolean = true,
            onCancelClickListener: ((AlertDialog) -> Unit)? = null
        ) = this.apply {
            alertBinding.cancel.text = text
            textColor?.let { alertBinding.cancel.setTextColor(it) }
            this.onCancelClickListener = onCancelClickListener
            this.shouldDismissCancel = shouldDismiss
        }

        fun setOnDismissListener(onDismissListener: (AlertDialog) -> Unit) = this.apply {
            this.onDismissListener = onDismissListener
        }

        fun show() = alertDialog.apply {
            // Checked at show time, so blank text such as setCancelButton(" ") removes the cancel
            // button and its callback can never fire.
            if (alertBinding.cancel.text.isBlank()) {
                alertBinding.cancel.visibility = View.GONE
                // With cancel gone, confirm's end margin is set to zero.
                alertBinding.confirm.layoutParams =
                    (alertBinding.confirm.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd = 0
                    }
            }
        }.show()
    }
}
