/*
 * Wraps the root of the help-card item layout together with its card so callers reach both without
 * lookups. Either inflate overload reads the layout and hands the root to bind, which can also
 * wrap a view inflated elsewhere. bind finds the card by id and uses the root itself as layout. A
 * missing card stops bind with an exception naming that id.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.health.R;

public final class ItemHealthProgramHelpCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout layout;

  private ItemHealthProgramHelpCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.card = card;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthProgramHelpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthProgramHelpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the next step, so it happens once, after inflation, and only when asked.
    View root = inflater.inflate(R.layout.item_health_program_help_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthProgramHelpCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // layout is the root itself, cast the same way as in the constructor call, so the layout
      // field and getRoot() return one object.
      LinearLayout layout = (LinearLayout) rootView;

      return new ItemHealthProgramHelpCardBinding((LinearLayout) rootView, card, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
