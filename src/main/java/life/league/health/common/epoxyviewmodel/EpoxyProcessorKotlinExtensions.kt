/*
 * Adds grey divider and header-with-description rows to an Epoxy model collector through
 * builder-block helpers.
 */
package life.league.health.common.epoxyviewmodel

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.greyDividerView(modelInitializer: GreyDividerViewModelBuilder.() -> Unit) {
    // The caller's block runs on the new model before add, so the model is already configured when
    // it is collected.
    add(GreyDividerViewModel_().apply {
        modelInitializer()
    })
}
inline fun ModelCollector.headerWithDescriptionView(modelInitializer: HeaderWithDescriptionViewModelBuilder.() -> Unit) {
    add(HeaderWithDescriptionViewModel_().apply {
        modelInitializer()
    })
}
