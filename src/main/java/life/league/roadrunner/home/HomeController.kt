/*
 * Builds the home screen's Epoxy models from six properties. Each setter stores the new value and
 * asks Epoxy to run buildModels again, so data can arrive in any order and the list is rebuilt
 * from the latest values. buildModels emits rows in a fixed order and wires every click to the
 * Navigation callbacks, which the hosting screen implements. Both product carousels go through
 * productList, which reports a zero-based index that callers either pass on as is or turn into a
 * one-based rank.
 */
package life.league.roadrunner.home

import com.airbnb.epoxy.EpoxyController
import life.league.genesis.widget.card.currentGoalCard
import life.league.genesis.widget.card.marketplaceProductCard
import life.league.genesis.widget.header.header
import life.league.genesis.widget.row.actionRow
import life.league.health.model.programs.HealthGoal
import life.league.health.model.programs.HealthGoalProgram
import life.league.marketplace.lifemarket.LifemarketMerchList
import life.league.marketplace.lifemarket.ShopifyProduct
import life.league.marketplace.utils.PriceUtil
import life.league.roadrunner.R
import life.league.roadrunner.model.HouseholdPoints

/**
 * The home list: the points balance (or the way to earn points), the active goal, Get Care, the
 * featured and recommended products and the recommended programs.
 */
class HomeController(private val navigation: Navigation) : EpoxyController() {

    /**
     * These are the callbacks for taps on home rows; the product and program callbacks also carry
     * list position data, which the host passes to its analytics events.
     */
    interface Navigation {
        fun onViewPointsBalance()
        fun onViewEarnPoints()
        fun onGetCare()
        fun onFeaturedProduct(product: ShopifyProduct, carouselIndex: Int)
        fun onRecommendedProduct(product: ShopifyProduct, carouselName: String, recommendationRank: Int)
        fun onActiveGoal(program: HealthGoalProgram, goal: HealthGoal)
        fun onRecommendedProgram(program: HealthGoalProgram, recommendationRank: Int)
    }

    /**
     * Chooses between the points balance row and the earn points row; it defaults to false, so the
     * earn points row shows until it is set to true.
     */
    var isPcoAccount: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var householdPoints: HouseholdPoints? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var featuredProducts: LifemarketMerchList? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var recommendedProducts: LifemarketMerchList? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var activeProgram: HealthGoalProgram? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var recommendedPrograms: List<HealthGoalProgram> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        header {
            id("home_header")
            headerText(R.string.tab_home)
        }
        if (isPcoAccount) {
            actionRow {
                id("points_balance")
                titleText(R.string.home_points_balance)
                // The balance row appears even before householdPoints loads, with an empty body
                // instead of a number.
                bodyText(householdPoints?.let { it.balance.toString() } ?: "")
                onClick { _ -> navigation.onViewPointsBalance() }
            }
        } else {
            actionRow {
                id("earn_points")
                titleText(R.string.home_earn_points)
                bodyText(R.string.home_earn_points_description)
                onClick { _ -> navigation.onViewEarnPoints() }
            }
        }
        // No goal card is added when there is no active program or when that program has no
        // current goal.
        activeProgram?.let { program ->
            program.currentGoal?.let { goal ->
                currentGoalCard {
                    id("active_goal")
                    titleText(goal.name)
                    descriptionText(program.name)
                    points(goal.points)
                    onClick { _ -> navigation.onActiveGoal(program, goal) }
                }
            }
        }
        actionRow {
            id("get_care")
            titleText(R.string.tab_get_care)
            bodyText(R.string.home_get_care_description)
            onClick { _ -> navigation.onGetCare() }
        }
        // A null list adds nothing, and a non-null list with no items also adds nothing because of
        // the check in productList.
        featuredProducts?.let { list ->
            productList("featured", list) { product, index -> navigation.onFeaturedProduct(product, index) }
        }
        // Recommended positions become one-based ranks and carry the list's title, so the second
        // product is reported as rank 2; featured products above keep the zero-based index, so the
        // second one reports 1.
        recommendedProducts?.let { list ->
            productList("recommended", list) { product, index ->
                navigation.onRecommendedProduct(product, list.title, index + 1)
            }
        }
        if (recommendedPrograms.isNotEmpty()) {
            header {
                id("recommended_programs")
                headerText(R.string.home_recommended_programs)
            }
            recommendedPrograms.forEachIndexed { index, program ->
                actionRow {
                    // The id is keyed by programId, so Epoxy can match each program's row across
                    // rebuilds.
                    id("program_${program.programId}")
                    titleText(program.name)
                    bodyText(program.description)
                    onClick { _ -> navigation.onRecommendedProgram(program, index + 1) }
                }
            }
        }
    }

    /** The list's title, then a card for each product; nothing when the list is empty. */
    private fun productList(key: String, list: LifemarketMerchList, onSelected: (ShopifyProduct, Int) -> Unit) {
        // Returning before the header means an empty list leaves no title without cards beneath
        // it.
        if (list.items.isEmpty()) return
        header {
            id("${key}_products")
            headerText(list.title)
        }
        list.items.forEachIndexed { index, product ->
            marketplaceProductCard {
                // The key prefix keeps model ids distinct when one product is in both lists; a
                // product with id 42 becomes featured_42 and recommended_42.
                id("${key}_${product.id}")
                overlineText(product.vendor)
                titleText(product.title)
                priceText(PriceUtil.getPriceText(product.productType, product.price.value, product.price.currency))
                imageUrl(product.imageUrl)
                onClick { _ -> onSelected(product, index) }
            }
        }
    }
}
