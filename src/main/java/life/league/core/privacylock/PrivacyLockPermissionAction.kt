/*
 * Sealed base for the device-security opt-in states read by the lock manager.
 */
package life.league.core.privacylock

sealed class PrivacyLockPermissionAction
