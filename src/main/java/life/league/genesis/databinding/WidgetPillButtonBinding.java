/*
 * Holds the views of the widget_pill_button layout: a FrameLayout root with a button icon, button
 * text, a LinearLayout content area and a ProgressBar. Creation always goes through bind, either
 * directly or after one of the inflate overloads, and bind refuses to build the binding unless all
 * four children exist. The fields are final and public, so callers update the views through them
 * without re-querying.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

/**
 * The binding class for the {@code widget_pill_button} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetPillButtonBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it with the FrameLayout type that bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetPillButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonText, @NonNull LinearLayout content,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.content = content;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPillButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPillButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is the inflated FrameLayout. The
    // optional addView below attaches it, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.widget_pill_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPillButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id first. If progress_bar is the only missing view, the first three
    // lookups pass, and the break leaves id at R.id.progress_bar for the error message.
    missingId: {
      ImageView buttonIcon = rootView.findViewById(id = R.id.button_icon);
      if (buttonIcon == null) {
        break missingId;
      }

      TextView buttonText = rootView.findViewById(id = R.id.button_text);
      if (buttonText == null) {
        break missingId;
      }

      LinearLayout content = rootView.findViewById(id = R.id.content);
      if (content == null) {
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(id = R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after every child lookup has succeeded.
      return new WidgetPillButtonBinding((FrameLayout) rootView, buttonIcon, buttonText, content,
          progressBar);
    }
    // Builds the message from the resource name of the id stored when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
