/*
 * Declares the chainable setters that configure an Epoxy model bound to an ActionRow view. Each
 * setter returns the builder, so the id, divider flag, click handling, icon, three text lines with
 * their colours, the title style and the margins can all be set in one chain. The icon can be
 * described in several ways: a content id, a drawable resource, a Drawable or a URL, plus a size.
 */
package life.league.genesis.widget.row;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface ActionRowModelBuilder {

    /**
     * The id is Epoxy's key for diffing rows, so it must be unique among models built together.
     * The remaining overloads derive it from other value types.
     */
    ActionRowModelBuilder id(@NonNull CharSequence charSequence);

    ActionRowModelBuilder id(long value);

    ActionRowModelBuilder id(long value1, long value2);

    ActionRowModelBuilder id(@androidx.annotation.Nullable CharSequence value, long id);

    ActionRowModelBuilder id(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence... keys);

    ActionRowModelBuilder id(@NonNull Number... value);

    ActionRowModelBuilder onBind(OnModelBoundListener<ActionRowModel_, ActionRow> value);

    ActionRowModelBuilder onUnbind(OnModelUnboundListener<ActionRowModel_, ActionRow> value);

    ActionRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionRowModel_, ActionRow> value);

    ActionRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActionRowModel_, ActionRow> value);

    ActionRowModelBuilder showDivider(boolean showDivider);

    /**
     * The listener receives the model, the bound row, the clicked view and the adapter position.
     * The View.OnClickListener overload receives only the clicked view.
     */
    ActionRowModelBuilder onClick(OnModelClickListener<ActionRowModel_, ActionRow> onClick);

    ActionRowModelBuilder onClick(@Nullable View.OnClickListener onClick);

    /**
     * Several icon sources are offered here. Which of them wins when more than one is set is
     * decided by the model, not by this builder.
     */
    ActionRowModelBuilder iconContentId(String iconContentId);

    ActionRowModelBuilder iconImageResource(@DrawableRes int iconImageResource);

    ActionRowModelBuilder iconImageSrc(Drawable iconImageSrc);

    ActionRowModelBuilder iconSize(ActionRow.IconSize iconSize);

    ActionRowModelBuilder iconUrl(String iconUrl);

    ActionRowModelBuilder titleText(@StringRes int titleText);

    ActionRowModelBuilder titleText(@StringRes int titleText, Object... formatArgs);

    /**
     * The text resource overloads take no Context and are resolved only when the row is bound.
     */
    ActionRowModelBuilder titleText(CharSequence titleText);

    ActionRowModelBuilder titleTextQuantityRes(@PluralsRes int titleTextQuantityRes, int quantity, Object... formatArgs);

    ActionRowModelBuilder titleColor(@ColorInt int titleColor);

    /**
     * Takes a theme attribute id, so the style is looked up in the current theme rather than named
     * directly.
     */
    ActionRowModelBuilder titleStyleAttr(@AttrRes int titleStyleAttr);

    ActionRowModelBuilder bodyText(@StringRes int bodyText);

    ActionRowModelBuilder bodyText(@StringRes int bodyText, Object... formatArgs);

    ActionRowModelBuilder bodyText(CharSequence bodyText);

    ActionRowModelBuilder bodyTextQuantityRes(@PluralsRes int bodyTextQuantityRes, int quantity, Object... formatArgs);

    ActionRowModelBuilder bodyColor(@ColorInt int bodyColor);

    ActionRowModelBuilder bodySubtitleText(@StringRes int bodySubtitleText);

    ActionRowModelBuilder bodySubtitleText(@StringRes int bodySubtitleText, Object... formatArgs);

    ActionRowModelBuilder bodySubtitleText(CharSequence bodySubtitleText);

    ActionRowModelBuilder bodySubtitleTextQuantityRes(@PluralsRes int bodySubtitleTextQuantityRes, int quantity, Object... formatArgs);

    ActionRowModelBuilder bodySubtitleColor(@ColorInt int bodySubtitleColor);

    /**
     * The margins come as a SpacingAttrRes rather than as raw pixel values.
     */
    ActionRowModelBuilder marginRes(SpacingAttrRes marginRes);

    ActionRowModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
