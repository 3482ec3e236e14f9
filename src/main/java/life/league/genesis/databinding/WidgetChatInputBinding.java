/*
 * Gives typed access to the chat input layout. It covers the text field, send and attachment
 * buttons, an image preview with its close button and container, a divider, a persistent menu and
 * the containers around them. inflate builds the tree and passes its root to bind. bind resolves
 * ten children by id in a fixed order and takes one more reference, container, from the root
 * itself. It throws naming the first id it cannot find.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

import org.apmem.tools.layouts.FlowLayout;

public final class WidgetChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton attachmentButton;

  @NonNull
  public final LinearLayout chatbox;

  /**
   * The root LinearLayout itself, not found by id, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Held as a plain View, so any view type with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imagePreviewClose;

  @NonNull
  public final LinearLayout imagePreviewContainer;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText inputMessage;

  /**
   * A FlowLayout, so this id must sit on that class in the layout, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final FlowLayout persistentMenu;

  @NonNull
  public final TextView sendButton;

  /**
   * Private, so every instance has passed bind's ten null checks.
   */
  private WidgetChatInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton attachmentButton, @NonNull LinearLayout chatbox,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull ImageView imagePreview,
      @NonNull ImageView imagePreviewClose, @NonNull LinearLayout imagePreviewContainer,
      @NonNull LinearLayout inputContainer, @NonNull EditText inputMessage,
      @NonNull FlowLayout persistentMenu, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.chatbox = chatbox;
    this.container = container;
    this.divider = divider;
    this.imagePreview = imagePreview;
    this.imagePreviewClose = imagePreviewClose;
    this.imagePreviewContainer = imagePreviewContainer;
    this.inputContainer = inputContainer;
    this.inputMessage = inputMessage;
    this.persistentMenu = persistentMenu;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The tree is added to it below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatInputBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: attachment_button, chatbox, then the root cast, then divider,
    // image_preview, image_preview_close, image_preview_container, input_container, input_message,
    // persistent_menu, send_button. For example, a tree with every id except image_preview_close
    // throws with that name, and later ids are never looked up.
    missingId: {
      id = R.id.attachment_button;
      ImageButton attachmentButton = rootView.findViewById(id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.chatbox;
      LinearLayout chatbox = rootView.findViewById(id);
      if (chatbox == null) {
        break missingId;
      }

      // The cast sits between the chatbox and divider lookups. A non-LinearLayout root therefore
      // gets a ClassCastException only once attachment_button and chatbox have been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_preview_close;
      ImageView imagePreviewClose = rootView.findViewById(id);
      if (imagePreviewClose == null) {
        break missingId;
      }

      id = R.id.image_preview_container;
      LinearLayout imagePreviewContainer = rootView.findViewById(id);
      if (imagePreviewContainer == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = rootView.findViewById(id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.persistent_menu;
      FlowLayout persistentMenu = rootView.findViewById(id);
      if (persistentMenu == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object as container, so rootView and container
      // refer to one view.
      return new WidgetChatInputBinding((LinearLayout) rootView, attachmentButton, chatbox,
          container, divider, imagePreview, imagePreviewClose, imagePreviewContainer,
          inputContainer, inputMessage, persistentMenu, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
