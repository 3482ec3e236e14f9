package life.league.core.privacylock

/**
 * Action indicating the user has been asked before.
 */
data class Viewed(val accepted: Boolean) : PrivacyLockPermissionAction()
