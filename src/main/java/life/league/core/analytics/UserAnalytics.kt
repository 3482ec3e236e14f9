/*
 * Numbers the custom dimension slots one through seven, giving one distinct integer to each user
 * attribute name.
 */
package life.league.core.analytics

internal class UserAnalytics {

    object CustomDimensions {
        const val USER_ID = 1
        const val LSA_EXISTS = 2
        const val HSA_EXISTS = 3
        const val CREDIT_CARD_EXISTS = 4
        const val IS_PRO = 5
        const val IS_CLINIC_ADMIN = 6
        const val HAS_DEPENDENTS = 7
    }
}
