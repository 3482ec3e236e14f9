/*
 * The base fragment that leans on its host RootActivity for shared behaviour. Activity results are
 * sent to onImageActivityResult with this fragment as the handler, so picked or captured images
 * arrive in onImageResult here. Image prompts, back-press listeners, privacy-lock listeners and
 * network availability are all passed through to the activity. The offline screen replaces this
 * fragment's container. When the host is not a RootActivity, the pass-through helpers do nothing
 * and isNetworkAvailable reports false.
 */
package life.league.core.base

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.io.File
import life.league.core.R
import life.league.core.image.ImageHandler
import life.league.core.network.NetworkConnectionManager
import life.league.core.privacylock.PrivacyLockManager
import life.league.core.util.Log
import life.league.genesis.extension.setStatusBarColorRes
import life.league.genesis.widget.dialog.OfflineDialog

abstract class RootFragment : Fragment(), ImageHandler, NetworkConnectionManager.Observer {

    companion object {
        private const val TAG = "RootFragment"
    }

    private var offlineScreenDisplayed = false

    /**
     * Checks isNetworkAvailable on Activity, if we can get it.
     */
    protected val isNetworkAvailable: Boolean
        get() = (activity as? RootActivity)?.isNetworkAvailable ?: false

    /**
     * Null when the fragment is detached or the host is some other activity type.
     */
    val rootActivity: RootActivity?
        get() = activity as? RootActivity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passing this fragment makes the result come back to its own onImageResult, not the
        // activity's.
        rootActivity?.onImageActivityResult(requestCode, resultCode, data, this)
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach. @CallSuper makes sure subclasses keep the status bar colour
        // change.
        setStatusBarColorRes(R.color.league_white, false)
    }

    override fun onImageResult(images: List<File>) {
        // default does nothing, but can be overriden
    }

    /**
     * Prompts the user for an image from gallery or camera.
     *
     * @see RootActivity.promptForImage
     */
    @JvmOverloads
    fun promptForImage(allowMultiple: Boolean, onCancel: (() -> Unit)? = null) {
        val root = activity as? RootActivity ?: return
        // The fragment passes itself as the handler, so the camera and picker are started through
        // this fragment.
        root.promptForImage(allowMultiple, onCancel, this)
    }

    /**
     * No-op by default. RootActivity registers RootFragments with its network manager in
     * onAttachFragment.
     */
    override fun onNetworkChanged(isNetworkAvailable: Boolean) {

    }

    protected open fun displayOfflineScreen(showToolbar: Boolean) {
        Log.e(TAG, "Network connection has been lost")

        // Captured now, because the fragment may be detached, and activity null, by the time the
        // dialog is dismissed.
        val activityRef = activity

        // Dismissing the offline screen finishes the whole host activity, unless it is already
        // finishing or destroyed.
        val offlineScreenFragment = OfflineDialog(onDismissListener = {
            activityRef?.run {
                if (!isFinishing && !isDestroyed) {
                    finish()
                }
            }
        })

        // ensures the offline screen is only displayed once
        if (isAdded && !offlineScreenDisplayed) {
            offlineScreenDisplayed = true
            // Swaps out whatever occupies this fragment's container id in the parent manager,
            // which is usually this fragment itself.
            parentFragmentManager
                    .beginTransaction()
                    .replace(id, offlineScreenFragment)
                    .commit()
        }
    }

    /**
     * @see life.league.core.base.RootActivity.setOnBackPressedListener
     */
    protected fun addOnBackPressedListener(listener: OnBackPressedListener) {
        // The activity holds a single listener, so this replaces any listener another fragment has
        // set.
        rootActivity?.setOnBackPressedListener(listener)
    }

    protected fun removeOnBackPressedListener() {
        // Clears whatever listener the activity holds, even one that another fragment registered.
        rootActivity?.removeOnBackPressedListener()
    }

    /**
     * Allows fragments to listen to authentication callbacks from privacy-lock.
     */
    fun addPrivacyLockAuthListener(listener: PrivacyLockManager.AuthListener) {
        rootActivity?.addPrivacyLockAuthListener(listener)
    }
    /**
     * Removes a listener which adds to [PrivacyLockManager].
     */
    fun removePrivacyLockAuthListener(listener: PrivacyLockManager.AuthListener) {
        rootActivity?.removePrivacyLockAuthListener(listener)
    }

    /**
     * Returns the formatted string only if the fragment's lifecycle is at least
     * STARTED, otherwise an empty string.
     */
    @Throws(Resources.NotFoundException::class)
    fun getStringIfAdded(@StringRes id: Int, vararg formatArgs: Any) : String {
        // Below STARTED, for example in a callback arriving after onStop, it returns "" and does
        // not touch resources.
        return if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            getString(id, *formatArgs)
        else
            ""
    }

}
