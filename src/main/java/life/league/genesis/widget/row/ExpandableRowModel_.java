/*
 * Epoxy model that builds an ExpandableRow in code and pushes its collapsed state, margin, header
 * text, description text and a state-change callback into it. The chained setters store values.
 * For margin, header and description they also set a bit in assignedAttributes, which bind reads
 * to choose between passing the value and calling the view's no-argument setter. bind(object,
 * previousModel) compares against the model last bound to the same view and touches only what
 * changed. equals and hashCode cover these values and drive both Epoxy's diffing and the checks in
 * addTo, handlePreBind and handlePostBind that catch changes made after the model was added.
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

public class ExpandableRowModel_ extends EpoxyModel<ExpandableRow>
    implements GeneratedModel<ExpandableRow>, ExpandableRowModelBuilder {
  /**
   * Bit 1 marks marginRes, bit 2 headerText and bit 3 descriptionText as explicitly set; reset
   * clears all bits so every attribute falls back to the view's default.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  private OnModelBoundListener<ExpandableRowModel_, ExpandableRow> onModelBoundListener;

  private OnModelUnboundListener<ExpandableRowModel_, ExpandableRow> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ExpandableRowModel_, ExpandableRow> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ExpandableRowModel_, ExpandableRow> onModelVisibilityChangedListener;

  /**
   * Has no assigned bit: a full bind always pushes it, so false acts as its default.
   */
  private boolean collapsed = false;

  private SpacingAttrRes marginRes;

  /**
   * Holds either a CharSequence or a string or plural resource with format args; it is turned into
   * text only at bind time, using the view's Context.
   */
  private StringAttributeData headerText = new StringAttributeData((CharSequence) null);

  private StringAttributeData descriptionText = new StringAttributeData((CharSequence) null);

  /**
   * Presence of this callback, not its identity, is what equals and hashCode see; unbind clears it
   * from the view.
   */
  private Function1<? super Boolean, Unit> onStateChangedListener = null;

  public ExpandableRowModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at this point so later binds can detect a mutation made after
    // adding.
    addWithDebugValidation(controller);
  }

  @Override
  public ExpandableRow buildView(ViewGroup parent) {
    // Built in code rather than inflated, full width and wrapping its content in height.
    ExpandableRow v = new ExpandableRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ExpandableRow object, int position) {
    // Throws with this message if the model's state no longer matches what addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ExpandableRow object) {
    super.bind(object);
    // collapsed and the callback are pushed unconditionally; the three bit-tracked attributes
    // choose between the stored value and the no-argument setter.
    object.setCollapsed(collapsed);
    object.setOnStateChangedListener(onStateChangedListener);
    if (assignedAttributes.get(1)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      // Resource ids and format args stored in descriptionText become text here, with the bound
      // view's Context.
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(2)) {
      object.setHeaderText(headerText.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  @Override
  public void bind(ExpandableRow object, EpoxyModel previousModel) {
    // A model of another type gives nothing to compare, so every property is pushed as in a full
    // bind.
    if (!(previousModel instanceof ExpandableRowModel_)) {
      bind(object);
      return;
    }
    ExpandableRowModel_ that = (ExpandableRowModel_) previousModel;
    super.bind(object);
    if (collapsed != that.collapsed) {
      object.setCollapsed(collapsed);
    }
    if ((onStateChangedListener == null) != (that.onStateChangedListener == null)) {
      object.setOnStateChangedListener(onStateChangedListener);
    }
    // Each bit-tracked attribute has four cases. For example, if the previous model set header "A"
    // and this one sets none, bit 2 is off here and on there, so setHeaderText() resets the view.
    // If both set equal values, or neither sets one, the view is left alone.
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (!(marginRes != null ? marginRes.equals(that.marginRes) : that.marginRes == null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (!(descriptionText != null ? descriptionText.equals(that.descriptionText) : that.descriptionText == null)) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (!(headerText != null ? headerText.equals(that.headerText) : that.headerText == null)) {
          object.setHeaderText(headerText.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setHeaderText();
    }
  }

  @Override
  public void handlePostBind(ExpandableRow object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during bind is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExpandableRowModel_ onBind(
      OnModelBoundListener<ExpandableRowModel_, ExpandableRow> listener) {
    // Each setter calls onMutation before storing, so Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ExpandableRow object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaches this model's callback so a recycled view does not report into it.
    object.setOnStateChangedListener(null);
  }

  @Override
  public ExpandableRowModel_ onUnbind(
      OnModelUnboundListener<ExpandableRowModel_, ExpandableRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpandableRow object) {
    // The user listener runs before the base implementation.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExpandableRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableRowModel_, ExpandableRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpandableRow object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ExpandableRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableRowModel_, ExpandableRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ExpandableRowModel_ collapsed(boolean collapsed) {
    onMutation();
    this.collapsed = collapsed;
    return this;
  }

  public boolean collapsed() {
    return collapsed;
  }

  @Override
  public ExpandableRowModel_ marginRes(SpacingAttrRes marginRes) {
    // Unlike the text setters, which accept null text, marginRes rejects null outright.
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
   * Resolves the stored value on every call with the Context given.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText.toString(context);
  }

  @Override
  public ExpandableRowModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes.set(2);
    // setValue replaces whatever was stored before, so among the headerText overloads the last
    // call wins.
    this.headerText.setValue(headerText);
    return this;
  }

  @Override
  public ExpandableRowModel_ headerText(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    headerText.setValue(stringRes);
    return this;
  }

  @Override
  public ExpandableRowModel_ headerText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    headerText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExpandableRowModel_ headerTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // The quantity picks the plural form, and formatArgs fill its placeholders once the text is
    // resolved at bind time.
    headerText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public ExpandableRowModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(3);
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public ExpandableRowModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public ExpandableRowModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExpandableRowModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ExpandableRowModel_ onStateChangedListener(
      Function1<? super Boolean, Unit> onStateChangedListener) {
    onMutation();
    this.onStateChangedListener = onStateChangedListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onStateChangedListener() {
    return onStateChangedListener;
  }

  @Override
  public ExpandableRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExpandableRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpandableRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ExpandableRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExpandableRowModel_ layout(int layoutRes) {
    // The view comes from buildView, so layout resources are refused here and in getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExpandableRowModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ExpandableRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full width of a grid, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ExpandableRowModel_ reset() {
    // Every field returns to its initial value, including the assigned bits, so a reset model
    // makes bind restore the view's defaults.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    collapsed = false;
    marginRes = null;
    headerText = new StringAttributeData((CharSequence) null);
    descriptionText = new StringAttributeData((CharSequence) null);
    onStateChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExpandableRowModel_)) return false;
    if (!super.equals(o)) return false;
    ExpandableRowModel_ that = (ExpandableRowModel_) o;
    // Listeners count by presence only: swapping one non-null listener for another leaves the
    // models equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (collapsed != that.collapsed) return false;
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) return false;
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) return false;
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) return false;
    if ((onStateChangedListener == null) != (that.onStateChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Listener presence and collapsed each add 1 or 0. For example, with nothing but collapsed
    // true, that step adds 1 after the running result is multiplied by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (collapsed ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (onStateChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the text fields print through StringAttributeData's own toString.
    return "ExpandableRowModel_{"
        + "collapsed_Boolean=" + collapsed
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", headerText_StringAttributeData=" + headerText
        + ", descriptionText_StringAttributeData=" + descriptionText
        + "}" + super.toString();
  }
}
