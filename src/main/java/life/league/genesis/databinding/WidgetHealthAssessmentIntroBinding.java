/*
 * Wraps the widget_health_assessment_intro layout, whose root is a ConstraintLayout, and holds its
 * carousel, clock image, header and time text. Both inflate overloads build the tree and defer to
 * bind. bind resolves the four children by id, stops with a NullPointerException naming the first
 * missing one, and otherwise builds the binding around the root.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.carousel.GenesisCarousel;
import life.league.genesis.widget.header.Header;

public final class WidgetHealthAssessmentIntroBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenesisCarousel carousel;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView timeLength;

  private WidgetHealthAssessmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenesisCarousel carousel, @NonNull ImageView clockImage, @NonNull Header header,
      @NonNull TextView timeLength) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.clockImage = clockImage;
    this.header = header;
    this.timeLength = timeLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHealthAssessmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHealthAssessmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the root is added to a parent only by the addView below when
    // attachToParent is set. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_health_assessment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is carousel, clock_image, header, then time_length. If header and time_length
   * are both absent, the error names header.
   */
  @NonNull
  public static WidgetHealthAssessmentIntroBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.carousel;
      GenesisCarousel carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.clock_image;
      ImageView clockImage = rootView.findViewById(id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.time_length;
      TextView timeLength = rootView.findViewById(id);
      if (timeLength == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException, but only after all four lookups succeed.
      return new WidgetHealthAssessmentIntroBinding((ConstraintLayout) rootView, carousel,
          clockImage, header, timeLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
