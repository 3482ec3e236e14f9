/*
 * Wraps the widget_feed_empty_notification layout. Its root is a LinearLayout and no child views
 * are exposed, so bind only checks the root for null and casts it.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetFeedEmptyNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetFeedEmptyNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFeedEmptyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFeedEmptyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.widget_feed_empty_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFeedEmptyNotificationBinding bind(@NonNull View rootView) {
    // This check replaces the id lookups that other bindings use; a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new WidgetFeedEmptyNotificationBinding((LinearLayout) rootView);
  }
}
