/*
 * Gives typed access to the header and icon of a detail layout whose children are inflated
 * straight into a caller's parent, so that parent becomes the binding's root. Call inflate before
 * bind, because bind only finds the children once they exist.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.header.Header;

public final class WidgetDetailViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView icon;

  private WidgetDetailViewBinding(@NonNull View rootView, @NonNull Header header,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached to it and then looked up from
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_detail_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDetailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new WidgetDetailViewBinding(rootView, header, icon);
    }
    // id still holds the last identifier tried, so the message names the first absent view; if
    // both are missing, it names header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
