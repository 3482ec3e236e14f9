/*
 * Tests three genesis dialogs on an `AppCompatActivity` with the genesis theme. The alert is
 * reached through `ShadowDialog`. The bottom sheet and the offline dialog are fragments, so the
 * main looper is idled after each transaction before the fragment manager is inspected.
 */
package life.league.genesis.widget

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.R
import life.league.genesis.widget.dialog.ActionBottomSheetDialog
import life.league.genesis.widget.button.Button
import life.league.genesis.widget.dialog.Dialog
import life.league.genesis.widget.dialog.OfflineDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * `also` runs before `setup()`, so the theme is in place when the activity is created.
     */
    private val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Genesis) }
        .setup().get()

    @Test
    fun alertShowsItsTextsHidesAnUnusedCancelAndConfirmsOnce() {
        var confirmed = 0
        Dialog.Builder(activity)
            .setTitle("Leave this page?")
            .setMessage("Your answers are not saved.")
            .setConfirmButton("Leave") { confirmed++ }
            .show()
        // The dialog is taken from `ShadowDialog` because the builder's `show()` result is not
        // kept.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        assertEquals("Leave this page?", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        // No cancel button was set, so it is GONE.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cancel)!!.visibility)
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        assertEquals(1, confirmed)
        // Tapping confirm runs the callback once and also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun actionSheetListsItsOwnActionsAndRunsTheTappedOne() {
        val ran = mutableListOf<String>()
        ActionBottomSheetDialog.Builder()
            .setTitle("Photo")
            .addAction(ActionBottomSheetDialog.Action(name = "Take photo", actionListener = { ran += "take" }))
            .addAction(ActionBottomSheetDialog.Action(name = "Choose photo", actionListener = { ran += "choose" }))
            .show(activity.supportFragmentManager)
        // Runs the pending fragment transaction so the sheet's view exists.
        ShadowLooper.idleMainLooper()

        // `single()` also asserts that the sheet is the only fragment added.
        val sheet = activity.supportFragmentManager.fragments.single() as ActionBottomSheetDialog
        val actions = sheet.requireView().findViewById<LinearLayout>(R.id.actions)
        // Each added action becomes one row, in the order it was added.
        assertEquals(2, actions.childCount)
        assertEquals("Choose photo", actions.getChildAt(1).findViewById<TextView>(R.id.name).text.toString())
        // Tapping the second row runs only its own listener.
        actions.getChildAt(1).performClick()
        assertEquals(listOf("choose"), ran)
    }

    @Test
    fun offlineDialogOffersToTryAgainAndCloses() {
        var retries = 0
        // The tag "offline" is used below both to find the dialog and to confirm it was removed.
        OfflineDialog(onTryAgainListener = { retries++ }).show(activity.supportFragmentManager, "offline")
        ShadowLooper.idleMainLooper()

        val offline = activity.supportFragmentManager.findFragmentByTag("offline") as OfflineDialog
        val button = offline.requireView().findViewById<Button>(R.id.button)
        // The button and message texts are not passed in, so they come from the dialog's own
        // resources.
        assertEquals("Try again", button.getText().toString())
        assertEquals("Something went wrong", offline.requireView().findViewById<TextView>(R.id.message).text.toString())
        button.performClick()
        // Dismissal is another fragment transaction, so the looper is idled before checking
        // removal.
        ShadowLooper.idleMainLooper()
        assertEquals(1, retries)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("offline"))
    }
}
