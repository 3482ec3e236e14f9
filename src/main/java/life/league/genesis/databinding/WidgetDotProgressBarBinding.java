/*
 * Binds a layout whose only referenced view is its LinearLayout root, so inflating and casting is
 * all the binding does.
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

public final class WidgetDotProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetDotProgressBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDotProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDotProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and is added to parent only when asked. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.widget_dot_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDotProgressBarBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no resource name to report, so a null root is rejected
    // directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetDotProgressBarBinding((LinearLayout) rootView);
  }
}
