/*
 * Builds an Epoxy list for one program category: a header with its name and description, then one
 * card per program in list order. Setting category or clickListener does not rebuild by itself,
 * and nothing is built while category is null. Tapping a card logs a selection event, then passes
 * the program id to the listener.
 */
package life.league.health.programs.healthprogramscategory

import com.airbnb.epoxy.EpoxyController

import life.league.core.analytics.AnalyticsTracker
import life.league.health.analytics.trackProgramSelection
import life.league.health.common.epoxyviewmodel.HeaderWithDescriptionViewModel_
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.model.programs.HealthGoalProgramCategory
import life.league.health.programs.healthprograms.HealthProgramCardViewModel_

class HealthProgramsCategoryController(
    private val analyticsTracker: AnalyticsTracker,
    private val programCaptionStringProvider: (HealthGoalProgram) -> String,
) : EpoxyController() {

    var category: HealthGoalProgramCategory? = null
    var clickListener: ClickListener? = null

    interface ClickListener {
        fun onProgramClick(programId: String)
    }

    override fun buildModels() {
        category?.let { category ->
            HeaderWithDescriptionViewModel_()
                .id(category.id)
                .title(category.name)
                .description(category.description)
                .addTo(this)

            // Position is the zero-based list index, so the third card reports position 2; program
            // ids double as Epoxy model ids.
            category.programs.forEachIndexed { position, program ->
                HealthProgramCardViewModel_()
                    .id(program.programId)
                    .title(program.name)
                    .description(program.description)
                    .caption(programCaptionStringProvider(program))
                    .imageContentId(program.imageContentId)
                    .clickListener {
                        analyticsTracker.trackProgramSelection(
                            programName = program.name,
                            programId = program.programId,
                            programCategoryName = category.name,
                            programPosition = position
                        )
                        // The listener is read at tap time, so a later change still applies; when
                        // it is null, the tap is only tracked.
                        clickListener?.onProgramClick(program.programId)
                    }
                    .applyMargins(true)
                    .addTo(this)
            }
        }
    }
}
