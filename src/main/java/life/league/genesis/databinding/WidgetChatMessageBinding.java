/*
 * Gives typed access to one chat message row: message and timestamp texts inside nested
 * LinearLayouts under a FrameLayout root. inflate builds the row and passes it to bind. bind
 * resolves three children by id, takes rootContainer from the root itself, and throws naming the
 * first missing id.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetChatMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * The root FrameLayout itself, cast in bind rather than found by id, so it and getRoot() are the
   * same instance.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView timestamp;

  /**
   * Private and called only from bind, once every lookup has succeeded.
   */
  private WidgetChatMessageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView message, @NonNull LinearLayout messageContainer,
      @NonNull FrameLayout rootContainer, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
    this.messageContainer = messageContainer;
    this.rootContainer = rootContainer;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params from parent without adding it.
    // The add below is conditional and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups are container, message, message_container, then the root cast, then timestamp.
    // For example, a row lacking message_container reports that id, and timestamp is never
    // checked.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after the first three
      // lookups have succeeded and before timestamp is looked up.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      return new WidgetChatMessageBinding((FrameLayout) rootView, container, message,
          messageContainer, rootContainer, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
