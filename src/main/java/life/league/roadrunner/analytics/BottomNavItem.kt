/*
 * Bottom navigation tabs, each carrying the itemName that trackBottomNavItemSelection sends as the
 * event label.
 */
package life.league.roadrunner.analytics

enum class BottomNavItem(val itemName: String) {
    HOME("Home"),
    PROGRAMS("Programs"),
    SHOP("Shop"),
    HEALTH("Health"),
    GETCARE("Get Care")
}
