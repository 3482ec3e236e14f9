/*
 * Binds the fragment_builder_daily_screener_return_to_work_date layout, a LinearLayout root with a
 * button inside a FrameLayout, a date-entry widget, a scroll view and a toolbar. The inflate
 * overloads produce the root and pass it to bind, which resolves all five child views by id. It
 * returns a binding only when every lookup succeeds, and otherwise throws a NullPointerException
 * with the missing view's resource name. Fields are final, so a new hierarchy needs a new bind
 * call.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.EditDate;
import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class FragmentBuilderDailyScreenerReturnToWorkDateBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot and also the view every lookup in bind searches
   * from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout buttonLayout;

  /**
   * An EditDate looked up under the id date. Another layout in the same R class also uses the id
   * date for a TextView, so the type here depends on this layout's declaration.
   */
  @NonNull
  public final EditDate date;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Only bind constructs this, after its null checks, which keeps the NonNull fields accurate.
   */
  private FragmentBuilderDailyScreenerReturnToWorkDateBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull FrameLayout buttonLayout, @NonNull EditDate date,
      @NonNull ScrollView scrollview, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.date = date;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuilderDailyScreenerReturnToWorkDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuilderDailyScreenerReturnToWorkDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout root. The long layout name
    // is why the call spans two lines.
    View root = inflater.inflate(R.layout.fragment_builder_daily_screener_return_to_work_date,
        parent, false);
    // parent is dereferenced here, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuilderDailyScreenerReturnToWorkDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The plain id button is checked first, then button_layout, date, scrollview and toolbar.
      // The first absent one ends the block.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_layout;
      FrameLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.date;
      EditDate date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, before any missing-id
      // reporting could happen.
      return new FragmentBuilderDailyScreenerReturnToWorkDateBinding((LinearLayout) rootView, button,
          buttonLayout, date, scrollview, toolbar);
    }
    // A missing date widget, for instance, produces a message ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
