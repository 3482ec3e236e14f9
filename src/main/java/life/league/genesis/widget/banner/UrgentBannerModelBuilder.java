package life.league.genesis.widget.banner;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * A builder interface to set attributes on {@link UrgentBannerModel_} to facilitate chaining
 * calls.
 */
public interface UrgentBannerModelBuilder {

  /**
   * Sets the model id.
   */
  UrgentBannerModelBuilder id(long id);

  /**
   * Sets the model id from an id and a suffix.
   */
  UrgentBannerModelBuilder id(long id, long idSuffix);

  /**
   * Sets the model id.
   */
  UrgentBannerModelBuilder id(CharSequence id);

  /**
   * Sets the model id from an id and a suffix.
   */
  UrgentBannerModelBuilder id(CharSequence id, long idSuffix);

  /**
   * Sets the model id from an id and further id parts.
   */
  UrgentBannerModelBuilder id(CharSequence id, CharSequence... otherIds);

  /**
   * Sets the model id from several numbers.
   */
  UrgentBannerModelBuilder id(Number... ids);

  /**
   * Use a spacing attribute to set margins of this {@link UrgentBanner}.
   */
  UrgentBannerModelBuilder marginRes(SpacingAttrRes value);

  /**
   * Use an XML resource for the banner body background.
   */
  UrgentBannerModelBuilder bodyBackground(int value);

  /**
   * Use an XML resource for the banner title text.
   */
  UrgentBannerModelBuilder titleText(int value);

  /**
   * Use an XML resource for the banner title text, formatted with {@code formatArgs}.
   */
  UrgentBannerModelBuilder titleText(int value, Object... formatArgs);

  /**
   * Use a plurals resource for the banner title text.
   */
  UrgentBannerModelBuilder titleTextQuantityRes(int value, int quantity,
      Object... formatArgs);

  /**
   * Use custom text for the banner title text.
   */
  UrgentBannerModelBuilder titleText(CharSequence value);

  /**
   * Use an XML resource for the drawable start
   */
  UrgentBannerModelBuilder titleDrawableStart(int value);

  /**
   * Use an XML resource for the banner description text.
   */
  UrgentBannerModelBuilder descriptionText(int value);

  /**
   * Use an XML resource for the banner description text, formatted with {@code formatArgs}.
   */
  UrgentBannerModelBuilder descriptionText(int value, Object... formatArgs);

  /**
   * Use a plurals resource for the banner description text.
   */
  UrgentBannerModelBuilder descriptionTextQuantityRes(int value, int quantity,
      Object... formatArgs);

  /**
   * Use custom text for the banner description text.
   */
  UrgentBannerModelBuilder descriptionText(CharSequence value);

  /**
   * Use an XML resource for the banner action text.
   */
  UrgentBannerModelBuilder actionText(int value);

  /**
   * Use an XML resource for the banner action text, formatted with {@code formatArgs}.
   */
  UrgentBannerModelBuilder actionText(int value, Object... formatArgs);

  /**
   * Use a plurals resource for the banner action text.
   */
  UrgentBannerModelBuilder actionTextQuantityRes(int value, int quantity,
      Object... formatArgs);

  /**
   * Use custom text for the banner action text.
   */
  UrgentBannerModelBuilder actionText(CharSequence value);

  /**
   * Register a click listener for the view.
   */
  UrgentBannerModelBuilder onClick(View.OnClickListener listener);

  /**
   * Register a click listener for the view that receives the model and view.
   */
  UrgentBannerModelBuilder onClick(OnModelClickListener<UrgentBannerModel_, UrgentBanner> listener);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  UrgentBannerModelBuilder onBind(
      OnModelBoundListener<UrgentBannerModel_, UrgentBanner> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  UrgentBannerModelBuilder onUnbind(
      OnModelUnboundListener<UrgentBannerModel_, UrgentBanner> listener);

  /**
   * Register a listener that will be called when the visibility of this model's view changes.
   */
  UrgentBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UrgentBannerModel_, UrgentBanner> listener);

  /**
   * Register a listener that will be called when the visibility state of this model's view changes,
   * to any one of the states enumerated in {@link com.airbnb.epoxy.VisibilityState}.
   */
  UrgentBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UrgentBannerModel_, UrgentBanner> listener);

  /**
   * Sets a callback that overrides the span size of this model.
   */
  UrgentBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
