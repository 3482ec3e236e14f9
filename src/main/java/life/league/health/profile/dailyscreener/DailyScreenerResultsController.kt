/*
 * Builds the Epoxy model list for a health assessment's results screen. Setting
 * covidHealthAssessmentInformation stores the value and requests a rebuild. buildModels then reads
 * it and, when it is non-null, emits a status header, extra recommendation banners, an optional
 * chat banner, resource rows, a response summary and a retake button. Every click handler first
 * logs through the injected analytics tracker and then forwards to the Listener, which owns
 * navigation, chat and return-date changes. openResource is the shared tap path for both
 * recommendations and additional resources.
 */
package life.league.health.profile.dailyscreener

import android.view.View
import com.airbnb.epoxy.EpoxyController
import java.util.Locale
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.genesis.widget.epoxyTextView
import life.league.genesis.widget.banner.importantBanner
import life.league.genesis.widget.banner.normalBanner
import life.league.genesis.widget.button.button
import life.league.genesis.widget.header.header
import life.league.genesis.widget.header.StatusPageHeader
import life.league.genesis.widget.header.statusPageHeader
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.row.editorialRow
import life.league.health.R
import life.league.health.analytics.trackAssessmentResultsChangeReturnDate
import life.league.health.analytics.trackAssessmentResultsChatWithCare
import life.league.health.analytics.trackRestartAssessment
import life.league.health.analytics.trackSelectResource
import life.league.health.model.profile.CovidHealthAssessmentInformation
import life.league.health.model.profile.formattedResponseSummary
import life.league.health.navigation.HealthDeepLinker
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * [EpoxyController] that displays the results for a Assessment
 */
class DailyScreenerResultsController(
    private val listener: Listener,
    private val locale: Locale,
    private val stringProvider: StringProvider
) : EpoxyController(), KoinComponent {

    /**
     * Resolved lazily from Koin through KoinComponent and read only inside click handlers, so the
     * tracker is first fetched on the first tap, not during the build.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Theme attribute used as the left and right margin of every model below the page header,
     * which itself gets only a bottom margin.
     */
    private val padding = R.attr.spacing_one_and_half

    /**
     * While this is null, buildModels emits nothing, so the list stays empty until results are
     * assigned.
     */
    var covidHealthAssessmentInformation: CovidHealthAssessmentInformation? = null
        set(value) {
            field = value
            // Every assignment schedules a new buildModels pass, even when the same value is
            // assigned again, so callers never need to request rebuilds themselves.
            requestModelBuild()
        }

    override fun buildModels() {
        covidHealthAssessmentInformation?.let { healthAssessment ->
            statusPageHeader {
                id("page_header")
                titleText(healthAssessment.result.description)
                // The same last-completed text is reused as the description of the responses
                // header further down.
                subTitleText(getLastCompletedString(healthAssessment))
                // The status is computed here and computed again below to decide whether the
                // return-date button appears.
                status(getPageHeaderStatus(healthAssessment))
                // Only the first recommendation fills the header card. With an empty list the card
                // text and action are left unset, and the header shows only the title, subtitle
                // and status.
                if (healthAssessment.result.recommendations.isNotEmpty()) {
                    val recommendation = healthAssessment.result.recommendations.first()
                    descriptionText(recommendation.description)
                    overlineText(recommendation.name)
                    cardTitleText(recommendation.title)
                    actionText(recommendation.urlText)
                    onActionClick { _ ->
                        openResource(healthAssessment, recommendation.urlText, recommendation.url)
                    }
                }

                // GRAY covers both an incomplete assessment and a result that is neither cleared
                // nor not cleared, so the change-return-date button appears in both cases.
                if (getPageHeaderStatus(healthAssessment) == StatusPageHeader.Status.GRAY) {
                    // Logs the module id, module type and result status, then asks the listener to
                    // change the return date.
                    buttonAction(StatusPageHeader.ButtonAction(buttonTextResId = R.string.change_return_date) {
                        analyticsTracker.trackAssessmentResultsChangeReturnDate(healthAssessment.moduleId,
                            healthAssessment.moduleType,
                            healthAssessment.result.resultStatus
                        )
                        listener.changeReturnToWorkDate()
                    })
                }
                marginRes(SpacingAttrRes(bottomSpacingResId = R.attr.spacing_one))
            }

            // drop(1) skips the recommendation already shown in the header, and the index restarts
            // at 0. For example, three recommendations give banners recommendation_0 and
            // recommendation_1 for the second and third items.
            healthAssessment.result.recommendations.drop(1).forEachIndexed { index, recommendation ->
                importantBanner {
                    id("recommendation_${index}")
                    descriptionText(recommendation.description)
                    overlineText(recommendation.name)
                    titleText(recommendation.title)
                    actionText(recommendation.urlText)
                    onClick { _ ->
                        openResource(healthAssessment, recommendation.urlText, recommendation.url)
                    }
                    marginRes(SpacingAttrRes(bottomSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = padding, rightSpacingResId = padding))
                }
            }

            // The nurse-chat banner is shown only when the result does not mark the user as not
            // going into work.
            if (!healthAssessment.result.isNotGoingIntoWork) {
                normalBanner {
                    id("health_concierge")
                    titleText(R.string.get_answers)
                    descriptionText(R.string.chat_with_our_care_team)
                    actionText(R.string.chat_with_a_nurse)
                    // Passes the fixed string "registered nurse" to the tracker together with the
                    // module and status, then opens chat through the listener.
                    onClick { _ ->
                        analyticsTracker.trackAssessmentResultsChatWithCare(healthAssessment.moduleId,
                            healthAssessment.moduleType,
                            healthAssessment.result.resultStatus,
                            "registered nurse"
                        )
                        listener.chatWithHealthConcierge()
                    }
                    backgroundImageResource(R.drawable.background_banner_chat)
                    marginRes(SpacingAttrRes(bottomSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = padding, rightSpacingResId = padding))
                }
            }

            // This header is emitted even when additionalResources is empty, leaving a heading
            // with no rows beneath it.
            header {
                id("additional_resources_header")
                headerText(R.string.additional_resources)
                headerStyle(1)
                marginRes(
                    SpacingAttrRes(
                        topSpacingResId = R.attr.spacing_half,
                        bottomSpacingResId = R.attr.spacing_one_and_half,
                        leftSpacingResId = padding,
                        rightSpacingResId = padding
                    )
                )
            }

            healthAssessment.result.additionalResources.forEachIndexed { index, resource ->
                editorialRow {
                    id("addtional_resource_${index}")
                    imageContentId(resource.imageId)
                    titleText(resource.title)
                    descriptionText(resource.description)
                    // Resource taps pass the resource title as the tracked label, whereas
                    // recommendation taps pass their urlText.
                    clickListener { _ ->
                        openResource(healthAssessment, resource.title, resource.resourceUrl)
                    }
                    marginRes(SpacingAttrRes(bottomSpacingResId = R.attr.spacing_one, leftSpacingResId = padding, rightSpacingResId = padding))
                }
            }

            header {
                id("Your responses header")
                headerText(R.string.your_responses)
                descriptionText(getLastCompletedString(healthAssessment))
                descriptionStyle(2)
                headerStyle(2)
                marginRes(SpacingAttrRes(bottomSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = padding, rightSpacingResId = padding))
            }

            importantBanner {
                id("results_banner")

                // The banner text is produced by the formattedResponseSummary extension over the
                // result's response summaries.
                descriptionText(healthAssessment.result.assessmentResponseSummaries.formattedResponseSummary)

                marginRes(SpacingAttrRes(bottomSpacingResId = R.attr.spacing_one_and_half, leftSpacingResId = padding, rightSpacingResId = padding))
            }

            epoxyTextView {
                id("need to start over")
                epoxyText(R.string.need_to_start_over)
                textColorAttr(R.attr.color_text_secondary)
                textAppearanceFromAttr(R.attr.typography_body2)
                epoxyTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                marginRes(SpacingAttrRes(leftSpacingResId = padding, rightSpacingResId = padding))
            }

            button {
                id("retake_button")
                text(R.string.retake_assessment)
                buttonStyle(2)
                heightInDp(56)
                // Tracks the restart using the button's own localized label, then opens the
                // profile-builder deeplink for this module. It passes finish as true, the only
                // call that does so.
                onClick { _ ->
                    analyticsTracker.trackRestartAssessment(healthAssessment.moduleId,
                        healthAssessment.moduleType,
                        stringProvider.getString(R.string.retake_assessment),
                        healthAssessment.result.resultStatus
                    )
                    listener.navigateToDeeplink(
                        HealthDeepLinker.HealthPaths.HealthProfileBuilder.construct(healthAssessment.moduleId, true),
                        true
                    )
                }
                marginRes(SpacingAttrRes(bottomSpacingResId = R.attr.spacing_five, leftSpacingResId = padding, rightSpacingResId = padding))
            }
        }
    }

    /**
     * Records the selected label with the module and result status, then navigates to the url
     * using the listener's default finish value of false.
     */
    internal fun openResource(results: CovidHealthAssessmentInformation, urlText: String, url: String) {
        analyticsTracker.trackSelectResource(results.moduleId, results.moduleType, urlText, results.result.resultStatus)
        listener.navigateToDeeplink(url)
    }

    /**
     * Incompleteness is checked first, so an unfinished assessment is GRAY even if isCleared is
     * true. Otherwise a cleared result gives GREEN, a not-cleared result gives RED, and anything
     * else falls back to GRAY.
     */
    private fun getPageHeaderStatus(healthAssessment: CovidHealthAssessmentInformation): StatusPageHeader.Status {
        return when {
            !healthAssessment.assessmentComplete -> StatusPageHeader.Status.GRAY
            healthAssessment.result.isCleared -> StatusPageHeader.Status.GREEN
            healthAssessment.result.isNotCleared -> StatusPageHeader.Status.RED
            else -> StatusPageHeader.Status.GRAY
        }
    }

    /**
     * Formats lastCompletedDate with DateUtils.formatTranscriptHeader in the injected locale and
     * inserts the result into the last_completed string resource.
     */
    private fun getLastCompletedString(results: CovidHealthAssessmentInformation): String {
        return stringProvider.getString(
            R.string.last_completed,
            DateUtils.formatTranscriptHeader(locale, results.lastCompletedDate)
        )
    }

    /**
     * Implemented by the hosting screen. The controller performs no navigation or chat itself and
     * routes every user action through these methods.
     */
    interface Listener {
        fun changeReturnToWorkDate()
        /**
         * finish defaults to false. Only the retake button overrides it with true.
         */
        fun navigateToDeeplink(url: String, finish: Boolean = false)
        fun chatWithHealthConcierge()
    }
}
