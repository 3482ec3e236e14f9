/*
 * Holds the settings for one full-width link-button row in an Epoxy list and applies them to a
 * LinkButton view that it builds in code. Each setter stores its value, marks a bit in a three-bit
 * set (0 margin, 1 header text, 2 click) and calls onMutation. Bind then applies the assigned
 * values and calls the view's no-argument setter for the unassigned ones. The two-argument bind
 * compares against the previous model so that only changed attributes are written. Checks before
 * and after binding confirm that the model was not altered after being added to a controller.
 */
package life.league.genesis.widget.button;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

public class LinkButtonModel_ extends EpoxyModel<LinkButton> implements GeneratedModel<LinkButton>, LinkButtonModelBuilder {
  /**
   * These callbacks are optional, and null means none. equals and hashCode look only at whether
   * each one is set, never at which listener it is.
   */
  private OnModelBoundListener<LinkButtonModel_, LinkButton> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LinkButtonModel_, LinkButton> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LinkButtonModel_, LinkButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LinkButtonModel_, LinkButton> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks marginRes as set, bit 1 headerText and bit 2 onClick. Bind uses these bits to
   * choose between the stored value and the view's no-argument setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds the header as text, a string resource or a plural resource until bind resolves it
   * against the view's Context. It starts empty, and reset replaces it with a new instance.
   */
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();

  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public LinkButton buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout() and getDefaultLayout()
    // throw. Width fills the parent and height wraps the content. MarginLayoutParams allows
    // margins to be set on the params.
    LinkButton v = new LinkButton(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LinkButton object, final int position) {
    // Makes the bind fail if any setter changed the model after it was added, since the controller
    // diffed the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LinkButton object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }

  }

  @Override
  public void bind(LinkButton object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LinkButtonModel_)) {
      bind(object);
      return;
    }
    LinkButtonModel_ that = (LinkButtonModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Click listeners are compared only by whether they are null, matching equals and hashCode.
      // Replacing one non-null listener with another therefore does not call setOnClick here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnClick();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setHeaderText();
    }

  }

  @Override
  public void handlePostBind(final LinkButton object, int position) {
    // The bound listener runs before the second check, so a listener that calls a setter on this
    // model makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LinkButtonModel_ onBind(OnModelBoundListener<LinkButtonModel_, LinkButton> onModelBoundListener_epoxyGeneratedModel) {
    // Each setter calls onMutation so the base model can react to a change made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(LinkButton object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click listener after the unbound callback, so the recycled view no longer holds
    // this model's listener.
    object.setOnClick(null);
  }

  @Override
  public LinkButtonModel_ onUnbind(OnModelUnboundListener<LinkButtonModel_, LinkButton> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LinkButton object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LinkButtonModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LinkButtonModel_, LinkButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LinkButton object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LinkButtonModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LinkButtonModel_, LinkButton> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LinkButtonModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before the bit is set, so a failed call leaves the margin attribute
    // unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored header with the given Context, which resource-based text needs in order to
   * look up its string.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText_StringAttributeData.toString(context);
  }

  @Override
  public LinkButtonModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  @Override
  public LinkButtonModel_ headerText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.headerText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LinkButtonModel_ headerText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.headerText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LinkButtonModel_ headerTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.headerText_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LinkButtonModel_ onClick(OnModelClickListener<LinkButtonModel_, LinkButton> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public LinkButtonModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public LinkButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LinkButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LinkButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LinkButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LinkButtonModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LinkButtonModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LinkButtonModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LinkButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

@Override
protected int getViewType() {
    return 0;
  }

  @Override
  public LinkButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LinkButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LinkButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LinkButtonModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    headerText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkButtonModel_)) return false;
    if (!super.equals(o)) return false;
    LinkButtonModel_ that = (LinkButtonModel_) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) { return false; }
    if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) { return false; }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, adding 1 or 0 for each listener's presence so that equal
    // models get equal hash codes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LinkButtonModel_{"
        + "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", headerText_StringAttributeData=" + headerText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}" + super.toString();
  }

}
