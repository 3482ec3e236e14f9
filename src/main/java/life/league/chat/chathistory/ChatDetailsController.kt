/*
 * Turns one transcript response into Epoxy rows. First comes a header row with the owner's name,
 * role and formatted start time. Then there is one row per message showing sender, formatted time
 * and body, in the order of the messages list.
 */
package life.league.chat.chathistory

import android.view.View
import com.airbnb.epoxy.EpoxyController
import life.league.chat.R
import life.league.chat.api.response.ChatTranscriptMessagesResponse
import life.league.core.util.DateUtils
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.row.DetailRowModel_
import java.util.Locale

class ChatDetailsController(private val transcript: ChatTranscriptMessagesResponse?, private val locale: Locale) : EpoxyController() {

  override fun buildModels() {
    // A null transcript builds no rows at all. Otherwise a transcript with three messages yields
    // four rows: the header plus three message rows.
    transcript?.let { transcript ->

      DetailRowModel_()
        .id(transcript.ownerName)
        .isHeader(true)
        .showDivider(false)
        .titleText(R.string.chat_with, transcript.ownerName)
        .descriptionText(transcript.ownerRole)
        .bodyText(R.string.chat_started_date, DateUtils.formatTranscriptHeader(locale, DateUtils.parseISO8601(transcript.startTime)))
        .onClick(View.OnClickListener {})
        .addTo(this)

      // Each message row uses its raw time string as its Epoxy id.
      transcript.messages.forEach { message ->
        DetailRowModel_()
          .id(message.time)
          .isHeader(false)
          .showDivider(true)
          .titleText(message.from)
          .descriptionText(DateUtils.formatTranscriptMessage(locale, DateUtils.parseISO8601(message.time)))
          .bodyText(message.body)
          // only the last two spacings are set, the first two keep their defaults
          .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half, bottomSpacingResId = R.attr.spacing_one_and_half))
          .onClick(View.OnClickListener {})
          .addTo(this)
      }

    }
  }
}
