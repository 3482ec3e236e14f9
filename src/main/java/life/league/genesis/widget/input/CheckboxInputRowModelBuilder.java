/*
 * Declares the chainable setter contract for a checkbox row model. Every method returns the
 * builder, so calls can be chained in one expression, and CheckboxInputRowModel_ in this package
 * implements it with each return narrowed to the concrete model.
 */
package life.league.genesis.widget.input;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface CheckboxInputRowModelBuilder {
    /**
     * The id overloads build the row's identity from one number, two numbers, a string key, a key
     * plus a number, several keys, or any count of numbers.
     */
    CheckboxInputRowModelBuilder id(long id);

    CheckboxInputRowModelBuilder id(long id, long id2);

    CheckboxInputRowModelBuilder id(CharSequence key);

    CheckboxInputRowModelBuilder id(CharSequence key, long id);

    CheckboxInputRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CheckboxInputRowModelBuilder id(Number... ids);

    CheckboxInputRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CheckboxInputRowModelBuilder checked(boolean checked);

    CheckboxInputRowModelBuilder textStyle(Integer textStyle);

    CheckboxInputRowModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * The four text variants all fill the same text attribute, from a literal CharSequence, a
     * string resource, a formatted string resource, or a plural resource chosen by quantity.
     */
    CheckboxInputRowModelBuilder text(CharSequence text);

    CheckboxInputRowModelBuilder text(int stringRes);

    CheckboxInputRowModelBuilder text(int stringRes, Object... formatArgs);

    CheckboxInputRowModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * Two forms of the checked-change callback: a plain CompoundButton listener, or an Epoxy
     * listener that also receives the model and the view; both end up in the same stored listener.
     */
    CheckboxInputRowModelBuilder onCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    CheckboxInputRowModelBuilder onCheckedChangeListener(OnModelCheckedChangeListener<CheckboxInputRowModel_, CheckboxInputRow> value);

    CheckboxInputRowModelBuilder onBind(OnModelBoundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelBoundListener);

    CheckboxInputRowModelBuilder onUnbind(OnModelUnboundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelUnboundListener);

    CheckboxInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityStateChangedListener);

    CheckboxInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityChangedListener);

}
