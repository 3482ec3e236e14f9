/*
 * Gives typed access to the chat bubble banner: an avatar image, name, bubble and action texts
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind requires all four
 * children, stops at the first missing one and throws with its resource name.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetChatBubbleBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView bubble;

  @NonNull
  public final TextView name;

  /**
   * Private, so bind, which has null-checked all four views, is the only way in.
   */
  private WidgetChatBubbleBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull ImageView avatar, @NonNull TextView bubble,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.bubble = bubble;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatBubbleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatBubbleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. When attachToParent is true, the add below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_chat_bubble_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatBubbleBannerBinding bind(@NonNull View rootView) {
    int id;
    // The views are resolved in the order action, avatar, bubble, name. id is reassigned before
    // each lookup so that the message after the block names the view that failed, such as avatar
    // when action exists but avatar does not.
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      TextView bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrongly typed root is reported only after all
      // four ids resolve.
      return new WidgetChatBubbleBannerBinding((ConstraintLayout) rootView, action, avatar, bubble,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
