/*
 * Gives typed access to widget_dependent_invite_status, a ConstraintLayout with a sticker icon and
 * sticker text. inflate builds the tree, optionally attaches it to the parent and then calls bind.
 * bind finds both children by id, the icon before the text, and stops at the first one missing.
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

public final class WidgetDependentInviteStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final TextView stickerText;

  private WidgetDependentInviteStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stickerIcon, @NonNull TextView stickerText) {
    this.rootView = rootView;
    this.stickerIcon = stickerIcon;
    this.stickerText = stickerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDependentInviteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDependentInviteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; the root is added to it afterward, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.widget_dependent_invite_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDependentInviteStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The icon is checked first. If both children are absent, the message names sticker_icon; if
      // only the text is absent, it names sticker_text.
      id = R.id.sticker_icon;
      ImageView stickerIcon = rootView.findViewById(id);
      if (stickerIcon == null) {
        break missingId;
      }

      id = R.id.sticker_text;
      TextView stickerText = rootView.findViewById(id);
      if (stickerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown after both lookups succeed.
      return new WidgetDependentInviteStatusBinding((ConstraintLayout) rootView, stickerIcon,
          stickerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
