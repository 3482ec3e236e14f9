/*
 * Creates the generated tabbed-pages model, runs the caller's setup block on it, then adds it.
 */
package life.league.genesis.widget.pages

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.genericPagesWithTabs(modelInitializer: GenericPagesWithTabsModelBuilder.() -> Unit) {
    val builder = GenericPagesWithTabsModel_()
    modelInitializer.invoke(builder)
    add(builder)
}
