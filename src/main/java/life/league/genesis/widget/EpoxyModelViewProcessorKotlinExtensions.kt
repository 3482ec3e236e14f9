/*
 * Gives a Kotlin builder syntax for adding Epoxy models to a ModelCollector, such as inside an
 * Epoxy controller's model-building block. Each function creates a new model and runs the caller's
 * lambda on it through that model's builder interface, so ids and props can be set there. It then
 * adds the configured model to the collector.
 */
package life.league.genesis.widget

import com.airbnb.epoxy.ModelCollector

/**
 * apply returns the same model it ran the lambda on, so each call adds exactly one model, and that
 * model has every setting the lambda made.
 */
fun ModelCollector.detailView(modelInitializer: DetailViewModelBuilder.() -> Unit) {
    add(DetailViewModel_().apply(modelInitializer))
}
fun ModelCollector.epoxyTextView(modelInitializer: EpoxyTextViewModelBuilder.() -> Unit) {
    add(EpoxyTextViewModel_().apply(modelInitializer))
}
fun ModelCollector.expandableTextView(modelInitializer: ExpandableTextViewModelBuilder.() -> Unit) {
    add(ExpandableTextViewModel_().apply(modelInitializer))
}
fun ModelCollector.feedEmptyNotification(modelInitializer: FeedEmptyNotificationModelBuilder.() -> Unit) {
    add(FeedEmptyNotificationModel_().apply(modelInitializer))
}
fun ModelCollector.feedNotification(modelInitializer: FeedNotificationModelBuilder.() -> Unit) {
    add(FeedNotificationModel_().apply(modelInitializer))
}
fun ModelCollector.feedbackView(modelInitializer: FeedbackViewModelBuilder.() -> Unit) {
    add(FeedbackViewModel_().apply(modelInitializer))
}
fun ModelCollector.genesisSwitch(modelInitializer: GenesisSwitchModelBuilder.() -> Unit) {
    add(GenesisSwitchModel_().apply(modelInitializer))
}
fun ModelCollector.healthAssessmentIntro(modelInitializer: HealthAssessmentIntroModelBuilder.() -> Unit) {
    add(HealthAssessmentIntroModel_().apply(modelInitializer))
}
fun ModelCollector.table(modelInitializer: TableModelBuilder.() -> Unit) {
    add(TableModel_().apply(modelInitializer))
}
