/*
 * Shows a live agent chat: a message input at the bottom and a list of messages drawn by an Epoxy
 * controller. Callers add messages and temporary rows (agent typing, image uploading) to the
 * shared messages list. Every change passes the whole list to the controller's setData, which
 * rebuilds the rows and scrolls to the newest one. Messages that arrive before the controller
 * exists stay in the list and are flagged, and the controller setter pushes them once it is
 * assigned.
 */
package life.league.chat

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import life.league.chat.analytics.viewActiveChatScreen
import life.league.chat.databinding.FragmentLiveAgentChatBinding
import life.league.chat.model.LeagueChatMessage
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.ImageViewerActivity
import life.league.core.base.RootFragment
import life.league.core.util.Log
import life.league.core.util.LocaleUtils
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.widget.chat.ChatInput
import org.koin.android.ext.android.inject
import java.io.File

class AgentChatFragment : RootFragment() {

    companion object {
        private const val TAG = "AgentChatFragment"
    }

    private val analyticsTracker: AnalyticsTracker by inject()

    private var binding: FragmentLiveAgentChatBinding? = null

    /**
     * Placeholder row built in onCreateView; it is null before then, so the upload show and hide
     * methods do nothing until the view exists.
     */
    private var uploadingFile: LeagueChatMessage? = null

    /**
     * A single shared instance, so hideAgentIsTyping finds the same object added by
     * showAgentIsTyping; adding it twice yields two entries.
     */
    private val agentTyping = LeagueChatMessage()

    /**
     * The list passed to setData; the item decoration also reads it by adapter position, so its
     * order must match the rows.
     */
    internal var messages: MutableList<LeagueChatMessage> = arrayListOf()

    private var areMessagesQueued: Boolean = false

    /**
     * Assigning a non-null controller while messages are queued sends the current list to it at
     * once, so messages shown before setupViews are kept.
     */
    private var controller: ChatController? = null
        set(value) {
            field = value
            if (areMessagesQueued && value != null) {
                areMessagesQueued = false
                value?.setData(messages)
            }
        }

    /**
     * Gets the input's current image file and text when send is pressed; either may be null.
     */
    var onSendClickListener: ((File?, String?) -> Unit)? = null

    /**
     * Reads GONE when there is no view. Setting it also clears any selected image, so hiding the
     * button drops a pending attachment.
     */
    var attachmentButtonVisibility: Int
        get() = binding?.inputMessageView?.attachmentButtonVisibility ?: View.GONE
        set(value) {
            binding?.inputMessageView?.imageFile = null
            binding?.inputMessageView?.attachmentButtonVisibility = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLiveAgentChatBinding.inflate(inflater, container, false)

        analyticsTracker.viewActiveChatScreen()

        uploadingFile =
            LeagueChatMessage(message = getString(R.string.uploading))

        setupInputMessageView()
        setupViews()
        return binding?.root
    }

    private fun setupInputMessageView() {
        binding?.let { binding ->
            binding.inputMessageView.apply {

                // Inside apply this is the input view's own property, not the fragment's, so no
                // image is cleared here.
                attachmentButtonVisibility = View.GONE
                fragmentManager = childFragmentManager
                setOnAttachmentButtonListener {
                    // The chosen images come back through onImageResult.
                    promptForImage(false)
                }
                setOnImagePreviewClickListener {
                    if (it != null) {
                        ImageViewerActivity.showImageWithPath(binding.root.context, it.path)
                    } else {
                        Log.e(TAG, "Image preview clicked on null image")
                    }
                }
                // Assigns the input view's listener, which reads imageFile and text at click time
                // and passes them to the fragment's listener.
                onSendClickListener = {
                    this@AgentChatFragment.onSendClickListener?.invoke(imageFile, text)
                }
            }
        }
    }

    /**
     * Creating the controller runs the setter and flushes any queued messages; then layout,
     * spacing and the controller are attached to the recycler.
     */
    private fun setupViews(): EpoxyRecyclerView? =
        binding?.let { binding ->
            binding.recyclerView.also { recyclerView ->

                controller = ChatController(LocaleUtils.getCurrentLocale(binding.root.context))
                controller?.apply {
                    // After each model build, scrolls to index size - 1, the newest row of the
                    // data just set.
                    addModelBuildListener {
                        currentData?.also {
                            binding.recyclerView.smoothScrollToPosition(it.size - 1)
                        }
                    }
                }

                recyclerView.layoutManager =
                    LinearLayoutManager(binding.root.context)

                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val spacingNormal =
                            recyclerView.context.getDimensionPixelSizeFromAttr(R.attr.spacing_one)
                        val spacingTight =
                            recyclerView.context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                        // Example: rows user, user, agent get top offsets spacing_one,
                        // spacing_half, spacing_one, since only the second row follows a message
                        // from the same side.
                        val adapterPosition = parent.getChildAdapterPosition(view)
                        if (adapterPosition == 0) {
                            outRect.top = spacingNormal
                        } else {
                            var offset = spacingNormal
                            try {
                                if (areMessagesBySamePerson(
                                        messages[adapterPosition],
                                        messages[adapterPosition - 1]
                                    )
                                ) {
                                    offset = spacingTight
                                }
                            } catch (ex: Exception) {
                                // positions outside the message list keep the default spacing
                            }
                            outRect.top = offset
                        }
                    }

                    // Only a pair that is both user or both agent counts as the same sender; any
                    // other pair gets normal spacing.
                    private fun areMessagesBySamePerson(
                        message: LeagueChatMessage,
                        otherMessage: LeagueChatMessage
                    ): Boolean {
                        return (message.isUser() && otherMessage.isUser()) ||
                                (message.isAgent() && otherMessage.isAgent())
                    }
                })

                controller?.also {
                    recyclerView.setController(it)
                }
            }
        }

    private fun setupImageThumbnail(imageFile: File?) {
        binding?.inputMessageView?.imageFile = imageFile
    }

    fun showMessage(message: LeagueChatMessage) {
        updateMessages(message)
    }

    fun showAgentIsTyping() {
        // Each call appends another copy of the same instance; hideAgentIsTyping removes every copy.
        messages.add(agentTyping)
        controller?.setData(messages)
    }

    fun hideAgentIsTyping() {
        // removeAll with a one-element list drops every copy of the typing row, not only the
        // first.
        messages.removeAll(listOf(agentTyping))
        controller?.setData(messages)
    }

    fun hideChatInput() {
        binding?.inputMessageView?.visibility = View.GONE
    }

    /**
     * Each call appends the same instance again; hideUploadingImageMessage removes one copy per
     * call.
     */
    fun showUploadingImageMessage() {
        uploadingFile?.also {
            messages.add(it)
            controller?.setData(messages)
        }
    }

    fun hideUploadingImageMessage() {
        uploadingFile?.also {
            messages.remove(it)
            controller?.setData(messages)
        }
    }

    /**
     * New messages go just above the typing row so it stays last. Example: [a, typing] becomes [a,
     * m, typing]. indexOf finds the first copy if the row was added more than once.
     */
    private fun updateMessages(message: LeagueChatMessage) {
        if (messages.contains(agentTyping)) {
            messages.add(messages.indexOf(agentTyping), message)
        } else {
            messages.add(message)
        }
        controller?.apply {
            setData(messages)
        } ?: run {
            // cache messages until the controller is set
            areMessagesQueued = true
        }
    }

    /**
     * Only the first returned image is used; an empty result keeps the current thumbnail.
     */
    override fun onImageResult(images: List<File>) {
        if (images.isNotEmpty()) {
            setupImageThumbnail(images[0])
        }
    }
}
