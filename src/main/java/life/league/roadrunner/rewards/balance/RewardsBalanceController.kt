/*
 * Builds a fixed list of five rows for the points balance screen: a points banner, a row that
 * opens another app, a header and two rows for ways to earn points. All text comes in through the
 * constructor, and the only state that changes is the points data and the loading flag. Setting
 * either one triggers a rebuild. Row clicks are passed to the Navigation callbacks, which the host
 * implements.
 */
package life.league.roadrunner.rewards.balance

import com.airbnb.epoxy.EpoxyController
import life.league.genesis.widget.banner.BrandedPointsBannerModel_
import life.league.genesis.widget.header.HeaderModel_
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.row.ActionRow
import life.league.genesis.widget.row.ActionRowModel_
import life.league.roadrunner.R
import life.league.roadrunner.model.HouseholdPoints

class RewardsBalanceController(
    val navigation: Navigation,
    val openPcoTitle: String,
    val waysToEarnTitle: String,
    val healthProgramsTitle : String,
    val healthProgramsBody : String,
    val productsTitle : String,
    val productsBody : String
) : EpoxyController() {

    /**
     * Implemented by the host screen, which decides what each row click does.
     */
    interface Navigation {
        fun onViewPcoApp()
        fun onViewHealthPrograms(ctaLabel: String)
        fun onViewMarketplace()
    }

    /**
     * Setting this requests a rebuild so the banner shows the new balance; null leaves the banner
     * without point values.
     */
    var householdPoints: HouseholdPoints? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Starts true so the banner shows its loading state before the first result arrives; each set
     * also requests a rebuild.
     */
    var balanceLoading = true
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Every build emits the same five models in the same order, each with a fixed id from Id; only
     * the banner's contents change between builds.
     */
    override fun buildModels() {
        // Point and redeemable values are set only when householdPoints is non-null; otherwise
        // they are left unset and only the loading flag drives the banner.
        BrandedPointsBannerModel_()
            .id(Id.PcoPoints.value)
            .logoImageResource(R.drawable.pco_logotype)
            .loading(balanceLoading)
            .also { model ->
                householdPoints?.let { householdPoints ->
                    model.rewardPoints(householdPoints.balance)
                    model.redeemableFor(householdPoints.dollarsRedeemable)
                }
            }
            .addTo(this)

        ActionRowModel_()
            .id(Id.Navigation.value)
            .showDivider(true)
            .titleText(openPcoTitle)
            .iconSize(ActionRow.IconSize.LARGE)
            .iconImageResource(R.drawable.pco_logo_stacked)
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_two, bottomSpacingResId = R.attr.spacing_two))
            .onClick { navigation.onViewPcoApp() }
            .addTo(this)

        HeaderModel_()
            .id(Id.WaysToEarn.value)
            .headerText(waysToEarnTitle)
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_two, bottomSpacingResId = R.attr.spacing_two))
            .addTo(this)

        // The click passes healthProgramsBody, not the title, as the ctaLabel, so that text
        // becomes the analytics label.
        ActionRowModel_()
            .id(Id.WaysToEarnStartHealthProgram.value)
            .showDivider(true)
            .titleText(healthProgramsTitle)
            .bodyText(healthProgramsBody)
            .iconSize(ActionRow.IconSize.LARGE)
            .onClick { navigation.onViewHealthPrograms(healthProgramsBody) }
            .iconImageResource(R.drawable.ic_girl_on_phone)
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half, bottomSpacingResId = R.attr.spacing_one_and_half))
            .addTo(this)

        ActionRowModel_()
            .id(Id.WaysToEarnPurchaseProducts.value)
            .showDivider(true)
            .titleText(productsTitle)
            .bodyText(productsBody)
            .iconSize(ActionRow.IconSize.LARGE)
            .onClick { navigation.onViewMarketplace() }
            .iconImageResource(R.drawable.ic_tub_of_stuff)
            .marginRes(SpacingAttrRes(topSpacingResId = R.attr.spacing_one_and_half, bottomSpacingResId = R.attr.spacing_one_and_half))
            .addTo(this)
    }

    /**
     * Fixed string ids keep each row's identity stable across rebuilds and distinct from the other
     * rows.
     */
    enum class Id(val value: String) {
        PcoPoints("points"),
        Navigation("open_pco"),
        WaysToEarn("way_to_earn"),
        WaysToEarnStartHealthProgram("start_health_program"),
        WaysToEarnPurchaseProducts("purchase_products")
    }

}
