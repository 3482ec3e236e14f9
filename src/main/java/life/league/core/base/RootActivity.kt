/*
 * The base activity that gives every screen shared behaviour. This includes network watching,
 * EventBus handling of session and server errors, privacy-lock activity tracking, numbered
 * permission requests with callbacks, navigation delegation, the store-rating prompt and the
 * offline dialog. Images flow from promptForImage to captureImage or pickImage, then through a
 * permission check to start*Activity through a handler. The result returns through
 * onImageActivityResult to handler.onImageResult. The camera target is kept in imageFile and saved
 * in instance state so it survives recreation. Subclasses build their UI in setupViews, which
 * onCreate calls last.
 */
package life.league.core.base

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.SparseArray
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.UUID
import life.league.core.R
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.trackRatingPromptAccepted
import life.league.core.analytics.trackRatingPromptDismissed
import life.league.core.analytics.trackRatingPromptShown
import life.league.core.base.application.RootApplication
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.downloadContentToFiles
import life.league.core.extension.getUriForFile
import life.league.core.extension.hasPermission
import life.league.core.extension.navigateToRateApp
import life.league.core.image.ImageHandler
import life.league.core.model.SignOutReason
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationTarget
import life.league.core.network.NetworkConnectionManager
import life.league.core.privacylock.PrivacyLockManager
import life.league.core.privacylock.PrivacyLockService
import life.league.core.util.AccountUtils
import life.league.core.util.FileUtils
import life.league.core.util.Log
import life.league.core.util.RatingUtils
import life.league.genesis.extension.getDrawableFromAttr
import life.league.genesis.extension.isSafeForFragmentTransaction
import life.league.genesis.widget.dialog.ActionBottomSheetDialog
import life.league.genesis.widget.dialog.OfflineDialog
import life.league.genesis.widget.dialog.SingleActionBottomSheetDialog
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.models.ExpiredSessionId
import life.league.networking.models.ServerError
import life.league.networking.socket.API
import life.league.networking.socket.actions.onNetworkChanged
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

abstract class RootActivity : AppCompatActivity(), ImageHandler, ActivityCompat.OnRequestPermissionsResultCallback, NetworkConnectionManager.Observer {

    /**
     * Only one listener is held at a time. Setting a new one replaces the previous one.
     */
    private var backPressedListener: OnBackPressedListener? = null
    /**
     * The file the camera writes into. It is set just before the camera is launched, read when the
     * result arrives, and saved across recreation.
     */
    var imageFile: File? = null
    private var networkConnectionManager: NetworkConnectionManager? = null

    private val api: API by inject()
    private val navigation: CoreNavigation by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val accountUtils: AccountUtils by inject()

    /**
     * Built when the activity object is constructed, so RootApplication.application must already
     * be initialised at that point.
     */
    protected val privacyLockManager = PrivacyLockManager(this, RootApplication.application.appName)

    /**
     * Maps each request code issued by requestPermissions to its callback. Entries are removed
     * once they are answered.
     */
    private val requestPermissionCallbacks = SparseArray<(Array<out String>, IntArray) -> Unit>()
    /**
     * Incremented before each use, so the first request uses 1001, the next 1002, and so on.
     */
    private var permissionsRequestCode = 1000

    /**
     * Also false before onCreate has created the manager.
     */
    val isNetworkAvailable: Boolean
        get() = networkConnectionManager?.isNetworkAvailable(this) == true

    protected abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before setupViews, so subclasses can read isNetworkAvailable while building
        // their views.
        networkConnectionManager = NetworkConnectionManager(this)
        networkConnectionManager?.observeNetworkAvailability(this)
        // Running, the service hears the task being removed, which locks the next start.
        startService(Intent(this, PrivacyLockService::class.java))
        // Runs after the network manager and the privacy-lock service are set up.
        setupViews(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits the @Subscribe handlers to the
        // time the activity is visible. These calls must stay paired, because EventBus refuses a
        // second registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key press resets the privacy-lock idle timer.
        privacyLockManager.updateLastActiveTime()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is RootFragment) {
            // RootFragments get network changes from this activity's manager, so they need no
            // manager of their own.
            networkConnectionManager?.observeNetworkAvailability(fragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is offered to the image flow with this activity as the handler. For request
        // codes it does not own, it just returns false.
        onImageActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val backPressedResult = backPressedListener?.onBackPressed()
        // A press is consumed only when the listener returns details that say not to invoke super.
        // No listener, or a null result, gives the default back behaviour.
        if (backPressedResult == null || backPressedResult.shouldInvokeSuperOnBackPressed()) {
            super.onBackPressed()
        }
    }

    fun setOnBackPressedListener(listener: OnBackPressedListener?) {
        backPressedListener = listener
    }

    fun removeOnBackPressedListener() {
        backPressedListener = null
    }

    /**
     * Attempts to prompt the user to capture or choose image to upload,
     * passes the an [onCancel] for cancelling the dialog
     */
    @JvmOverloads
    fun promptForImage(allowMultiple: Boolean, onCancel: (() -> Unit)? = null, handler: ImageHandler = this) {
        // A bottom sheet with two actions: take a photo or pick one. The handler passed in, which
        // may be a RootFragment, receives the resulting files.
        ActionBottomSheetDialog.Builder()
                .setTitle(getString(R.string.upload_a_file))
                .addAction(ActionBottomSheetDialog.Action(thumbnail = ContextCompat.getDrawable(this, R.drawable.ic_camera),
                        name = getString(R.string.capture_image)) {
                    captureImage(handler)
                })
                .addAction(ActionBottomSheetDialog.Action(thumbnail = ContextCompat.getDrawable(this, R.drawable.ic_picture),
                        name = getString(R.string.pick_image)) {
                    pickImage(allowMultiple, handler)
                })
                .addOnCancelListener {
                    onCancel?.invoke()
                }
                .show(supportFragmentManager, "file_picker")
    }

    @JvmOverloads
    protected fun captureImage(handler: ImageHandler = this) {
        try {
            // The file is created before the permission check, so the same file is used whether
            // the camera starts now or after the permission is granted. A failure in either step
            // is only logged.
            val imageFile = FileUtils.createFile(this)
            val hasPermission = hasPermission(CAMERA)

            if (hasPermission) {
                startCaptureImageActivity(imageFile, handler)
            } else {
                requestPermissions(arrayOf(CAMERA)) { _, grantResults ->
                    if (grantResults.isNotEmpty() && grantResults[0] == -1) {
                        displayErrorDialog(getString(R.string.photo_permissions_denied_error))
                    } else if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                        startCaptureImageActivity(imageFile, handler)
                    } else {
                        displayErrorDialog(getString(R.string.photo_permissions_denied_error))
                        Log.e(TAG, "Unexpected state in permissions request")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error creating file for camera: $e")
        }
    }

    @JvmOverloads
    protected fun pickImage(allowMultiple: Boolean, handler: ImageHandler = this) {
        val hasPermission = hasPermission(READ_EXTERNAL_STORAGE)

        if (hasPermission) {
            startPickImageActivity(allowMultiple, handler)
        } else {
            // The same grant handling as the camera flow, but for reading external storage.
            requestPermissions(arrayOf(READ_EXTERNAL_STORAGE)) { _, grantResults ->
                if (grantResults.isNotEmpty() && grantResults[0] == -1) {
                    displayErrorDialog(getString(R.string.photo_permissions_denied_error))
                } else if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                    startPickImageActivity(allowMultiple, handler)
                } else {
                    displayErrorDialog(getString(R.string.photo_permissions_denied_error))
                }
            }
        }
    }

    private fun startCaptureImageActivity(imageFile: File, handler: ImageHandler) {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority is the application id followed by ".fileprovider". An
            // IllegalArgumentException from building the Uri is caught below.
            val uri = getUriForFile(this, "${RootApplication.application.id}.fileprovider", imageFile)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Stored only after the Uri is built, so a failed attempt leaves any earlier value in
            // place.
            this.imageFile = imageFile

            // Launching through the handler makes a fragment receive onActivityResult.
            // RootFragment then passes the result back here with itself as the handler.
            handler.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
        } catch (e: IllegalArgumentException) {
            displayErrorDialog(getString(R.string.error_image_capture))
            Log.e(TAG, "Error taking photo: $e")
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            displayErrorDialog(getString(R.string.camera_not_found))
        }
    }

    private fun startPickImageActivity(allowMultiple: Boolean, handler: ImageHandler) {
        try {
            // When multiple selection is allowed, the picker returns its items through clipData,
            // which the result code below reads.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            handler.startActivityForResult(intent, REQUEST_IMAGE_PICK)
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            displayErrorDialog(getString(R.string.photo_picker_not_found))
        }
    }

    @JvmOverloads
    fun onImageActivityResult(requestCode: Int, resultCode: Int, data: Intent?, handler: ImageHandler = this): Boolean {
        // Returns true when the request code belongs to one of the image flows, even if that flow
        // then fails or is cancelled.
        var handled = true

        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                // A cancelled capture, or a missing imageFile, is only logged. The handler is not
                // called.
                if (resultCode == Activity.RESULT_OK && imageFile != null) {
                    handler.onImageResult(listOf(imageFile!!))
                } else {
                    Log.e(TAG, "Activity request ACTION_IMAGE_CAPTURE finished with result: $resultCode")
                }
            }
            REQUEST_IMAGE_PICK -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uris = mutableListOf<Uri>()
                    val clipData = data?.clipData

                    // A multi-pick result arrives as clipData, for example three items giving
                    // three Uris. A single pick arrives in data.data instead.
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            val uri = item.uri

                            uris.add(uri)
                        }
                    } else {
                        val uri = data?.data

                        if (uri != null) {
                            uris.add(uri)
                        }
                    }

                    // The picked Uris are copied to local files asynchronously. The handler gets
                    // those files on success, and every failure shows the select_photo_error
                    // dialog.
                    uris.downloadContentToFiles(this, object : RequestCallback<ArrayList<File>>() {
                        override fun onSuccess(response: ArrayList<File>) {
                            handler.onImageResult(response)
                        }

                        override fun onFailure(errorResponse: String?) {
                            val outcome: Outcome<*> = Failure(errorResponse ?: "")
                            if (outcome is Success<*>) {
                                handler.onImageResult(outcome.response as List<File>)
                            } else {
                                displayErrorDialog(getString(R.string.select_photo_error))
                            }
                        }
                    })
                } else {
                    Log.e(TAG, "Activity request ACTION_PICK finished with result: $resultCode")
                }
            }
            else -> {
                // Request codes it does not own are reported as unhandled, so callers can route
                // them elsewhere.
                handled = false
            }
        }

        return handled
    }

    /**
     * No-op by default. Subclasses override this to receive the images.
     */
    override fun onImageResult(images: List<File>) { }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // The activity may be recreated while the camera app is in front, so the target file is
        // saved here and restored below.
        savedInstanceState.putSerializable(EXTRA_IMAGE_FILE, imageFile)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing entry or a value of another type gives null.
        imageFile = savedInstanceState.getSerializable(EXTRA_IMAGE_FILE) as? File
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        try {
            // Exceptions from the socket API are logged and swallowed, so a network change never
            // crashes the activity.
            api.onNetworkChanged(isNetworkAvailable)
        } catch (e: Exception) { Log.e(TAG, e.message ?: "Error notifying network change") }
    }

    fun requestPermissions(permissions: Array<String>, callback: (permissions: Array<out String>, grantResults: IntArray) -> Unit) {
        // For example, with the counter at 1001 the next request uses 1002. Its callback is stored
        // under that code until the result comes back.
        ++permissionsRequestCode
        requestPermissionCallbacks.put(permissionsRequestCode, callback)
        ActivityCompat.requestPermissions(this, permissions, permissionsRequestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Callbacks live only in this instance's map. A result delivered to a recreated activity,
        // or with a code it did not issue, finds no entry and is ignored.
        requestPermissionCallbacks[requestCode]?.let { callback ->
            requestPermissionCallbacks.delete(requestCode)
            callback.invoke(permissions, grantResults)
        }
    }

    @JvmOverloads
    fun navigateToDeeplink(url: String, openBrowserIfUnsupported: Boolean, setRootNavigation: Boolean, @AnimRes enterAnim: Int? = null, @AnimRes exitAnim: Int? = null, navController: NavController? = null): Boolean {
        // Pure delegation to CoreNavigation. The return value is whatever that method reports.
        return navigation.navigateToDeeplink(this, url, openBrowserIfUnsupported, setRootNavigation, enterAnim, exitAnim, navController)
    }

    open fun handleNavigation(navigationTarget: NavigationTarget, setRootNavigation: Boolean, @AnimRes enterAnim: Int?, @AnimRes exitAnim: Int?, navController: NavController?): Boolean {
        return navigation.handleNavigation(this, navigationTarget, setRootNavigation, enterAnim, exitAnim, navController)
    }

    open fun handleNavigation(navigationTarget: NavigationTarget, setRootNavigation: Boolean): Boolean {
        // Both short overloads fill in nulls and call the five-argument version. Overriding that
        // one version therefore covers every handleNavigation call.
        return handleNavigation(navigationTarget, setRootNavigation, null, null, null)
    }

    open fun handleNavigation(navigationTarget: NavigationTarget, setRootNavigation: Boolean, @AnimRes enterAnim: Int?, @AnimRes exitAnim: Int?): Boolean {
        return handleNavigation(navigationTarget, setRootNavigation, enterAnim, exitAnim, null)
    }

    /**
     * Subclasses return false to stop the rating prompt from appearing on their screen.
     */
    protected open fun shouldShowStoreRatingPromptInThisActivity(): Boolean = true

    fun promptUserForStoreRating(onDismissed: () -> Unit = {}): Boolean {
        // Returns false with no side effects when suppressed. Otherwise the prompt counts as
        // viewed right away, before the delayed show below has run.
        return if (!shouldShowStoreRatingPromptInThisActivity() || !RatingUtils.shouldShowRatingPrompt(this)) {
            false
        } else {
            // Record that the prompt has been viewed
            RatingUtils.setRatingPromptViewed(this, true)

            val ratingPrompt = SingleActionBottomSheetDialog.Builder()
                    .setTitle(getString(R.string.enjoying_the_app))
                    .setDescription(getString(R.string.give_us_nice_review))
                    .setImage(getDrawableFromAttr(R.attr.drawable_prompt_app_review))
                    .setButtonText(getString(R.string.give_review))
                    .setOnActionClickListener {
                        analyticsTracker.trackRatingPromptAccepted()
                        navigateToRateApp()
                    }
                    .setOnCancelledListener {
                        analyticsTracker.trackRatingPromptDismissed()
                        onDismissed()
                    }

            // The prompt is shown 500 ms later, on the main thread, and only if the rating
            // condition is still met then. It is skipped when the state is already saved, because
            // a fragment transaction after onSaveInstanceState throws.
            Handler(Looper.getMainLooper()).postDelayed({
                RatingUtils.getConditionFulfilledToPromptForRating(this)?.let {
                    analyticsTracker.trackRatingPromptShown(it)

                    if (!supportFragmentManager.isStateSaved) {
                        ratingPrompt.show(supportFragmentManager, null)
                    }
                }
            }, RATING_PROMPT_DELAY.toLong())

            // True means the prompt was scheduled, not that it has appeared.
            true
        }
    }

    /**
     * Prevents more than one offline dialog from stacking up. It is cleared when the dialog is
     * dismissed or the user taps try again.
     */
    private var offlineScreenDisplayed = false

    /**
     * Allow subclasses to override the offline functionality we provide.
     */
    @JvmOverloads
    @Synchronized
    open fun displayOfflineScreen(onDismissOfflineDialog: (() -> Unit)? = null, onTryAgain: (() -> Unit)? = null) {
        Log.e(TAG, "Network connection has been lost")

        // Returns before the flag is set, so a later call can still show the dialog.
        if (!isSafeForFragmentTransaction) {
            return
        }

        if (!offlineScreenDisplayed) {
            offlineScreenDisplayed = true

            OfflineDialog(onDismissListener = {
                offlineScreenDisplayed = false
                onDismissOfflineDialog?.invoke()
            }, onTryAgainListener = {
                offlineScreenDisplayed = false
                onTryAgain?.invoke()
            }).show(supportFragmentManager, "offline_${UUID.randomUUID()}")
        }
    }

    /**
     * Handle a session ID expired event by signing the user out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun handleSessionIdExpired(expiredSessionId: ExpiredSessionId) {
        // Fires for ExpiredSessionId events, such as those CoreAPIMessageListener posts, while the
        // activity is started.
        getKoin().get<AccountUtils>().signOut(this, SignOutReason.ExpiredSession)
    }

    fun addPrivacyLockAuthListener(listener: PrivacyLockManager.AuthListener) {
        privacyLockManager.authListeners.add(listener)
    }

    fun removePrivacyLockAuthListener(listener: PrivacyLockManager.AuthListener) {
        privacyLockManager.authListeners.remove(listener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun handleServerError(serverError: ServerError) {
        // Only the codes "unauthorized" and "signed_out" count, and only while the user is logged
        // in, so repeated errors after sign-out do nothing.
        if ((serverError.code == "unauthorized" || serverError.code == "signed_out") && accountUtils.isLoggedIn()) {
            Log.e(TAG, "User unauthorized! Signing out and relaunching...")
            accountUtils.signOut(this, SignOutReason.AuthFailed)
            // The activity is closed after sign-out, so the screen that got the error does not
            // stay open.
            finish()
        }
    }

    private fun debugMemoryLeaks() {
    }

    companion object {
        private const val TAG = "RootActivity"

        /**
         * Request codes that onImageActivityResult matches against, including results that
         * RootFragment forwards.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1
        private const val REQUEST_IMAGE_PICK = 2
        const val REQUEST_FILE_CHOOSER = 3

        private const val RATING_PROMPT_DELAY = 500

        /**
         * The bundle key under which imageFile is saved and restored.
         */
        private const val EXTRA_IMAGE_FILE = "imageFile"
    }
}
