/*
 * Gives typed access to the description, icon and title views of the widget_notice_banner layout,
 * under a LinearLayout root. Both inflate methods finish in bind, which looks up the three
 * children by ID and passes them to the private constructor.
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
 * Holds the views of widget_notice_banner.
 */
public final class WidgetNoticeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private WidgetNoticeBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoticeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. The root is attached only through the
    // addView below.
    View root = inflater.inflate(R.layout.widget_notice_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoticeBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id set to the ID
    // that failed. With description and icon present but title absent, the message names title.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all three views exist. A root that is not a LinearLayout fails the cast.
      return new WidgetNoticeBannerBinding((LinearLayout) rootView, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
