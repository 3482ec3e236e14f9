/*
 * Binds the benefit sticker's color stripe, icon, title, subtitle and details text. The layout
 * merges into a parent the caller supplies: inflate attaches its views there and then binds
 * against the parent, so getRoot returns the parent. bind can also be called on any view that
 * contains the five IDs.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

/**
 * Holds the views of widget_benefit_sticker, which is a merge-style layout: the root is the parent the views are inflated into.
 */
public final class WidgetBenefitStickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Held as a plain View; no more specific type is assumed for the stripe.
   */
  @NonNull
  public final View colorStripe;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private WidgetBenefitStickerBinding(@NonNull View rootView, @NonNull View colorStripe, @NonNull TextView details, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.colorStripe = colorStripe;
    this.details = details;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBenefitStickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked up front, so a null parent fails here with the message parent rather than inside the
    // inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_benefit_sticker, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBenefitStickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go color_stripe, details, icon, subtitle, title. If details and title are both
    // absent, the message names details.
    missingId: {
      id = R.id.color_stripe;
      View colorStripe = rootView.findViewById(id);
      if (colorStripe == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No cast here: rootView keeps whatever type the parent had, unlike the bindings whose root
      // is a LinearLayout.
      return new WidgetBenefitStickerBinding(rootView, colorStripe, details, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
