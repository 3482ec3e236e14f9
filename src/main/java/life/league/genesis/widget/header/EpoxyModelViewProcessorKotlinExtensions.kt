/*
 * Adds one builder-style function per header type to Epoxy's ModelCollector, so headers can be
 * declared inside a model-building block. Each function creates a new generated model, runs the
 * caller's initializer on it, and only then adds it, so the collector receives a fully configured
 * model.
 */
package life.league.genesis.widget.header

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.editableAvatarHeader(modelInitializer: EditableAvatarHeaderModelBuilder.() -> Unit) {
  add(EditableAvatarHeaderModel_().apply { modelInitializer() })
}

fun ModelCollector.header(modelInitializer: HeaderModelBuilder.() -> Unit) {
  add(HeaderModel_().apply { modelInitializer() })
}

fun ModelCollector.logoCtaHeader(modelInitializer: LogoCtaHeaderModelBuilder.() -> Unit) {
  add(LogoCtaHeaderModel_().apply { modelInitializer() })
}

fun ModelCollector.pageHeader(modelInitializer: PageHeaderModelBuilder.() -> Unit) {
  add(PageHeaderModel_().apply { modelInitializer() })
}

fun ModelCollector.simpleAvatarHeader(modelInitializer: SimpleAvatarHeaderModelBuilder.() -> Unit) {
  add(SimpleAvatarHeaderModel_().apply { modelInitializer() })
}

fun ModelCollector.statusPageHeader(modelInitializer: StatusPageHeaderModelBuilder.() -> Unit) {
  add(StatusPageHeaderModel_().apply { modelInitializer() })
}
