/*
 * Holds the asset banner layout's overline, title, description text and icon in typed fields.
 * Instances come only from inflate or bind. inflate builds the tree with or without a parent and
 * always hands the layout's own root to bind, which checks four IDs before constructing.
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

/**
 * Holds the views of widget_asset_banner.
 */
public final class WidgetAssetBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final TextView bannerOverline;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView icon;

  private WidgetAssetBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerDescription, @NonNull TextView bannerOverline, @NonNull TextView bannerTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.bannerDescription = bannerDescription;
    this.bannerOverline = bannerOverline;
    this.bannerTitle = bannerTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAssetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAssetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back here because attachToRoot is false; with true, the inflater
    // would return parent and bind would receive parent instead.
    View root = inflater.inflate(R.layout.widget_asset_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAssetBannerBinding bind(@NonNull View rootView) {
    int id;
    // The order is description, overline, title, icon. id always holds the ID of the latest
    // lookup, which is what the error path reads.
    missingId: {
      id = R.id.banner_description;
      TextView bannerDescription = rootView.findViewById(id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_overline;
      TextView bannerOverline = rootView.findViewById(id);
      if (bannerOverline == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The same R.id.icon is also used by the action banner, action row and benefit sticker
      // layouts, so this check alone does not show the tree is an asset banner.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Cast to LinearLayout to match the field type; any other root class throws
      // ClassCastException.
      return new WidgetAssetBannerBinding((LinearLayout) rootView, bannerDescription, bannerOverline, bannerTitle, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
