/*
 * Two intents, each mapped to a fixed lowercase string by value.
 */
package ca.allelin.pcid.login.internal

enum class Intent {
    LOGIN, REGISTER;

    val value: String
        get() = when (this) {
            LOGIN -> "login"
            REGISTER -> "register"
        }
}
