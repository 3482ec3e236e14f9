/*
 * Shows a themed bottom sheet with an optional title and one tappable row per action. The Builder
 * creates a single dialog up front and writes the title, actions and cancel listener straight into
 * its private fields before show. onCreateView later reads those fields and inflates one row per
 * action, in the order addAction was called. Tapping a row runs that action's listener and then
 * dismisses the sheet, while cancelling the sheet runs the cancel listener instead.
 */
package life.league.genesis.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.R
import life.league.genesis.databinding.WidgetActionBottomSheetDialogBinding
import life.league.genesis.databinding.WidgetBottomSheetOptionBinding

class ActionBottomSheetDialog private constructor() : BottomSheetDialogFragment() {

    private lateinit var binding: WidgetActionBottomSheetDialogBinding

    private var title: String? = null

    private var actions = arrayListOf<Action>()

    private var cancelListener: (() -> Unit)? = null

    data class Action(
        var thumbnail: Drawable? = null,
        var name: String,
        var actionListener: () -> Unit,
    )

    class Builder {
        /**
         * Each Builder owns exactly one dialog instance, so every setter and show call on the same
         * Builder acts on that same fragment.
         */
        private val actionBottomSheetDialog =
            ActionBottomSheetDialog().apply {
                setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
            }

        fun setTitle(title: String) = apply {
            actionBottomSheetDialog.title = title
        }

        fun addAction(action: Action) = apply {
            actionBottomSheetDialog.actions.add(action)
        }

        /**
         * Replaces any listener set earlier, and passing null clears it.
         */
        fun addOnCancelListener(cancelListener: (() -> Unit)?) = apply {
            actionBottomSheetDialog.cancelListener = cancelListener
        }

        fun show(fragmentManager: FragmentManager, tag: String? = null) {
            actionBottomSheetDialog.show(fragmentManager, tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        WidgetActionBottomSheetDialogBinding.inflate(inflater).run {
            binding = this

            // A null title leaves the title view showing no text.
            name.text = title

            // The qualified this is needed because the binding also has an actions property (the
            // row container), which would otherwise shadow the list of actions.
            this@ActionBottomSheetDialog.actions.forEach {
                // Passing true attaches each row to the container as soon as it is inflated.
                WidgetBottomSheetOptionBinding.inflate(inflater, binding.actions, true).run {
                    name.text = it.name
                    thumbnail.setImageDrawable(it.thumbnail)
                    actionContainer.setOnClickListener { _ ->
                        it.actionListener()
                        // The listener runs before dismiss, so a tapped row does not reach
                        // onCancel.
                        dismiss()
                    }
                }
            }

            return binding.root
        }
    }

    /**
     * Runs only when the sheet is cancelled, for example by the back button or a touch outside it.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        cancelListener?.invoke()
    }
}
