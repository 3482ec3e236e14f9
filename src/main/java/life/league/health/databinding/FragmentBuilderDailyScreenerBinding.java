/*
 * Binds the fragment_builder_daily_screener layout, a LinearLayout root with a button row holding
 * no and yes buttons, a scroll view and a toolbar. Callers obtain it through either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a root
 * they already hold. bind fills all five fields by id lookup, and the instance is built only once
 * all of them are present. The first absent view makes bind throw a NullPointerException carrying
 * that view's resource name.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class FragmentBuilderDailyScreenerBinding implements ViewBinding {
  /**
   * The root LinearLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row that holds both answer buttons. It is bound separately from buttonNo and buttonYes, so
   * all three must exist in the layout.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private FragmentBuilderDailyScreenerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull Button buttonNo, @NonNull Button buttonYes,
      @NonNull ScrollView scrollview, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuilderDailyScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuilderDailyScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the result is the LinearLayout
    // root rather than the parent. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_builder_daily_screener, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws, so the flag needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuilderDailyScreenerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // button_layout is checked first, then button_no, button_yes, scrollview and toolbar. The
      // earliest missing id in that order is the one reported.
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_no;
      Button buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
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

      // The cast requires the root to be a LinearLayout and throws ClassCastException for any
      // other type.
      return new FragmentBuilderDailyScreenerBinding((LinearLayout) rootView, buttonLayout,
          buttonNo, buttonYes, scrollview, toolbar);
    }
    // Gives names such as one ending in id/button_yes, which is easier to trace than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
