/*
 * Wraps a RelativeLayout card that holds a caption, an expandable description, a progress card and
 * a sponsor logo. Each inflate overload passes the new root to bind, and bind can also wrap a tree
 * that is already inflated. bind resolves all four children before it builds the instance, so a
 * binding never exists with a child missing.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.ExpandableTextView;
import life.league.genesis.widget.card.ProgressCard;

public final class WidgetDetailedProgressCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ExpandableTextView expandableDescription;

  @NonNull
  public final ProgressCard progressCard;

  @NonNull
  public final ImageView sponsorLogo;

  private WidgetDetailedProgressCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caption, @NonNull ExpandableTextView expandableDescription,
      @NonNull ProgressCard progressCard, @NonNull ImageView sponsorLogo) {
    this.rootView = rootView;
    this.caption = caption;
    this.expandableDescription = expandableDescription;
    this.progressCard = progressCard;
    this.sponsorLogo = sponsorLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetailedProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDetailedProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while the
    // addView below does the attaching. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_detailed_progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDetailedProgressCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.expandableDescription;
      ExpandableTextView expandableDescription = rootView.findViewById(id);
      if (expandableDescription == null) {
        break missingId;
      }

      id = R.id.progressCard;
      ProgressCard progressCard = rootView.findViewById(id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.sponsor_logo;
      ImageView sponsorLogo = rootView.findViewById(id);
      if (sponsorLogo == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new WidgetDetailedProgressCardBinding((RelativeLayout) rootView, caption,
          expandableDescription, progressCard, sponsorLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
