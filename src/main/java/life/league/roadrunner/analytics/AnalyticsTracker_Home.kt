/*
 * Reports Home and Shop screen views, plus Homescreen events for products, points, health goals,
 * programs and app store review prompts. The view helpers call viewScreen with a literal screen
 * name. Every other helper calls trackEvent with the category "Homescreen" and a fixed action,
 * puts a readable name in label where one exists, and passes IDs and flags in the parameters map.
 * Every trackEvent call here adds an is_pco_points_eligible entry, either from the caller or as a
 * constant.
 */
package life.league.roadrunner.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.viewHome() {
    viewScreen("Home")
}

fun AnalyticsTracker.viewShop() {
    viewScreen("Shop")
}

/**
 * Every argument is nullable, and each goes into the label or the map unchanged. A null
 * productName therefore gives a null label rather than an empty one.
 */
fun AnalyticsTracker.trackFeaturedProduct(
    id: String?,
    productName: String?,
    pcoPointsEligible: Boolean?,
    carouselIndex: Int?,
) {
    trackEvent(
        category = "Homescreen",
        action = "View Featured Product",
        label = productName,
        parameters = mapOf(
            "product_id" to id,
            "is_pco_points_eligible" to pcoPointsEligible,
            "carousel_index" to carouselIndex,
        )
    )
}


/**
 * Unlike trackFeaturedProduct, the eligibility flag here cannot be null, while the ID, name,
 * carousel and rank can be.
 */
fun AnalyticsTracker.trackRecommendedProduct(
    id: String?,
    productName: String?,
    carouselName: String?,
    recommendationRank: Int?,
    pcoPointsEligible: Boolean,
) {
    trackEvent(
        category = "Homescreen",
        action = "View Recommended Product",
        label = productName,
        parameters = mapOf(
            "product_id" to id,
            "carousel_name" to carouselName,
            "carousel_recommendation_rank" to recommendationRank,
            "is_pco_points_eligible" to pcoPointsEligible
        )
    )
}

/**
 * The flag is fixed to true here and to false in trackViewEarnPoints, so each of these two actions
 * always carries the same flag value.
 */
fun AnalyticsTracker.trackViewPointsBalance() {
    trackEvent(
        category = "Homescreen",
        action = "View Points Balance",
        parameters = mapOf(
            "is_pco_points_eligible" to true
        )
    )
}

fun AnalyticsTracker.trackViewEarnPoints() {
    trackEvent(
        category = "Homescreen",
        action = "View Earn Points",
        parameters = mapOf(
            "is_pco_points_eligible" to false
        )
    )
}

/**
 * The caller's account flag is reported under the is_pco_points_eligible key, as in the goal,
 * program and review helpers below.
 */
fun AnalyticsTracker.trackGetCare(isPcoAccount: Boolean) {
    trackEvent(
        category = "Homescreen",
        action = "Get Care",
        parameters = mapOf(
            "is_pco_points_eligible" to isPcoAccount
        )
    )
}

/**
 * The label is the goal name only, while the complete and skip events combine program and goal.
 */
fun AnalyticsTracker.trackSelectActiveHealthGoal(
    programId: String,
    goalId: String,
    goalName: String,
    isPcoAccount: Boolean,
) {
    trackEvent(
        category = "Homescreen",
        action = "Select Active Health Goal",
        label = goalName,
        parameters = mapOf(
            "program_id" to programId,
            "goal_id" to goalId,
            "is_pco_points_eligible" to isPcoAccount
        )
    )
}

fun AnalyticsTracker.trackMarkGoalAsComplete(
    programId: String,
    programName: String,
    goalId: String,
    goalName: String,
    isPcoAccount: Boolean,
) {
    // The label joins the two names with " - ". For example, programName "Sleep" and goalName "Bed
    // early" give "Sleep - Bed early".
    trackEvent(
        category = "Homescreen",
        action = "Mark Goal as Complete",
        label = "$programName - $goalName",
        parameters = mapOf(
            "program_id" to programId,
            "goal_id" to goalId,
            "is_pco_points_eligible" to isPcoAccount
        )
    )
}

fun AnalyticsTracker.trackMarkGoalAsSkipped(
    programId: String,
    programName: String,
    goalId: String,
    goalName: String,
    isPcoAccount: Boolean,
) {
    // The label and parameters have the same shape as trackMarkGoalAsComplete, and only the action
    // string differs.
    trackEvent(
        category = "Homescreen",
        action = "Mark Goal as Skipped",
        label = "$programName - $goalName",
        parameters = mapOf(
            "program_id" to programId,
            "goal_id" to goalId,
            "is_pco_points_eligible" to isPcoAccount
        )
    )
}

fun AnalyticsTracker.trackSelectRecommendedHealthProgram(
    programId: String,
    programName: String,
    carouselName: String,
    carouselRecommendationRank: Int,
    isPcoAccount: Boolean,
) {
    // The rank is sent under the same carousel_recommendation_rank key as in
    // trackRecommendedProduct.
    trackEvent(
        category = "Homescreen",
        action = "Select Recommended Health Program",
        label = programName,
        parameters = mapOf(
            "program_id" to programId,
            "carousel_name" to carouselName,
            "carousel_recommendation_rank" to carouselRecommendationRank,
            "is_pco_points_eligible" to isPcoAccount
        )
    )
}

fun AnalyticsTracker.trackPromptForAppStoreReview(isPcoAccount: Boolean) {
    // This and trackDismissAppStoreReview send matching parameters, so the two events can be
    // compared by the flag.
    trackEvent(
        category = "Homescreen",
        action = "Prompt for App Store Review",
        parameters = mapOf(
            "is_pco_points_eligible" to isPcoAccount
        )
    )
}

fun AnalyticsTracker.trackDismissAppStoreReview(isPcoAccount: Boolean) {
    trackEvent(
        category = "Homescreen",
        action = "Dismiss App Store Review",
        parameters = mapOf(
            "is_pco_points_eligible" to isPcoAccount
        )
    )
}
