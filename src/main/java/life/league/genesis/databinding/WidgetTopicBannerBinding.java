/*
 * Binds the widget_topic_banner layout: a ConstraintLayout root with a card, an image layout, a
 * chevron and four TextViews. The inflate overloads build the view detached, optionally add it to
 * a parent, then call bind. bind looks up all seven children in a fixed order, and the first one
 * absent ends the search and raises a NullPointerException with its resource name. Callers receive
 * either a fully populated holder or an exception, never a partly filled one.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetTopicBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView title;

  private WidgetTopicBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull CardView card, @NonNull ImageView chevron, @NonNull TextView description,
      @NonNull LinearLayout imageLayout, @NonNull TextView overline, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
    this.chevron = chevron;
    this.description = description;
    this.imageLayout = imageLayout;
    this.overline = overline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes root the banner's own ConstraintLayout, so bind can
    // cast it and search beneath it.
    View root = inflater.inflate(R.layout.widget_topic_banner, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTopicBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after a break. If card is missing, for
    // instance, the message names R.id.card and the remaining five lookups never run.
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.card;
      // The lookup is typed to the androidx CardView, so a view under this ID of another class
      // would fail the implicit cast inside findViewById's result.
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.overline;
      TextView overline = rootView.findViewById(id);
      if (overline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new WidgetTopicBannerBinding((ConstraintLayout) rootView, action, card, chevron,
          description, imageLayout, overline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
