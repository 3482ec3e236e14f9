/*
 * Wraps the action banner layout's title text and icon in typed fields. An inflate overload builds
 * the view tree and hands its root to bind, or bind is called directly on a tree built elsewhere.
 * bind checks each required ID and throws, naming the missing one, before any instance exists.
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

/**
 * Holds the views of widget_action_banner.
 */
public final class WidgetActionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBannerTitle;

  @NonNull
  public final ImageView icon;

  private WidgetActionBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionBannerTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.actionBannerTitle = actionBannerTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a non-null parent still gives the root
    // its layout params; attaching happens just below. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.widget_action_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionBannerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being looked up, so after a break the message names the first view not
    // found, for example action_banner_title before icon.
    missingId: {
      id = R.id.action_banner_title;
      TextView actionBannerTitle = rootView.findViewById(id);
      if (actionBannerTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new WidgetActionBannerBinding((ConstraintLayout) rootView, actionBannerTitle, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
