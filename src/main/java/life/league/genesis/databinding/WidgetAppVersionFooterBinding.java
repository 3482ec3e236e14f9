/*
 * Binds the app version text of a layout whose views are inflated straight into a parent the
 * caller supplies. inflate requires that parent, attaches the views to it at once and binds
 * against it. As a result, getRoot returns that parent rather than a view belonging to this
 * layout.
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
 * Holds the views of widget_app_version_footer, which is a merge-style layout: the root is the parent the views are inflated into.
 */
public final class WidgetAppVersionFooterBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were merged into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appVersionText;

  private WidgetAppVersionFooterBinding(@NonNull View rootView, @NonNull TextView appVersionText) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppVersionFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails at once with the message parent, since this layout has no detached form to return.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_app_version_footer, parent);
    // Searching parent finds app_version_text among its descendants. findViewById returns the
    // first match, so an earlier view with the same ID under parent would be returned instead.
    return bind(parent);
  }

  @NonNull
  public static WidgetAppVersionFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_version_text;
      TextView appVersionText = rootView.findViewById(id);
      if (appVersionText == null) {
        break missingId;
      }

      return new WidgetAppVersionFooterBinding(rootView, appVersionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
