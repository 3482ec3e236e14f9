/*
 * An Epoxy model that creates a GenesisSwitch view in code and pushes its switch text, checked
 * state, optional start drawable and checked-change listener onto that view when bound. Each
 * setter reports the change through onMutation and returns the model so calls can be chained,
 * while a BitSet records which attributes were set explicitly. addTo refuses a model with no
 * switch text. The two-argument bind compares against the previously bound model and calls only
 * the view setters whose values differ. equals and hashCode compare listeners only by whether they
 * are present.
 */
package life.league.genesis.widget;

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

public class GenesisSwitchModel_ extends EpoxyModel<GenesisSwitch>
    implements GeneratedModel<GenesisSwitch>, GenesisSwitchModelBuilder {
  /**
   * Records which attributes were set explicitly: index 1 for drawableStart and index 2 for
   * switchText. reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private OnModelBoundListener<GenesisSwitchModel_, GenesisSwitch> onModelBoundListener;
  private OnModelUnboundListener<GenesisSwitchModel_, GenesisSwitch> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<GenesisSwitchModel_, GenesisSwitch> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<GenesisSwitchModel_, GenesisSwitch> onModelVisibilityChangedListener;
  /**
   * Stays false until state(boolean) is called.
   */
  private boolean state = false;
  /**
   * Pushed to the view only when bit 1 is set; otherwise bind calls the no-argument
   * setDrawableStart.
   */
  private int drawableStart;
  private StringAttributeData switchText = new StringAttributeData();
  private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-text check runs after the base add and the debug validation, so a model missing
    // its text fails here with an IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setSwitchText");
    }
  }

  @Override
  public GenesisSwitch buildView(ViewGroup parent) {
    GenesisSwitch v = new GenesisSwitch(parent.getContext());
    // The view takes the full width of its parent and wraps its height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public void handlePreBind(final EpoxyViewHolder holder, final GenesisSwitch object,
      final int position) {
    // Throws if the model's state differs from when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(GenesisSwitch object) {
    super.bind(object);
    // The text is resolved with the view's context at bind time, so resource-based text follows
    // the view's current configuration.
    object.setSwitchText(switchText.toString(object.getContext()));
    object.setOnCheckedChangeListener(onCheckedChangeListener);
    object.setState(state);
    // For example, after drawableStart(5) the view gets setDrawableStart(5); if drawableStart was
    // never called, the no-argument overload runs instead.
    if (assignedAttributes.get(1)) {
      object.setDrawableStart(drawableStart);
    } else {
      object.setDrawableStart();
    }
  }

  @Override
  public void bind(GenesisSwitch object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so everything is
    // bound in full.
    if (!(previousModel instanceof GenesisSwitchModel_)) {
      bind(object);
      return;
    }
    GenesisSwitchModel_ that = (GenesisSwitchModel_) previousModel;
    super.bind(object);
    if (switchText != null ? !switchText.equals(that.switchText) : that.switchText != null) {
      object.setSwitchText(switchText.toString(object.getContext()));
    }
    // Listeners are compared only by whether each is null, the same rule equals uses.
    if ((onCheckedChangeListener == null) != (that.onCheckedChangeListener == null)) {
      object.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    if (state != that.state) {
      object.setState(state);
    }
    // There are three cases. If this model set a drawable, it is applied only when its value
    // differs from the previous one. If only the previous model set one, it is cleared with the
    // no-argument call. If neither set one, nothing happens.
    if (assignedAttributes.get(1)) {
      if (drawableStart != that.drawableStart) {
        object.setDrawableStart(drawableStart);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setDrawableStart();
    }
  }

  public void handlePostBind(final GenesisSwitch object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so changes that listener makes to the model are
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public GenesisSwitchModel_ onBind(
      OnModelBoundListener<GenesisSwitchModel_, GenesisSwitch> listener) {
    // onMutation is called before the field is stored, as in every setter of this model.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  public void unbind(GenesisSwitch object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's listener so that a recycled view does not report changes to this model's
    // callback.
    object.setOnCheckedChangeListener(null);
  }

  public GenesisSwitchModel_ onUnbind(
      OnModelUnboundListener<GenesisSwitchModel_, GenesisSwitch> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenesisSwitch object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public GenesisSwitchModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenesisSwitchModel_, GenesisSwitch> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenesisSwitch object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GenesisSwitchModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenesisSwitchModel_, GenesisSwitch> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  public GenesisSwitchModel_ state(boolean state) {
    onMutation();
    this.state = state;
    return this;
  }

  public boolean state() {
    return state;
  }

  public GenesisSwitchModel_ drawableStart(int drawableStart) {
    // Marks drawableStart as set, which makes bind use the one-argument setter even when the value
    // is 0.
    assignedAttributes.set(1);
    onMutation();
    this.drawableStart = drawableStart;
    return this;
  }

  public int drawableStart() {
    return drawableStart;
  }

  public CharSequence getSwitchText(Context context) {
    return switchText.toString(context);
  }

  public GenesisSwitchModel_ switchText(CharSequence switchText) {
    onMutation();
    // The bit is set before the null check, so a null argument throws only after the change has
    // already been recorded.
    assignedAttributes.set(2);
    if (switchText == null) {
      throw new IllegalArgumentException("switchText cannot be null");
    }
    this.switchText.setValue(switchText);
    return this;
  }

  /**
   * Only the resource id is stored. It is turned into text with a context at bind time or in
   * getSwitchText.
   */
  public GenesisSwitchModel_ switchText(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.switchText.setValue(stringRes);
    return this;
  }

  public GenesisSwitchModel_ switchText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.switchText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form, and formatArgs fill in its placeholders when the text is
   * resolved.
   */
  public GenesisSwitchModel_ switchTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.switchText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public GenesisSwitchModel_ onCheckedChangeListener(
      OnModelCheckedChangeListener<GenesisSwitchModel_, GenesisSwitch> onCheckedChangeListener) {
    onMutation();
    // The Epoxy-typed listener is wrapped so it can be stored as a plain CompoundButton listener;
    // null clears it.
    if (onCheckedChangeListener == null) {
      this.onCheckedChangeListener = null;
    } else {
      this.onCheckedChangeListener = new WrappedEpoxyModelCheckedChangeListener<GenesisSwitchModel_, GenesisSwitch>(onCheckedChangeListener);
    }
    return this;
  }

  public GenesisSwitchModel_ onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    onMutation();
    this.onCheckedChangeListener = onCheckedChangeListener;
    return this;
  }

  public CompoundButton.OnCheckedChangeListener onCheckedChangeListener() {
    return onCheckedChangeListener;
  }

  @Override
  public GenesisSwitchModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenesisSwitchModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * This view is built in code by buildView, so a layout resource cannot be set.
   */
  @Override
  public GenesisSwitchModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenesisSwitchModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenesisSwitchModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenesisSwitchModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenesisSwitchModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every field to its initial value, including a fresh text holder and an empty BitSet,
   * before the base reset.
   */
  @Override
  public GenesisSwitchModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    state = false;
    drawableStart = 0;
    switchText = new StringAttributeData();
    onCheckedChangeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenesisSwitchModel_)) {
      return false;
    }
    // Base fields such as the id are compared first, then this model's attributes.
    if (!super.equals(o)) {
      return false;
    }
    GenesisSwitchModel_ that = (GenesisSwitchModel_) o;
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
    if (state != that.state) {
      return false;
    }
    if (drawableStart != that.drawableStart) {
      return false;
    }
    if (switchText != null ? !switchText.equals(that.switchText) : that.switchText != null) {
      return false;
    }
    if ((onCheckedChangeListener == null) != (that.onCheckedChangeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener adds only 1 or 0, so two models with different non-null listeners hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state ? 1 : 0);
    result = 31 * result + drawableStart;
    result = 31 * result + (switchText != null ? switchText.hashCode() : 0);
    result = 31 * result + (onCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GenesisSwitchModel_{" +
        "state_Boolean=" + state +
        ", drawableStart_Int=" + drawableStart +
        ", switchText_StringAttributeData=" + switchText +
        ", onCheckedChangeListener_OnCheckedChangeListener=" + onCheckedChangeListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
