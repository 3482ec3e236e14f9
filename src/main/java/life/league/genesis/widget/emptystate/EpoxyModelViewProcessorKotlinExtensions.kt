/*
 * Lets an Epoxy ModelCollector add each empty-state model in builder style: a new model is
 * created, configured by the caller's initializer, then added.
 */
package life.league.genesis.widget.emptystate

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.chatHistoryEmptyState(
    modelInitializer: ChatHistoryEmptyStateModelBuilder.() -> Unit
) {
    add(ChatHistoryEmptyStateModel_().apply(modelInitializer))
}
inline fun ModelCollector.healthProfileEmptyState(
    modelInitializer: HealthProfileEmptyStateModelBuilder.() -> Unit
) {
    add(HealthProfileEmptyStateModel_().apply(modelInitializer))
}
