/*
 * Binds the home layout, whose ConstraintLayout root holds a single EpoxyRecyclerView. inflate
 * builds the tree and bind checks that the list view exists before wrapping both views; a missing
 * list produces a NullPointerException naming its ID.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.roadrunner.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  /**
   * Private; bind supplies both views after confirming the list was found.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecyclerView) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below attaches on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only one required child, so a failure here always reports epoxy_recycler_view.
      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout causes ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, epoxyRecyclerView);
    }
    // Turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
