/*
 * Shows a themed bottom sheet with a close button, wrapping a view the caller supplies. The
 * Builder creates the dialog and stores the view in its field. onCreateView then inflates the
 * frame, makes the close button dismiss the sheet, and adds the stored view if one was set.
 */
package life.league.genesis.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.R
import life.league.genesis.databinding.WidgetBottomSheetDialogBinding

class BottomSheetDialog private constructor() : BottomSheetDialogFragment() {

    private var contentView: View? = null

    class Builder {
        private val actionBottomSheetDialog =
            BottomSheetDialog().apply {
                setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
            }

        fun setContentView(contentView: View) = apply {
            actionBottomSheetDialog.contentView = contentView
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
        // The container is passed for layout parameters only, and the fragment attaches the root
        // view itself.
        WidgetBottomSheetDialogBinding.inflate(inflater, container, false).run {
            close.setOnClickListener {
                dismiss()
            }

            // If no content view was set, the sheet shows only the frame and the close button.
            contentView?.let {
                // Any layout params the caller set are overwritten with full width and
                // wrap-content height. The view must not already have a parent, because addView
                // throws in that case.
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layout_2.addView(it)
            }

            return root
        }
    }
}
