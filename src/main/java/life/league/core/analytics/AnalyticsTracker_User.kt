/*
 * Writes user traits into the tracker: trackUserProfile sets the user id and four boolean custom
 * dimensions, and the other two helpers set one dimension each, all as the strings true or false.
 */
package life.league.core.analytics

import life.league.core.analytics.UserAnalytics.CustomDimensions
import life.league.core.model.user.User

fun AnalyticsTracker.trackUserProfile(user: User) {
    setUserId(user.userId)
    // With the base setUserCustomDimension, each id keeps only its latest value.
    setUserCustomDimension(CustomDimensions.LSA_EXISTS, "LSA_EXISTS", user.hasPsa.toString())
    setUserCustomDimension(CustomDimensions.HSA_EXISTS, "HSA_EXISTS", user.hasHsa.toString())
    setUserCustomDimension(CustomDimensions.IS_CLINIC_ADMIN, "IS_CLINIC_ADMIN", user.isClinicAdmin.toString())
    setUserCustomDimension(CustomDimensions.HAS_DEPENDENTS, "HAS_DEPENDENTS", user.hasDependents.toString())
}

fun AnalyticsTracker.trackUserType(isPro: Boolean) {
    setUserCustomDimension(CustomDimensions.IS_PRO, "IS_PRO", isPro.toString())
}

fun AnalyticsTracker.trackUserCreditCard(hasCreditCard: Boolean) {
    setUserCustomDimension(CustomDimensions.CREDIT_CARD_EXISTS, "CREDIT_CARD_EXISTS", hasCreditCard.toString())
}
