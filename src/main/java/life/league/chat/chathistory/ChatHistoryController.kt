/*
 * Builds the Epoxy list for chat history, which is either a single empty-state model or one row
 * per accumulated transcript followed by an optional show-more button. Transcripts only grow
 * through appendTranscripts, which also clears the button's loading state and hides the button
 * once a page arrives shorter than the requested limit. Each flag setter triggers a model rebuild,
 * and row and button taps are passed to the two listener interfaces, so fetching and navigation
 * happen in the caller.
 */
package life.league.chat.chathistory

import android.view.View
import com.airbnb.epoxy.EpoxyController
import life.league.chat.R
import life.league.chat.api.response.ChatTranscriptResponse
import life.league.core.util.DateUtils
import life.league.genesis.widget.button.button
import life.league.genesis.widget.emptystate.chatHistoryEmptyState
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.row.dualColumnRow
import java.util.Locale

class ChatHistoryController(
    private val listener: OnTranscriptClickListener,
    private val loadMoreListener: OnLoadMoreClickListener,
    private val locale: Locale
    ) : EpoxyController() {

    /**
     * Holds every appended page; nothing here removes entries, so each rebuild renders the whole
     * history loaded so far.
     */
    private val transcripts = mutableListOf<ChatTranscriptResponse.Transcript>()

    /**
     * When true, buildModels emits only the empty state and ignores transcripts and both button
     * flags.
     */
    var isEmpty: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Starts true so the button follows the first page until a short page hides it.
     */
    var isShowMoreButtonVisible: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var isShowMoreButtonLoading: Boolean = false
        set(value) {
        field = value
        requestModelBuild()
    }

    override fun buildModels() {
        if (isEmpty) {
            chatHistoryEmptyState {
                id("empty_state")
                titleText(R.string.nothing_here)
                descriptionText(R.string.chat_history_empty_description)
                imageResourceId(R.drawable.ic_chat_empty)
            }
        } else {
            transcripts.forEach { transcript ->
                dualColumnRow {
                    // Epoxy uses the id to tell models apart, so a chatId repeated across appended
                    // pages would give two rows the same id.
                    id(transcript.chatId)
                    rightTitleText(transcript.ownerRole)
                    rightSubtitleText(R.string.chat_with, transcript.ownerName)
                    // startTime is parsed as ISO 8601, then shown as month and day in the title
                    // and hour and minute in the subtitle.
                    leftTitleText(DateUtils.formatDateMonthDay(locale, DateUtils.parseISO8601(transcript.startTime)))
                    leftSubtitleText(DateUtils.formatTimeHourMinute(locale, DateUtils.parseISO8601(transcript.startTime)))
                    showDivider(true)
                    // Top and bottom keep their default spacing
                    marginRes(
                        SpacingAttrRes(
                            leftSpacingResId = R.attr.spacing_one_and_half,
                            rightSpacingResId = R.attr.spacing_one_and_half
                        )
                    )
                    // Screen readers get the date, time, role and owner name as one description
                    // instead of four separate texts.
                    accessibilityDescription(
                        R.string.chat_history_content_description,
                        DateUtils.formatDateMonthDay(locale, DateUtils.parseISO8601(transcript.startTime)),
                        DateUtils.formatTimeHourMinute(locale, DateUtils.parseISO8601(transcript.startTime)),
                        transcript.ownerRole,
                        transcript.ownerName
                    )
                    onClick(View.OnClickListener {
                        listener.navigateToChatTranscript(transcript.chatId)
                    })
                }
            }
            if (isShowMoreButtonVisible) {
                button {
                    id("show more")
                    text(R.string.show_more)
                    // Shows the button's loading state while a page request is in flight;
                    // appendTranscripts turns it off again.
                    loadingState(isShowMoreButtonLoading)
                    onClick(View.OnClickListener {
                        loadMoreListener.loadMoreTranscripts()
                    })
                    buttonStyle(1)
                    marginRes(
                        SpacingAttrRes(
                            R.attr.spacing_two_and_half,
                            R.attr.spacing_one,
                            R.attr.spacing_one_and_half,
                            R.attr.spacing_one_and_half
                        )
                    )
                }
            }
        }
    }

    /**
     * Example: with limit 10, a page of 10 keeps the button, while a page of 4 or an empty page
     * hides it, and nothing in this class makes it visible again.
     */
    fun appendTranscripts(value: List<ChatTranscriptResponse.Transcript>, limit: Int) {
        this.transcripts.addAll(value)
        isShowMoreButtonLoading = false
        if (value.size < limit) {
            isShowMoreButtonVisible = false
        }
        requestModelBuild()
    }

    interface OnTranscriptClickListener {
        fun navigateToChatTranscript(chatId: String)
    }

    interface OnLoadMoreClickListener {
        fun loadMoreTranscripts()
    }

}
