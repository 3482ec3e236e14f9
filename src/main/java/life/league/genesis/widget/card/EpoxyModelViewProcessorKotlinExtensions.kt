/*
 * Adds one Kotlin builder function per card widget, so each card can be written inline inside an
 * Epoxy model-building block. Every function creates a fresh model of its matching
 * underscore-suffixed class, runs the caller's lambda on it through that card's builder interface,
 * and adds the configured model to the receiving collector.
 */
package life.league.genesis.widget.card

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.card(modelInitializer: CardModelBuilder.() -> Unit) {
  // apply runs the lambda before add, so the collector only ever receives a model whose properties
  // are already set; the other eight functions follow the same two-step order.
  add(CardModel_().apply(modelInitializer))
}

fun ModelCollector.conversationCard(modelInitializer: ConversationCardModelBuilder.() -> Unit) {
  add(ConversationCardModel_().apply(modelInitializer))
}

fun ModelCollector.currentGoalCard(modelInitializer: CurrentGoalCardModelBuilder.() -> Unit) {
  add(CurrentGoalCardModel_().apply(modelInitializer))
}

fun ModelCollector.detailedProgressCard(modelInitializer: DetailedProgressCardModelBuilder.() -> Unit) {
  add(DetailedProgressCardModel_().apply(modelInitializer))
}

fun ModelCollector.goalDetails(modelInitializer: GoalDetailsModelBuilder.() -> Unit) {
  add(GoalDetailsModel_().apply(modelInitializer))
}

fun ModelCollector.marketplaceProductCard(modelInitializer: MarketplaceProductCardModelBuilder.() -> Unit) {
  add(MarketplaceProductCardModel_().apply(modelInitializer))
}

fun ModelCollector.progressCard(modelInitializer: ProgressCardModelBuilder.() -> Unit) {
  add(ProgressCardModel_().apply(modelInitializer))
}

fun ModelCollector.simpleCard(modelInitializer: SimpleCardModelBuilder.() -> Unit) {
  add(SimpleCardModel_().apply(modelInitializer))
}

fun ModelCollector.textOnlyCard(modelInitializer: TextOnlyCardModelBuilder.() -> Unit) {
  add(TextOnlyCardModel_().apply(modelInitializer))
}
