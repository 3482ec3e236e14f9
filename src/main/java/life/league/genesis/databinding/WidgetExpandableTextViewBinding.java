/*
 * Binds the widget_expandable_text_view layout into a supplied parent. inflate adds the layout's
 * views directly to parent and then binds parent itself, so getRoot returns that parent. bind
 * finds read_more and then text by id, and throws a NullPointerException naming the first one
 * absent.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetExpandableTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView text;

  private WidgetExpandableTextViewBinding(@NonNull View rootView, @NonNull TextView readMore,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.readMore = readMore;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the content to parent. That
    // is why bind receives parent rather than the inflate result.
    inflater.inflate(R.layout.widget_expandable_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetExpandableTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.read_more;
      TextView readMore = rootView.findViewById(id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new WidgetExpandableTextViewBinding(rootView, readMore, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
