/*
 * Binds the week-details card layout: a LinearLayout root holding three TextViews for title,
 * description and a read-more label. inflate reads the layout and defers to bind, which looks up
 * each text view by id in a fixed order and builds the binding only once all three are found. When
 * a lookup fails, the id variable still holds that view's id, so the thrown message names the
 * first missing view.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.health.R;

public final class ItemHealthProgramWeekDetailsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView title;

  private ItemHealthProgramWeekDetailsCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView readMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.readMore = readMore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthProgramWeekDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthProgramWeekDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_program_week_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthProgramWeekDetailsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the view just searched. For
    // example, if description is found but read_more is not, the exception below names read_more,
    // and title is never looked up.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = rootView.findViewById(id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top view is another type fails
      // with a ClassCastException rather than the missing-view exception.
      return new ItemHealthProgramWeekDetailsCardBinding((LinearLayout) rootView, description,
          readMore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
