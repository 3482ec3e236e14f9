/*
 * Holds the configuration for one SelectionRow in an Epoxy list and applies it to the view. Each
 * setter calls onMutation, stores its value and sets a bit in
 * assignedAttributes_epoxyGeneratedModel (0 selected, 1 margin, 2 label, 3 selection listener).
 * bind pushes assigned values to the row and uses the row's no-argument setters for the rest. When
 * a previous model is supplied, bind reapplies only the attributes that differ. equals and
 * hashCode cover this same state, so changes made after addTo can be caught at pre-bind and
 * post-bind, and reset returns every field to its starting value.
 */
package life.league.genesis.widget.row;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

public class SelectionRowModel_ extends EpoxyModel<SelectionRow> implements GeneratedModel<SelectionRow>, SelectionRowModelBuilder {
  /**
   * Bit i is set once the matching attribute has been assigned. bind reads it to choose between
   * the stored value and the row's no-argument setter, so an attribute explicitly set to false or
   * null is told apart from one never set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private OnModelBoundListener<SelectionRowModel_, SelectionRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectionRowModel_, SelectionRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectionRowModel_, SelectionRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectionRowModel_, SelectionRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private boolean isSelected_Boolean;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds the label as either a CharSequence or a string or plural resource with format args, and
   * resolves it against a Context only at bind time.
   */
  private StringAttributeData labelText_StringAttributeData = new StringAttributeData();

  private Function1<? super Boolean, Unit> onSelectionStatusChangedListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After registering with the controller, this records the model's current state so that
    // validateStateHasNotChangedSinceAdded can later detect a setter called too late.
    addWithDebugValidation(controller);
  }

  @Override
  public SelectionRow buildView(ViewGroup parent) {
    SelectionRow row = new SelectionRow(parent.getContext());
    // The view is built in code rather than inflated; it fills the parent's width and wraps its
    // height, using margin-capable layout params.
    row.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return row;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectionRow row,
      final int position) {
    // Fails if any attribute covered by equals and hashCode changed between addTo and this bind,
    // for example a setter called on the model after the controller built its list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SelectionRow row) {
    super.bind(row);
    // For each attribute, a value that was assigned is passed to the row, and otherwise the row's
    // no-argument setter is called, so a full bind touches all four attributes.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      row.setIsSelected(isSelected_Boolean);
    } else {
      row.setIsSelected();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Resolving with the row's context turns resource ids and format args into the final text at
      // this point.
      row.setLabelText(labelText_StringAttributeData.toString(row.getContext()));
    } else {
      row.setLabelText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      row.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      row.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      row.setOnSelectionStatusChangedListener(onSelectionStatusChangedListener_Function1);
    } else {
      row.setOnSelectionStatusChangedListener();
    }
  }

  @Override
  public void bind(SelectionRow row, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so a full bind is done
    // instead.
    if (!(previousModel instanceof SelectionRowModel_)) {
      bind(row);
      return;
    }
    SelectionRowModel_ that = (SelectionRowModel_) previousModel;
    super.bind(row);
    // Example: previous selected=true and this selected=false with both assigned gives
    // setIsSelected(false), while true and true calls nothing. If only the previous model assigned
    // it, the no-argument setter runs; if neither did, the row is left as it was.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if ((this.isSelected_Boolean != that.isSelected_Boolean)) {
        row.setIsSelected(isSelected_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      row.setIsSelected();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // Equality of the StringAttributeData, not of the resolved text, decides whether to
        // rebind; a label assigned only on this model is always applied.
        if (labelText_StringAttributeData != null ? !labelText_StringAttributeData.equals(that.labelText_StringAttributeData) : that.labelText_StringAttributeData != null) {
          row.setLabelText(labelText_StringAttributeData.toString(row.getContext()));
        }
      } else {
        row.setLabelText(labelText_StringAttributeData.toString(row.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      row.setLabelText();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // Follows the same three cases as the label: apply a changed value, apply a first
        // assignment, or reset when only the previous model had one.
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          row.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        row.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      row.setMarginRes();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Listeners are compared only by presence. The row is updated when the previous model had
      // none assigned, or when exactly one of the two is null.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3)
              || ((this.onSelectionStatusChangedListener_Function1) == null) != (that.onSelectionStatusChangedListener_Function1 == null)) {
        row.setOnSelectionStatusChangedListener(onSelectionStatusChangedListener_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      row.setOnSelectionStatusChangedListener();
    }
  }

  @Override
  public void handlePostBind(final SelectionRow row, int position) {
    // The bound listener runs after every attribute has been applied, and the check that follows
    // also catches changes made inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, row, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectionRowModel_ onBind(
      OnModelBoundListener<SelectionRowModel_, SelectionRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectionRow row) {
    super.unbind(row);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, row);
    }
    // Clearing the row's callback stops a recycled view from reporting selection changes to this
    // model's listener after unbinding.
    row.setOnSelectionStatusChangedListener(null);
  }

  @Override
  public SelectionRowModel_ onUnbind(
      OnModelUnboundListener<SelectionRowModel_, SelectionRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectionRow row) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, row, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, row);
  }

  @Override
  public SelectionRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectionRowModel_, SelectionRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectionRow row) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, row, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, row);
  }

  @Override
  public SelectionRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectionRowModel_, SelectionRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectionRowModel_ isSelected(boolean isSelected) {
    // Marking bit 0 makes bind pass this value even when it is false, which differs from leaving
    // the attribute unassigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Override
  public SelectionRowModel_ marginRes(SpacingAttrRes marginRes) {
    // A null margin is rejected before the bit or the field changes, so the model keeps its
    // previous state.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Needs a Context because the label may be a resource id; it resolves the text without marking
   * anything as assigned.
   */
  public CharSequence getLabelText(Context context) {
    return labelText_StringAttributeData.toString(context);
  }

  @Override
  public SelectionRowModel_ labelText(CharSequence labelText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (labelText == null) {
      throw new IllegalArgumentException("labelText cannot be null");
    }
    // The existing StringAttributeData is updated in place rather than replaced.
    labelText_StringAttributeData.setValue(labelText);
    return this;
  }

  @Override
  public SelectionRowModel_ labelText(int labelTextRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    labelText_StringAttributeData.setValue(labelTextRes);
    return this;
  }

  @Override
  public SelectionRowModel_ labelText(int labelTextRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    labelText_StringAttributeData.setValue(labelTextRes, formatArgs);
    return this;
  }

  @Override
  public SelectionRowModel_ labelTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Stores the plural id, quantity and format args for resolution at bind, where the quantity
    // picks the plural form.
    labelText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SelectionRowModel_ onSelectionStatusChangedListener(
      Function1<? super Boolean, Unit> onSelectionStatusChangedListener) {
    // A null listener still counts as assigned, so bind passes null to the row instead of calling
    // the no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.onSelectionStatusChangedListener_Function1 = onSelectionStatusChangedListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onSelectionStatusChangedListener() {
    return onSelectionStatusChangedListener_Function1;
  }

  @Override
  public SelectionRowModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type, so chains keep
    // access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public SelectionRowModel_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public SelectionRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectionRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectionRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SelectionRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectionRowModel_ layout(int arg0) {
    // Views come only from buildView, so a layout resource cannot be set; getDefaultLayout below
    // refuses for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectionRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectionRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectionRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectionRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, for example 3 in a 3-span grid, so the row takes the grid's
    // whole width.
    return totalSpanCount;
  }

  @Override
  public SelectionRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // With every bit cleared, a later bind treats all attributes as unassigned and uses the row's
    // no-argument setters.
    assignedAttributes_epoxyGeneratedModel.clear();
    isSelected_Boolean = false;
    marginRes_SpacingAttrRes = null;
    // A fresh StringAttributeData is needed because the label setters mutate the existing one in
    // place.
    labelText_StringAttributeData = new StringAttributeData();
    onSelectionStatusChangedListener_Function1 = null;
    super.reset();
    return this;
  }


  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectionRowModel_)) return false;
    if (!super.equals(o)) return false;
    SelectionRowModel_ that = (SelectionRowModel_) o;
    // Listeners count only by whether they are set, so two models that differ only in which
    // non-null listener they hold are equal; hashCode mirrors this with 1 or 0.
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
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (labelText_StringAttributeData != null ? !labelText_StringAttributeData.equals(that.labelText_StringAttributeData) : that.labelText_StringAttributeData != null) {
      return false;
    }
    if ((onSelectionStatusChangedListener_Function1 == null) != (that.onSelectionStatusChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals with the usual 31 multiplier, so a change to any compared
    // attribute normally changes the value the bind-time checks compare.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (labelText_StringAttributeData != null ? labelText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onSelectionStatusChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's description is appended after the
    // closing brace.
    return "SelectionRowModel_{"
        + "isSelected_Boolean=" + isSelected_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", labelText_StringAttributeData=" + labelText_StringAttributeData
        + "}"
        + super.toString();
  }
}
