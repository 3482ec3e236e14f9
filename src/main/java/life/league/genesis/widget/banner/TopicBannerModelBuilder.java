/*
 * Declares the chainable setters that configure a topic banner list item, which TopicBannerModel_
 * implements with TopicBanner as its view. Besides the lifecycle and visibility listeners, it
 * covers chevron visibility, four texts (overline, title, description, action), image resources
 * and content ids, margin, card background color, click handling, identity and span size. Every
 * method returns the builder, so a whole banner can be set up in a single chain.
 */
package life.league.genesis.widget.banner;

import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface TopicBannerModelBuilder {
    TopicBannerModelBuilder onBind(OnModelBoundListener<TopicBannerModel_, TopicBanner> listener);

    TopicBannerModelBuilder onUnbind(OnModelUnboundListener<TopicBannerModel_, TopicBanner> listener);

    TopicBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicBannerModel_, TopicBanner> listener);

    TopicBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicBannerModel_, TopicBanner> listener);

    /**
     * A true or false flag rather than a View visibility constant.
     */
    TopicBannerModelBuilder chevronVisibility(boolean chevronVisibility);

    /**
     * Each text attribute has four forms: a literal CharSequence, a string resource, a string
     * resource with format arguments, and a plural resource whose form is picked by quantity.
     */
    TopicBannerModelBuilder overlineText(CharSequence overlineText);

    TopicBannerModelBuilder overlineText(@StringRes int overlineTextStringRes);

    TopicBannerModelBuilder overlineText(@StringRes int overlineTextStringRes, Object... formatArgs);

    TopicBannerModelBuilder overlineTextQuantityRes(@PluralsRes int overlineTextPluralRes, int quantity, Object... formatArgs);

    TopicBannerModelBuilder titleText(CharSequence titleText);

    TopicBannerModelBuilder titleText(@StringRes int titleTextStringRes);

    TopicBannerModelBuilder titleText(@StringRes int titleTextStringRes, Object... formatArgs);

    TopicBannerModelBuilder titleTextQuantityRes(@PluralsRes int titleTextPluralRes, int quantity, Object... formatArgs);

    TopicBannerModelBuilder descriptionText(CharSequence descriptionText);

    TopicBannerModelBuilder descriptionText(@StringRes int descriptionTextStringRes);

    TopicBannerModelBuilder descriptionText(@StringRes int descriptionTextStringRes, Object... formatArgs);

    TopicBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int descriptionTextPluralRes, int quantity, Object... formatArgs);

    TopicBannerModelBuilder actionText(CharSequence actionText);

    TopicBannerModelBuilder actionText(@StringRes int actionTextStringRes);

    TopicBannerModelBuilder actionText(@StringRes int actionTextStringRes, Object... formatArgs);

    TopicBannerModelBuilder actionTextQuantityRes(@PluralsRes int actionTextPluralRes, int quantity, Object... formatArgs);

    /**
     * Image resources are passed as a List of Integer ids, and content ids as a List of String.
     */
    TopicBannerModelBuilder imageResources(List<Integer> imageResources);

    TopicBannerModelBuilder imageContentIds(List<String> imageContentIds);

    TopicBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * The plain int form takes an unannotated color value. The Res and Attr forms take ids
     * annotated as a color resource and as a theme attribute.
     */
    TopicBannerModelBuilder cardBackgroundColor(int cardBackgroundColor);

    TopicBannerModelBuilder cardBackgroundColorRes(@ColorRes int cardBackgroundColor);

    TopicBannerModelBuilder cardBackgroundColorAttr(@AttrRes int cardBackgroundColor);

    /**
     * The model-aware listener also receives the model, while the View.OnClickListener form deals
     * only with the view.
     */
    TopicBannerModelBuilder onClick(OnModelClickListener<TopicBannerModel_, TopicBanner> listener);

    TopicBannerModelBuilder onClick(View.OnClickListener listener);

    TopicBannerModelBuilder id(long id);

    TopicBannerModelBuilder id(@NonNull CharSequence key);

    TopicBannerModelBuilder id(long id, long id2);

    TopicBannerModelBuilder id(@NonNull CharSequence key, long id);

    TopicBannerModelBuilder id(Number... ids);

    TopicBannerModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

    TopicBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
