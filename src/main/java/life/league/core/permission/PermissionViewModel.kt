package life.league.core.permission

import androidx.lifecycle.ViewModel

/**
 * onAction defaults to a no-op, so taps before it is set are ignored.
 */
class PermissionViewModel : ViewModel() {
    // Called with true when the permission is accepted, false when declined
    var onAction: (Boolean) -> Unit = {}
}
