/*
 * Adds appVersionFooter and iconFooter builder functions to Epoxy's ModelCollector; each creates
 * its model, applies the initializer and adds the model.
 */
package life.league.genesis.widget.footer

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.appVersionFooter(
    modelInitializer: AppVersionFooterModelBuilder.() -> Unit
) = add(
    AppVersionFooterModel_().apply(modelInitializer)
)

fun ModelCollector.iconFooter(
    modelInitializer: IconFooterModelBuilder.() -> Unit
) = add(
    IconFooterModel_().apply(modelInitializer)
)
