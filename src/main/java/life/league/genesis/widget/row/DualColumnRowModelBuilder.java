/*
 * Declares the chainable setters that configure an Epoxy model bound to a DualColumnRow view. Each
 * setter returns the builder, so the id, divider flag, click listener, margins and four text slots
 * can be chained together. The four slots are a left and right title and a left and right
 * subtitle, and each has its own colour. A separate accessibility description can be given
 * alongside the visible text.
 */
package life.league.genesis.widget.row;

import android.view.View;

import androidx.annotation.ColorInt;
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

public interface DualColumnRowModelBuilder {

    /**
     * The id is the key Epoxy uses to match rows between builds, so it must not repeat among
     * models built together.
     */
    DualColumnRowModelBuilder id(@NonNull CharSequence charSequence);

    DualColumnRowModelBuilder id(long value);

    DualColumnRowModelBuilder id(long value1, long value2);

    DualColumnRowModelBuilder id(@androidx.annotation.Nullable CharSequence value, long id);

    DualColumnRowModelBuilder id(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence... keys);

    DualColumnRowModelBuilder id(@NonNull Number... value);

    DualColumnRowModelBuilder onBind(OnModelBoundListener<DualColumnRowModel_, DualColumnRow> value);

    DualColumnRowModelBuilder onUnbind(OnModelUnboundListener<DualColumnRowModel_, DualColumnRow> value);

    DualColumnRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DualColumnRowModel_, DualColumnRow> value);

    DualColumnRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DualColumnRowModel_, DualColumnRow> value);

    DualColumnRowModelBuilder showDivider(boolean showDivider);

    /**
     * This listener receives the model, the bound row, the clicked view and the adapter position.
     * The View.OnClickListener overload receives only the clicked view.
     */
    DualColumnRowModelBuilder onClick(OnModelClickListener<DualColumnRowModel_, DualColumnRow> onClick);

    DualColumnRowModelBuilder onClick(@Nullable View.OnClickListener onClick);

    DualColumnRowModelBuilder leftTitleText(@StringRes int leftTitleText);

    DualColumnRowModelBuilder leftTitleText(@StringRes int leftTitleText, Object... formatArgs);

    /**
     * No Context is passed, so resource ids given to any text slot are turned into text only at
     * bind time.
     */
    DualColumnRowModelBuilder leftTitleText(CharSequence leftTitleText);

    /**
     * The quantity chooses the plural form of the resource, and formatArgs fill its placeholders.
     */
    DualColumnRowModelBuilder leftTitleTextQuantityRes(@PluralsRes int leftTitleTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * Each colour setter takes a packed ARGB int, not a colour resource id. For example,
     * 0xFFFF0000 is opaque red.
     */
    DualColumnRowModelBuilder leftTitleColor(@ColorInt int leftTitleColor);

    DualColumnRowModelBuilder leftSubtitleText(@StringRes int leftSubtitleText);

    DualColumnRowModelBuilder leftSubtitleText(@StringRes int leftSubtitleText, Object... formatArgs);

    DualColumnRowModelBuilder leftSubtitleText(CharSequence leftSubtitleText);

    DualColumnRowModelBuilder leftSubtitleTextQuantityRes(@PluralsRes int leftSubtitleTextQuantityRes, int quantity, Object... formatArgs);

    DualColumnRowModelBuilder leftSubtitleColor(@ColorInt int leftSubtitleColor);

    /**
     * The right column mirrors the left: each title and subtitle is set separately, with its own
     * colour.
     */
    DualColumnRowModelBuilder rightTitleText(@StringRes int rightTitleText);

    DualColumnRowModelBuilder rightTitleText(@StringRes int rightTitleText, Object... formatArgs);

    DualColumnRowModelBuilder rightTitleText(CharSequence rightTitleText);

    DualColumnRowModelBuilder rightTitleTextQuantityRes(@PluralsRes int rightTitleTextQuantityRes, int quantity, Object... formatArgs);

    DualColumnRowModelBuilder rightTitleColor(@ColorInt int rightTitleColor);

    DualColumnRowModelBuilder rightSubtitleText(@StringRes int rightSubtitleText);

    DualColumnRowModelBuilder rightSubtitleText(@StringRes int rightSubtitleText, Object... formatArgs);

    DualColumnRowModelBuilder rightSubtitleText(CharSequence rightSubtitleText);

    DualColumnRowModelBuilder rightSubtitleTextQuantityRes(@PluralsRes int rightSubtitleTextQuantityRes, int quantity, Object... formatArgs);

    DualColumnRowModelBuilder rightSubtitleColor(@ColorInt int rightSubtitleColor);

    DualColumnRowModelBuilder marginRes(SpacingAttrRes marginRes);

    DualColumnRowModelBuilder accessibilityDescription(@StringRes int accessibilityDescription);

    DualColumnRowModelBuilder accessibilityDescription(@StringRes int accessibilityDescription, Object... formatArgs);

    /**
     * This text is supplied apart from the visible titles and subtitles, so it does not follow
     * them when they change. It accepts the same four text forms as they do.
     */
    DualColumnRowModelBuilder accessibilityDescription(CharSequence accessibilityDescription);

    DualColumnRowModelBuilder accessibilityDescriptionQuantityRes(@PluralsRes int accessibilityDescriptionQuantityRes, int quantity, Object... formatArgs);

    /**
     * Null leaves this row without a span override in a grid layout.
     */
    DualColumnRowModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
