/*
 * Two timeout origins, each carrying a readable description string.
 */
package life.league.core.analytics

enum class TimeoutReason constructor(val description: String) {
    CLIENT("Client initiated"),
    SERVER("Server initiated")
}
