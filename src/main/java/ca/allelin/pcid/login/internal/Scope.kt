package ca.allelin.pcid.login.internal

/**
 * Which token a login asks for: the original one, or one with the additional scopes.
 */
enum class Scope {
    ORIGINAL, EXTENDED
}
