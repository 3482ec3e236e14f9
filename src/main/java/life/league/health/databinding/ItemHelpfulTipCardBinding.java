/*
 * Binds the helpful-tip card item, a FrameLayout root wrapping one Card view. inflate reads the
 * layout, attaches it to the parent only on request, and passes the root to bind. bind finds the
 * card by id, and if it is absent, throws with the card's resource name instead of returning a
 * binding with a null field.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.card.Card;
import life.league.health.R;

public final class ItemHelpfulTipCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Card card;

  private ItemHelpfulTipCardBinding(@NonNull FrameLayout rootView, @NonNull Card card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpfulTipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpfulTipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_helpful_tip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpfulTipCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card;
      Card card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails on this cast, which runs only
      // after the card lookup has succeeded.
      return new ItemHelpfulTipCardBinding((FrameLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
