package life.league.genesis.widget.livebalance

import com.airbnb.epoxy.ModelCollector

/**
 * Extension functions automatically generated for any
 * [@ModelView][com.airbnb.epoxy.ModelView] annotated methods of a view.
 *
 * To use, import the individual extension functions to the file where you use Epoxy models
 * containing views.
 *
 */

inline fun ModelCollector.liveBalance(modelInitializer: LiveBalanceModelBuilder.() -> Unit) {
  // The initializer runs on the fresh model before it is added, so every property is set before
  // the collector sees it.
  add(LiveBalanceModel_().apply(modelInitializer))
}

/**
 * Same pattern for the network widget model; its builder fields must be set inside the lambda.
 */
inline fun ModelCollector.liveBalanceNetworkWidget(modelInitializer: LiveBalanceNetworkWidgetModelBuilder.() -> Unit) {
  add(LiveBalanceNetworkWidgetModel_().apply(modelInitializer))
}
