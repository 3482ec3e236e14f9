/*
 * Describes one Table row for an Epoxy list. A caller sets the required data and an optional
 * margin through chained setters, then adds the model to a controller. Epoxy later builds a
 * full-width Table, binds the stored values to it and calls any registered listeners. A two-bit
 * BitSet records which attributes were set, and it decides both the check in addTo and which
 * margin setter runs during bind. equals and hashCode cover the data, the margin and whether each
 * listener is present, and the partial bind compares the same fields against the previous model.
 */
package life.league.genesis.widget;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Generated file. Do not modify! */
public class TableModel_ extends EpoxyModel<Table> implements GeneratedModel<Table>, TableModelBuilder {
  private OnModelBoundListener<TableModel_, Table> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TableModel_, Table> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TableModel_, Table> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TableModel_, Table> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by data(...) and bit 1 by marginRes(...). reset clears both, so a reused model
   * starts with neither attribute marked.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private Table.Data data_Data;
  private SpacingAttrRes marginRes_SpacingAttrRes;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the model is added, so a model without data fails while the controller
    // builds its models, before any bind happens.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public Table buildView(ViewGroup parent) {
    Table v = new Table(parent.getContext());
    // MarginLayoutParams is used instead of plain LayoutParams so the view's layout params can
    // carry margins; the view takes the full parent width and wraps its height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Table object, final int position) {
    // Epoxy compares the model's current state with the state recorded when it was added. A setter
    // called in between makes this throw with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(Table object) {
    super.bind(object);
    object.setData(data_Data);
    // When bit 1 is unset, the no-argument overload runs instead. Every full bind therefore sets
    // the margin one way or the other, even on a view reused from a model that had an explicit
    // margin.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
  }

  @Override
  public void bind(final Table object, EpoxyModel previousModel) {
    // A previous model of another class has no fields to compare against, so a full bind is done
    // instead.
    if (!(previousModel instanceof TableModel_)) {
      bind(object);
      return;
    }
    TableModel_ that = (TableModel_) previousModel;
    super.bind(object);
    // This null-safe comparison calls setData only when the data differs from the previous model's
    // data; equal Data objects, or both null, skip the call.
    if ((data_Data != null ? !data_Data.equals(that.data_Data) : that.data_Data != null)) {
      object.setData(data_Data);
    }
    // There are four cases. If this model has a margin and the previous one had none or a
    // different one, the explicit setter runs. If the margins are equal, nothing runs. If only the
    // previous model had a margin, the default setter runs. If neither had one, nothing runs,
    // because the view already received the default.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1)
          || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMarginRes();
    }
  }

  @Override
  public void handlePostBind(final Table object, int position) {
    // The listener runs before the second validation, so a listener that changes the model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TableModel_ onBind(OnModelBoundListener<TableModel_, Table> listener) {
    // onMutation is called before the field is stored, which lets Epoxy guard against changes made
    // after the model was added; each listener setter follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Table object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TableModel_ onUnbind(OnModelUnboundListener<TableModel_, Table> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Table object) {
    // The registered listener is notified before the superclass handler runs; the same order is
    // used for onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TableModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TableModel_, Table> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Table object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TableModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TableModel_, Table> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TableModel_ data(Table.Data data) {
    // Null is rejected before bit 0 is set, so a failed call leaves the model unmarked and
    // unchanged; marginRes(...) follows the same pattern for bit 1.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_Data = data;
    return this;
  }

  /**
   * This returns null until data(...) is called, and again after reset.
   */
  public Table.Data data() {
    return data_Data;
  }

  @Override
  public TableModel_ marginRes(SpacingAttrRes marginRes) {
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

  @Override
  public TableModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TableModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TableModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TableModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TableModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TableModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views are built in code by buildView, so layout resources are refused here and in
   * getDefaultLayout.
   */
  @Override
  public TableModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TableModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TableModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TableModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TableModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The listeners, both attribute bits and both values are cleared before the superclass reset
   * runs.
   */
  @Override
  public TableModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_Data = null;
    marginRes_SpacingAttrRes = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TableModel_)) return false;
    if (!super.equals(o)) return false;
    TableModel_ that = (TableModel_) o;
    // Listeners are compared only by whether they are present, not by identity. Swapping one
    // listener for another therefore leaves two models equal, but adding or removing a listener
    // makes them unequal.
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
    if ((data_Data != null ? !data_Data.equals(that.data_Data) : that.data_Data != null)) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener adds 1 or 0 depending on whether it is present, so models
    // that are equal also get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_Data != null ? data_Data.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TableModel_{" +
        "data_Data=" + data_Data +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
