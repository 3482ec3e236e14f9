/*
 * Builds the onboarding slides for a pager from a list of pages and a check-in flag. For a
 * check-in, only the first page is shown, as one CovidOnboardingSlideModel_ slide with no link.
 * Otherwise every page becomes an informational slide whose link text is the title of the page's
 * additional info. Clicking that link hands the page's AdditionalInfo to onLinkClickedListener.
 */
package life.league.health.profile.builder.onboarding

import com.airbnb.epoxy.Typed2EpoxyController
import life.league.genesis.widget.question.InformationalSlideModel_
import life.league.health.model.profile.OnboardingPage
import life.league.health.model.profile.OnboardingPage.AdditionalInfo
import life.league.health.profile.builder.onboarding.dailyscreener.CovidOnboardingSlideModel_

class BuilderOnboardingViewPagerController() :
    Typed2EpoxyController<List<OnboardingPage>, Boolean>() {

    /**
     * Read at click time, not at build time, so setting it after the models are built still takes
     * effect; while it is null, link clicks do nothing.
     */
    var onLinkClickedListener: ((AdditionalInfo) -> Unit)? = null

    override fun buildModels(onboardingPages: List<OnboardingPage>, isCovidCheckin: Boolean) {
        // An empty list with the flag set falls through to the else branch, which then adds no
        // models.
        if (isCovidCheckin && onboardingPages.isNotEmpty()) {
            onboardingPages.first().also { onboardingPage ->
                CovidOnboardingSlideModel_()
                    .id(onboardingPage.title)
                    .imageContentId(onboardingPage.imageId)
                    .titleText(onboardingPage.title)
                    .descriptionText(onboardingPage.description)
                    .addTo(this)
            }
        } else {
            onboardingPages.forEachIndexed { index, onboardingPage ->
                InformationalSlideModel_()
                    .id(onboardingPage.title)
                    .imageContentId(onboardingPage.imageId)
                    .titleText(onboardingPage.title)
                    .descriptionText(onboardingPage.description)
                    .linkText(onboardingPage.additionalInfo.title)
                    .onLinkClick { onLinkClickedListener?.invoke(onboardingPage.additionalInfo) }
                    .addTo(this)
            }
        }
    }
}
