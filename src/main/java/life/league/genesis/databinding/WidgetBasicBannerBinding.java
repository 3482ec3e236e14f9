/*
 * Gives typed access to the description text of a basic banner whose views are merged into a
 * parent. inflate attaches them to the required parent and binds against it, so the binding's root
 * is that parent.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

/**
 * Holds the views of widget_basic_banner, which is a merge-style layout: the root is the parent the views are inflated into.
 */
public final class WidgetBasicBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  private WidgetBasicBannerBinding(@NonNull View rootView, @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBasicBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null; its return value,
    // the parent itself, is not needed.
    inflater.inflate(R.layout.widget_basic_banner, parent);
    // description is found anywhere below parent, not only among the views just added.
    return bind(parent);
  }

  @NonNull
  public static WidgetBasicBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      return new WidgetBasicBannerBinding(rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
