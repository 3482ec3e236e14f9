/*
 * Opt-in state that the lock manager treats as not accepted.
 */
package life.league.core.privacylock

object NotViewed : PrivacyLockPermissionAction()
