/*
 * Declares the chainable setters that configure a reward banner list item: lifecycle and
 * visibility listeners, the point count, margin, title text, click handling, identity and span
 * size. Every method returns the builder, so calls can be chained, and RewardBannerModel_
 * implements it, which ties the listener types to that model and the RewardBanner view.
 */
package life.league.genesis.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface RewardBannerModelBuilder {
    RewardBannerModelBuilder onBind(OnModelBoundListener<RewardBannerModel_, RewardBanner> listener);

    RewardBannerModelBuilder onUnbind(OnModelUnboundListener<RewardBannerModel_, RewardBanner> listener);

    RewardBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RewardBannerModel_, RewardBanner> listener);

    RewardBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RewardBannerModel_, RewardBanner> listener);

    RewardBannerModelBuilder rewardPoints(int rewardPoints);

    RewardBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    RewardBannerModelBuilder titleText(CharSequence titleText);

    RewardBannerModelBuilder titleText(@StringRes int titleTextStringRes);

    /**
     * The string resource and its formatArgs are stored, and the text is built later when it is
     * resolved against a Context.
     */
    RewardBannerModelBuilder titleText(@StringRes int titleTextStringRes, Object... formatArgs);

    /**
     * The quantity only picks the plural form; pass the number in formatArgs too if the text
     * should show it.
     */
    RewardBannerModelBuilder titleTextQuantityRes(@PluralsRes int titleTextPluralRes, int quantity, Object... formatArgs);

    RewardBannerModelBuilder onClick(OnModelClickListener<RewardBannerModel_, RewardBanner> listener);

    RewardBannerModelBuilder onClick(View.OnClickListener listener);

    /**
     * Each id overload gives the model the identity Epoxy uses to match models between updates.
     */
    RewardBannerModelBuilder id(long id);

    RewardBannerModelBuilder id(@NonNull CharSequence key);

    RewardBannerModelBuilder id(long id, long id2);

    RewardBannerModelBuilder id(@NonNull CharSequence key, long id);

    RewardBannerModelBuilder id(Number... ids);

    RewardBannerModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

    RewardBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
