/*
 * Declares the chained setter contract for an Epoxy model that shows an error banner with an
 * action button. Each method returns ErrorBannerModelBuilder, so all calls can be chained. The
 * title, description and action button text each accept a string resource id, a formatted
 * resource, a CharSequence or a plural resource with a quantity. The banner and button backgrounds
 * are set separately as int resource ids. Click and lifecycle listeners are typed to
 * ErrorBannerModel_ and its ErrorBanner view.
 */
package life.league.genesis.widget.error;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to create {@link life.league.genesis.widget.error.ErrorBannerModel_}.
 */
public interface ErrorBannerModelBuilder {
  ErrorBannerModelBuilder id(long id);

  ErrorBannerModelBuilder id(long id1, long id2);

  ErrorBannerModelBuilder id(CharSequence key);

  ErrorBannerModelBuilder id(CharSequence key, long id);

  ErrorBannerModelBuilder id(CharSequence key, CharSequence... others);

  ErrorBannerModelBuilder id(Number... ids);

  /**
   * The banner background has only an int resource form, with no CharSequence or plural variants.
   */
  ErrorBannerModelBuilder background(int backgroundRes);

  ErrorBannerModelBuilder titleText(int titleTextRes);

  ErrorBannerModelBuilder titleText(int titleTextRes, Object... titleTextArgs);

  ErrorBannerModelBuilder titleText(CharSequence titleText);

  /**
   * The quantity chooses the plural form of the title resource. The trailing arguments fill its
   * placeholders.
   */
  ErrorBannerModelBuilder titleTextQuantityRes(int titleTextPluralRes, int quantity,
      Object... titleTextArgs);

  ErrorBannerModelBuilder descriptionText(int descriptionTextRes);

  ErrorBannerModelBuilder descriptionText(int descriptionTextRes,
      Object... descriptionTextArgs);

  ErrorBannerModelBuilder descriptionText(CharSequence descriptionText);

  ErrorBannerModelBuilder descriptionTextQuantityRes(int descriptionTextPluralRes,
      int quantity, Object... descriptionTextArgs);

  ErrorBannerModelBuilder actionButtonText(int actionButtonTextRes);

  ErrorBannerModelBuilder actionButtonText(int actionButtonTextRes,
      Object... actionButtonTextArgs);

  ErrorBannerModelBuilder actionButtonText(CharSequence actionButtonText);

  ErrorBannerModelBuilder actionButtonTextQuantityRes(int actionButtonTextPluralRes,
      int quantity, Object... actionButtonTextArgs);

  /**
   * The plain listener form gets only the clicked view. The OnModelClickListener overload also
   * receives the bound model and its view.
   */
  ErrorBannerModelBuilder actionButtonOnClick(
      View.OnClickListener actionButtonOnClickListener);

  ErrorBannerModelBuilder actionButtonOnClick(
      OnModelClickListener<ErrorBannerModel_, ErrorBanner> actionButtonOnModelClickListener);

  /**
   * The button background is set separately from the banner background, so the two can differ.
   */
  ErrorBannerModelBuilder actionButtonBackground(int actionButtonBackgroundRes);

  /**
   * Epoxy calls this when the banner model is bound to a view. onUnbind is its counterpart when
   * the model is detached.
   */
  ErrorBannerModelBuilder onBind(
      OnModelBoundListener<ErrorBannerModel_, ErrorBanner> onModelBoundListener);

  ErrorBannerModelBuilder onUnbind(
      OnModelUnboundListener<ErrorBannerModel_, ErrorBanner> onModelUnboundListener);

  ErrorBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorBannerModel_, ErrorBanner> onModelVisibilityStateChangedListener);

  ErrorBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorBannerModel_, ErrorBanner> onModelVisibilityChangedListener);

  /**
   * In a grid, this callback decides how many columns the banner spans.
   */
  ErrorBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
