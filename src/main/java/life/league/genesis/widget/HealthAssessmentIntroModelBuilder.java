/*
 * Declares the chainable setters for configuring a HealthAssessmentIntro model. They cover ids,
 * span size, a background resource, header, description and time-length text, the carousel's
 * captioned images, and four lifecycle listeners. Each method returns the builder so calls can be
 * chained.
 */
package life.league.genesis.widget;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import life.league.genesis.widget.carousel.RevolvingCarousel;

public interface HealthAssessmentIntroModelBuilder {
  /**
   * The id overloads accept numbers, character sequences or mixes of both to identify the model.
   */
  HealthAssessmentIntroModelBuilder id(long id);

  HealthAssessmentIntroModelBuilder id(long id1, long id2);

  HealthAssessmentIntroModelBuilder id(CharSequence key);

  HealthAssessmentIntroModelBuilder id(CharSequence key1, long key2);

  HealthAssessmentIntroModelBuilder id(CharSequence key1, CharSequence... key2);

  HealthAssessmentIntroModelBuilder id(Number... id1);

  HealthAssessmentIntroModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes an int resource id for the background.
   */
  HealthAssessmentIntroModelBuilder backgroundResId(int backgroundResId);

  /**
   * Each text attribute accepts a string resource with format arguments, a plain string resource,
   * a CharSequence, or a plural resource with a quantity.
   */
  HealthAssessmentIntroModelBuilder headerText(int stringRes, Object... formatArgs);

  HealthAssessmentIntroModelBuilder headerText(int stringRes);

  HealthAssessmentIntroModelBuilder headerText(CharSequence headerText);

  HealthAssessmentIntroModelBuilder headerTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  HealthAssessmentIntroModelBuilder descriptionText(int stringRes, Object... formatArgs);

  HealthAssessmentIntroModelBuilder descriptionText(int stringRes);

  HealthAssessmentIntroModelBuilder descriptionText(CharSequence descriptionText);

  HealthAssessmentIntroModelBuilder descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  HealthAssessmentIntroModelBuilder timeLengthText(int stringRes, Object... formatArgs);

  HealthAssessmentIntroModelBuilder timeLengthText(int stringRes);

  HealthAssessmentIntroModelBuilder timeLengthText(CharSequence timeLengthText);

  HealthAssessmentIntroModelBuilder timeLengthTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Takes a list of RevolvingCarousel.CaptionedImage for the intro's carousel.
   */
  HealthAssessmentIntroModelBuilder carouselCaptionedImages(
      List<RevolvingCarousel.CaptionedImage> captionedImages);

  /**
   * The listeners are typed to HealthAssessmentIntroModel_ and its HealthAssessmentIntro view.
   */
  HealthAssessmentIntroModelBuilder onBind(
      OnModelBoundListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> listener);

  HealthAssessmentIntroModelBuilder onUnbind(
      OnModelUnboundListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> listener);

  HealthAssessmentIntroModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> listener);

  HealthAssessmentIntroModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> listener);
}
