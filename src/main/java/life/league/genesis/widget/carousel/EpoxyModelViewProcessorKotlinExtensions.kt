/*
 * Builder-style helpers that create a carousel or captioned-image model, run the caller's
 * initializer block on it, and add it to the collector.
 */
package life.league.genesis.widget.carousel

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.captionedImageView(
    modelInitializer: CaptionedImageViewModelBuilder.() -> Unit
) {
    add(CaptionedImageViewModel_().apply(modelInitializer))
}

fun ModelCollector.genesisCarousel(
    modelInitializer: GenesisCarouselModelBuilder.() -> Unit
) {
    add(GenesisCarouselModel_().apply(modelInitializer))
}
