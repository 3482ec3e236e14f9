/*
 * Wraps the widget_expandable_status_row layout. inflate builds the view tree and passes its root
 * to bind, which looks up six child views by id and keeps them, with the root, in final fields.
 * The lookups run in a fixed order and stop at the first id that is absent, and that id is named
 * in a NullPointerException. The root must be a ConstraintLayout, and the container field refers
 * to that same root rather than to a separate child.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetExpandableStatusRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so any change made through container applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView subtitle;

  private WidgetExpandableStatusRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull ConstraintLayout container,
      @NonNull TextView description, @NonNull Group descriptionGroup, @NonNull TextView header,
      @NonNull ImageView statusIcon, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.container = container;
    this.description = description;
    this.descriptionGroup = descriptionGroup;
    this.header = header;
    this.statusIcon = statusIcon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static WidgetExpandableStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExpandableStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so root is always the layout's own root and never the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.widget_expandable_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExpandableStatusRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found.
    // Only a full pass reaches the return.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_group;
      Group descriptionGroup = rootView.findViewById(id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new WidgetExpandableStatusRowBinding((ConstraintLayout) rootView, chevron, container,
          description, descriptionGroup, header, statusIcon, subtitle);
    }
    // For example, if subtitle is absent, id holds R.id.subtitle and the message ends with its
    // full resource name in package:id/subtitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
