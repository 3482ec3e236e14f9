/*
 * Builds display text from assessment response summaries, with one bulleted line per entry; an
 * empty list gives empty text.
 */
package life.league.health.model.profile

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

val List<AssessmentResponseSummary>.formattedResponseSummary: Spannable
  get() {

    val builder = SpannableStringBuilder()

    forEach {
      val responseSummary = SpannableString("\u2022 ${it.responseText}: ")
      val answer = SpannableString(it.responseStatus)
      // Only the answer is bold; exclusive-exclusive keeps the span from spreading onto text
      // appended later, and every line, including the last, ends in a newline.
      answer.setSpan(StyleSpan(Typeface.BOLD), 0, answer.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      builder.append(responseSummary)
      builder.append(answer)
      builder.append("\n")
    }
    return builder
  }
