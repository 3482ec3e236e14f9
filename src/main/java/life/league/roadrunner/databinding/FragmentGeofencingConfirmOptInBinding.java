/*
 * Binds the geofencing opt-in confirmation layout, whose ScrollView root holds a Header, an
 * ImageView and a learn-more TextView. inflate creates the view tree and hands its root to bind.
 * bind looks up those three children, stopping at the first missing one, and builds the immutable
 * holder. No field exposes the root other than getRoot.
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

import life.league.genesis.widget.header.Header;
import life.league.roadrunner.R;

public final class FragmentGeofencingConfirmOptInBinding implements ViewBinding {
  /**
   * Set only after bind has cast the root to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView learnMore;

  /**
   * Private; bind is the only path here, so none of the arguments can be null.
   */
  private FragmentGeofencingConfirmOptInBinding(@NonNull ScrollView rootView,
      @NonNull Header header, @NonNull ImageView image, @NonNull TextView learnMore) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofencingConfirmOptInBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent, so it has no container layout params until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofencingConfirmOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent while attach is false gives the root that container's layout params without
    // attaching it; attaching is done separately, and a true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.fragment_geofencing_confirm_opt_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofencingConfirmOptInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run header, image, learn_more, and id always holds the one being tried, so the
    // exception reports the first absent view.
    missingId: {
      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = rootView.findViewById(id);
      if (learnMore == null) {
        break missingId;
      }

      // The root cast happens here; a root that is not a ScrollView throws ClassCastException.
      return new FragmentGeofencingConfirmOptInBinding((ScrollView) rootView, header, image,
          learnMore);
    }
    // Turns the numeric ID into a resource name such as package:id/learn_more so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
