/*
 * The three states of a dependent's invite, which DependentInviteStatusWidget maps to a label, an
 * icon and a background.
 */
package life.league.genesis.widget.sticker

enum class DependentInviteStatus {
    SEND,
    JOINED,
    EXPIRED
}
