/*
 * Binds the fragment_builder_daily_screener_responses layout, whose LinearLayout root holds retake
 * and share buttons, a date text view, a link button, an expandable status row and a toolbar. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up the six views by
 * id before building the instance. If any lookup returns null, bind stops and throws a
 * NullPointerException naming that view, so no caller ever sees a binding with a null field. The
 * view references are final for the life of the instance.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.button.LinkButton;
import life.league.genesis.widget.row.ExpandableStatusRow;
import life.league.health.R;

public final class FragmentBuilderDailyScreenerResponsesBinding implements ViewBinding {
  /**
   * The root passed into bind, typed as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetake;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final TextView date;

  /**
   * Typed as LinkButton, a different class from the Button used for retake and share, so the
   * layout must declare info_link with a matching type.
   */
  @NonNull
  public final LinkButton infoLink;

  /**
   * An ExpandableStatusRow, resolved by id like the simple widgets, so a missing status_row blocks
   * binding entirely.
   */
  @NonNull
  public final ExpandableStatusRow statusRow;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Private and reached only after bind has found all six views.
   */
  private FragmentBuilderDailyScreenerResponsesBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRetake, @NonNull Button buttonShare, @NonNull TextView date,
      @NonNull LinkButton infoLink, @NonNull ExpandableStatusRow statusRow,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.buttonRetake = buttonRetake;
    this.buttonShare = buttonShare;
    this.date = date;
    this.infoLink = infoLink;
    this.statusRow = statusRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuilderDailyScreenerResponsesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller then owns placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuilderDailyScreenerResponsesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToRoot false keeps the return value as
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_builder_daily_screener_responses, parent, false);
    // Requires a non-null parent, because addView is called on it when this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuilderDailyScreenerResponsesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order follows the fields: button_retake, button_share, date, info_link, status_row,
      // toolbar. The error reports whichever fails first.
      id = R.id.button_retake;
      Button buttonRetake = rootView.findViewById(id);
      if (buttonRetake == null) {
        break missingId;
      }

      id = R.id.button_share;
      Button buttonShare = rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.info_link;
      LinkButton infoLink = rootView.findViewById(id);
      if (infoLink == null) {
        break missingId;
      }

      id = R.id.status_row;
      ExpandableStatusRow statusRow = rootView.findViewById(id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentBuilderDailyScreenerResponsesBinding((LinearLayout) rootView, buttonRetake,
          buttonShare, date, infoLink, statusRow, toolbar);
    }
    // For example, a missing share button yields a message ending in id/button_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
