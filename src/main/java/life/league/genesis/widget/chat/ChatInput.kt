/*
 * Chat message input view that inflates its layout into itself and exposes text, hint, visibility
 * and image attachment as properties that read and write the bound child views. Clicks are passed
 * on to callbacks the caller supplies. Every constructor calls setupViews, which must run before
 * any property touches binding, because binding is lateinit. Whenever the typed text changes or an
 * image is set or cleared, the send button's alpha is animated between half and full opacity. On
 * send, onSendClickListener runs before the text is cleared, so the callback can still read text.
 */
package life.league.genesis.widget.chat

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import java.io.File
import life.league.genesis.R
import life.league.genesis.databinding.WidgetChatInputBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadFile

class ChatInput : FrameLayout {
    /**
     * Assigned only in setupViews; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: WidgetChatInputBinding

    var textChangedListener: TextWatcher? = null
        set(value) {
            // Any watcher that was set before is removed, so only the new one, if any, stays
            // attached to the input.
            if (field != null) {
                binding.inputMessage.removeTextChangedListener(field)
            }

            field = value

            value?.let {
                binding.inputMessage.addTextChangedListener(it)
            }
        }

    /**
     * Fragment manager, set by the caller
     */
    var fragmentManager: FragmentManager? = null
    /**
     * The getter trims surrounding whitespace, so typed "  hi " reads back as "hi", and input of
     * only spaces reads as an empty string.
     */
    var text: String
        get() = binding.inputMessage.text.trim().toString()
        set(value) {
            binding.inputMessage.setText(value)
        }

    /**
     * Hint text displayed when there is no input - value type of Int to use `R.string.resource`
     */
    var hint: Int? = null
        set(value) {
            field = value
            // A non-null value is treated as a string resource id; null removes the hint.
            // setInputHint writes the hint directly and does not update this field.
            if (value != null) {
                binding.inputMessage.setHint(value)
            } else {
                binding.inputMessage.hint = null
            }
        }

    companion object {
        private val TAG = ChatInput::class.java.simpleName
        private const val DISABLED_SEND_ALPHA = 0.5F
        private const val ENABLED_SEND_ALPHA = 1F
        /**
         * Length in milliseconds of each send-button fade.
         */
        private const val ANIMATION_DURATION = 200L
    }

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * The getter returns false for INVISIBLE as well as GONE, while the setter only ever uses
     * VISIBLE or GONE.
     */
    var isChatboxVisible: Boolean
        get() = binding.chatbox.visibility == View.VISIBLE
        set(value) {
            binding.chatbox.visibility = if (value) View.VISIBLE else View.GONE
        }

    var persistentMenuVisibility: Int
        get() = binding.persistentMenu.visibility
        set(value) {
            binding.persistentMenu.visibility = value
        }

    var attachmentButtonVisibility: Int
        get() = binding.attachmentButton.visibility
        set(value) {
            binding.attachmentButton.visibility = value
            // When the attachment button is visible the input container has no start margin. Any
            // other visibility applies the spacing_three_quarters theme dimension instead, so the
            // input does not sit against the edge.
            val margin = if (value == View.VISIBLE) {
                0
            } else {
                context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters)
            }
            // The params are assigned back to the view so that the changed margin takes effect in
            // the next layout.
            val layoutParams = binding.inputContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = margin
            binding.inputContainer.layoutParams = layoutParams
        }

    var imageFile: File? = null
        set(value) {
            field = value
            if (value == null) {
                binding.imagePreviewContainer.visibility = View.GONE
            } else {
                binding.imagePreview.loadFile(value)
                binding.imagePreviewContainer.visibility = View.VISIBLE
            }

            // An image alone enables sending, so the button state is checked again against the
            // current text.
            updateSendButton(binding.inputMessage.text)
        }

    var onImageRemoveListener: (() -> Unit)? = null
    var onSendClickListener: (() -> Unit)? = null

    private fun setupViews(context: Context, attrSet: AttributeSet?) {
        // The layout is attached to this FrameLayout, so the view itself is the root for the
        // binding's children.
        binding = WidgetChatInputBinding.inflate(layoutInflator, this, true)

        // These defaults are used when no AttributeSet is passed or an attribute is missing, and
        // the setters below are then called with empty strings.
        var attachmentIconContentDesc = ""
        var hint = ""
        var sendButtonText = ""

        // Set attrs from calling app
        attrSet?.let { set ->

            context.theme.obtainStyledAttributes(set, R.styleable.ChatInput, 0, 0).apply {
                try {
                    attachmentIconContentDesc =
                        getString(R.styleable.ChatInput_attachment_icon_content_description) ?: ""
                    hint = getString(R.styleable.ChatInput_input_hint) ?: ""
                    sendButtonText = getString(R.styleable.ChatInput_send_button_text) ?: ""
                } finally {
                    // Calling recycle in finally returns the TypedArray even if one of the reads
                    // throws.
                    recycle()
                }
            }
        }


        setAttachmentIconContentDescription(attachmentIconContentDesc)
        setInputHint(hint)
        setSendButtonText(sendButtonText)

        // This internal watcher is separate from textChangedListener, so replacing or clearing
        // that property never detaches it.
        binding.inputMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSendButton(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.imagePreviewContainer.visibility = View.GONE
        // Clearing imageFile hides the preview and rechecks the send button before
        // onImageRemoveListener is told about it.
        binding.imagePreviewClose.setOnClickListener {
            imageFile = null
            onImageRemoveListener?.invoke()
        }

        binding.sendButton.setOnClickListener {
            onSendClickListener?.invoke()
            // remove text input
            text = ""
        }
    }

    /**
     * Set content description for the attachment icon button
     *
     * @param contentDescription content description for accessibility
     */
    fun setAttachmentIconContentDescription(contentDescription: CharSequence) {
        binding.attachmentButton.contentDescription = contentDescription
    }

    /**
     * Set hint text displayed when there is no input
     *
     * @param hint hint text
     */
    fun setInputHint(hint: CharSequence) {
        binding.inputMessage.hint = hint
    }

    /**
     * Set text for the send button
     *
     * @param text text label displayed on the send button
     */
    fun setSendButtonText(text: CharSequence) {
        binding.sendButton.text = text
    }

    /**
     * Set click listener for attachment icon button
     *
     * @param listener listener to activate onClick
     */
    fun setOnAttachmentButtonListener(listener: (() -> Unit)?) {
        // The listener is captured here; passing null still installs a click handler that does
        // nothing.
        binding.attachmentButton.setOnClickListener {
            listener?.invoke()
        }
    }

    /**
     * Persistent menu post runnable
     *
     * @param runnable post on animation
     */
    fun setPersistentMenuPostOnAnimation(runnable: Runnable) {
        binding.persistentMenu.postOnAnimation(runnable)
    }

    /**
     * Set click listener for the image preview
     *
     * @param listener receives the current image file onClick
     */
    fun setOnImagePreviewClickListener(listener: ((File?) -> Unit)?) {
        binding.imagePreview.setOnClickListener {
            // The file is read when the preview is clicked, not when the listener is set, and may
            // be null.
            listener?.invoke(imageFile)
        }
    }

    private fun updateSendButton(message: CharSequence? = "") {
        // Example: with blank text and no image the target alpha is 0.5; after typing "a", or once
        // an image is set, the target becomes 1.
        if (message.isNullOrBlank() && imageFile == null) {
            getSendAlphaAnimator(DISABLED_SEND_ALPHA).start()
        } else {
            getSendAlphaAnimator(ENABLED_SEND_ALPHA).start()
        }
    }

    private fun getSendAlphaAnimator(alpha: Float): ValueAnimator {
        // Each animation starts from the button's current alpha. A fade that gets interrupted
        // therefore continues from where the last one left off, and the button does not jump.
        return ValueAnimator.ofFloat(binding.sendButton.alpha, alpha).apply {
            addUpdateListener { binding.sendButton.alpha = it.animatedValue as Float }
            duration = ANIMATION_DURATION
        }
    }
}
