package life.league.health.programs.goaldetails

import com.airbnb.epoxy.ModelCollector

/**
 * Add a model built using [HelpfulTipRowViewModel_] inside a [ModelCollector]
 *
 * The model's attributes are set in the [modelInitializer] lambda
 */
inline
/**
 * The model is configured through the lambda before it is added, so the collector receives a fully
 * set-up instance.
 */
fun ModelCollector.helpfulTipRowView(modelInitializer: HelpfulTipRowViewModelBuilder.() -> Unit) {
    val model = HelpfulTipRowViewModel_()
    model.modelInitializer()
    add(model)
}
