/*
 * Binds an avatar header whose ConstraintLayout root holds an avatar image, a camera button, a
 * name label, a spinner, an upload overlay and a constraint Group. Both inflate overloads route
 * through bind, which requires all six before it creates the instance. The Group is found by id
 * like the other children, so it must be present too.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetEditableAvatarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cameraButton;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so changing
   * this one field can affect several children at once.
   */
  @NonNull
  public final Group loadingState;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final View uploadingOverlay;

  private WidgetEditableAvatarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView cameraButton, @NonNull Group loadingState,
      @NonNull TextView name, @NonNull ProgressBar spinner, @NonNull View uploadingOverlay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cameraButton = cameraButton;
    this.loadingState = loadingState;
    this.name = name;
    this.spinner = spinner;
    this.uploadingOverlay = uploadingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditableAvatarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditableAvatarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only on request, so attachToParent true requires a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.widget_editable_avatar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditableAvatarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ImageView cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      // Group is a constraint helper rather than a drawn widget, yet a layout without it makes
      // bind throw just like a missing child would.
      id = R.id.loadingState;
      Group loadingState = rootView.findViewById(id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.uploading_overlay;
      View uploadingOverlay = rootView.findViewById(id);
      if (uploadingOverlay == null) {
        break missingId;
      }

      return new WidgetEditableAvatarHeaderBinding((ConstraintLayout) rootView, avatar, cameraButton,
          loadingState, name, spinner, uploadingOverlay);
    }
    // id holds the last identifier set before the break. For example, a missing spinner is
    // reported only after avatar, camera_button, loadingState and name were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
