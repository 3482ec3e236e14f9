/*
 * Turns reward transactions into Epoxy rows, one dual-column row per transaction. Each row shows
 * the description, the templated subtitle, the templated points and a locale-formatted
 * month-and-day date. Only assigning rewardsTransactions starts a rebuild. Assigning the template
 * strings does not, so they must be set before the transactions for rows to use them.
 */
package life.league.roadrunner.rewards.transactions

import com.airbnb.epoxy.EpoxyController
import java.util.Locale
import life.league.core.util.DateUtils
import life.league.genesis.widget.row.dualColumnRow
import life.league.roadrunner.R
import life.league.roadrunner.model.RewardsTransactions

class RewardsTransactionsController(private val locale: Locale) : EpoxyController() {

    var rewardsTransactions: RewardsTransactions = RewardsTransactions(listOf())
        set(value) {
            field = value
            requestModelBuild()
        }

    var transactionsHeader: String = ""
    var transactionSubtitleTemplate: String = ""
    var pointsTemplate: String = ""

    /**
     * An empty list builds no models, so the list is left blank.
     */
    override fun buildModels() {
        if (rewardsTransactions.transactions.isNotEmpty()) {

            // Data
            rewardsTransactions.transactions.forEachIndexed { index, rewardsTransaction ->
                dualColumnRow {
                    // Ids come from list position, so an item's id changes when items are inserted
                    // before it. Ids must stay unique within one build.
                    id("transaction_$index")
                    showDivider(true)
                    rightTitleText(rewardsTransaction.description)
                    rightSubtitleText(transactionSubtitleTemplate.format(rewardsTransaction.secondaryDescription))
                    leftTitleText(pointsTemplate.format(rewardsTransaction.amount))
                    leftSubtitleText(DateUtils.formatDateMonthDay(locale, rewardsTransaction.date))
                    // The spoken description repeats the visible values in resource order: amount,
                    // date, description and subtitle.
                    accessibilityDescription(R.string.rewards_transaction_content_description,
                        rewardsTransaction.amount,
                        DateUtils.formatDateMonthDay(locale, rewardsTransaction.date),
                        rewardsTransaction.description,
                        transactionSubtitleTemplate.format(rewardsTransaction.secondaryDescription)
                    )
                    // Rows are clickable but have no action
                    onClick { view ->
                    }
                }
            }
        }
    }
}
