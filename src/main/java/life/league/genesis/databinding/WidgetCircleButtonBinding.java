/*
 * Gives typed access to the views of widget_circle_button, a FrameLayout that holds an icon and a
 * progress bar. inflate builds the tree, optionally attaches it and then calls bind. bind finds
 * the icon and the progress bar by id and reuses the root as buttonLayout. A missing view ends in
 * a NullPointerException that names its resource.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetCircleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetCircleButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonIcon,
      @NonNull FrameLayout buttonLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterward, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_circle_button, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCircleButtonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = rootView.findViewById(id);
      if (buttonIcon == null) {
        break missingId;
      }

      // buttonLayout is the root itself, not a child found by id. The same FrameLayout is
      // therefore returned by getRoot and exposed as buttonLayout, and a root of another type
      // throws ClassCastException.
      FrameLayout buttonLayout = (FrameLayout) rootView;

      // Lookups run in a fixed order. If both the icon and the progress bar are missing, the error
      // names button_icon, because that check fails first.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new WidgetCircleButtonBinding((FrameLayout) rootView, buttonIcon, buttonLayout,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
