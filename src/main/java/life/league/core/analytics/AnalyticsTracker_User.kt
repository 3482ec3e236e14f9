package life.league.core.analytics

import life.league.core.model.user.User

/**
 * Dimension ids must match those configured in the reporting property; ids 4 and 5 are set by the
 * separate helpers below.
 */
fun AnalyticsTracker.trackUserProfile(user: User) {
    setUserId(user.userId)
    // The hasPsa flag is reported under the LSA_EXISTS name.
    setUserCustomDimension(2, "LSA_EXISTS", user.hasPsa.toString())
    setUserCustomDimension(3, "HSA_EXISTS", user.hasHsa.toString())
    setUserCustomDimension(6, "IS_CLINIC_ADMIN", user.isClinicAdmin.toString())
    setUserCustomDimension(7, "HAS_DEPENDENTS", user.hasDependents.toString())
}

/**
 * Sets only dimension 5, leaving the others from trackUserProfile untouched.
 */
fun AnalyticsTracker.trackUserType(isPro: Boolean) {
    setUserCustomDimension(5, "IS_PRO", isPro.toString())
}

fun AnalyticsTracker.trackUserCreditCard(hasCreditCard: Boolean) {
    setUserCustomDimension(4, "CREDIT_CARD_EXISTS", hasCreditCard.toString())
}
