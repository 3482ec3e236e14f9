/*
 * Declares the chainable setters used to configure a selection row model. Every method returns the
 * builder, so calls can be strung together. The setters cover the row's identity, its selected
 * state, margin and label, and a callback that receives a Boolean selection status. They also
 * cover Epoxy span sizing and lifecycle listeners, which are typed to SelectionRowModel_ and
 * SelectionRow.
 */
package life.league.genesis.widget.row;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface SelectionRowModelBuilder {

    /**
     * The six id overloads accept numbers, char sequences or both, so callers can key the row by
     * whatever identity they hold.
     */
    SelectionRowModelBuilder id(long id);

    SelectionRowModelBuilder id(long id, long id2);

    SelectionRowModelBuilder id(CharSequence key);

    SelectionRowModelBuilder id(CharSequence key, long id);

    SelectionRowModelBuilder id(CharSequence key, CharSequence... other);

    SelectionRowModelBuilder id(Number... other);

    SelectionRowModelBuilder isSelected(boolean isSelected);

    SelectionRowModelBuilder marginRes(SpacingAttrRes marginRes);

    SelectionRowModelBuilder labelText(CharSequence labelText);

    /**
     * Besides plain text, the label can be given as a string resource, a formatted resource, or a
     * plural resource chosen by quantity.
     */
    SelectionRowModelBuilder labelText(int labelTextRes);

    SelectionRowModelBuilder labelText(int labelTextRes, Object... formatArgs);

    SelectionRowModelBuilder labelTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    SelectionRowModelBuilder onSelectionStatusChangedListener(Function1<? super Boolean, Unit> listener);

    SelectionRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    SelectionRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectionRowModel_, SelectionRow> listener);

    SelectionRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectionRowModel_, SelectionRow> listener);

    SelectionRowModelBuilder onBind(OnModelBoundListener<SelectionRowModel_, SelectionRow> listener);

    SelectionRowModelBuilder onUnbind(OnModelUnboundListener<SelectionRowModel_, SelectionRow> listener);
}
