/*
 * Wraps the widget_points_indicator layout, whose ConstraintLayout root also serves as the layout
 * field. That root contains a Barrier, the points text, active and inactive icons, and a text
 * label. The inflate overloads produce the root and pass it to bind. bind looks up the five child
 * views by id, takes layout from the root itself, and only then constructs the binding. A missing
 * child ends in a NullPointerException naming its id.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

/**
 * The binding class for the {@code widget_points_indicator} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetPointsIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraintlayout Barrier, a helper view that bind requires to exist like any other child.
   */
  @NonNull
  public final Barrier labelBarrier;

  /**
   * Same object as the root: bind assigns it by casting rootView instead of searching, so layout
   * and getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView pointsActiveIcon;

  @NonNull
  public final ImageView pointsInactiveIcon;

  @NonNull
  public final TextView pointsTextLabel;

  private WidgetPointsIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier labelBarrier, @NonNull ConstraintLayout layout, @NonNull TextView points,
      @NonNull ImageView pointsActiveIcon, @NonNull ImageView pointsInactiveIcon,
      @NonNull TextView pointsTextLabel) {
    this.rootView = rootView;
    this.labelBarrier = labelBarrier;
    this.layout = layout;
    this.points = points;
    this.pointsActiveIcon = pointsActiveIcon;
    this.pointsInactiveIcon = pointsInactiveIcon;
    this.pointsTextLabel = pointsTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPointsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation. The root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPointsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the root itself. The conditional
    // addView attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_points_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPointsIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. A break leaves id at the id of the first missing view; for
    // example, a missing pointsActiveIcon reports R.id.pointsActiveIcon even if pointsTextLabel is
    // also absent.
    missingId: {
      Barrier labelBarrier = rootView.findViewById(id = R.id.labelBarrier);
      if (labelBarrier == null) {
        break missingId;
      }

      // No findViewById and no null check here, because the root is the layout view. This step
      // cannot break out, and id keeps R.id.labelBarrier until the next lookup overwrites it.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      TextView points = rootView.findViewById(id = R.id.points);
      if (points == null) {
        break missingId;
      }

      ImageView pointsActiveIcon = rootView.findViewById(id = R.id.pointsActiveIcon);
      if (pointsActiveIcon == null) {
        break missingId;
      }

      ImageView pointsInactiveIcon = rootView.findViewById(id = R.id.pointsInactiveIcon);
      if (pointsInactiveIcon == null) {
        break missingId;
      }

      TextView pointsTextLabel = rootView.findViewById(id = R.id.pointsTextLabel);
      if (pointsTextLabel == null) {
        break missingId;
      }

      // rootView is cast twice, once for layout and once for the root field. Both casts yield the
      // same instance.
      return new WidgetPointsIndicatorBinding((ConstraintLayout) rootView, labelBarrier, layout,
          points, pointsActiveIcon, pointsInactiveIcon, pointsTextLabel);
    }
    // Maps the recorded id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
