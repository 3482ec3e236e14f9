/*
 * Gives typed access to the captioned image layout: an image and a caption text inside a
 * LinearLayout root. inflate builds the tree and calls bind. bind requires both children and
 * reports the first one that is missing.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetCaptionedImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView image;

  /**
   * Private, so the only path to an instance is bind after both child lookups succeed.
   */
  private WidgetCaptionedImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caption, @NonNull ImageView image) {
    this.rootView = rootView;
    this.caption = caption;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCaptionedImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCaptionedImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below when requested, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.widget_captioned_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCaptionedImageViewBinding bind(@NonNull View rootView) {
    int id;
    // caption is checked before image. A tree lacking both reports caption, because the block is
    // left at the first failure.
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-LinearLayout root with both ids
      // throws ClassCastException.
      return new WidgetCaptionedImageViewBinding((LinearLayout) rootView, caption, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
