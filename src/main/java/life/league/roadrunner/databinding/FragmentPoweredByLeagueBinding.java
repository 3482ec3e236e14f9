/*
 * Holds the button, description and image views of a layout whose root is a ScrollView. inflate
 * builds the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks up the three ids in order and returns the binding only when all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;
import life.league.roadrunner.R;

public final class FragmentPoweredByLeagueBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  private FragmentPoweredByLeagueBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextView description, @NonNull ImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoweredByLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoweredByLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without receiving it. The explicit addView below
    // is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_powered_by_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoweredByLeagueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView; the three children are already
      // known to be non-null.
      return new FragmentPoweredByLeagueBinding((ScrollView) rootView, button, description, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
