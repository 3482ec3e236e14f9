package ca.allelin.pcid.login.internal

/**
 * Scopes of another resource server, each named after it by the [clientId] prefix.
 */
class PcidAdditionalScope(val clientId: String, val scopes: List<String>) {

    /**
     * No separator is added between the prefix and a scope. For example, clientId "a/" with scopes
     * [x, y] gives "a/x a/y".
     */
    val reduced: String
        get() = scopes.joinToString(" ") { "$clientId$it" }
}
