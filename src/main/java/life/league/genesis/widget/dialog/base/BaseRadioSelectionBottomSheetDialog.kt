/*
 * Base for bottom sheets that list selectable options and report the chosen id. onCreateView
 * inflates the sheet, reads any current selection from the fragment arguments, then runs the
 * subclass's init before checking the content, and if no option rows were added the sheet
 * dismisses itself. Each option row is a FilterOptionView whose checkmark reflects whether its id
 * matches the current selection. Tapping a row passes its id to the selection listener and
 * dismisses, while a cancel calls the cancel listener instead.
 */
package life.league.genesis.widget.dialog.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.databinding.WidgetRadioSelectionSheetBinding

abstract class BaseRadioSelectionBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "BaseRadioSelectionBottomSheetDialog"
        const val EXTRA_CURRENT_SELECTION = "current_selection"
    }

    protected var currentSelection: String? = null
    protected lateinit var binding: WidgetRadioSelectionSheetBinding
    private var selectionListener: ((String?) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WidgetRadioSelectionSheetBinding.inflate(inflater)

        arguments?.let {
            if (it.containsKey(EXTRA_CURRENT_SELECTION)) {
                // A key that is present with a null value leaves currentSelection unchanged rather
                // than clearing it.
                it.getString(EXTRA_CURRENT_SELECTION)?.let { currentSelection = it }
            }
        }

        // Runs after currentSelection is read and the binding exists, so addOption calls made here
        // can check the matching row.
        init()

        // dismiss dialog if there are no options to choose from
        if (binding.content.childCount == 0) {
            dismiss()
        }

        return binding.root
    }

    protected abstract fun init()

    fun setOnSelectionListener(selectionListener: ((String?) -> Unit)?) {
        this.selectionListener = selectionListener
    }

    fun setOnCancelListener(cancelListener: (() -> Unit)?) {
        this.cancelListener = cancelListener
    }

    protected fun setTitle(title: String?) {
        binding.title.text = title
    }

    protected fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    /**
     * Called for cancels such as a back press or an outside tap, not when an option click calls
     * dismiss, so a selection never also triggers the cancel listener.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        cancelListener?.invoke()
    }

    protected fun addOption(
        @DrawableRes image: Int?,
        label: String,
        optionId: String?,
        shouldShowChosenOption: Boolean = true
    ) {
        val filterOptionView = FilterOptionView(binding.root.context).apply {
            setText(label)
            setImage(image)
            if (shouldShowChosenOption) {
                // A null id is checked only when nothing is selected. For example, with
                // currentSelection "b", the row with id "b" is checked and the null row is not.
                setChecked(
                    (currentSelection == null && optionId == null) ||
                            (currentSelection != null && currentSelection == optionId)
                )
            } else {
                setChecked(false)
            }
            setOnClickListener {
                selectionListener?.invoke(optionId)
                dismiss()
            }
        }

        binding.content.addView(filterOptionView)
    }
}
