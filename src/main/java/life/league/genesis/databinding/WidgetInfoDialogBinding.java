/*
 * Wraps the widget_info_dialog layout, whose root is a LinearLayout, and exposes a close image
 * plus six text views, including paired message and subtitle views. Both inflate overloads build
 * the tree and defer to bind. bind resolves all seven children by id, throws a
 * NullPointerException naming the first missing one, and otherwise builds the binding.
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

public final class WidgetInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView message;

  /**
   * Backed by the id message_2; bind reads it right after message.
   */
  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView subtitle;

  /**
   * Backed by the id subtitle_2; bind reads it right after subtitle.
   */
  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  private WidgetInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull ImageView close, @NonNull TextView message, @NonNull TextView message2,
      @NonNull TextView subtitle, @NonNull TextView subtitle2, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.message = message;
    this.message2 = message2;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params for parent without attaching, then attaches through addView only when
    // requested; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order: action, close, message, message_2, subtitle, subtitle_2, title.
   * The first absent id ends the search and is the one reported.
   */
  @NonNull
  public static WidgetInfoDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_2;
      TextView message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_2;
      TextView subtitle2 = rootView.findViewById(id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException once
      // every lookup has passed.
      return new WidgetInfoDialogBinding((LinearLayout) rootView, action, close, message, message2,
          subtitle, subtitle2, title);
    }
    // getResourceName converts the failing id, for example message_2, into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
