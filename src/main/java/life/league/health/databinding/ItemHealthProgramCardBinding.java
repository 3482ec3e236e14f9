/*
 * Binds the item_health_program_card layout, a FrameLayout root holding one Card. bind finds the
 * card by ID and returns the binding, or throws with the card's resource name when it is missing.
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

public final class ItemHealthProgramCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Card card;

  private ItemHealthProgramCardBinding(@NonNull FrameLayout rootView, @NonNull Card card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthProgramCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthProgramCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached at inflate time, so root is the FrameLayout itself. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_health_program_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthProgramCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      // A view with this ID that is not a Card fails the implicit cast with ClassCastException
      // instead of reaching the missing-ID path.
      Card card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      return new ItemHealthProgramCardBinding((FrameLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
