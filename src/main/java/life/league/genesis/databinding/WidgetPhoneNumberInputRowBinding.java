/*
 * Binds the views of widget_phone_number_input_row straight into a caller-supplied container.
 * inflate adds the layout's views to parent and then binds parent itself, so getRoot returns that
 * container rather than a view defined by the layout. bind finds the caption, error text, help
 * text and EditPhoneNumber input, and throws on the first one missing.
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
import life.league.genesis.widget.EditPhoneNumber;

/**
 * The binding class for the {@code widget_phone_number_input_row} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetPhoneNumberInputRowBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were placed in, not a
   * type fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditPhoneNumber phoneNumberInput;

  private WidgetPhoneNumberInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull TextView errorText, @NonNull TextView helpText,
      @NonNull EditPhoneNumber phoneNumberInput) {
    this.rootView = rootView;
    this.caption = caption;
    this.errorText = errorText;
    this.helpText = helpText;
    this.phoneNumberInput = phoneNumberInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoneNumberInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", because this layout can
    // only be inflated into an existing container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so no addView follows. bind then
    // searches the whole parent, where a view already present with the same id may be matched.
    inflater.inflate(R.layout.widget_phone_number_input_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPhoneNumberInputRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of lookups is caption, error_text, help_text, phone_number_input. Whichever is absent
    // first is the id reported.
    missingId: {
      TextView caption = rootView.findViewById(id = R.id.caption);
      if (caption == null) {
        break missingId;
      }

      TextView errorText = rootView.findViewById(id = R.id.error_text);
      if (errorText == null) {
        break missingId;
      }

      TextView helpText = rootView.findViewById(id = R.id.help_text);
      if (helpText == null) {
        break missingId;
      }

      EditPhoneNumber phoneNumberInput = rootView.findViewById(id = R.id.phone_number_input);
      if (phoneNumberInput == null) {
        break missingId;
      }

      return new WidgetPhoneNumberInputRowBinding((View) rootView, caption, errorText, helpText,
          phoneNumberInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
