/*
 * Failed outcome carrying the error message from the failure callback.
 */
package life.league.networking.callback

data class Failure(val errorResponse: String) : Outcome<Nothing>()
