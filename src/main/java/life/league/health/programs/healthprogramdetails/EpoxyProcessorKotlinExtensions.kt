/*
 * Kotlin builder helpers for Epoxy: each function creates a new model, runs the caller's block on
 * it to set attributes, then adds it to the receiving collector, so rows appear in call order.
 */
package life.league.health.programs.healthprogramdetails

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.healthGoalProgressDetailView(
        modelInitializer: HealthGoalProgressDetailViewModelBuilder.() -> Unit
) {
    // The block runs before add, so the collector only ever receives a configured model.
    add(HealthGoalProgressDetailViewModel_().apply { modelInitializer() })
}

fun ModelCollector.healthGoalProgressView(
        modelInitializer: HealthGoalProgressViewModelBuilder.() -> Unit
) {
    add(HealthGoalProgressViewModel_().apply { modelInitializer() })
}

fun ModelCollector.weeklyGoalDetailsView(
        modelInitializer: WeeklyGoalDetailsViewModelBuilder.() -> Unit
) {
    add(WeeklyGoalDetailsViewModel_().apply { modelInitializer() })
}

fun ModelCollector.weeklyGoalView(
        modelInitializer: WeeklyGoalViewModelBuilder.() -> Unit
) {
    add(WeeklyGoalViewModel_().apply { modelInitializer() })
}
