package life.league.roadrunner.home

import com.airbnb.epoxy.EpoxyController
import life.league.genesis.widget.header.header
import life.league.genesis.widget.row.actionRow
import life.league.roadrunner.R
import life.league.roadrunner.model.HouseholdPoints

/**
 * The home list: the points balance (or the way to earn points) and Get Care.
 */
class HomeController(private val navigation: Navigation) : EpoxyController() {

    interface Navigation {
        fun onViewPointsBalance()
        fun onViewEarnPoints()
        fun onGetCare()
    }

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

    override fun buildModels() {
        header {
            id("home_header")
            headerText(R.string.tab_home)
        }
        if (isPcoAccount) {
            actionRow {
                id("points_balance")
                titleText(R.string.home_points_balance)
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
        actionRow {
            id("get_care")
            titleText(R.string.tab_get_care)
            bodyText(R.string.home_get_care_description)
            onClick { _ -> navigation.onGetCare() }
        }
    }
}
