/*
 * Successful outcome holding the parsed response given to onSuccess.
 */
package life.league.networking.callback

data class Success<out T>(val response: T) : Outcome<T>()
