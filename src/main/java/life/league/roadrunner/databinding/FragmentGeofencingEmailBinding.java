/*
 * Binds the geofencing email layout: a ScrollView root holding a confirm Button, an email
 * TextInputRow, a Header and an ImageView. inflate builds the view tree and passes its root to
 * bind. bind resolves each child by ID in a fixed order and throws NullPointerException naming the
 * first missing one. Otherwise it returns a holder whose public fields and getRoot stay fixed for
 * its lifetime.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.header.Header;
import life.league.genesis.widget.input.TextInputRow;
import life.league.roadrunner.R;

public final class FragmentGeofencingEmailBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is cast to ScrollView when bind builds the holder.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextInputRow email;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView image;

  /**
   * Private constructor; bind has checked every argument for null before calling it.
   */
  private FragmentGeofencingEmailBinding(@NonNull ScrollView rootView, @NonNull Button confirm,
      @NonNull TextInputRow email, @NonNull Header header, @NonNull ImageView image) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.email = email;
    this.header = header;
    this.image = image;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofencingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving an unparented view without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofencingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that container's layout params;
    // the addView below then attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_geofencing_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofencingEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is confirm, email, header, image; because id is set before each search, a layout
    // lacking both email and image reports email.
    missingId: {
      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputRow email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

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

      // ClassCastException results here if the root view is not a ScrollView.
      return new FragmentGeofencingEmailBinding((ScrollView) rootView, confirm, email, header,
          image);
    }
    // Converts the failing int ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
