/*
 * Lets a fragment intercept RootActivity's back presses. Returning null means the default back
 * handling still runs.
 */
package life.league.core.base

interface OnBackPressedListener {

    fun onBackPressed(): BackPressedDetails?

    class BackPressedDetails(private val invokeSuperOnBackPressed: Boolean) {

        fun shouldInvokeSuperOnBackPressed(): Boolean {
            return invokeSuperOnBackPressed
        }

    }

}
