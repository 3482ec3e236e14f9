/*
 * Gives typed access to the views of the bottom sheet dialog layout. inflate builds the view tree
 * from R.layout.widget_bottom_sheet_dialog and hands the root to bind. bind, which can also be
 * called on a tree built elsewhere, looks up the close button by id and fails fast if it is
 * absent.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Not looked up by id: bind casts the root view itself, so layout_2 and getRoot() are the same
   * ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * Private, so instances come only from bind, after the close view has been found non-null.
   */
  private WidgetBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout layout2) {
    this.rootView = rootView;
    this.close = close;
    this.layout_2 = layout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it while the add happens separately below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.widget_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so breaking out of this block lets the code below
    // name the view that was missing.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      return new WidgetBottomSheetDialogBinding((ConstraintLayout) rootView, close, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
