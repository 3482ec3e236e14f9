/*
 * Wraps the item_grey_divider layout, whose FrameLayout root has no child views referenced here,
 * so the binding holds nothing but the root.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.health.R;

public final class ItemGreyDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemGreyDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_grey_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreyDividerBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the only checks are this null test and the FrameLayout cast
    // below. That cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGreyDividerBinding((FrameLayout) rootView);
  }
}
