/*
 * Adds an errorBanner builder function to Epoxy's ModelCollector.
 */
package life.league.genesis.widget.error

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.errorBanner(
    modelInitializer: ErrorBannerModelBuilder.() -> Unit
) = add(
    ErrorBannerModel_().apply(modelInitializer)
)
