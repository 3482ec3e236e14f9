/*
 * Binds the fragment_builder_daily_screener_thanks layout, a LinearLayout root with a close button
 * and a toolbar. The inflate overloads and bind form one chain that ends in the private
 * constructor once both views are found. A missing view causes a NullPointerException naming it.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class FragmentBuilderDailyScreenerThanksBinding implements ViewBinding {
  /**
   * Exposed through getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Called only from bind after both lookups are non-null.
   */
  private FragmentBuilderDailyScreenerThanksBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClose, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuilderDailyScreenerThanksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuilderDailyScreenerThanksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. addView below handles
    // attaching when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_builder_daily_screener_thanks, parent, false);
    // A null parent with this flag set fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuilderDailyScreenerThanksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // button_close is resolved before toolbar, so it is reported when both are missing.
      id = R.id.button_close;
      Button buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, failing with ClassCastException otherwise.
      return new FragmentBuilderDailyScreenerThanksBinding((LinearLayout) rootView, buttonClose,
          toolbar);
    }
    // A missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
