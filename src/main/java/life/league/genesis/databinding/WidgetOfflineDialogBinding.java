/*
 * Gives typed access to the views of the widget_offline_dialog layout, whose root is a
 * LinearLayout. Both inflate overloads produce the root view and pass it to bind. bind looks up
 * the button, description, image, message and toolbar by id, and builds the binding only when all
 * five are present. Every field is final and is set once by the private constructor, so a binding
 * never changes after bind returns it.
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
import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;

/**
 * The binding class for the {@code widget_offline_dialog} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetOfflineDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of any other type
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final GenesisToolbar toolbar;

  private WidgetOfflineDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView message,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.image = image;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to, and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static WidgetOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here. parent only supplies layout params, and the manual addView
   * keeps the inflated root as the view handed to bind. Passing true with a null parent ends in a
   * NullPointerException from addView.
   */
  @NonNull
  public static WidgetOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_offline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOfflineDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view's id. For example, a layout without a message view stops here with id equal to
    // R.id.message, and toolbar is never searched.
    missingId: {
      Button button = rootView.findViewById(id = R.id.button);
      if (button == null) {
        break missingId;
      }

      TextView description = rootView.findViewById(id = R.id.description);
      if (description == null) {
        break missingId;
      }

      ImageView image = rootView.findViewById(id = R.id.image);
      if (image == null) {
        break missingId;
      }

      TextView message = rootView.findViewById(id = R.id.message);
      if (message == null) {
        break missingId;
      }

      GenesisToolbar toolbar = rootView.findViewById(id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new WidgetOfflineDialogBinding((LinearLayout) rootView, button, description, image,
          message, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
