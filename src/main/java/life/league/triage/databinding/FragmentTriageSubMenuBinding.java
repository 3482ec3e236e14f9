/*
 * Binds the fragment_triage_sub_menu layout to typed fields: a ConstraintLayout root with a sticky
 * footer, a recycler view and a toolbar. inflate builds the tree unattached, optionally adds it to
 * the parent, and then calls bind. bind resolves the views in order and reports the first missing
 * id by its resource name.
 */
package life.league.triage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.StickyRoundedFooter;
import life.league.triage.R;

public final class FragmentTriageSubMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickyRoundedFooter footer;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentTriageSubMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyRoundedFooter footer, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriageSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriageSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is decided by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_triage_sub_menu, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriageSubMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both footer and toolbar are missing, only
      // footer appears in the message.
      id = R.id.footer;
      StickyRoundedFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentTriageSubMenuBinding((ConstraintLayout) rootView, footer, recyclerView,
          toolbar);
    }
    // id is the one whose lookup returned null, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
