/*
 * Gives typed access to widget_conversation_item_card, a ConstraintLayout card with a shaped
 * image, title, description, an overlay label and left and right actions, each action with its own
 * image. inflate builds the tree, optionally attaches it and then calls bind. bind finds all eight
 * children by id in a fixed order. The first one that is absent aborts with a NullPointerException
 * naming its resource, so a binding exists only when every field is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;

import life.league.genesis.R;

public final class WidgetConversationItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionLeftImage;

  @NonNull
  public final ImageView actionRightImage;

  @NonNull
  public final TextView description;

  /**
   * Typed as ShapeableImageView, a Material component, rather than a plain ImageView, so the image
   * with this id must be of that class.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView leftAction;

  @NonNull
  public final TextView rightAction;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topOverlay;

  private WidgetConversationItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionLeftImage, @NonNull ImageView actionRightImage,
      @NonNull TextView description, @NonNull ShapeableImageView image,
      @NonNull TextView leftAction, @NonNull TextView rightAction, @NonNull TextView title,
      @NonNull TextView topOverlay) {
    this.rootView = rootView;
    this.actionLeftImage = actionLeftImage;
    this.actionRightImage = actionRightImage;
    this.description = description;
    this.image = image;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.title = title;
    this.topOverlay = topOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConversationItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConversationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params here; attaching is a separate step
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.widget_conversation_item_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConversationItemCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The order of checks sets which id is reported. With action_left_image present but
      // action_right_image and title both missing, the message names action_right_image.
      id = R.id.action_left_image;
      ImageView actionLeftImage = rootView.findViewById(id);
      if (actionLeftImage == null) {
        break missingId;
      }

      id = R.id.action_right_image;
      ImageView actionRightImage = rootView.findViewById(id);
      if (actionRightImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById casts its result to the variable's type, so a view with this id that is not a
      // ShapeableImageView throws ClassCastException here rather than reporting a missing id.
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_action;
      TextView leftAction = rootView.findViewById(id);
      if (leftAction == null) {
        break missingId;
      }

      id = R.id.right_action;
      TextView rightAction = rootView.findViewById(id);
      if (rightAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      // top_overlay is checked last, so it is named only when all seven earlier views were found.
      TextView topOverlay = rootView.findViewById(id);
      if (topOverlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after every child lookup has
      // succeeded.
      return new WidgetConversationItemCardBinding((ConstraintLayout) rootView, actionLeftImage,
          actionRightImage, description, image, leftAction, rightAction, title, topOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
