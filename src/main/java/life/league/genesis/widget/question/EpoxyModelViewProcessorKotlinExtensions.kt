/*
 * Gives Epoxy model-building code one extension per question or slide widget, so a caller writes
 * something like textQuestion { id("x") } inside a build block. Each extension creates a new
 * model, runs the caller's builder lambda on it through apply, then adds the configured model to
 * the receiving ModelCollector.
 */
package life.league.genesis.widget.question

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cloudSelectQuestion(modelInitializer: CloudSelectQuestionModelBuilder.() -> Unit) {
    // The model is passed to add only after modelInitializer returns, so any id or property set in
    // the lambda is already on the model when the collector receives it.
    add(CloudSelectQuestionModel_().apply(modelInitializer))
}

fun ModelCollector.dateQuestion(modelInitializer: DateQuestionModelBuilder.() -> Unit) {
    add(DateQuestionModel_().apply(modelInitializer))
}

fun ModelCollector.dropDownQuestion(modelInitializer: DropDownQuestionModelBuilder.() -> Unit) {
    add(DropDownQuestionModel_().apply(modelInitializer))
}

fun ModelCollector.informationalSlide(modelInitializer: InformationalSlideModelBuilder.() -> Unit) {
    add(InformationalSlideModel_().apply(modelInitializer))
}

fun ModelCollector.multipleSelectionQuestion(modelInitializer: MultipleSelectionQuestionModelBuilder.() -> Unit) {
    add(MultipleSelectionQuestionModel_().apply(modelInitializer))
}

fun ModelCollector.stackSelectQuestion(modelInitializer: StackSelectQuestionModelBuilder.() -> Unit) {
    add(StackSelectQuestionModel_().apply(modelInitializer))
}

fun ModelCollector.textQuestion(modelInitializer: TextQuestionModelBuilder.() -> Unit) {
    add(TextQuestionModel_().apply(modelInitializer))
}

fun ModelCollector.valueQuestion(modelInitializer: ValueQuestionModelBuilder.() -> Unit) {
    add(ValueQuestionModel_().apply(modelInitializer))
}
