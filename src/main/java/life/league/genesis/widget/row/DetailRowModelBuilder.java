/*
 * Declares the chainable setters that configure an Epoxy model bound to a DetailRow view. Every
 * setter returns the builder, so the id, divider flag, click listener, title, description and body
 * text, margins and header flag can be chained in any order. Each text slot accepts a string
 * resource, a formatted resource, a plural resource or a plain CharSequence.
 */
package life.league.genesis.widget.row;

import android.view.View;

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

public interface DetailRowModelBuilder {

    /**
     * Epoxy diffs rows by this id, so it must be stable and unique across one build. The overloads
     * offer other ways of forming it.
     */
    DetailRowModelBuilder id(@NonNull CharSequence charSequence);

    DetailRowModelBuilder id(long value);

    DetailRowModelBuilder id(long value1, long value2);

    DetailRowModelBuilder id(@androidx.annotation.Nullable CharSequence value, long id);

    DetailRowModelBuilder id(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence... keys);

    DetailRowModelBuilder id(@NonNull Number... value);

    DetailRowModelBuilder onBind(OnModelBoundListener<DetailRowModel_, DetailRow> value);

    DetailRowModelBuilder onUnbind(OnModelUnboundListener<DetailRowModel_, DetailRow> value);

    DetailRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailRowModel_, DetailRow> value);

    DetailRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailRowModel_, DetailRow> value);

    DetailRowModelBuilder showDivider(boolean showDivider);

    /**
     * The model-aware listener gets the model, the bound row, the clicked view and the adapter
     * position. The plain View.OnClickListener gets only the clicked view.
     */
    DetailRowModelBuilder onClick(OnModelClickListener<DetailRowModel_, DetailRow> onClick);

    DetailRowModelBuilder onClick(@Nullable View.OnClickListener onClick);

    DetailRowModelBuilder titleText(@StringRes int titleText);

    DetailRowModelBuilder titleText(@StringRes int titleText, Object... formatArgs);

    /**
     * The resource overloads are resolved into text only when the row is bound, since the builder
     * holds no Context.
     */
    DetailRowModelBuilder titleText(CharSequence titleText);

    /**
     * The quantity picks the plural form, and formatArgs fill its placeholders.
     */
    DetailRowModelBuilder titleTextQuantityRes(@PluralsRes int titleTextQuantityRes, int quantity, Object... formatArgs);

    DetailRowModelBuilder descriptionText(@StringRes int descriptionText);

    DetailRowModelBuilder descriptionText(@StringRes int descriptionText, Object... formatArgs);

    DetailRowModelBuilder descriptionText(CharSequence descriptionText);

    DetailRowModelBuilder descriptionTextQuantityRes(@PluralsRes int descriptionTextQuantityRes, int quantity, Object... formatArgs);

    DetailRowModelBuilder bodyText(@StringRes int bodyText);

    DetailRowModelBuilder bodyText(@StringRes int bodyText, Object... formatArgs);

    DetailRowModelBuilder bodyText(CharSequence bodyText);

    DetailRowModelBuilder bodyTextQuantityRes(@PluralsRes int bodyTextQuantityRes, int quantity, Object... formatArgs);

    DetailRowModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * Only a boolean flag is stored here. How a header row looks is decided by the view.
     */
    DetailRowModelBuilder isHeader(boolean isHeader);

    DetailRowModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
