/*
 * Describes one DetailRow list item for an Epoxy controller: fluent setters store each attribute
 * and mark it in a bit set, and binding pushes the values onto a DetailRow built in code. At bind
 * time each bit decides between passing the stored value and calling the view's no-argument
 * setter, which restores that attribute's default. When a previous model is given, bind touches
 * only attributes whose value or assigned state differs. Each attribute setter calls onMutation,
 * and the pre-bind and post-bind hooks recheck that nothing changed since the model was added, so
 * all setup must finish before addTo. equals and hashCode cover every attribute but compare
 * listeners only by whether they are null.
 */
package life.league.genesis.widget.row;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 * Implements DetailRowModelBuilder, so every builder call returns this same model for chaining.
 */
public class DetailRowModel_ extends EpoxyModel<DetailRow>
    implements GeneratedModel<DetailRow>, DetailRowModelBuilder {
  private OnModelBoundListener<DetailRowModel_, DetailRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailRowModel_, DetailRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailRowModel_, DetailRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailRowModel_, DetailRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 0 to 6 record which attributes were set: 0 isHeader, 1 showDivider, 2 marginRes, 3
   * titleText, 4 descriptionText, 5 bodyText, 6 onClick. A clear bit makes bind call the view's
   * default setter, and reset clears all seven.
   */
  private final BitSet assignedAttributes = new BitSet(7);
  private boolean isHeader;

  private boolean showDivider;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds either a literal CharSequence or a string, format or plural resource id, turned into
   * text only when a Context is supplied at bind time or through the getter.
   */
  private StringAttributeData titleText = new StringAttributeData();

  private StringAttributeData descriptionText = new StringAttributeData();

  private StringAttributeData bodyText = new StringAttributeData();

  private OnClickListener onClick_OnClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs the library's debug checks as the model joins the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public DetailRow buildView(ViewGroup parent) {
    DetailRow v = new DetailRow(parent.getContext());
    // Full width and content height; MarginLayoutParams lets the row carry margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DetailRow object, final int position) {
    // Throws if a setter ran after the model was added, because the model's state no longer
    // matches what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Every attribute is written either way, so a recycled DetailRow never keeps a value from an
   * earlier model. Example: a model that never called showDivider leaves bit 1 clear, so
   * setShowDivider() runs and the divider returns to its default.
   */
  public void bind(DetailRow object) {
    super.bind(object);
    if (assignedAttributes.get(1)) {
      object.setShowDivider(showDivider);
    }
    else  {
      object.setShowDivider();
    }
    if (assignedAttributes.get(3)) {
      // The resource or literal is resolved with the view's own Context here, not when the setter
      // ran.
      object.setTitleText(titleText.toString(object.getContext()));
    }
    else  {
      object.setTitleText();
    }
    if (assignedAttributes.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    }
    else  {
      object.setMarginRes();
    }
    if (assignedAttributes.get(4)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    }
    else  {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(0)) {
      object.setIsHeader(isHeader);
    }
    else  {
      object.setIsHeader();
    }
    if (assignedAttributes.get(6)) {
      object.setOnClick(onClick_OnClickListener);
    }
    else  {
      object.setOnClick();
    }
    if (assignedAttributes.get(5)) {
      object.setBodyText(bodyText.toString(object.getContext()));
    }
    else  {
      object.setBodyText();
    }
  }

  /**
   * Rebinds a view that last showed previousModel. A model of another class gets a full bind;
   * otherwise only differences are applied. Example: previous set titleText and this one did not,
   * so setTitleText() resets the title; if both set equal titleText, no title call is made.
   */
  public void bind(DetailRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof DetailRowModel_)) {
      bind(object);
      return;
    }
    DetailRowModel_ that = (DetailRowModel_) previousModel;
    // Only reached for a same-class previous model; the other branch gets super.bind through
    // bind(object).
    super.bind(object);
    if (assignedAttributes.get(1)) {
      // Compares the stored booleans directly, whether or not the previous model assigned bit 1.
      if (showDivider != that.showDivider) {
        object.setShowDivider(showDivider);
      }
    }
    else if (that.assignedAttributes.get(1)) {
      object.setShowDivider();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        // Null-safe comparison of the two text holders; a call is made only when their contents
        // differ.
        if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      }
      else  {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes.get(3)) {
      object.setTitleText();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        // Same null-safe check as for the text attributes, using SpacingAttrRes equality.
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      }
      else  {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    }
    else if (that.assignedAttributes.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      }
      else  {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes.get(4)) {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(0)) {
      if (isHeader != that.isHeader) {
        object.setIsHeader(isHeader);
      }
    }
    else if (that.assignedAttributes.get(0)) {
      object.setIsHeader();
    }
    if (assignedAttributes.get(6)) {
      // Sets the listener when the previous model had none assigned or when exactly one of the two
      // is null; two different non-null listeners leave the view's current listener in place,
      // matching how equals treats listeners.
      if (!that.assignedAttributes.get(6)
          || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    }
    else if (that.assignedAttributes.get(6)) {
      object.setOnClick();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((bodyText != null ? !bodyText.equals(that.bodyText) : that.bodyText != null)) {
          object.setBodyText(bodyText.toString(object.getContext()));
        }
      }
      else  {
        object.setBodyText(bodyText.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes.get(5)) {
      object.setBodyText();
    }
  }

  @Override
  public void handlePostBind(final DetailRow object, int position) {
    // Runs after the view is bound. The check after it throws if this listener or bind changed the
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailRowModel_ onBind(OnModelBoundListener<DetailRowModel_, DetailRow> listener) {
    // Fails if the model is already added; the stored listener runs from handlePostBind on later
    // binds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DetailRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the view's click listener on unbind, so a recycled row does not keep this model's
    // listener.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public DetailRowModel_ onUnbind(
      OnModelUnboundListener<DetailRowModel_, DetailRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DetailRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's listener is notified before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DetailRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailRowModel_, DetailRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DetailRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible fractions and pixel sizes unchanged, then lets the base class react.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DetailRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailRowModel_, DetailRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DetailRowModel_ isHeader(boolean isHeader) {
    assignedAttributes.set(0);
    onMutation();
    this.isHeader = isHeader;
    return this;
  }

  public boolean isHeader() {
    return isHeader;
  }

  @Override
  public DetailRowModel_ showDivider(boolean showDivider) {
    assignedAttributes.set(1);
    onMutation();
    this.showDivider = showDivider;
    return this;
  }

  public boolean showDivider() {
    return showDivider;
  }

  @Override
  public DetailRowModel_ marginRes(SpacingAttrRes marginRes) {
    // The null check comes before the bit and onMutation, so a rejected null leaves the model
    // unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored text with the given Context on every call.
   */
  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  @Override
  public DetailRowModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes.set(3);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public DetailRowModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    titleText.setValue(stringRes);
    return this;
  }

  @Override
  public DetailRowModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DetailRowModel_ titleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  /**
   * Same storage and resolution rules as titleText, tracked under bit 4.
   */
  @Override
  public DetailRowModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(4);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public DetailRowModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public DetailRowModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DetailRowModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getBodyText(Context context) {
    return bodyText.toString(context);
  }

  /**
   * Same storage and resolution rules as titleText, tracked under bit 5.
   */
  @Override
  public DetailRowModel_ bodyText(CharSequence bodyText) {
    onMutation();
    assignedAttributes.set(5);
    if (bodyText == null) {
      throw new IllegalArgumentException("bodyText cannot be null");
    }
    this.bodyText.setValue(bodyText);
    return this;
  }

  @Override
  public DetailRowModel_ bodyText(int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    bodyText.setValue(stringRes);
    return this;
  }

  @Override
  public DetailRowModel_ bodyText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    bodyText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DetailRowModel_ bodyTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    bodyText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public DetailRowModel_ onClick(
      OnModelClickListener<DetailRowModel_, DetailRow> listener) {
    assignedAttributes.set(6);
    onMutation();
    // A null listener still sets bit 6, so bind passes null to the view instead of calling
    // setOnClick().
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      // Wraps the model-level listener so that clicks report this model and its view.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public DetailRowModel_ onClick(OnClickListener listener) {
    // A plain listener is stored as given, and null also counts as assigned.
    assignedAttributes.set(6);
    onMutation();
    this.onClick_OnClickListener = listener;
    return this;
  }

  public OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public DetailRowModel_ id(long id) {
    // The id overloads only narrow the return type to this class for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DetailRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DetailRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DetailRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Programmatic views take no layout resource; always throws.
   */
  @Override
  public DetailRowModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DetailRowModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Like the id overloads, this returns this class so calls can keep chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DetailRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailRowModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Programmatic views have no default layout; always throws.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DetailRowModel_ reset() {
    // Returns every listener and attribute to its initial state and clears all bits. Text holders
    // are replaced with new ones rather than emptied.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    isHeader = false;

    showDivider = false;

    marginRes_SpacingAttrRes = null;

    titleText = new StringAttributeData();

    descriptionText = new StringAttributeData();

    bodyText = new StringAttributeData();

    onClick_OnClickListener = null;

    // The base class is reset last, after this model's own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by presence, so swapping one non-null listener for another keeps equals
    // true and the diff sees no change.
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailRowModel_ that = (DetailRowModel_) o;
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
    if (isHeader != that.isHeader) {
      return false;
    }
    if (showDivider != that.showDivider) {
      return false;
    }
    // Attribute values are compared field by field with null-safe equality, while the bit set is
    // not compared.
    if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
      return false;
    }
    if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
      return false;
    }
    if ((bodyText != null ? !bodyText.equals(that.bodyText) : that.bodyText != null)) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds fields in declaration order with factor 31, using 1 or 0 for each listener's presence.
    // Example: with a base hash of 0 and only isHeader true, the four listener steps stay at 0,
    // isHeader gives 1, and showDivider then gives 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isHeader ? 1 : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (bodyText != null ? bodyText.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle and visibility listeners are left out of this text.
    return "DetailRowModel_{" +
        "isHeader_Boolean=" + isHeader +
        ", showDivider_Boolean=" + showDivider +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", titleText_StringAttributeData=" + titleText +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", bodyText_StringAttributeData=" + bodyText +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the row fill a whole line in a grid.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout resource to act as the view type; layout and
    // getDefaultLayout both throw.
    return 0;
  }
}
