/*
 * Closed set of sign-in methods, each carrying its lowercase string value.
 */
package life.league.authentication.model

sealed class SignInMethod(val value: String) {
    object Google: SignInMethod("google")
    object Password: SignInMethod("password")
}
