/*
 * Gives typed access to the image viewer layout, whose FrameLayout root contains a single zoomable
 * ImageView. inflate builds the layout and delegates to bind, which fails with a
 * NullPointerException naming the view if zoomView is absent.
 */
package life.league.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.core.R;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView zoomView;

  private ActivityImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView zoomView) {
    this.rootView = rootView;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters. Attachment is done separately
    // through addView.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // The only required view is zoomView, and its id stays in id so the error can name it.
    missingId: {
      id = R.id.zoomView;
      ImageView zoomView = rootView.findViewById(id);
      if (zoomView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or a ClassCastException is thrown.
      return new ActivityImageViewerBinding((FrameLayout) rootView, zoomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
