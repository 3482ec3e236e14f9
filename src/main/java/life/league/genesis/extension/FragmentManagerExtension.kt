/*
 * Transaction helpers for fragments. A modal adds the fragment over the container with a slide-up
 * entry, and a push replaces the container's fragment with horizontal slides. Both name back stack
 * entries after the fragment's class and commit at once.
 */
package life.league.genesis.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import life.league.genesis.R

fun FragmentManager.presentModal(parent: View, fragment: Fragment, addToBackStack: Boolean = true) {
    presentModal(parent.id, fragment, addToBackStack)
}

fun FragmentManager.presentModal(parentId: Int, fragment: Fragment, addToBackStack: Boolean = true) {
    val transaction = beginTransaction()
    if (addToBackStack) {
        transaction.addToBackStack(fragment::class.java.name)
    }
    // Enter slides up and pop exit slides down, while the screen underneath stays still.
    transaction.setCustomAnimations(R.anim.slide_up, R.anim.no_anim, R.anim.no_anim, R.anim.slide_down)
    transaction.add(parentId, fragment)
    transaction.commit()
}

fun FragmentManager.pushFragment(parent: View, fragment: Fragment, addToBackStack: Boolean? = null) {
    val transaction = beginTransaction()
    // A null default means pushes skip the back stack unless the caller asks for it.
    if (addToBackStack == true) {
        transaction.addToBackStack(fragment::class.java.name)
    }
    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    transaction.replace(parent.id, fragment)
    transaction.commit()
}
