/*
 * Epoxy builder-style helpers that create a generated sticker model, configure it, and add it to a
 * model collector.
 */
package life.league.genesis.widget.sticker

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs on the new model before add, so the collector receives the model already
 * configured.
 */
fun ModelCollector.benefitSticker(modelInitializer: BenefitStickerModelBuilder.() -> Unit) {
  add(BenefitStickerModel_().apply { modelInitializer() })
}

fun ModelCollector.dependentInviteStatusWidget(modelInitializer: DependentInviteStatusWidgetModelBuilder.() -> Unit) {
  add(DependentInviteStatusWidgetModel_().apply { modelInitializer() })
}
