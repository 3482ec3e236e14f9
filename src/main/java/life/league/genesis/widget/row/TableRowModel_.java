/*
 * Describes one TableRow view for an Epoxy list, which builds the view in code rather than from a
 * layout. Fluent setters store each property, set its bit in assignedAttributes and call
 * onMutation first. The full bind pushes each assigned value onto the view and calls the view's
 * no-argument setter for each unassigned one. The diffing bind compares against the previously
 * bound model and touches only properties that changed or became unassigned. equals and hashCode
 * cover the same fields, and the validation calls before and after binding check that the model
 * has not changed since it was added.
 */
package life.league.genesis.widget.row;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

public class TableRowModel_ extends EpoxyModel<TableRow>
    implements GeneratedModel<TableRow>, TableRowModelBuilder {
  /**
   * One bit per property: 0 valueColumnGravity, 1 marginRes, 2 labelText, 3 valueText, 4
   * actionText, 5 onActionClick. A set bit means "assigned", which can differ from "non-default",
   * so bind can tell an explicit value from the view's own default; reset clears every bit.
   */
  private final BitSet assignedAttributes = new BitSet(6);
  private OnModelBoundListener<TableRowModel_, TableRow> onModelBoundListener;
  private OnModelUnboundListener<TableRowModel_, TableRow> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TableRowModel_, TableRow> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TableRowModel_, TableRow> onModelVisibilityChangedListener;
  private int valueColumnGravity;
  private SpacingAttrRes marginRes;
  /**
   * Each text holds a CharSequence, a string resource, a formatted resource or a plural resource,
   * and is resolved to text only at bind time against the view's Context.
   */
  private StringAttributeData labelText = new StringAttributeData();
  private StringAttributeData valueText = new StringAttributeData();
  private StringAttributeData actionText = new StringAttributeData();
  private View.OnClickListener onActionClickListener = (View.OnClickListener) null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering through the debug-validation path lets the later
    // validateStateHasNotChangedSinceAdded calls compare the model against its state at this
    // point.
    addWithDebugValidation(controller);
  }

  @Override
  public TableRow buildView(ViewGroup parent) {
    TableRow view = new TableRow(parent.getContext());
    // MarginLayoutParams, not plain LayoutParams, gives the row margin fields. The row fills the
    // parent's width and wraps its content height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public void handlePreBind(EpoxyViewHolder holder, final TableRow object, int position) {
    // Runs before any bind call, so a model edited after being added is reported before its values
    // reach the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TableRow object) {
    super.bind(object);
    // Each branch either applies the assigned value or calls the no-argument setter. Because views
    // are recycled, skipping the else branch would leave a value from whatever row this view
    // showed before.
    if (assignedAttributes.get(0)) {
      object.setValueColumnGravity(valueColumnGravity);
    } else {
      object.setValueColumnGravity();
    }
    if (assignedAttributes.get(3)) {
      object.setValueText(valueText.toString(object.getContext()));
    } else {
      object.setValueText();
    }
    if (assignedAttributes.get(4)) {
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes.get(2)) {
      object.setLabelText(labelText.toString(object.getContext()));
    } else {
      object.setLabelText();
    }
    if (assignedAttributes.get(1)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(5)) {
      object.setOnActionClick(onActionClickListener);
    } else {
      object.setOnActionClick();
    }
  }

  /**
   * When the previous model is also a TableRowModel_, each property is set only if it differs.
   * Example: if both have labelText "Plan", setLabelText is not called. If the previous one
   * assigned actionText and this one does not, setActionText() resets it. Any other previous model
   * type falls back to the full bind.
   */
  public void bind(TableRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TableRowModel_)) {
      bind(object);
      return;
    }
    TableRowModel_ that = (TableRowModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(0)) {
      // Unlike the other properties, this compares only the stored ints and not whether the
      // previous model assigned gravity.
      if (valueColumnGravity != that.valueColumnGravity) {
        object.setValueColumnGravity(valueColumnGravity);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setValueColumnGravity();
    }
    if (assignedAttributes.get(3)) {
      // A property counts as changed if the previous model never assigned it, even when the stored
      // values happen to be equal, because the view then holds its default rather than that value.
      if (!that.assignedAttributes.get(3)
          || (valueText != null ? !valueText.equals(that.valueText) : that.valueText != null)) {
        object.setValueText(valueText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setValueText();
    }
    if (assignedAttributes.get(4)) {
      if (!that.assignedAttributes.get(4)
          || (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)) {
        object.setActionText(actionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setActionText();
    }
    if (assignedAttributes.get(2)) {
      if (!that.assignedAttributes.get(2)
          || (labelText != null ? !labelText.equals(that.labelText) : that.labelText != null)) {
        object.setLabelText(labelText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setLabelText();
    }
    if (assignedAttributes.get(1)) {
      if (!that.assignedAttributes.get(1)
          || (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(5)) {
      // Listeners are compared only by whether they are null, matching equals and hashCode, so
      // replacing one non-null listener with another does not call the setter here.
      if (!that.assignedAttributes.get(5) || (onActionClickListener == null) != (that.onActionClickListener == null)) {
        object.setOnActionClick(onActionClickListener);
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setOnActionClick();
    }
  }

  /**
   * The bound listener runs first, then validation checks that neither bind nor that listener
   * altered the model.
   */
  public void handlePostBind(final TableRow object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TableRowModel_ onBind(OnModelBoundListener<TableRowModel_, TableRow> listener) {
    // onMutation comes before the field write on every setter, so the base class sees the change
    // before it takes effect.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TableRow object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the click listener on unbind keeps a recycled view from holding this model's
    // listener while it shows another row.
    object.setOnActionClick((android.view.View.OnClickListener) null);
  }

  @Override
  public TableRowModel_ onUnbind(
      OnModelUnboundListener<TableRowModel_, TableRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TableRow object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TableRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TableRowModel_, TableRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TableRow object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TableRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TableRowModel_, TableRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TableRowModel_ valueColumnGravity(int valueColumnGravity) {
    assignedAttributes.set(0);
    onMutation();
    this.valueColumnGravity = valueColumnGravity;
    return this;
  }

  public int valueColumnGravity() {
    return valueColumnGravity;
  }

  /**
   * marginRes is checked for null before its bit is set, so a rejected call leaves the assigned
   * state unchanged.
   */
  @Override
  public TableRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * The text is resolved with the caller's Context, so resource-based text follows that context's
   * configuration.
   */
  public CharSequence getLabelText(Context context) {
    return this.labelText.toString(context);
  }

  @Override
  public TableRowModel_ labelText(CharSequence labelText) {
    onMutation();
    assignedAttributes.set(2);
    if (labelText == null) {
      throw new IllegalArgumentException("labelText cannot be null");
    }
    this.labelText.setValue(labelText);
    return this;
  }

  @Override
  public TableRowModel_ labelText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.labelText.setValue(stringRes);
    return this;
  }

  @Override
  public TableRowModel_ labelText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.labelText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity selects the plural form, for example the "one" or "other" form for quantity 1 or
   * 5, and formatArgs fill the chosen string's placeholders.
   */
  @Override
  public TableRowModel_ labelTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.labelText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getValueText(Context context) {
    return this.valueText.toString(context);
  }

  @Override
  public TableRowModel_ valueText(CharSequence valueText) {
    onMutation();
    assignedAttributes.set(3);
    if (valueText == null) {
      throw new IllegalArgumentException("valueText cannot be null");
    }
    this.valueText.setValue(valueText);
    return this;
  }

  @Override
  public TableRowModel_ valueText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    this.valueText.setValue(stringRes);
    return this;
  }

  @Override
  public TableRowModel_ valueText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.valueText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TableRowModel_ valueTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.valueText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getActionText(Context context) {
    return this.actionText.toString(context);
  }

  @Override
  public TableRowModel_ actionText(CharSequence actionText) {
    onMutation();
    assignedAttributes.set(4);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  @Override
  public TableRowModel_ actionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    this.actionText.setValue(stringRes);
    return this;
  }

  @Override
  public TableRowModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.actionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TableRowModel_ actionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.actionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TableRowModel_ onActionClick(
      OnModelClickListener<TableRowModel_, TableRow> listener) {
    // The bit is set even for a null listener, so bind calls setOnActionClick(null) rather than
    // the view's default setter.
    assignedAttributes.set(5);
    onMutation();
    if (listener == null) {
      onActionClickListener = null;
    } else {
      // The wrapper adapts a model-aware listener into a plain View.OnClickListener that the view
      // can take.
      onActionClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TableRowModel_ onActionClick(View.OnClickListener listener) {
    assignedAttributes.set(5);
    onMutation();
    this.onActionClickListener = listener;
    return this;
  }

  public View.OnClickListener onActionClick() {
    return onActionClickListener;
  }

  @Override
  public TableRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TableRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TableRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TableRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TableRowModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TableRowModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TableRowModel_ layout(@LayoutRes int arg0) {
    // Always throws, because buildView creates the row in code and there is no layout to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TableRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row take a whole grid line; in a 3-column grid it
    // occupies all 3 spans.
    return totalSpanCount;
  }

  @Override
  public TableRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TableRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TableRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // A fixed view type is returned because getDefaultLayout throws, so no layout resource can
    // serve as the type.
    return 0;
  }

  @Override
  public TableRowModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    valueColumnGravity = 0;
    marginRes = null;
    labelText = new StringAttributeData();
    valueText = new StringAttributeData();
    actionText = new StringAttributeData();
    onActionClickListener = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by presence, so two models that differ only in which non-null listener
    // they hold are equal, and Epoxy's diffing will not rebind for that difference alone.
    if (this == o) {return true;}
    if (!(o instanceof TableRowModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    TableRowModel_ that = (TableRowModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (valueColumnGravity != that.valueColumnGravity) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (labelText != null ? !labelText.equals(that.labelText) : that.labelText != null) {
      return false;
    }
    if (valueText != null ? !valueText.equals(that.valueText) : that.valueText != null) {
      return false;
    }
    if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
      return false;
    }
    if ((onActionClickListener == null) != (that.onActionClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash uses the same fields as equals. Each listener adds 1 if present and 0 if absent, so
    // equal models always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + valueColumnGravity;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (labelText != null ? labelText.hashCode() : 0);
    result = 31 * result + (valueText != null ? valueText.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (onActionClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every bindable property and ends with the base class's own description.
    return "TableRowModel_{"
        + "valueColumnGravity_Int=" + valueColumnGravity
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", labelText_StringAttributeData=" + labelText
        + ", valueText_StringAttributeData=" + valueText
        + ", actionText_StringAttributeData=" + actionText
        + ", onActionClick_OnClickListener=" + onActionClickListener
        + "}"
        + super.toString();
  }
}
