/*
 * Binds the get-inspired empty-state layout, whose only bound view is its LinearLayout root.
 * inflate reads the layout and hands it to bind. bind does no id lookups, so it cannot fail with a
 * missing-view error, only on a null view or a root of the wrong type.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.health.R;

public final class UiGetInspiredEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyStateContainer;

  private UiGetInspiredEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyStateContainer) {
    this.rootView = rootView;
    this.emptyStateContainer = emptyStateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGetInspiredEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGetInspiredEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_get_inspired_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGetInspiredEmptyStateBinding bind(@NonNull View rootView) {
    // A null view fails here, before the cast below, with a NullPointerException whose message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyStateContainer and rootView are the same object, so getRoot() and the field return one
    // view.
    LinearLayout emptyStateContainer = (LinearLayout) rootView;

    return new UiGetInspiredEmptyStateBinding((LinearLayout) rootView, emptyStateContainer);
  }
}
