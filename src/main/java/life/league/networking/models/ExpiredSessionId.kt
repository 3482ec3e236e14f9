package life.league.networking.models

/**
 * Special value to replace an expired session ID.
 */
object ExpiredSessionId
