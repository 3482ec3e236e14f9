/*
 * Shows a bottom sheet with a title, description, optional image, one action button and a close
 * control. A nested Builder writes straight into one dialog instance's private fields, and
 * onCreateView copies those fields into the inflated binding, so every setter has to run before
 * the sheet's view is created. Pressing the action button runs the action listener and clears the
 * cancelled flag before dismissing. Any other dismissal, including the close control, leaves the
 * flag set, so onDismiss reports it to the cancel listener.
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
import life.league.genesis.databinding.WidgetSingleActionBottomSheetDialogBinding
import life.league.genesis.extension.setImageDrawableAndVisibility

class SingleActionBottomSheetDialog @Deprecated(
    "Don't contruct SingleActionBottomSheetDialog directly," +
        " use .Builder().Show() instead."
) constructor() :
    BottomSheetDialogFragment() {

    private lateinit var binding: WidgetSingleActionBottomSheetDialogBinding
    private var title: String? = null
    private var description: String? = null
    private var image: Drawable? = null
    private var buttonText: CharSequence = ""
    private var onActionClickListener: View.OnClickListener? = null
    private var onCancelledListener: View.OnClickListener? = null
    /**
     * Starts true so that every dismissal counts as a cancel; only the action button's click
     * handler sets it to false.
     */
    private var isCancelled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WidgetSingleActionBottomSheetDialogBinding.inflate(inflater)

        binding.title.text = title
        binding.description.text = description
        binding.image.setImageDrawableAndVisibility(image)
        binding.button.setText(buttonText)

        binding.close.setOnClickListener { dismiss() }
        binding.button.setOnClickListener {
            onActionClickListener?.onClick(it)
            // Cleared after the action listener runs but before dismiss, so onDismiss sees false
            // and skips the cancel listener.
            isCancelled = false
            dismiss()
        }

        return binding.root
    }

    /**
     * Runs for every dismissal path (close control, action button, back press or outside tap),
     * which is why the isCancelled flag decides whether to notify.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isCancelled) {
            // The sheet's root view is passed as the click argument.
            onCancelledListener?.onClick(binding.root)
        }
    }

    class Builder {
        /**
         * Each Builder creates and holds a single dialog styled with the library's bottom sheet
         * theme, and every setter below mutates that instance directly.
         */
        private val singleActionBottomSheetDialog: SingleActionBottomSheetDialog =
            SingleActionBottomSheetDialog().apply {
                setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
            }

        fun setTitle(title: String) = apply {
            singleActionBottomSheetDialog.title = title
        }

        fun setDescription(description: String) = apply {
            singleActionBottomSheetDialog.description = description
        }

        fun setImage(image: Drawable?) = apply {
            singleActionBottomSheetDialog.image = image
        }

        fun setButtonText(buttonText: CharSequence) = apply {
            singleActionBottomSheetDialog.buttonText = buttonText
        }

        fun setOnActionClickListener(actionListener: View.OnClickListener) = apply {
            singleActionBottomSheetDialog.onActionClickListener = actionListener
        }

        fun setOnCancelledListener(onCancelledListener: View.OnClickListener) = apply {
            singleActionBottomSheetDialog.onCancelledListener = onCancelledListener
        }

        /**
         * The tag goes to the FragmentManager unchanged and may be null.
         */
        fun show(fragmentManager: FragmentManager, tag: String? = null) {
            singleActionBottomSheetDialog.show(fragmentManager, tag)
        }
    }
}
