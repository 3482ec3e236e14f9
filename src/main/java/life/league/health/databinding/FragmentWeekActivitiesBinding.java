/*
 * Binds the fragment_week_activities layout, a LinearLayout root holding an EpoxyRecyclerView.
 * bind exposes the root twice, as rootView and as the constraintLayout field. It then requires the
 * recycler by ID and throws with that ID's name if it is absent.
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

import life.league.health.R;

public final class FragmentWeekActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentWeekActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_week_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekActivitiesBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even if the recycler view is present.
    LinearLayout constraintLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentWeekActivitiesBinding((LinearLayout) rootView, constraintLayout,
          recyclerView);
    }
    // Only reached when the recycler view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
