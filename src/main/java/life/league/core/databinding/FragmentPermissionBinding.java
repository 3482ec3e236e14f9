/*
 * Binds the permission prompt layout, giving typed access to accept and decline buttons, a header
 * and an image under a LinearLayout root. inflate creates the view tree and passes it to bind.
 * bind checks accept, decline, header and image in that order and throws a NullPointerException
 * naming the first one absent.
 */
package life.league.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.core.R;
import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.header.Header;

public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button decline;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView image;

  private FragmentPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button accept, @NonNull Button decline, @NonNull Header header, @NonNull ImageView image) {
    this.rootView = rootView;
    this.accept = accept;
    this.decline = decline;
    this.header = header;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, supplies layout parameters only. The view is attached through
    // addView when attachToParent is true, and otherwise is left detached for the caller.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is looked up in turn. A null result breaks out with id still set to that
    // view, so later views are not searched.
    missingId: {
      id = R.id.accept;
      Button accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.decline;
      Button decline = rootView.findViewById(id);
      if (decline == null) {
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

      // All four views exist at this point. The root is cast to LinearLayout, which throws if the
      // layout's root has another type.
      return new FragmentPermissionBinding((LinearLayout) rootView, accept, decline, header, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
