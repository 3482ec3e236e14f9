/*
 * Gives each generated Epoxy button model a builder-style function on ModelCollector. The function
 * creates the model, runs the caller's lambda on it to set properties, then adds it to the
 * collector.
 */
package life.league.genesis.widget.button

import com.airbnb.epoxy.ModelCollector

// These extension methods allow for the creation of type-safe generated models in kotlin
@Suppress("unused")
fun ModelCollector.actionButton(modelInitializer: ActionButtonModelBuilder.() -> Unit) {
    // apply runs the lambda before add, so the model is fully configured when the collector
    // receives it.
    add(ActionButtonModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.button(modelInitializer: ButtonModelBuilder.() -> Unit) {
    add(ButtonModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.linkButton(modelInitializer: LinkButtonModelBuilder.() -> Unit) {
    add(LinkButtonModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.pillButton(modelInitializer: PillButtonModelBuilder.() -> Unit) {
    add(PillButtonModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.quickActionButton(modelInitializer: QuickActionButtonModelBuilder.() -> Unit) {
    add(QuickActionButtonModel_().apply(modelInitializer))
}
