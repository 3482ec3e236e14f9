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
 * The binding class for the {@code widget_numeric_circle_button} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetNumericCircleButtonBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate, because this layout is merged into that parent
   * rather than inflated as its own view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ratingNumber;

  private WidgetNumericCircleButtonBinding(@NonNull View rootView, @NonNull TextView ratingNumber) {
    this.rootView = rootView;
    this.ratingNumber = ratingNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's children are added straight into parent and the binding is built over parent, so
   * parent must be non-null and becomes the root.
   */
  @NonNull
  public static WidgetNumericCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named message when parent is null, because the merged layout has nowhere
    // to attach.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_numeric_circle_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetNumericCircleButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id before the null check, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      TextView ratingNumber = rootView.findViewById(id = R.id.rating_number);
      if (ratingNumber == null) {
        break missingId;
      }

      return new WidgetNumericCircleButtonBinding((View) rootView, ratingNumber);
    }
    // Turns the recorded id into its resource name so the exception says which view is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
