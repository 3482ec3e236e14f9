/*
 * Shows a full-screen offline dialog fragment with an optional title, description and image, a
 * toolbar navigation action that closes it and a try-again button. Resource ids are resolved in
 * onCreateView, and a null id skips its lookup. The companion hooks are shared by every instance:
 * onStart runs onShow, and the button runs the instance listener, then the shared listener, then
 * dismisses. The dismissable flag toggles the visibility of both the toolbar and the button.
 */
package life.league.genesis.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import life.league.genesis.R
import life.league.genesis.databinding.WidgetOfflineDialogBinding
import life.league.genesis.extension.setImageAttrResource
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.toggleGoneVisibility
import androidx.fragment.app.DialogFragment

class OfflineDialog(
    private val titleRes: Int? = R.string.something_went_wrong,
    private val descriptionRes: Int? = R.string.there_was_a_problem_loading_data_check_your_internet_and_try_again,
    private val drawableRes: Int? = R.attr.drawable_offline_error,
    private val dismissable: Boolean = true,
    private val onDismissListener: (() -> Unit)? = null,
    private val onTryAgainListener: (() -> Unit)? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment starts again, so onShow can fire more than once for
        // one dialog.
        onShow?.invoke()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = WidgetOfflineDialogBinding.inflate(inflater)
        // A null id passes null to setTextAndVisibility instead of calling getString.
        binding.message.setTextAndVisibility(titleRes?.let { getString(it) })
        binding.description.setTextAndVisibility(descriptionRes?.let { getString(it) })
        drawableRes?.let { binding.image.setImageAttrResource(it) }
        binding.toolbar.setNavigationOnClickListener {
            onDismissListener?.invoke()
            dismiss()
        }
        // The click view is passed to the shared listener before dismiss runs.
        binding.button.setOnClickListener {
            onTryAgainListener?.invoke()
            onButtonClicked?.onClick(it)
            dismiss()
        }

        binding.toolbar.toggleGoneVisibility(dismissable)
        binding.button.toggleGoneVisibility(dismissable)
        return binding.root
    }

    companion object {
        // global actions and will apply to every dialog that shows up
        var onShow: (() -> Unit)? = null
        /**
         * As companion fields, these outlive any single dialog until they are reassigned, and
         * setting them to null stops them.
         */
        var onButtonClicked: View.OnClickListener? = null
    }
}
