/*
 * Binds a two-column row laid out in a ConstraintLayout, with a title and subtitle on each side
 * and a divider. Both inflate paths create a fresh detached root and pass it to bind. bind looks
 * up all five children in a fixed order and only then builds the binding. The fields are final and
 * set once in the private constructor, so a binding always refers to the views it was created
 * with.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetDualColumnRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftSubtitle;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightSubtitle;

  @NonNull
  public final TextView rightTitle;

  private WidgetDualColumnRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView leftSubtitle, @NonNull TextView leftTitle, @NonNull TextView rightSubtitle,
      @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftSubtitle = leftSubtitle;
    this.leftTitle = leftTitle;
    this.rightSubtitle = rightSubtitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDualColumnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached row that the caller must place in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDualColumnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_dual_column_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDualColumnRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run divider, left subtitle, left title, right subtitle, right title. If several
    // views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.divider;
      // The divider is typed as a plain View, so any view class under that id satisfies the
      // lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_subtitle;
      TextView leftSubtitle = rootView.findViewById(id);
      if (leftSubtitle == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_subtitle;
      TextView rightSubtitle = rootView.findViewById(id);
      if (rightSubtitle == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only when the layout's top element is that type; otherwise
      // it throws ClassCastException.
      return new WidgetDualColumnRowBinding((ConstraintLayout) rootView, divider, leftSubtitle,
          leftTitle, rightSubtitle, rightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
