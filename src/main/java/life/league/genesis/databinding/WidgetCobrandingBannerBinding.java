/*
 * Gives typed access to widget_cobranding_banner, a ConstraintLayout with a title TextView and a
 * logo ImageView. inflate builds the tree, optionally attaches it to the parent and then calls
 * bind. bind finds both children by id in a fixed order and fails on the first one that is absent.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetCobrandingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cobrandingBannerTitle;

  @NonNull
  public final ImageView logo;

  private WidgetCobrandingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cobrandingBannerTitle, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.cobrandingBannerTitle = cobrandingBannerTitle;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCobrandingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCobrandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the new root but does not receive it yet; that is
    // decided by attachToParent.
    View root = inflater.inflate(R.layout.widget_cobranding_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCobrandingBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cobranding_banner_title;
      TextView cobrandingBannerTitle = rootView.findViewById(id);
      if (cobrandingBannerTitle == null) {
        break missingId;
      }

      // The title is checked first. If both views are missing, the message names
      // cobranding_banner_title; if only the logo is missing, it names logo.
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new WidgetCobrandingBannerBinding((ConstraintLayout) rootView,
          cobrandingBannerTitle, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
