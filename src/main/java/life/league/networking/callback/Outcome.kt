/*
 * Sealed request result: either Success holding a value or Failure holding an error message.
 */
package life.league.networking.callback

sealed class Outcome<out T> {

    fun fold(onSuccess: (T) -> Unit, onFailure: (String) -> Unit) {
        when (this) {
            is Success -> onSuccess(response)
            is Failure -> onFailure(errorResponse)
        }
    }
}
