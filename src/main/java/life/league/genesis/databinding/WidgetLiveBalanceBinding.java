/*
 * Gives typed access to the live balance views: title, network label, spent and remaining amounts,
 * a milestone label, a tooltip icon and a progress bar. The layout merges into a parent, so
 * inflate attaches its views to that parent and binds against it, and getRoot returns the parent.
 * bind checks seven IDs in a fixed order and throws, naming the first ID it cannot find, before
 * any instance is built.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

/**
 * Holds the views of widget_live_balance, which is a merge-style layout: the root is the parent the views are inflated into.
 */
public final class WidgetLiveBalanceBinding implements ViewBinding {
  /**
   * Whatever container the views were merged into; no layout-specific type is assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountRemaining;

  @NonNull
  public final TextView amountSpent;

  @NonNull
  public final TextView balanceMilestone;

  @NonNull
  public final ImageView ctaTooltip;

  @NonNull
  public final TextView labelNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private WidgetLiveBalanceBinding(@NonNull View rootView, @NonNull TextView amountRemaining, @NonNull TextView amountSpent, @NonNull TextView balanceMilestone, @NonNull ImageView ctaTooltip, @NonNull TextView labelNetwork, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountRemaining = amountRemaining;
    this.amountSpent = amountSpent;
    this.balanceMilestone = balanceMilestone;
    this.ctaTooltip = ctaTooltip;
    this.labelNetwork = labelNetwork;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveBalanceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent stops here, before inflation, with a NullPointerException whose message is
    // parent.
    Objects.requireNonNull(parent, "parent");
    // Attaches the merged views to parent, since this two-argument call attaches whenever parent
    // is non-null.
    inflater.inflate(R.layout.widget_live_balance, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLiveBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in order: amount_remaining, amount_spent, balance_milestone, cta_tooltip,
    // label_network, progress_bar, title. If both cta_tooltip and title are missing, only
    // cta_tooltip is reported.
    missingId: {
      id = R.id.amount_remaining;
      TextView amountRemaining = rootView.findViewById(id);
      if (amountRemaining == null) {
        break missingId;
      }

      id = R.id.amount_spent;
      TextView amountSpent = rootView.findViewById(id);
      if (amountSpent == null) {
        break missingId;
      }

      id = R.id.balance_milestone;
      TextView balanceMilestone = rootView.findViewById(id);
      if (balanceMilestone == null) {
        break missingId;
      }

      id = R.id.cta_tooltip;
      ImageView ctaTooltip = rootView.findViewById(id);
      if (ctaTooltip == null) {
        break missingId;
      }

      id = R.id.label_network;
      TextView labelNetwork = rootView.findViewById(id);
      if (labelNetwork == null) {
        break missingId;
      }

      // progress_bar is the same ID the action button layout uses; findViewById returns the first
      // match under rootView.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven views were found; rootView is stored without a cast.
      return new WidgetLiveBalanceBinding(rootView, amountRemaining, amountSpent, balanceMilestone, ctaTooltip, labelNetwork, progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
