/*
 * Gives typed, non-null access to the views of the widget_live_balance_network layout. Either
 * inflate method builds the view tree and passes its root to bind. bind finds each child by ID in
 * a fixed order and hands them all to the private constructor. Code that has already inflated the
 * layout can call bind on the root directly.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.livebalance.LiveBalance;

/**
 * Holds the views of widget_live_balance_network.
 */
public final class WidgetLiveBalanceNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveBalance deductibleLiveBalance;

  @NonNull
  public final Button liveBalanceIndividualSpendButton;

  @NonNull
  public final TextView liveBalanceLastUpdated;

  @NonNull
  public final LiveBalance outOfPocketLiveBalance;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private WidgetLiveBalanceNetworkBinding(@NonNull LinearLayout rootView, @NonNull LiveBalance deductibleLiveBalance, @NonNull Button liveBalanceIndividualSpendButton, @NonNull TextView liveBalanceLastUpdated, @NonNull LiveBalance outOfPocketLiveBalance) {
    this.rootView = rootView;
    this.deductibleLiveBalance = deductibleLiveBalance;
    this.liveBalanceIndividualSpendButton = liveBalanceIndividualSpendButton;
    this.liveBalanceLastUpdated = liveBalanceLastUpdated;
    this.outOfPocketLiveBalance = outOfPocketLiveBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveBalanceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveBalanceNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params, and attaching
    // happens in the next step. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_live_balance_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveBalanceNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so breaking out leaves id naming the first absent
    // view. If deductible_live_balance is found but the button is not, the exception names the
    // button's ID.
    missingId: {
      id = R.id.deductible_live_balance;
      LiveBalance deductibleLiveBalance = rootView.findViewById(id);
      if (deductibleLiveBalance == null) {
        break missingId;
      }

      id = R.id.live_balance_individual_spend_button;
      Button liveBalanceIndividualSpendButton = rootView.findViewById(id);
      if (liveBalanceIndividualSpendButton == null) {
        break missingId;
      }

      id = R.id.live_balance_last_updated;
      TextView liveBalanceLastUpdated = rootView.findViewById(id);
      if (liveBalanceLastUpdated == null) {
        break missingId;
      }

      id = R.id.out_of_pocket_live_balance;
      LiveBalance outOfPocketLiveBalance = rootView.findViewById(id);
      if (outOfPocketLiveBalance == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout or the cast
      // throws.
      return new WidgetLiveBalanceNetworkBinding((LinearLayout) rootView, deductibleLiveBalance, liveBalanceIndividualSpendButton, liveBalanceLastUpdated, outOfPocketLiveBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
