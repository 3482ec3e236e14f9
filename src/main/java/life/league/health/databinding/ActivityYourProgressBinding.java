/*
 * Binds the activity_your_progress layout: a LinearLayout root holding an EpoxyRecyclerView and a
 * toolbar. Callers go through inflate, or through bind on an existing root, and get back an object
 * whose two view fields are never null. bind throws a NullPointerException naming the first id it
 * fails to find.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.GenesisToolbar;
import life.league.health.R;

public final class ActivityYourProgressBinding implements ViewBinding {
  /**
   * The LinearLayout root passed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Only bind calls this, after confirming both lookups are non-null.
   */
  private ActivityYourProgressBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given. addView below attaches it if the caller asked.
    View root = inflater.inflate(R.layout.activity_your_progress, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // recycler_view is resolved before toolbar. If both are absent, the error names
      // recycler_view.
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

      // The cast requires the root to be a LinearLayout, and fails with ClassCastException
      // otherwise.
      return new ActivityYourProgressBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // Converts the failing id to its full resource name for the message, for instance one ending
    // in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
