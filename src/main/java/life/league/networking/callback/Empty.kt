/*
 * Marker result type for requests whose successful response carries no data.
 */
package life.league.networking.callback

object Empty
