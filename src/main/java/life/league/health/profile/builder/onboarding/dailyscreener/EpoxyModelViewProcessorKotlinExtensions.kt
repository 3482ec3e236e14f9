/*
 * Gives Epoxy a DSL call that builds a CovidOnboardingSlide model and adds it to the collector.
 */
package life.league.health.profile.builder.onboarding.dailyscreener

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.covidOnboardingSlide(modelInitializer: CovidOnboardingSlideModelBuilder.() -> Unit) {
    // The initializer configures the new model before add, so the collector receives it fully set
    // up.
    add(CovidOnboardingSlideModel_().apply { modelInitializer() })
}
