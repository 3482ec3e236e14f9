/*
 * Gives Epoxy's ModelCollector a builder-style function for each banner model type, so banners can
 * be declared inside a model-building block. Each function creates a new model instance, runs the
 * caller's lambda on it through the matching ModelBuilder interface, and then passes it to add.
 * Because apply returns the model only after the lambda finishes, every property the lambda sets
 * is already in place when the collector receives it.
 */
package life.league.genesis.widget.banner

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda is typed on the builder interface, not the model class, so callers see only the
 * builder's setters. An empty lambda still adds a model, holding only the values it was
 * constructed with.
 */
fun ModelCollector.actionBanner(modelInitializer: ActionBannerModelBuilder.() -> Unit) {
    add(ActionBannerModel_().apply(modelInitializer))
}

fun ModelCollector.assetBanner(modelInitializer: AssetBannerModelBuilder.() -> Unit) {
    add(AssetBannerModel_().apply(modelInitializer))
}

fun ModelCollector.basicBanner(modelInitializer: BasicBannerModelBuilder.() -> Unit) {
    add(BasicBannerModel_().apply(modelInitializer))
}

fun ModelCollector.brandedPointsBanner(modelInitializer: BrandedPointsBannerModelBuilder.() -> Unit) {
    add(BrandedPointsBannerModel_().apply(modelInitializer))
}

fun ModelCollector.chatBubbleBanner(modelInitializer: ChatBubbleBannerModelBuilder.() -> Unit) {
    add(ChatBubbleBannerModel_().apply(modelInitializer))
}

fun ModelCollector.cobrandingBanner(modelInitializer: CobrandingBannerModelBuilder.() -> Unit) {
    add(CobrandingBannerModel_().apply(modelInitializer))
}

fun ModelCollector.importantBanner(modelInitializer: ImportantBannerModelBuilder.() -> Unit) {
    add(ImportantBannerModel_().apply(modelInitializer))
}

fun ModelCollector.informationalBanner(modelInitializer: InformationalBannerModelBuilder.() -> Unit) {
    add(InformationalBannerModel_().apply(modelInitializer))
}

fun ModelCollector.normalBanner(modelInitializer: NormalBannerModelBuilder.() -> Unit) {
    add(NormalBannerModel_().apply(modelInitializer))
}

fun ModelCollector.normalImageBanner(modelInitializer: NormalImageBannerModelBuilder.() -> Unit) {
    add(NormalImageBannerModel_().apply(modelInitializer))
}

fun ModelCollector.noticeBanner(modelInitializer: NoticeBannerModelBuilder.() -> Unit) {
    add(NoticeBannerModel_().apply(modelInitializer))
}

fun ModelCollector.rewardBanner(modelInitializer: RewardBannerModelBuilder.() -> Unit) {
    add(RewardBannerModel_().apply(modelInitializer))
}

fun ModelCollector.topicBanner(modelInitializer: TopicBannerModelBuilder.() -> Unit) {
    add(TopicBannerModel_().apply(modelInitializer))
}

/**
 * Each call builds its own model, so calling the same function twice adds two separate models to
 * the collector.
 */
fun ModelCollector.urgentBanner(modelInitializer: UrgentBannerModelBuilder.() -> Unit) {
    add(UrgentBannerModel_().apply(modelInitializer))
}
