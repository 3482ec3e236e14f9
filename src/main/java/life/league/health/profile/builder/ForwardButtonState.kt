/*
 * Display states for the builder's forward button, with loading variants of next and complete.
 */
package life.league.health.profile.builder

enum class ForwardButtonState {
    HIDDEN,
    NEXT,
    COMPLETE,
    NEXT_LOADING,
    COMPLETE_LOADING,
}
