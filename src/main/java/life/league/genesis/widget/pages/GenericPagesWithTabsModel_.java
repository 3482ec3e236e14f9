/*
 * Wraps a list of pages-with-tabs as a full-width Epoxy list item. Callers set the required list
 * through data and any lifecycle listeners. Then addTo registers the model, and it throws if no
 * list was given. buildView creates the view in code, and bind pushes the list into it, skipping
 * that push when rebinding over an earlier model of this type whose list is equal. Every setter
 * calls onMutation before writing. equals and hashCode cover the list and whether each listener is
 * set, so swapping the list or adding or removing a listener counts as a change.
 */
package life.league.genesis.widget.pages;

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
import java.util.List;

public class GenericPagesWithTabsModel_ extends EpoxyModel<GenericPagesWithTabs>
    implements GeneratedModel<GenericPagesWithTabs>, GenericPagesWithTabsModelBuilder {
  private OnModelBoundListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds one bit per required attribute. Bit 0 records that data was called, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Holds the list passed to data. It is null only before data is called or after reset, because
   * data rejects null.
   */
  private List<GenericPagesWithTabs.PageWithTab> data_List;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first, so the model is registered before the missing-data check below can
    // throw.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is set only by data, so a model added without a list fails here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public GenericPagesWithTabs buildView(ViewGroup parent) {
    GenericPagesWithTabs v = new GenericPagesWithTabs(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make the item span the list's width and size to
    // its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public String toString() {
    return "GenericPagesWithTabsModel_{" +
        "data_List=" + data_List +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericPagesWithTabs object,
      final int position) {
    // Runs before bind and fails if the model changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(GenericPagesWithTabs object) {
    super.bind(object);
    // The full bind always pushes the list, even when the view already shows an equal one.
    object.setData(data_List);
  }

  @Override
  public void bind(GenericPagesWithTabs object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so the full bind runs instead.
    if (!(previousModel instanceof GenericPagesWithTabsModel_)) {
      bind(object);
      return;
    }
    GenericPagesWithTabsModel_ that = (GenericPagesWithTabsModel_) previousModel;
    super.bind(object);
    // This is a null-safe comparison. If both lists are null or equal, setData is skipped; if
    // exactly one is null or they differ, the current list is pushed.
    if ((data_List != null ? !data_List.equals(that.data_List) : that.data_List != null)) {
      object.setData(data_List);
    }
  }

  @Override
  public void handlePostBind(final GenericPagesWithTabs object, int position) {
    // The listener runs before the check, so the check also catches changes the listener makes to
    // the model.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GenericPagesWithTabsModel_ onBind(
      OnModelBoundListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> listener) {
    // onMutation runs before the field is written, so if it throws, the model keeps its old
    // listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GenericPagesWithTabs object) {
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      // The unbound listener runs only after the superclass unbind has finished.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GenericPagesWithTabsModel_ onUnbind(
      OnModelUnboundListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericPagesWithTabs object) {
    // The listener sees the new state before the superclass handler does.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericPagesWithTabsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericPagesWithTabs object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericPagesWithTabsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> listener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ data(List<GenericPagesWithTabs.PageWithTab> data) {
    // Null is rejected here, so once data has been called the stored list is never null. An empty
    // list is accepted.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    // Sets the bit that addTo checks before registering the model.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_List = data;
    return this;
  }

  /**
   * Returns the stored list itself, which is null until data is called.
   */
  public List<GenericPagesWithTabs.PageWithTab> data() {
    return data_List;
  }

  @Override
  public GenericPagesWithTabsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ layout(int layoutRes) {
    // Views are built in code by buildView, so a layout resource is refused; getDefaultLayout
    // refuses in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericPagesWithTabsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericPagesWithTabsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count whatever the position, so in a three-span grid the item takes
    // all 3 spans of a row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GenericPagesWithTabsModel_ reset() {
    // Clears the listeners, the required-attribute bit and the list before the superclass reset,
    // so addTo fails again until data is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GenericPagesWithTabsModel_)) return false;
    if (!super.equals(o)) return false;
    GenericPagesWithTabsModel_ that = (GenericPagesWithTabsModel_) o;
    // Listeners count only by presence. Two models with different non-null listeners still compare
    // equal, so replacing one listener with another is not seen as a change.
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
    // Lists are compared by equals, not identity, so a new but equal list leaves the models equal.
    if (data_List != null ? !data_List.equals(that.data_List) : that.data_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks only presence. For example, with
    // only a bound listener set, this step gives 31 × the superclass hash + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_List != null ? data_List.hashCode() : 0);
    return result;
  }
}
