/*
 * Epoxy DSL helpers: each call creates a new generated model, runs the caller's lambda on it to
 * set its attributes, then adds it to the collector.
 */
package life.league.health.programs.healthprograms

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.healthProgramCardView(modelInitializer: HealthProgramCardViewModelBuilder.() -> Unit) {
    add(
        HealthProgramCardViewModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.helpfulTipCardView(modelInitializer: HelpfulTipCardViewModelBuilder.() -> Unit) {
    add(
        HelpfulTipCardViewModel_().apply {
            modelInitializer()
        }
    )
}
