/*
 * Holds the state for one CheckboxInputRow list item and pushes it onto a reused view. Each setter
 * marks a bit in a shared BitSet, calls onMutation and stores its value. bind applies assigned
 * values and calls the view's no-argument setter for unassigned ones, while the two-argument bind
 * touches only attributes that differ from the previous model. The expected order is: configure,
 * add to a controller, bind, unbind. handlePreBind and handlePostBind check that the model did not
 * change between being added and being bound, or during the bind. equals and hashCode compare
 * values but compare listeners only by whether they are null.
 */
package life.league.genesis.widget.input;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

public class CheckboxInputRowModel_ extends EpoxyModel<CheckboxInputRow>
        implements GeneratedModel<CheckboxInputRow>, CheckboxInputRowModelBuilder {
    private OnModelBoundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is checked, 1 textStyle, 2 marginRes, 3 text and 4 the checked-change listener. A set
     * bit means the caller supplied the attribute, even if the value is null or false. A clear bit
     * makes bind use the view's no-argument setter instead of the stored field.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

    private boolean checked_Boolean;
    /**
     * Null is both the starting value and a value a caller may pass explicitly; bit 1 tells the
     * two apart.
     */
    private Integer textStyle_Integer = null;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Kept unresolved so string, format and plural resources are turned into text with the view's
     * Context at bind time, and compared as data in equals and in the diffing bind.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData();
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener_OnCheckedChangeListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base class has added the model, so the validation starts from the model's
        // state at the moment it entered the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public CheckboxInputRow buildView(ViewGroup parent) {
        CheckboxInputRow v = new CheckboxInputRow(parent.getContext());
        // Views are built in code rather than inflated, so the row fills the parent's width and
        // wraps its content height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CheckboxInputRow object,
            final int position) {
        // Throws with this message if any setter ran after addTo, because the diff the controller
        // computed would no longer match what gets drawn.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void bind(CheckboxInputRow object) {
        super.bind(object);
        // Each attribute is handled on its own: an assigned value goes to the view's one-argument
        // setter, otherwise the no-argument setter runs, so a recycled view never keeps a value
        // from an earlier model.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setTextStyle(textStyle_Integer);
        } else {
            object.setTextStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setChecked(checked_Boolean);
        } else {
            object.setChecked();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setOnCheckedChangeListener(onCheckedChangeListener_OnCheckedChangeListener);
        } else {
            object.setOnCheckedChangeListener();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            // The text is resolved again on every bind, so resource-based text follows the view's
            // current Context.
            object.setText(text_StringAttributeData.toString(object.getContext()));
        } else {
            object.setText();
        }
    }

    @Override
    public void bind(CheckboxInputRow object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare against, so it falls
        // back to the full bind.
        if (!(previousModel instanceof CheckboxInputRowModel_)) {
            bind(object);
            return;
        }

        CheckboxInputRowModel_ that = (CheckboxInputRowModel_) previousModel;

        super.bind(object);
        // Each attribute has three cases: assigned in both models (push only if the values
        // differ), newly assigned (push), or assigned before but not now (call the no-argument
        // setter). If it is unassigned in both, the view is left alone.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if ((textStyle_Integer != null ? !textStyle_Integer
                        .equals(that.textStyle_Integer) : that.textStyle_Integer != null)) {
                    object.setTextStyle(textStyle_Integer);
                }
            } else {
                object.setTextStyle(textStyle_Integer);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setTextStyle();
        }

        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            // This compares against the previous field even when the previous model never assigned
            // it. Example: previous unassigned (field false), new checked(false): 0 != 0 is false,
            // so setChecked is not called and the view keeps whatever setChecked() set earlier.
            if (checked_Boolean != that.checked_Boolean) {
                object.setChecked(checked_Boolean);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setChecked();
        }

        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            // Listeners are compared only by nullness. A call happens when the previous model had
            // no listener assigned, or when exactly one of the two listeners is null.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(4)
                    || (onCheckedChangeListener_OnCheckedChangeListener == null) != (that.onCheckedChangeListener_OnCheckedChangeListener == null)) {
                object.setOnCheckedChangeListener(onCheckedChangeListener_OnCheckedChangeListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setOnCheckedChangeListener();
        }

        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes
                        .equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes();
        }

        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            // Changed text is found by comparing StringAttributeData objects, so switching between
            // a literal and a resource that would render the same string still counts as a change.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3)
                    || (text_StringAttributeData != null ? !text_StringAttributeData
                    .equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
                object.setText(text_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setText();
        }
    }

    @Override
    public void handlePostBind(final CheckboxInputRow object, int position) {
        // The bound callback runs after all attributes are applied, and the second validation then
        // fails if that callback or bind itself changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CheckboxInputRowModel_ onBind(
            OnModelBoundListener<CheckboxInputRowModel_, CheckboxInputRow> listener) {
        // Every lifecycle-listener setter calls onMutation before storing, like the attribute
        // setters, because these listeners also take part in equals.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CheckboxInputRow object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The checked-change listener is cleared after the unbind callback runs, so the detached
        // view stops reporting into this model's listener. The next bind sets it again.
        object.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
    }

    @Override
    public CheckboxInputRowModel_ onUnbind(
            OnModelUnboundListener<CheckboxInputRowModel_, CheckboxInputRow> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CheckboxInputRow object) {
        // The model's own listener sees the change before the base class handles it. The same
        // order is used in onVisibilityChanged.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CheckboxInputRowModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CheckboxInputRowModel_, CheckboxInputRow> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CheckboxInputRow object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CheckboxInputRowModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CheckboxInputRowModel_, CheckboxInputRow> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CheckboxInputRowModel_ checked(boolean checked) {
        // Marks checked as assigned. After this, even false is pushed to the view instead of the
        // view's default.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.checked_Boolean = checked;
        return this;
    }

    public boolean checked() {
        return checked_Boolean;
    }

    @Override
    public CheckboxInputRowModel_ textStyle(Integer textStyle) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.textStyle_Integer = textStyle;
        return this;
    }

    public Integer textStyle() {
        return textStyle_Integer;
    }

    @Override
    public CheckboxInputRowModel_ marginRes(SpacingAttrRes marginRes) {
        // A null margin is rejected before the bit is set, so a failed call leaves the model
        // unchanged.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    @Override
    public CheckboxInputRowModel_ text(CharSequence text) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        // Null text is refused here. To fall back to the view's default, the attribute must stay
        // unassigned, for example through reset.
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        this.text_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ text(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.text_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ text(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.text_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ onCheckedChangeListener(
            OnModelCheckedChangeListener<CheckboxInputRowModel_, CheckboxInputRow> value) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        // The Epoxy listener is wrapped into a plain CompoundButton listener so the view needs
        // only one listener type. Passing null still marks bit 4, so bind hands null to the view
        // rather than calling the no-argument setter.
        this.onCheckedChangeListener_OnCheckedChangeListener = value == null ? null : new WrappedEpoxyModelCheckedChangeListener<>(value);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ onCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Stored as is, so this listener receives only the button and the new state, not the
        // model.
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.onCheckedChangeListener_OnCheckedChangeListener = onCheckedChangeListener;
        return this;
    }

    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener() {
        return onCheckedChangeListener_OnCheckedChangeListener;
    }

    @Override
    public CheckboxInputRowModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ layout(int layoutRes) {
        // Layout resources make no sense here because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CheckboxInputRowModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CheckboxInputRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Same reason as layout: this model has no layout resource to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CheckboxInputRowModel_ reset() {
        // Returns every field to its starting value and clears all five assigned bits, so a reused
        // instance binds like a new one. A fresh StringAttributeData replaces the old one instead
        // of being emptied in place.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        checked_Boolean = false;
        textStyle_Integer = null;
        marginRes_SpacingAttrRes = null;
        text_StringAttributeData = new StringAttributeData();
        onCheckedChangeListener_OnCheckedChangeListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Two models are equal when the base class agrees, every attribute value matches, and each
        // listener is either present in both or absent in both. Two different non-null listeners
        // therefore still count as equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof CheckboxInputRowModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CheckboxInputRowModel_ that = (CheckboxInputRowModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (checked_Boolean != that.checked_Boolean) {
            return false;
        }
        if (textStyle_Integer != null ? !textStyle_Integer
                .equals(that.textStyle_Integer) : that.textStyle_Integer != null) {
            return false;
        }
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes
                .equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        if (text_StringAttributeData != null ? !text_StringAttributeData
                .equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            return false;
        }
        if ((onCheckedChangeListener_OnCheckedChangeListener == null) != (that.onCheckedChangeListener_OnCheckedChangeListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = super.hashCode();
        // Listeners add 1 or 0 by presence, matching the nullness test in equals, so equal models
        // always produce equal hashes. Each step multiplies the running total by 31 before adding
        // the next field.
        _hashCode = 31 * _hashCode + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _hashCode = 31 * _hashCode + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _hashCode = 31 * _hashCode + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _hashCode = 31 * _hashCode + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _hashCode = 31 * _hashCode + (checked_Boolean ? 1 : 0);
        _hashCode = 31 * _hashCode + (textStyle_Integer != null ? textStyle_Integer.hashCode() : 0);
        _hashCode = 31 * _hashCode + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        _hashCode = 31 * _hashCode + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        _hashCode = 31 * _hashCode + (onCheckedChangeListener_OnCheckedChangeListener != null ? 1 : 0);
        return _hashCode;
    }

    @Override
    public String toString() {
        // The four lifecycle listeners are left out; the checked-change listener is printed
        // through its own toString.
        return "CheckboxInputRowModel_{"
                + "checked_Boolean=" + checked_Boolean
                + ", textStyle_Integer=" + textStyle_Integer
                + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
                + ", text_StringAttributeData=" + text_StringAttributeData
                + ", onCheckedChangeListener_OnCheckedChangeListener=" + onCheckedChangeListener_OnCheckedChangeListener
                + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the row span every column of a grid, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
