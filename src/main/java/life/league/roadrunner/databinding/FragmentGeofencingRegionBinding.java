/*
 * Binds the geofencing region layout: a ScrollView root with a confirm Button, a Header, an
 * ImageView and a province DropDownInputRow. inflate creates the view tree and sends its root to
 * bind. bind checks each of those four children by ID before building the holder. It throws
 * NullPointerException naming the first ID it cannot find, so callers receive either a complete
 * binding or an exception.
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
import life.league.genesis.widget.input.DropDownInputRow;
import life.league.roadrunner.R;

public final class FragmentGeofencingRegionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ScrollView when constructing the holder.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView image;

  /**
   * Drop-down input found under the province ID; its contents are not set in this class.
   */
  @NonNull
  public final DropDownInputRow province;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentGeofencingRegionBinding(@NonNull ScrollView rootView, @NonNull Button confirm,
      @NonNull Header header, @NonNull ImageView image, @NonNull DropDownInputRow province) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.header = header;
    this.image = image;
    this.province = province;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofencingRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a free-standing view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofencingRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent so it can create matching layout params, but never attaches; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_geofencing_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofencingRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is confirm, header, image, province; with id set before each search, a layout
    // missing both header and province reports header.
    missingId: {
      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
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

      id = R.id.province;
      DropDownInputRow province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, throwing ClassCastException for any other root type.
      return new FragmentGeofencingRegionBinding((ScrollView) rootView, confirm, header, image,
          province);
    }
    // Resolves the int ID that failed into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
