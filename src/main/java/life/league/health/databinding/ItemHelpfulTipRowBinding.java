/*
 * Binds the helpful-tip row item: a FrameLayout root around one EditorialRow. Callers inflate a
 * fresh copy through either inflate overload or wrap an existing view with bind. Both paths end in
 * bind, which finds the row by id and throws, naming that id, when it is absent.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.row.EditorialRow;
import life.league.health.R;

public final class ItemHelpfulTipRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditorialRow row;

  private ItemHelpfulTipRowBinding(@NonNull FrameLayout rootView, @NonNull EditorialRow row) {
    this.rootView = rootView;
    this.row = row;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpfulTipRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpfulTipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_helpful_tip_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpfulTipRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.row;
      EditorialRow row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      // getRoot later returns this same FrameLayout, while row holds the view found by the lookup
      // above.
      return new ItemHelpfulTipRowBinding((FrameLayout) rootView, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
