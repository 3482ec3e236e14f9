/*
 * Wraps the widget_filter_option layout, a LinearLayout root that holds checkmark and icon images
 * and a title text. inflate builds the tree, optionally under a parent, and passes the root to
 * bind. bind resolves the three children by id in that order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class WidgetFilterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private WidgetFilterOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkmark,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterOptionBinding bind(@NonNull View rootView) {
    // id keeps the last lookup attempted. If checkmark is absent, the icon and title lookups never
    // run and the message names checkmark.
    int id;
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = rootView.findViewById(id);
      if (checkmark == null) {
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

      // The cast runs only after all three lookups succeed. A root of another type throws
      // ClassCastException.
      return new WidgetFilterOptionBinding((LinearLayout) rootView, checkmark, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
