/*
 * Binds the widget_page_header layout: a ConstraintLayout root containing a Header, a LinearLayout
 * named images and an ImageView named swoop. The inflate overloads differ only in whether a parent
 * is used and attached. Both hand the inflated root to bind, which searches for the three children
 * in order and fails on the first one missing.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.header.Header;

/**
 * The binding class for the {@code widget_page_header} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Header from the widget.header package, found by R.id.header and stored as that type.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final ImageView swoop;

  private WidgetPageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Header header,
      @NonNull LinearLayout images, @NonNull ImageView swoop) {
    this.rootView = rootView;
    this.header = header;
    this.images = images;
    this.swoop = swoop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The layout params declared on the root are not applied
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The addView call below, rather than the inflater,
    // attaches the root, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.widget_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPageHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned as part of each findViewById call. The code after the block therefore knows
    // which lookup failed: for instance, a missing swoop leaves id at R.id.swoop.
    missingId: {
      Header header = rootView.findViewById(id = R.id.header);
      if (header == null) {
        break missingId;
      }

      LinearLayout images = rootView.findViewById(id = R.id.images);
      if (images == null) {
        break missingId;
      }

      ImageView swoop = rootView.findViewById(id = R.id.swoop);
      if (swoop == null) {
        break missingId;
      }

      return new WidgetPageHeaderBinding((ConstraintLayout) rootView, header, images, swoop);
    }
    // Resolves the failing id to its resource name, used as the suffix of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
