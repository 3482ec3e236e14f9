/*
 * Declares the chainable setters used to configure a row that pairs action-row content with a
 * status badge and a button. Every method returns the builder, so calls can be strung together.
 * The setters cover the row's identity and the action row's title, body and subtitle text, icon
 * and click handler. They also cover the badge's invite status and visibility, the button's text,
 * click handler and visibility, and Epoxy span and lifecycle listeners typed to
 * StatusButtonActionRowModel_ and StatusButtonActionRow.
 */
package life.league.genesis.widget.row;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.sticker.DependentInviteStatus;

public interface StatusButtonActionRowModelBuilder {

    StatusButtonActionRowModelBuilder id(long id);

    StatusButtonActionRowModelBuilder id(long id, long id2);

    StatusButtonActionRowModelBuilder id(CharSequence key);

    StatusButtonActionRowModelBuilder id(CharSequence key, long id);

    StatusButtonActionRowModelBuilder id(CharSequence key, CharSequence... other);

    StatusButtonActionRowModelBuilder id(Number... other);

    /**
     * Each text attribute accepts four forms: a plain CharSequence, a string resource, a formatted
     * string resource, or a plural resource where the quantity selects the form and the format
     * args fill it in.
     */
    StatusButtonActionRowModelBuilder actionRowTitleText(CharSequence titleText);

    StatusButtonActionRowModelBuilder actionRowTitleText(int textRes);

    StatusButtonActionRowModelBuilder actionRowTitleText(int textRes, Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowTitleTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowBodyText(CharSequence bodyText);

    StatusButtonActionRowModelBuilder actionRowBodyText(int textRes);

    StatusButtonActionRowModelBuilder actionRowBodyText(int textRes, Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowBodyTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowBodySubtitleText(CharSequence subtitleText);

    StatusButtonActionRowModelBuilder actionRowBodySubtitleText(int textRes);

    StatusButtonActionRowModelBuilder actionRowBodySubtitleText(int textRes, Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowBodySubtitleTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * Takes a resource id rather than a drawable, so the icon is resolved by the row.
     */
    StatusButtonActionRowModelBuilder actionRowIcon(int iconRes);

    StatusButtonActionRowModelBuilder actionRowClick(View.OnClickListener clickListener);

    /**
     * This overload takes an Epoxy model click listener, which receives the model and view, as an
     * alternative to a plain View.OnClickListener; the button click setters offer the same pair.
     */
    StatusButtonActionRowModelBuilder actionRowClick(OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> clickListener);

    /**
     * The badge is driven by a DependentInviteStatus value.
     */
    StatusButtonActionRowModelBuilder badgeStatus(DependentInviteStatus status);

    /**
     * Visibility is taken as a boxed Boolean, not a primitive, for both the badge and the button.
     */
    StatusButtonActionRowModelBuilder badgeVisibility(Boolean visibility);

    StatusButtonActionRowModelBuilder buttonText(CharSequence buttonText);

    StatusButtonActionRowModelBuilder buttonText(int textRes);

    StatusButtonActionRowModelBuilder buttonText(int textRes, Object... formatArgs);

    StatusButtonActionRowModelBuilder buttonTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    StatusButtonActionRowModelBuilder buttonOnClick(View.OnClickListener clickListener);

    StatusButtonActionRowModelBuilder buttonOnClick(OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> clickListener);

    StatusButtonActionRowModelBuilder buttonVisibility(Boolean visibility);

    StatusButtonActionRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    StatusButtonActionRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

    StatusButtonActionRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

    StatusButtonActionRowModelBuilder onBind(OnModelBoundListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

    StatusButtonActionRowModelBuilder onUnbind(OnModelUnboundListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);
}
