/*
 * Adds a LoadingStateProgressBarModel_, set up by the given builder lambda, to an Epoxy model
 * collector.
 */
package life.league.genesis.widget.progress

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.loadingStateProgressBar(
        modelInitializer: LoadingStateProgressBarModelBuilder.() -> Unit
) {
    add(LoadingStateProgressBarModel_().apply(modelInitializer))
}
