/*
 * Gives typed access to the branded points banner layout: caption, points text, logo, a progress
 * bar and two ConstraintLayout Groups. inflate creates the tree and delegates to bind. bind
 * resolves six views in a fixed order and only builds the object when all of them exist. The two
 * Groups let a caller switch the banner between a loaded look and a loading look by changing
 * visibility.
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

public final class WidgetBrandedPointsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Toggling dataState
   * and loadingState therefore switches whole sets of views at once.
   */
  @NonNull
  public final Group dataState;

  @NonNull
  public final Group loadingState;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView points;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetBrandedPointsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caption, @NonNull Group dataState, @NonNull Group loadingState,
      @NonNull ImageView logo, @NonNull TextView points, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.caption = caption;
    this.dataState = dataState;
    this.loadingState = loadingState;
    this.logo = logo;
    this.points = points;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBrandedPointsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBrandedPointsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here. The tree is attached on the next
    // lines only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_branded_points_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBrandedPointsBannerBinding bind(@NonNull View rootView) {
    int id;
    // The order is caption, dataState, loadingState, logo, points, progressBar. The first null
    // breaks out with id still set to that view, so the exception reports only the earliest
    // missing one, even if later ones are missing too.
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.dataState;
      Group dataState = rootView.findViewById(id);
      if (dataState == null) {
        break missingId;
      }

      id = R.id.loadingState;
      Group loadingState = rootView.findViewById(id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all six lookups, so a root of another type that
      // has every id fails here with ClassCastException.
      return new WidgetBrandedPointsBannerBinding((ConstraintLayout) rootView, caption, dataState,
          loadingState, logo, points, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
