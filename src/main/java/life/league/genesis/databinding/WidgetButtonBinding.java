/*
 * Gives typed access to the button layout's content row, icon, text and progress bar. Unlike the
 * sibling bindings here, inflate puts the layout straight into a required parent and binds against
 * that parent. The parent, not a freshly inflated view, becomes the binding's root.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

public final class WidgetButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was given to bind. After inflate, that is
   * the parent ViewGroup the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetButtonBinding(@NonNull View rootView, @NonNull LinearLayout buttonContent,
      @NonNull ImageView buttonIcon, @NonNull TextView buttonText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation happens, so
    // the parent is mandatory even though the inflater also accepts null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root adds the inflated views into parent. bind then
    // searches parent's whole subtree, not only the views just added.
    inflater.inflate(R.layout.widget_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetButtonBinding bind(@NonNull View rootView) {
    // The lookups run button_content, button_icon, button_text, progress_bar. Each one searches
    // the view's subtree, and the first absent id ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.button_content;
      LinearLayout buttonContent = rootView.findViewById(id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageView buttonIcon = rootView.findViewById(id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No cast is needed because the root field is a View. Any view containing the four ids can
      // be bound.
      return new WidgetButtonBinding(rootView, buttonContent, buttonIcon, buttonText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
