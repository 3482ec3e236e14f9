/*
 * Describes one MultipleSelectionQuestion row for an Epoxy list. Its view is built in code, never
 * from a layout resource. The chaining setters store each value, mark its slot in a six-bit BitSet
 * and call onMutation. bind later reads those bits to decide, per property, whether to pass the
 * stored value or call the view's no-argument overload. A controller adds the model, after which
 * buildView creates the view, handlePreBind and handlePostBind check the model was not changed,
 * bind applies the values, and unbind drops the selection callback. equals and hashCode compare
 * data values but only the presence of listeners, and the diffing bind follows that same rule.
 */
package life.league.genesis.widget.question;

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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

public class MultipleSelectionQuestionModel_ extends EpoxyModel<MultipleSelectionQuestion> implements GeneratedModel<MultipleSelectionQuestion>, MultipleSelectionQuestionModelBuilder {
  private OnModelBoundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit slots are 0 customOption, 1 options, 2 marginRes, 3 paddingRes, 4 headerText and 5 the
   * selection listener. A set bit means the caller assigned that property, even to null where the
   * setter allows it. reset is the only place that clears the bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
  private MultipleSelectionQuestion.CustomOption customOption_CustomOption = (MultipleSelectionQuestion.CustomOption) null;
  private List<MultipleSelectionQuestion.Option> options_List = null;
  private SpacingAttrRes marginRes_SpacingAttrRes = null;
  private SpacingAttrRes paddingRes_SpacingAttrRes = null;
  /**
   * Starts as an empty holder rather than null and is recreated by reset. The text itself can be a
   * CharSequence or a string, plural or format resource, and is resolved only at bind time.
   */
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();
  private Function1<? super MultipleSelectionQuestion.Option, Unit> onMultipleSelectionChangedListener_Function1 = (Function1<? super MultipleSelectionQuestion.Option, Unit>) null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class is called first, and then addWithDebugValidation takes note of the model as
    // added. The validateStateHasNotChangedSinceAdded checks in the pre-bind and post-bind hooks
    // compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public MultipleSelectionQuestion buildView(ViewGroup parent) {
    MultipleSelectionQuestion view = new MultipleSelectionQuestion(parent.getContext());
    // Width is MATCH_PARENT and height is WRAP_CONTENT. The margin layout params type leaves room
    // for marginRes to be applied by the view.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MultipleSelectionQuestion object,
      final int position) {
    // Runs before either bind overload. It fails with this message if a setter was called on the
    // model after it was added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MultipleSelectionQuestion object) {
    super.bind(object);
    // Each property follows the same pattern. When its bit is set, the stored value goes to the
    // view, even if it is null. When the bit is clear, the view's no-argument overload is used
    // instead.
    if(assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setOnMultipleSelectionChangedListener(onMultipleSelectionChangedListener_Function1);
    } else {
      object.setOnMultipleSelectionChangedListener();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCustomOption(customOption_CustomOption);
    } else {
      object.setCustomOption();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes_SpacingAttrRes);
    } else {
      object.setPaddingRes();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setOptions(options_List);
    } else {
      object.setOptions();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(4)) {
      // The header is resolved against the view's own Context. Resource-based text therefore
      // becomes a CharSequence only here, not when headerText was set.
      object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  @Override
  public void bind(MultipleSelectionQuestion object, EpoxyModel previousModel) {
    // When the previous model is of another type, there is nothing to diff, so a full bind is done
    // instead.
    if(!(previousModel instanceof MultipleSelectionQuestionModel_)) {
      bind(object);
      return;
    }
    MultipleSelectionQuestionModel_ that = (MultipleSelectionQuestionModel_) previousModel;
    super.bind(object);
    if(assignedAttributes_epoxyGeneratedModel.get(5)) {
      // The listener is pushed only when it was unassigned before, or when exactly one of the two
      // models holds null. For example, an old non-null lambda replaced by a new non-null lambda
      // leads to no setter call. This matches equals, which compares listeners only by nullness.
      if(!that.assignedAttributes_epoxyGeneratedModel.get(5) || ((onMultipleSelectionChangedListener_Function1 == null) != (that.onMultipleSelectionChangedListener_Function1 == null))) {
        object.setOnMultipleSelectionChangedListener(onMultipleSelectionChangedListener_Function1);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setOnMultipleSelectionChangedListener();
    }
    // Each data property has four cases. If both models assigned it, the view gets the value only
    // when the two differ under equals. If only this model assigned it, the value is always
    // pushed. If only the previous model assigned it, the no-argument overload is called. If
    // neither assigned it, nothing happens.
    if(assignedAttributes_epoxyGeneratedModel.get(0)) {
      if(that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if((customOption_CustomOption != null ? !customOption_CustomOption.equals(that.customOption_CustomOption) : that.customOption_CustomOption != null)) {
          object.setCustomOption(customOption_CustomOption);
        }
      } else {
        object.setCustomOption(customOption_CustomOption);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCustomOption();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(3)) {
      if(that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if((paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null)) {
          object.setPaddingRes(paddingRes_SpacingAttrRes);
        }
      } else {
        object.setPaddingRes(paddingRes_SpacingAttrRes);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(1)) {
      if(that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // Lists are compared with List.equals, which checks element by element. A new list with
        // equal Option elements in the same order therefore does not call setOptions.
        if((options_List != null ? !options_List.equals(that.options_List) : that.options_List != null)) {
          object.setOptions(options_List);
        }
      } else {
        object.setOptions(options_List);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setOptions();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(2)) {
      if(that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes();
    }
    if(assignedAttributes_epoxyGeneratedModel.get(4)) {
      if(that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        // The two StringAttributeData holders are compared as they were stored, not as resolved
        // text. A string resource is resolved with the view's context only when they differ.
        if(!(headerText_StringAttributeData == null ? that.headerText_StringAttributeData == null : headerText_StringAttributeData.equals(that.headerText_StringAttributeData))) {
          object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else if(that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setHeaderText();
    }
  }

  @Override
  public void handlePostBind(final MultipleSelectionQuestion object, final int position) {
    // The bound listener runs before the second validation. A listener that changes this model
    // during the callback makes that validation fail with the "changed during the bind call"
    // message.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MultipleSelectionQuestionModel_ onBind(
      OnModelBoundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MultipleSelectionQuestion object) {
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // After notifying the unbound listener, the view's selection callback is set to null, so the
    // view no longer calls back into this model's lambda once unbound.
    object.setOnMultipleSelectionChangedListener((Function1<? super MultipleSelectionQuestion.Option, Unit>) null);
  }

  @Override
  public MultipleSelectionQuestionModel_ onUnbind(
      OnModelUnboundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MultipleSelectionQuestion object) {
    // The model's own listener is notified before the base class handles the visibility state
    // change.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MultipleSelectionQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MultipleSelectionQuestion object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MultipleSelectionQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ customOption(
      MultipleSelectionQuestion.CustomOption customOption) {
    // The bit is set before onMutation, and null is accepted. An explicit customOption(null) still
    // marks slot 0, so bind passes null instead of calling the no-argument overload.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.customOption_CustomOption = customOption;
    return this;
  }

  public MultipleSelectionQuestion.CustomOption customOption() {
    return customOption_CustomOption;
  }

  @Override
  public MultipleSelectionQuestionModel_ options(List<MultipleSelectionQuestion.Option> options) {
    // The null check comes before the bit and onMutation, so a rejected call leaves both the model
    // and slot 1 untouched.
    if (options == null) {
      throw new IllegalArgumentException("options cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.options_List = options;
    return this;
  }

  public List<MultipleSelectionQuestion.Option> options() {
    return options_List;
  }

  @Override
  public MultipleSelectionQuestionModel_ marginRes(SpacingAttrRes marginRes) {
    // Same ordering as options: a null margin throws before slot 2 is set.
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

  @Override
  public MultipleSelectionQuestionModel_ paddingRes(SpacingAttrRes paddingRes) {
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.paddingRes_SpacingAttrRes = paddingRes;
    return this;
  }

  public SpacingAttrRes paddingRes() {
    return paddingRes_SpacingAttrRes;
  }

  public CharSequence getHeaderText(Context context) {
    // Resolves the stored text with the given Context, in the same way bind does with the view's
    // context.
    return headerText_StringAttributeData.toString(context);
  }

  @Override
  public MultipleSelectionQuestionModel_ headerText(CharSequence headerText) {
    // Unlike the other setters, onMutation and slot 4 come before the null check. A null argument
    // throws with bit 4 already set while the stored text keeps its previous value.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.headerText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The format arguments are stored with the id and applied when the text is resolved at bind
    // time.
    this.headerText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Stores a plural resource with its quantity, for example pluralRes with quantity 3, plus
    // format arguments. The whole thing is resolved at bind time.
    this.headerText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ onMultipleSelectionChangedListener(
      Function1<? super MultipleSelectionQuestion.Option, Unit> onMultipleSelectionChangedListener) {
    // Null is allowed here and still sets slot 5. An explicit null listener makes bind pass null
    // to the view rather than calling the no-argument overload.
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.onMultipleSelectionChangedListener_Function1 = onMultipleSelectionChangedListener;
    return this;
  }

  public Function1<? super MultipleSelectionQuestion.Option, Unit> onMultipleSelectionChangedListener(
      ) {
    return onMultipleSelectionChangedListener_Function1;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(long id) {
    // Each id overload forwards to the base class and returns this typed model, so chained calls
    // keep the subclass setters.
    super.id(id);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ layout(int arg0) {
    // There is no layout resource for this model, so any attempt to set one fails straight away.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MultipleSelectionQuestionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so no default layout id exists for the base class to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MultipleSelectionQuestionModel_ reset() {
    // Every listener, every value and every assignment bit returns to its starting state. The
    // header holder is replaced with a fresh instance rather than cleared, and the base class
    // state is reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    customOption_CustomOption = (MultipleSelectionQuestion.CustomOption) null;
    options_List = null;
    marginRes_SpacingAttrRes = null;
    paddingRes_SpacingAttrRes = null;
    headerText_StringAttributeData = new StringAttributeData();
    onMultipleSelectionChangedListener_Function1 = (Function1<? super MultipleSelectionQuestion.Option, Unit>) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MultipleSelectionQuestionModel_)) {
      return false;
    }
    // The base class check runs before any field is compared.
    if (!super.equals(o)) {
      return false;
    }
    MultipleSelectionQuestionModel_ that = (MultipleSelectionQuestionModel_) o;
    // Listeners count as equal whenever both are null or both are non-null. Two models holding
    // different non-null lambdas compare equal.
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
    // Data fields use null-safe equals. The assignment bits are not compared, so a model with
    // customOption(null) set explicitly equals one where customOption was never called.
    if ((customOption_CustomOption != null ? !customOption_CustomOption.equals(that.customOption_CustomOption) : that.customOption_CustomOption != null)) {
      return false;
    }
    if ((options_List != null ? !options_List.equals(that.options_List) : that.options_List != null)) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null)) {
      return false;
    }
    // StringAttributeData is compared as a holder, so a string resource id and its already
    // resolved text count as different values.
    if ((headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
      return false;
    }
    if ((onMultipleSelectionChangedListener_Function1 == null) != (that.onMultipleSelectionChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener adds 1 or 0 for present or absent, and each data field adds
    // its own hashCode or 0. Models that are equal therefore hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (customOption_CustomOption != null ? customOption_CustomOption.hashCode() : 0);
    result = 31 * result + (options_List != null ? options_List.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (paddingRes_SpacingAttrRes != null ? paddingRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onMultipleSelectionChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields appear here, and the listeners are left out; the base class's string is
    // appended after the closing brace.
    return "MultipleSelectionQuestionModel_{" +
        "customOption_CustomOption=" + customOption_CustomOption +
        ", options_List=" + options_List +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", paddingRes_SpacingAttrRes=" + paddingRes_SpacingAttrRes +
        ", headerText_StringAttributeData=" + headerText_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills the whole row. For example, in a grid with a totalSpanCount of 3 it
    // takes all 3 spans, whatever its position or the item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since this model has no layout resource.
    return 0;
  }
}
