/*
 * Declares chainable setters that configure a slide model of type CovidOnboardingSlideModel_,
 * which renders a CovidOnboardingSlide view in an Epoxy list. Every method returns the builder, so
 * id, text, imagery, spacing and listener settings can be set in one expression before the model
 * is added to a controller. Text can come from a string resource, a plural resource with a
 * quantity, a formatted resource or a plain CharSequence.
 */
package life.league.health.profile.builder.onboarding.dailyscreener;

import android.graphics.drawable.Drawable;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.question.TintedBackgroundResource;

public interface CovidOnboardingSlideModelBuilder {

    /**
     * The id overloads give the slide the identity Epoxy uses to match it across rebuilds of the
     * list; keys and numbers are folded into one long id, so each slide in a list needs a distinct
     * combination.
     */
    CovidOnboardingSlideModelBuilder id(long id);

    CovidOnboardingSlideModelBuilder id(@Nullable CharSequence key);

    CovidOnboardingSlideModelBuilder id(long id1, long id2);

    CovidOnboardingSlideModelBuilder id(@Nullable CharSequence key, long id);

    CovidOnboardingSlideModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    CovidOnboardingSlideModelBuilder id(@Nullable Number... ids);

    /**
     * The listener types name both the concrete model and the CovidOnboardingSlide view, so a
     * callback receives either one without a cast.
     */
    CovidOnboardingSlideModelBuilder onBind(
            OnModelBoundListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> listener);

    CovidOnboardingSlideModelBuilder onUnbind(
            OnModelUnboundListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> listener);

    CovidOnboardingSlideModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> listener);

    CovidOnboardingSlideModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> listener);

    CovidOnboardingSlideModelBuilder titleText(@StringRes int titleTextRes);

    CovidOnboardingSlideModelBuilder titleText(@Nullable CharSequence titleText);

    /**
     * The quantity picks the plural form and formatArgs fill that form's placeholders; for
     * example, a quantity of 1 selects the "one" form in English.
     */
    CovidOnboardingSlideModelBuilder titleTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    CovidOnboardingSlideModelBuilder titleText(@StringRes int stringRes, Object... formatArgs);

    CovidOnboardingSlideModelBuilder descriptionText(@StringRes int descriptionTextRes);

    CovidOnboardingSlideModelBuilder descriptionText(@Nullable CharSequence descriptionText);

    CovidOnboardingSlideModelBuilder descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    CovidOnboardingSlideModelBuilder descriptionText(@StringRes int stringRes, Object... formatArgs);

    CovidOnboardingSlideModelBuilder backgroundResId(int backgroundResId);

    CovidOnboardingSlideModelBuilder backgroundAttr(int backgroundAttr);

    CovidOnboardingSlideModelBuilder backgroundImageSrc(@Nullable Drawable backgroundImageSrc);

    CovidOnboardingSlideModelBuilder imageSrc(@Nullable Drawable imageSrc);

    CovidOnboardingSlideModelBuilder imageContentId(@Nullable String imageContentId);

    CovidOnboardingSlideModelBuilder bottomSpacingRes(@DimenRes int bottomSpacingRes);

    CovidOnboardingSlideModelBuilder tintedBackgroudResource(
            TintedBackgroundResource tintedBackgroudResource);

    /**
     * With null, Epoxy falls back to its default span size, which is the full span count of the
     * grid.
     */
    CovidOnboardingSlideModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
