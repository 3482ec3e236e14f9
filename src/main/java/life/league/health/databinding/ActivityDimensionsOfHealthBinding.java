/*
 * Turns the activity_dimensions_of_health layout, rooted in a ScrollView, into an object holding
 * typed references to its header, image and recyclerView. Both inflate overloads end in bind,
 * which looks each child up by id and builds the instance only if all three exist; otherwise it
 * throws before any field is set.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.header.Header;
import life.league.health.R;

public final class ActivityDimensionsOfHealthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityDimensionsOfHealthBinding(@NonNull ScrollView rootView, @NonNull Header header,
      @NonNull ImageView image, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimensionsOfHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimensionsOfHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching, when asked, is done by addView below;
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_dimensions_of_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDimensionsOfHealthBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id looked up last.
    int id;
    // If header and image resolve but recycler_view does not, id still holds R.id.recycler_view at
    // the break, so the message names recycler_view.
    missingId: {
      id = R.id.header;
      Header header = (Header) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here instead of the missing-view
      // error.
      return new ActivityDimensionsOfHealthBinding((ScrollView) rootView, header, image,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
