/*
 * Binds the action button layout's icon, label text and progress bar to final fields. Either
 * inflate overload creates the views and passes the root to bind. bind looks up the three IDs in a
 * fixed order and builds the instance only if none is missing; otherwise it throws before any
 * instance exists.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

/**
 * Holds the views of widget_action_button.
 */
public final class WidgetActionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetActionButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonIcon, @NonNull TextView buttonText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, text, progress bar. A break leaves id at the one that failed, so only the
    // first missing view is reported even when several are absent.
    missingId: {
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

      // Reached only when all three lookups succeeded; the fields are final, so the binding never
      // changes after this.
      return new WidgetActionButtonBinding((LinearLayout) rootView, buttonIcon, buttonText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
