/*
 * Builds and shows an AlertDialog around an inflated info layout through a chained builder. The
 * constructor inflates the layout, creates the dialog and wires the close and action buttons to
 * listener fields that later setters fill, so the setters can be called in any order before show.
 * Each text setter hands its string to setTextAndVisibility on one view and returns the builder.
 */
package life.league.genesis.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import life.league.genesis.databinding.WidgetInfoDialogBinding
import life.league.genesis.extension.setTextAndVisibility

class InfoDialog {
    class Builder(context: Context) {
        private val alertBinding = WidgetInfoDialogBinding.inflate(LayoutInflater.from(context))
        private val alertDialog: AlertDialog
        /**
         * These fields are read at click time rather than when the buttons are wired in init, so a
         * listener set later still takes effect.
         */
        private var onCloseClickListener: (() -> Unit)? = null
        private var actionClickListener: (() -> Unit)? = null

        init {
            val alert = AlertDialog.Builder(context)
            alert.setView(alertBinding.root)
            alertDialog = alert.create()
            // Close runs the optional listener first and then dismisses the dialog.
            alertBinding.close.setOnClickListener {
                onCloseClickListener?.invoke()
                alertDialog.dismiss()
            }
            // The action button only runs its listener and leaves the dialog open.
            alertBinding.action.setOnClickListener {
                actionClickListener?.invoke()
            }
        }

        fun setTitle(title: String): Builder {
            alertBinding.title.setTextAndVisibility(title)
            return this
        }

        fun setSubTitle(subTitle: String): Builder {
            alertBinding.subtitle.setTextAndVisibility(subTitle)
            return this
        }

        fun setSubTitleTwo(subTitle: String): Builder {
            alertBinding.subtitle2.setTextAndVisibility(subTitle)
            return this
        }

        fun setMessage(message: String): Builder {
            alertBinding.message.setTextAndVisibility(message)
            return this
        }

        fun setMessageTwo(message: String): Builder {
            alertBinding.message2.setTextAndVisibility(message)
            return this
        }

        /**
         * Both parameters have defaults, so a call with no arguments clears the action listener
         * and passes an empty string to the button's text.
         */
        fun setAction(text: String = "", actionClickListener: (() -> Unit)? = null): Builder {
            this.actionClickListener = actionClickListener
            alertBinding.action.setTextAndVisibility(text)
            return this
        }

        fun setCloseClickListener(onCloseClickListener: (() -> Unit)? = null): Builder {
            this.onCloseClickListener = onCloseClickListener
            return this
        }

        /**
         * The builder holds the one AlertDialog created in init, so repeated calls show that same
         * dialog.
         */
        fun show() {
            alertDialog.show()
        }
    }
}
