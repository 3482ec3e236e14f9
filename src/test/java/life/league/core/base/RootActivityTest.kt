/*
 * Tests of what RootActivity gives a page, driven through the app's real start-up and navigation.
 * openPage starts the app through AppTest, sends a navigation target from the main activity and
 * builds the started WebBrowserActivity from the intent it received. The tests control
 * connectivity through the shadowed ConnectivityManager and run queued work with the main looper.
 * They find dialogs and sheets in the page's fragment manager. Image tests pass an Images recorder
 * as the handler, then feed the captured activity request back into onImageActivityResult.
 */
package life.league.core.base

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.widget.TextView
import java.io.File
import java.util.concurrent.TimeUnit
import life.league.core.R
import life.league.core.image.ImageHandler
import life.league.core.navigation.NavigationTarget
import life.league.core.util.RatingUtils
import life.league.core.web.WebBrowserActivity
import life.league.genesis.widget.dialog.OfflineDialog
import life.league.genesis.widget.dialog.SingleActionBottomSheetDialog
import life.league.networking.socket.API
import life.league.roadrunner.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What every screen of the app gets from RootActivity, on the feedback page the app's navigation
 * opens (chat's survey target): the offline dialog, network changes handed to the API, images
 * picked or taken through the FileProvider, and the store rating prompt.
 */
class RootActivityTest : AppTest() {

    /**
     * A getter, not a stored value, so each use looks the shadow up again through the Context Koin
     * provides. Setting its active network to null makes the device look offline.
     */
    private val connectivity get() = shadowOf(koin.get<android.content.Context>().getSystemService(ConnectivityManager::class.java))

    /** The app at its first screen opens the survey page through its navigation. */
    private fun openPage(): WebBrowserActivity {
        val main = startApp()
        main.handleNavigation(NavigationTarget(51, Bundle().apply { putString("typeform_url", "https://forms.test/feedback") }), false)
        // Building the page from the intent the main activity actually started means the page gets
        // exactly the extras the navigation put there.
        return Robolectric.buildActivity(WebBrowserActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * Fragment transactions and dialog shows are queued on the main looper, so the fragment
     * manager only lists them after this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun offlineDialogs(activity: WebBrowserActivity) = activity.supportFragmentManager.fragments.filterIsInstance<OfflineDialog>()

    /** Records the images a screen's handler gets, starting their requests from [activity]. */
    private class Images(val activity: Activity) : ImageHandler {
        // Grows with every result, so a test can check that exactly the expected files arrived.
        val files = mutableListOf<File>()
        override fun onImageResult(images: List<File>) { files.addAll(images) }
        // Starting from the activity lets the activity's shadow record the request, including its
        // request code for the result.
        override fun startActivityForResult(intent: Intent, requestCode: Int) = activity.startActivityForResult(intent, requestCode)
    }

    /** Opens the upload sheet and taps the action named [name]. */
    private fun chooseFromSheet(activity: WebBrowserActivity, handler: ImageHandler, name: Int) {
        activity.promptForImage(false, null, handler)
        // The sheet is added through a queued transaction. Without idling, the lookup by the
        // "file_picker" tag finds nothing and the !! fails.
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("file_picker")!!.requireView()
        // single fails when no row, or more than one row, shows the wanted label.
        val rows = sheet.findViewById<android.view.ViewGroup>(life.league.genesis.R.id.actions)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(life.league.genesis.R.id.name).text == activity.getString(name) }
            .performClick()
    }

    @Test
    fun offlineThePageShowsTheOfflineDialogOnce() {
        // Set before the page opens, so the page starts without a network.
        connectivity.setActiveNetworkInfo(null)
        val activity = openPage()
        activity.displayOfflineScreen()
        idle()
        // Exactly one dialog, even though the page started offline and the screen was also
        // requested directly.
        assertEquals(1, offlineDialogs(activity).size)

        offlineDialogs(activity).single().requireView().findViewById<android.view.View>(life.league.genesis.R.id.button).performClick()
        idle()
        // Tapping the dialog's button dismisses it. After idling, no offline dialog remains.
        assertEquals(0, offlineDialogs(activity).size)
    }

    @Test
    fun networkChangesReachTheApi() {
        val activity = openPage()
        signedIn()
        val api: API = koin.get()
        // The real network info is captured before going offline so the same one can be restored
        // later.
        val online = koin.get<android.content.Context>().getSystemService(ConnectivityManager::class.java).activeNetworkInfo

        // Each broadcast reports a change: online, then none, then online again. The API's
        // authenticated flag follows each one, and settleUntil must report the condition as
        // reached every time.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(settleUntil { api.isAuthenticated })
        connectivity.setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(settleUntil { !api.isAuthenticated })
        connectivity.setActiveNetworkInfo(online)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(settleUntil { api.isAuthenticated })
    }

    @Test
    fun aPhotoIsTakenIntoAFileTheFileProviderShares() {
        // CAMERA is granted before the sheet is used, so the capture action can start its request.
        shadowOf(koin.get<android.app.Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = openPage()
        val images = Images(activity)

        chooseFromSheet(activity, images, R.string.capture_image)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // The camera is told to write to a content URI whose authority must match the app's
        // FileProvider. Another app can then write the photo into the activity's file.
        assertEquals("com.allelin.pchealth.fileprovider", request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)

        // A capture result carries no data intent. The handler gets the file that was prepared for
        // the camera, activity.imageFile.
        activity.onImageActivityResult(request.requestCode, Activity.RESULT_OK, null, images)
        assertEquals(listOf(activity.imageFile), images.files)
    }

    @Test
    fun aPickedImageIsCopiedIntoAFile() {
        shadowOf(koin.get<android.app.Application>()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = openPage()
        val images = Images(activity)
        // A file with known text, so the copy the handler receives can be compared by content.
        val picked = File(activity.cacheDir, "picked.jpg").apply { writeText("jpeg bytes") }

        chooseFromSheet(activity, images, R.string.pick_image)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)

        activity.onImageActivityResult(request.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)), images)
        // The handler is waited for rather than checked at once, because the copy may arrive after
        // onImageActivityResult returns.
        assertTrue(settleUntil { images.files.isNotEmpty() })
        assertEquals("jpeg bytes", images.files.single().readText())
    }

    @Test
    fun theStoreRatingPromptShowsOnceAConditionIsMet() {
        val activity = openPage()
        // No condition is met yet, so no prompt is shown.
        assertFalse(activity.promptUserForStoreRating())

        RatingUtils.setUserHasSubmittedAClaim(activity)
        assertTrue(activity.promptUserForStoreRating())
        // Idling for a full second lets the delayed prompt be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<SingleActionBottomSheetDialog>().single()
        // Once the prompt is shown, a second request is refused.
        assertFalse(activity.promptUserForStoreRating())

        prompt.requireView().findViewById<android.view.View>(life.league.genesis.R.id.button).performClick()
        // The prompt's button opens the store page with an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aNavigationTargetTravelsInAnIntentWithItsExtras() {
        val target = NavigationTarget(NavigationTarget.WEB, Bundle().apply { putString("url", "https://forms.test/feedback") }, "member/help")
        val parcel = Parcel.obtain()
        // Writing the whole Intent to a Parcel and reading it back stores the target as a
        // Serializable extra. Its target number, bundle extras and path must all survive.
        Intent().putExtra("target", target).writeToParcel(parcel, 0)
        // The read must start from the beginning of the parcel data, or createFromParcel reads
        // past what was written.
        parcel.setDataPosition(0)
        val read = Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("target") as NavigationTarget
        parcel.recycle()

        assertEquals(NavigationTarget.WEB, read.target)
        assertEquals("https://forms.test/feedback", read.intentExtras.getString("url"))
        assertEquals("member/help", read.path)
    }
}
