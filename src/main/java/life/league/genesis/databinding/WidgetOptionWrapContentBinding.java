/*
 * Wraps the widget_option_wrap_content layout: a ConstraintLayout root holding a selected
 * background image, an unselected background image and the option text. The callers choose between
 * the no-parent and parent-aware inflate, and both end in bind. bind is also usable on its own for
 * a view inflated elsewhere. The result is only built once all three child views are found.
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
 * The binding class for the {@code widget_option_wrap_content} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetOptionWrapContentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout to match the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundSelected;

  @NonNull
  public final ImageView backgroundUnselected;

  @NonNull
  public final TextView optionText;

  private WidgetOptionWrapContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundSelected, @NonNull ImageView backgroundUnselected,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.backgroundSelected = backgroundSelected;
    this.backgroundUnselected = backgroundUnselected;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOptionWrapContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added with addView after
   * inflation so the method still returns a binding over the inflated root, not over parent.
   */
  @NonNull
  public static WidgetOptionWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_option_wrap_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOptionWrapContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block with id still set to that view's id. For example, if
    // only option_text is absent, both background lookups succeed and id ends as R.id.option_text.
    missingId: {
      ImageView backgroundSelected = rootView.findViewById(id = R.id.background_selected);
      if (backgroundSelected == null) {
        break missingId;
      }

      ImageView backgroundUnselected = rootView.findViewById(id = R.id.background_unselected);
      if (backgroundUnselected == null) {
        break missingId;
      }

      TextView optionText = rootView.findViewById(id = R.id.option_text);
      if (optionText == null) {
        break missingId;
      }

      return new WidgetOptionWrapContentBinding((ConstraintLayout) rootView,
          backgroundSelected, backgroundUnselected, optionText);
    }
    // Turns the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
