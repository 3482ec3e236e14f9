/*
 * Shows a full-screen dialog fragment with an image, title, description, tagline and caption taken
 * from constructor values, and one button per entry in the actions list. Callers fill actions
 * before the view is created, because onCreateView reads the list once and builds the buttons from
 * it. onCreate applies the full-screen style and onStart stretches the window to fill the screen.
 */
package life.league.genesis.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import life.league.genesis.R
import life.league.genesis.databinding.WidgetFullScreenAlertDialogBinding
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.widget.button.Button
import androidx.fragment.app.DialogFragment

class FullScreenAlertDialog(
    val title: String = "",
    val description: String = "",
    val tagline: String = "",
    val caption: String = "",
    var imageContentId: String = ""
) : DialogFragment() {
    /**
     * Only onCreateView reads this list, so entries added after the view is built get no button
     * until the view is created again.
     */
    val actions: MutableList<Action> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)
    }

    override fun onStart() {
        super.onStart()
        // The dialog and window are null-checked, and the layout is set on every start, so the
        // window fills both dimensions each time the fragment starts.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = WidgetFullScreenAlertDialogBinding.inflate(inflater)

        binding.image.loadContent(imageContentId)
        binding.title.text = title
        binding.description.text = description
        binding.tagline.setTextAndVisibility(tagline)
        binding.caption.setTextAndVisibility(caption)

        // buttons are added in reverse order of the actions list
        actions.asReversed().forEach { action ->
            val button = Button(binding.root.context)
            // Primary actions get button style 0 and all others style 2.
            button.setButtonStyle(if (action.isPrimary) 0 else 2)
            button.setText(action.text)
            // Each button spans the full width, is 48dp tall converted to pixels, and gets a top
            // margin read from the spacing_half theme attribute.
            button.layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, binding.root.context.dpToPx(48))
                .also { it.topMargin = binding.root.context.getDimensionPixelSizeFromAttr(R.attr.spacing_half) }
            button.setOnClickListener(action.onActionClickListener)
            binding.buttonContainer.addView(button)
        }
        return binding.root
    }

    data class Action(val text: String, val isPrimary: Boolean, val onActionClickListener: View.OnClickListener)
}
