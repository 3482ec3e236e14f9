package life.league.genesis.widget.dialog

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy DSL entry point: the initializer configures the model before the collector adds it.
 */
fun ModelCollector.contentProviderInfo(modelInitializer: ContentProviderInfoModelBuilder.() -> Unit) {

    // Builds a content provider info model and adds it to the collector.
    add(
        ContentProviderInfoModel_().apply {
            modelInitializer()
        }
    )
}
