/*
 * Shows a permission prompt whose image, title, description and button labels come from a Bundle
 * built by getBundle, and reports the user's choice through a view model shared with the host
 * activity. onCreateView inflates the binding, reads each argument with a fallback and passes them
 * to setupViews, which fills the views and wires both buttons. Accept calls onAction(true) and
 * decline calls onAction(false); the owner of the shared view model has to assign onAction first,
 * because the default handler ignores the call.
 */
package life.league.core.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import life.league.core.base.RootFragment
import life.league.core.databinding.FragmentPermissionBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PermissionFragment : RootFragment() {
    companion object {
        private const val EXTRA_IMAGE = "image"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DESCRIPTION = "description"
        private const val EXTRA_ACCEPT_BUTTON_TEXT = "accept_button_text"
        private const val EXTRA_DECLINE_BUTTON_TEXT = "decline_button_text"

        fun getBundle(
            @DrawableRes image: Int?,
            title: String,
            description: String,
            acceptButtonText: String,
            declineButtonText: String
        ): Bundle {
            return Bundle().apply {
                // The image key is written only when an image is given, so a null image leaves it
                // absent and onCreateView falls back to -1.
                image?.let {
                    putInt(EXTRA_IMAGE, it)
                }
                putString(EXTRA_TITLE, title)
                putString(EXTRA_DESCRIPTION, description)
                putString(EXTRA_ACCEPT_BUTTON_TEXT, acceptButtonText)
                putString(EXTRA_DECLINE_BUTTON_TEXT, declineButtonText)
            }
        }
    }

    private lateinit var binding: FragmentPermissionBinding
    private val viewModel: PermissionViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionBinding.inflate(inflater, container, false)
        // An absent image key reads as -1, which is turned into null so setupViews skips the
        // image; for example getBundle(null, ...) stores no key, giving -1 and then null.
        val image = arguments?.getInt(EXTRA_IMAGE, -1)?.let {
            if (it == -1) null
            else it
        }
        val title = arguments?.getString(EXTRA_TITLE) ?: ""
        val description = arguments?.getString(EXTRA_DESCRIPTION) ?: ""
        val acceptButtonText = arguments?.getString(EXTRA_ACCEPT_BUTTON_TEXT) ?: ""
        val declineButtonText = arguments?.getString(EXTRA_DECLINE_BUTTON_TEXT) ?: ""
        setupViews(image, title, description, acceptButtonText, declineButtonText)
        return binding.root
    }

    private fun setupViews(
        image: Int?,
        title: String,
        description: String,
        acceptButtonText: String,
        declineButtonText: String
    ) {
        image?.let {
            binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, it))
        }
        binding.header.run {
            setHeaderText(title)
            setDescriptionText(description)
            setActionIconRes(null)
        }
        binding.accept.setText(acceptButtonText)
        binding.decline.setText(declineButtonText)
        // These lambdas read onAction at click time, so a handler assigned after the view is built
        // still receives the choice.
        binding.accept.setOnClickListener { viewModel.onAction(true) }
        binding.decline.setOnClickListener { viewModel.onAction(false) }
    }
}
