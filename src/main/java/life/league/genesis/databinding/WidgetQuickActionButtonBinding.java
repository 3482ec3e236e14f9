package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

/**
 * The binding class for the {@code widget_quick_action_button} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetQuickActionButtonBinding implements ViewBinding {
  /**
   * The root is the caller's parent, since the layout is merged into it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton imageButton;

  private WidgetQuickActionButtonBinding(@NonNull View rootView,
      @NonNull ImageButton imageButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The button is inflated directly into parent, and the binding is built over parent, so parent
   * must not be null.
   */
  @NonNull
  public static WidgetQuickActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming it before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_quick_action_button, parent);
    return bind(parent);
  }

  /**
   * Only imageButton is required. If it is missing, the exception names its id.
   */
  @NonNull
  public static WidgetQuickActionButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ImageButton imageButton = rootView.findViewById(id = R.id.image_button);
      if (imageButton == null) {
        break missingId;
      }

      return new WidgetQuickActionButtonBinding((View) rootView, imageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
