/*
 * Gives typed access to the views of the widget_marketplace_product_card layout: an image, six
 * TextViews and a nested LinearLayout, all inside a LinearLayout root. Both inflate methods end in
 * bind, which resolves the eight children by ID and passes them to the private constructor, so
 * every public field refers to a view found under getRoot(). Callers holding an already inflated
 * card root can bind it directly.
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
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

/**
 * Holds the views of widget_marketplace_product_card.
 */
public final class WidgetMarketplaceProductCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomOverlay;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topOverlay;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private WidgetMarketplaceProductCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomOverlay, @NonNull TextView caption, @NonNull TextView fullPrice, @NonNull ImageView image, @NonNull TextView overline, @NonNull TextView price, @NonNull TextView title, @NonNull TextView topOverlay) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.caption = caption;
    this.fullPrice = fullPrice;
    this.image = image;
    this.overline = overline;
    this.price = price;
    this.title = title;
    this.topOverlay = topOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMarketplaceProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMarketplaceProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it. Attach stays false,
    // so the root is added only by the addView below when asked, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_marketplace_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMarketplaceProductCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so when a break leaves the block it names the
    // missing view. With caption found and full_price absent, the message names full_price and the
    // later views are not searched.
    missingId: {
      id = R.id.bottom_overlay;
      LinearLayout bottomOverlay = rootView.findViewById(id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.full_price;
      TextView fullPrice = rootView.findViewById(id);
      if (fullPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overline;
      TextView overline = rootView.findViewById(id);
      if (overline == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      TextView topOverlay = rootView.findViewById(id);
      if (topOverlay == null) {
        break missingId;
      }

      // All eight views were found. The root is cast to LinearLayout, which throws if the layout's
      // root is another type.
      return new WidgetMarketplaceProductCardBinding((LinearLayout) rootView, bottomOverlay, caption, fullPrice, image, overline, price, title, topOverlay);
    }
    // The resource name of the first missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
