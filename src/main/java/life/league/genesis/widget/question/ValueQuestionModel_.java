/*
 * Describes a full-width list item that shows a value question, and keeps the attributes to apply
 * to a ValueQuestion view built in code. Fluent setters store each attribute and mark its slot in
 * a bit set; bind then pushes only the marked values to the view and calls the view's no-argument
 * setters for the rest. When a previous model is given, bind compares slot by slot and touches
 * only what differs. Listeners can be attached for bind, unbind and visibility events. equals and
 * hashCode cover every stored value, so the state check before and after binding can tell when a
 * model was changed after it was added.
 */
package life.league.genesis.widget.question;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.widget.DropDown;

/**
 * Each attribute setter returns this, so calls chain. Once the model is added to a controller it
 * is meant to stay fixed, and every setter calls onMutation first so the base class can catch late
 * changes.
 */
public class ValueQuestionModel_ extends EpoxyModel<ValueQuestion>
        implements GeneratedModel<ValueQuestion>, ValueQuestionModelBuilder {
  /**
   * Optional lifecycle callbacks, each set through its own onX method. equals and hashCode only
   * look at whether each one is null, never at which listener it is.
   */
  private OnModelBoundListener<ValueQuestionModel_, ValueQuestion> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ValueQuestionModel_, ValueQuestion> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ValueQuestionModel_, ValueQuestion> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ValueQuestionModel_, ValueQuestion> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were set on purpose, one bit per attribute: 0 valueAndUnits, 1
   * backgroundResId, 2 backgroundImageSrc, 3 tintedBackgroudResource, 4 caption, 5 help, 6
   * placeholder, 7 header, 8 description, 9 link text, 10 link click, 11 value change. A clear bit
   * makes bind call the view's no-argument default setter, whatever value the field holds.
   */
  private final BitSet assignedAttributes2_epoxyGeneratedModel = new BitSet(12);

  /**
   * Bits 1, 2 and 3 are one group: each of the three background setters sets its own bit and
   * clears the other two, and resets their fields to 0 or null. So at most one background source
   * is marked at a time.
   */
  private int backgroundResId_attribute_androidResAuto = 0;
  private Drawable backgroundImageSrc_attribute_androidResAuto = null;
  private TintedBackgroundResource tintedBackgroudResource_attribute_androidResAuto = null;
  /**
   * Stays null until valueAndUnits(...) is called, because that setter refuses null. A null value
   * here therefore always goes with a clear bit 0.
   */
  private ValueQuestion.ValueAndUnits valueAndUnits_ValueAndUnits = null;
  /**
   * Each text attribute holds either a plain CharSequence, a string resource, a formatted resource
   * or a plural resource. It is turned into text only at bind time, with the view's Context, so
   * resources resolve for that view.
   */
  private StringAttributeData captionText_attribute_androidResAuto = new StringAttributeData();
  private StringAttributeData helpText_attribute_androidResAuto = new StringAttributeData();
  private StringAttributeData placeholderText_attribute_androidResAuto = new StringAttributeData();
  private StringAttributeData headerText_attribute_androidResAuto = new StringAttributeData();
  private StringAttributeData descriptionText_attribute_androidResAuto = new StringAttributeData();
  private StringAttributeData linkText_attribute_androidResAuto = new StringAttributeData();
  /**
   * Holds either the listener passed in or a WrappedEpoxyModelClickListener built around a model
   * click listener. It is pushed to the view at bind time and cleared from the view on unbind.
   */
  private View.OnClickListener onLinkClickListener_ModelListener = null;
  /**
   * Called with an Integer and the chosen DropDown.Option. It is stored and passed to the view
   * without being wrapped.
   */
  private Function2<? super Integer, ? super DropDown.Option, Unit> onValueChanged_OnValueChangeListener = null;

  @Override
  public void addTo(EpoxyController controllerParam) {
    super.addTo(controllerParam);
    addWithDebugValidation(controllerParam);
  }

  @Override
  public ValueQuestion buildView(ViewGroup viewGroupParam) {
    // No layout resource is inflated: the view is built from the parent's Context and always gets
    // match-parent width and wrap-content height.
    ValueQuestion v = new ValueQuestion(viewGroupParam.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, final ValueQuestion viewParam,
      final int positionParam) {
    // Throws with this message if the model's state differs from what it was when it was added to
    // the controller, for example after a setter ran following addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionParam);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(ValueQuestion object) {
    super.bind(object);
    // The background branches are tried in order 1, 2, 3. Because the setters keep at most one of
    // these bits set, at most one branch can apply. With none set, the view gets its default
    // background from the no-argument setter.
    if (assignedAttributes2_epoxyGeneratedModel.get(1)) {
      object.setBackgroundResId(backgroundResId_attribute_androidResAuto);
    }
    else if (assignedAttributes2_epoxyGeneratedModel.get(2)) {
      object.setBackgroundImageSrc(backgroundImageSrc_attribute_androidResAuto);
    }
    else if (assignedAttributes2_epoxyGeneratedModel.get(3)) {
      object.setTintedBackgroudResource(tintedBackgroudResource_attribute_androidResAuto);
    }
    else {
      object.setBackgroundImageSrc();
    }
    // Every other attribute follows the same rule: a set bit pushes the stored value and a clear
    // bit calls the default setter. Each view property is therefore written on every full bind,
    // even on a recycled view that still shows an old model's values.
    if (assignedAttributes2_epoxyGeneratedModel.get(0)) {
      object.setValueAndUnits(valueAndUnits_ValueAndUnits);
    }
    else {
      object.setValueAndUnits();
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(11)) {
      object.setOnValueChanged(onValueChanged_OnValueChangeListener);
    }
    else {
      object.setOnValueChanged();
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(4)) {
      // The stored text is resolved here against the view's Context, so a resource id or plural
      // given to the setter becomes a CharSequence only now.
      object.setCaptionText(captionText_attribute_androidResAuto.toString(object.getContext()));
    }
    else {
      object.setCaptionText();
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(9)) {
      object.setLinkText(linkText_attribute_androidResAuto.toString(object.getContext()));
    }
    else {
      object.setLinkText();
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClick(onLinkClickListener_ModelListener);
    }
    else {
      object.setOnLinkClick();
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(6)) {
      object.setPlaceholderText(placeholderText_attribute_androidResAuto.toString(object.getContext()));
    }
    else {
      object.setPlaceholderText();
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(8)) {
      object.setDescriptionText(descriptionText_attribute_androidResAuto.toString(object.getContext()));
    }
    else {
      object.setDescriptionText();
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(5)) {
      object.setHelpText(helpText_attribute_androidResAuto.toString(object.getContext()));
    }
    else {
      object.setHelpText();
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(7)) {
      object.setHeaderText(headerText_attribute_androidResAuto.toString(object.getContext()));
    }
    else {
      object.setHeaderText();
    }
  }

  @Override
  public void bind(ValueQuestion object, EpoxyModel previousModelParam) {
    // A previous model of another type tells nothing about this view's state, so the full bind
    // runs and every property is written.
    if (!(previousModelParam instanceof ValueQuestionModel_)) {
      bind(object);
      return;
    }
    ValueQuestionModel_ that = (ValueQuestionModel_) previousModelParam;
    super.bind(object);
    if (assignedAttributes2_epoxyGeneratedModel.get(1)) {
      // Only the int values are compared here, not whether the previous model also had bit 1 set.
      if (backgroundResId_attribute_androidResAuto != that.backgroundResId_attribute_androidResAuto) {
        object.setBackgroundResId(backgroundResId_attribute_androidResAuto);
      }
    }
    else if (assignedAttributes2_epoxyGeneratedModel.get(2)) {
      // If the previous model also used a drawable, it is set again only when the two differ by
      // equals, with null handled on either side. If the previous model used another source or
      // none, the drawable is always applied.
      if (that.assignedAttributes2_epoxyGeneratedModel.get(2)) {
        if (backgroundImageSrc_attribute_androidResAuto != null ? !backgroundImageSrc_attribute_androidResAuto.equals(that.backgroundImageSrc_attribute_androidResAuto) : that.backgroundImageSrc_attribute_androidResAuto != null) {
          object.setBackgroundImageSrc(backgroundImageSrc_attribute_androidResAuto);
        }
      }
      else {
        object.setBackgroundImageSrc(backgroundImageSrc_attribute_androidResAuto);
      }
    }
    else if (assignedAttributes2_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(3)) {
        if (tintedBackgroudResource_attribute_androidResAuto != null ? !tintedBackgroudResource_attribute_androidResAuto.equals(that.tintedBackgroudResource_attribute_androidResAuto) : that.tintedBackgroudResource_attribute_androidResAuto != null) {
          object.setTintedBackgroudResource(tintedBackgroudResource_attribute_androidResAuto);
        }
      }
      else {
        object.setTintedBackgroudResource(tintedBackgroudResource_attribute_androidResAuto);
      }
    }
    else {
      // This model sets no background. The default is restored only if the previous model had set
      // one of the three sources; otherwise the view is assumed to already show the default.
      if (that.assignedAttributes2_epoxyGeneratedModel.get(1) || that.assignedAttributes2_epoxyGeneratedModel.get(2) || that.assignedAttributes2_epoxyGeneratedModel.get(3)) {
        object.setBackgroundImageSrc();
      }
    }
    // Bit 0 follows a three-way rule: both set and equal means skip; newly set or changed means
    // apply; set before and unset now means reset to the default. With neither model setting it,
    // nothing is written.
    if (assignedAttributes2_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(0)) {
        if (valueAndUnits_ValueAndUnits != null ? !valueAndUnits_ValueAndUnits.equals(that.valueAndUnits_ValueAndUnits) : that.valueAndUnits_ValueAndUnits != null) {
          object.setValueAndUnits(valueAndUnits_ValueAndUnits);
        }
      }
      else {
        object.setValueAndUnits(valueAndUnits_ValueAndUnits);
      }
    }
    else {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(0)) {
        object.setValueAndUnits();
      }
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(11)) {
      // Listeners are compared only by whether they are null. If both models hold a non-null
      // function, the view keeps the one already on it and this model's instance is not applied.
      if (!that.assignedAttributes2_epoxyGeneratedModel.get(11) || (onValueChanged_OnValueChangeListener == null) != (that.onValueChanged_OnValueChangeListener == null)) {
        object.setOnValueChanged(onValueChanged_OnValueChangeListener);
      }
    }
    else {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(11)) {
        object.setOnValueChanged();
      }
    }
    // Text attributes compare the StringAttributeData holders by equals before resolving. So a
    // resource id is turned into text only when the id, arguments or literal text changed, or when
    // the previous model had not set this bit.
    if (assignedAttributes2_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(4)) {
        if (captionText_attribute_androidResAuto != null ? !captionText_attribute_androidResAuto.equals(that.captionText_attribute_androidResAuto) : that.captionText_attribute_androidResAuto != null) {
          object.setCaptionText(captionText_attribute_androidResAuto.toString(object.getContext()));
        }
      }
      else {
        object.setCaptionText(captionText_attribute_androidResAuto.toString(object.getContext()));
      }
    }
    else {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(4)) {
        object.setCaptionText();
      }
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(9)) {
        if (linkText_attribute_androidResAuto != null ? !linkText_attribute_androidResAuto.equals(that.linkText_attribute_androidResAuto) : that.linkText_attribute_androidResAuto != null) {
          object.setLinkText(linkText_attribute_androidResAuto.toString(object.getContext()));
        }
      }
      else {
        object.setLinkText(linkText_attribute_androidResAuto.toString(object.getContext()));
      }
    }
    else {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(9)) {
        object.setLinkText();
      }
    }
    // The link click listener uses the same nullness-only rule as the value-change function: a new
    // non-null listener replacing an old non-null one is not pushed to the view.
    if (assignedAttributes2_epoxyGeneratedModel.get(10)) {
      if (!that.assignedAttributes2_epoxyGeneratedModel.get(10) || (onLinkClickListener_ModelListener == null) != (that.onLinkClickListener_ModelListener == null)) {
        object.setOnLinkClick(onLinkClickListener_ModelListener);
      }
    }
    else {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(10)) {
        object.setOnLinkClick();
      }
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(6)) {
        if (placeholderText_attribute_androidResAuto != null ? !placeholderText_attribute_androidResAuto.equals(that.placeholderText_attribute_androidResAuto) : that.placeholderText_attribute_androidResAuto != null) {
          object.setPlaceholderText(placeholderText_attribute_androidResAuto.toString(object.getContext()));
        }
      }
      else {
        object.setPlaceholderText(placeholderText_attribute_androidResAuto.toString(object.getContext()));
      }
    }
    else {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(6)) {
        object.setPlaceholderText();
      }
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(8)) {
        if (descriptionText_attribute_androidResAuto != null ? !descriptionText_attribute_androidResAuto.equals(that.descriptionText_attribute_androidResAuto) : that.descriptionText_attribute_androidResAuto != null) {
          object.setDescriptionText(descriptionText_attribute_androidResAuto.toString(object.getContext()));
        }
      }
      else {
        object.setDescriptionText(descriptionText_attribute_androidResAuto.toString(object.getContext()));
      }
    }
    else {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(8)) {
        object.setDescriptionText();
      }
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(5)) {
        if (helpText_attribute_androidResAuto != null ? !helpText_attribute_androidResAuto.equals(that.helpText_attribute_androidResAuto) : that.helpText_attribute_androidResAuto != null) {
          object.setHelpText(helpText_attribute_androidResAuto.toString(object.getContext()));
        }
      }
      else {
        object.setHelpText(helpText_attribute_androidResAuto.toString(object.getContext()));
      }
    }
    else {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(5)) {
        object.setHelpText();
      }
    }
    if (assignedAttributes2_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(7)) {
        if (headerText_attribute_androidResAuto != null ? !headerText_attribute_androidResAuto.equals(that.headerText_attribute_androidResAuto) : that.headerText_attribute_androidResAuto != null) {
          object.setHeaderText(headerText_attribute_androidResAuto.toString(object.getContext()));
        }
      }
      else {
        object.setHeaderText(headerText_attribute_androidResAuto.toString(object.getContext()));
      }
    }
    else {
      if (that.assignedAttributes2_epoxyGeneratedModel.get(7)) {
        object.setHeaderText();
      }
    }
  }

  @Override
  public void handlePostBind(final ValueQuestion object, int position) {
    // The bound listener runs after bind has finished, with the adapter position. The check that
    // follows also catches a listener that changes this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check is separate from the one in handlePreBind, so a failure here points at a change
    // made while binding, such as from inside onModelBound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ValueQuestionModel_ onBind(
      OnModelBoundListener<ValueQuestionModel_, ValueQuestion> listener) {
    // Setting a lifecycle listener also counts as a change: the base class is notified, and equals
    // and hashCode see whether a listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ValueQuestion object) {
    // The unbound listener runs before the view's callbacks are cleared, so it still sees the view
    // with this model's listeners attached.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The casts pick the listener-taking overloads instead of the no-argument defaults. Once these
    // are cleared, a recycled view no longer calls back into a model that has moved off screen.
    object.setOnLinkClick((View.OnClickListener) null);
    object.setOnValueChanged((Function2<? super Integer, ? super DropDown.Option, Unit>) null);
  }

  @Override
  public ValueQuestionModel_ onUnbind(
      OnModelUnboundListener<ValueQuestionModel_, ValueQuestion> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ValueQuestion object) {
    // The model's own listener is told first, then the base class handles the same visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ValueQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ValueQuestionModel_, ValueQuestion> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ValueQuestion object) {
    // The listener gets the visible fractions and pixel sizes in a different order from this
    // method's parameters: the model and view come first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ValueQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ValueQuestionModel_, ValueQuestion> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ValueQuestionModel_ valueAndUnits(ValueQuestion.ValueAndUnits valueAndUnits) {
    // The null check runs before the bit is set or onMutation is called, so a rejected call leaves
    // the model untouched.
    if (valueAndUnits == null) {
      throw new IllegalArgumentException("valueAndUnits cannot be null");
    }
    assignedAttributes2_epoxyGeneratedModel.set(0);
    onMutation();
    this.valueAndUnits_ValueAndUnits = valueAndUnits;
    return this;
  }

  public ValueQuestion.ValueAndUnits valueAndUnits() {
    return this.valueAndUnits_ValueAndUnits;
  }

  @Override
  public ValueQuestionModel_ backgroundResId(
      int backgroundResId) {
    // Choosing a resource id clears the drawable and tinted sources and their bits, so bind and
    // equals see only this source.
    assignedAttributes2_epoxyGeneratedModel.set(1);
    assignedAttributes2_epoxyGeneratedModel.clear(2);
    backgroundImageSrc_attribute_androidResAuto = null;
    assignedAttributes2_epoxyGeneratedModel.clear(3);
    tintedBackgroudResource_attribute_androidResAuto = null;
    onMutation();
    this.backgroundResId_attribute_androidResAuto = backgroundResId;
    return this;
  }

  /**
   * Returns 0 whenever another background source was chosen last, or after reset, since both of
   * those write 0 here.
   */
  public int backgroundResIdInt() {
    return this.backgroundResId_attribute_androidResAuto;
  }

  @Override
  public ValueQuestionModel_ backgroundImageSrc(
      Drawable backgroundImageSrc) {
    // Choosing a drawable clears the resource id to 0 and the tinted source to null. The drawable
    // itself may be null: bit 2 is still set, so bind passes null to the view rather than using
    // the default setter.
    assignedAttributes2_epoxyGeneratedModel.set(2);
    assignedAttributes2_epoxyGeneratedModel.clear(1);
    this.backgroundResId_attribute_androidResAuto = 0;
    assignedAttributes2_epoxyGeneratedModel.clear(3);
    tintedBackgroudResource_attribute_androidResAuto = null;
    onMutation();
    this.backgroundImageSrc_attribute_androidResAuto = backgroundImageSrc;
    return this;
  }

  public Drawable backgroundImageSrcDrawable() {
    return this.backgroundImageSrc_attribute_androidResAuto;
  }

  @Override
  public ValueQuestionModel_ tintedBackgroudResource(
      TintedBackgroundResource tintedBackgroudResource) {
    // Choosing a tinted resource clears the other two sources. As with the drawable, a null
    // argument is stored and still marks bit 3.
    assignedAttributes2_epoxyGeneratedModel.set(3);
    assignedAttributes2_epoxyGeneratedModel.clear(1);
    this.backgroundResId_attribute_androidResAuto = 0;
    assignedAttributes2_epoxyGeneratedModel.clear(2);
    backgroundImageSrc_attribute_androidResAuto = null;
    onMutation();
    this.tintedBackgroudResource_attribute_androidResAuto = tintedBackgroudResource;
    return this;
  }

  public TintedBackgroundResource tintedBackgroudResourceTintedBackgroundResource(
      ) {
    return this.tintedBackgroudResource_attribute_androidResAuto;
  }

  /**
   * Resolves the stored caption with the given Context, the same way bind does, so a caller sees
   * the text the view would show.
   */
  public CharSequence getCaptionText(Context context) {
    return captionText_attribute_androidResAuto.toString(context);
  }

  @Override
  public ValueQuestionModel_ captionText(CharSequence captionText) {
    onMutation();
    // Here the change notice and bit 4 come before the null check, unlike valueAndUnits, which
    // checks for null first.
    assignedAttributes2_epoxyGeneratedModel.set(4);
    if(captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_attribute_androidResAuto.setValue(captionText);
    return this;
  }

  @Override
  public ValueQuestionModel_ captionText(int stringRes) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(4);
    this.captionText_attribute_androidResAuto.setValue(stringRes);
    return this;
  }

  @Override
  public ValueQuestionModel_ captionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(4);
    this.captionText_attribute_androidResAuto.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ captionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(4);
    this.captionText_attribute_androidResAuto.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return helpText_attribute_androidResAuto.toString(context);
  }

  @Override
  public ValueQuestionModel_ helpText(CharSequence helpText) {
    onMutation();
    // Help text uses bit 5 and the same four ways to give text as the caption.
    assignedAttributes2_epoxyGeneratedModel.set(5);
    if(helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText_attribute_androidResAuto.setValue(helpText);
    return this;
  }

  @Override
  public ValueQuestionModel_ helpText(int stringRes) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(5);
    this.helpText_attribute_androidResAuto.setValue(stringRes);
    return this;
  }

  @Override
  public ValueQuestionModel_ helpText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(5);
    this.helpText_attribute_androidResAuto.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ helpTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(5);
    this.helpText_attribute_androidResAuto.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return placeholderText_attribute_androidResAuto.toString(context);
  }

  @Override
  public ValueQuestionModel_ placeholderText(CharSequence placeholderText) {
    onMutation();
    // Placeholder text uses bit 6. As with the other texts, a null CharSequence is refused but an
    // int resource is stored without any check.
    assignedAttributes2_epoxyGeneratedModel.set(6);
    if(placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText_attribute_androidResAuto.setValue(placeholderText);
    return this;
  }

  @Override
  public ValueQuestionModel_ placeholderText(int stringRes) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(6);
    this.placeholderText_attribute_androidResAuto.setValue(stringRes);
    return this;
  }

  @Override
  public ValueQuestionModel_ placeholderText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(6);
    this.placeholderText_attribute_androidResAuto.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ placeholderTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(6);
    this.placeholderText_attribute_androidResAuto.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHeaderText(Context context) {
    return headerText_attribute_androidResAuto.toString(context);
  }

  @Override
  public ValueQuestionModel_ headerText(CharSequence headerText) {
    onMutation();
    // Header text uses bit 7 and is resolved against the view's Context at bind time.
    assignedAttributes2_epoxyGeneratedModel.set(7);
    if(headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText_attribute_androidResAuto.setValue(headerText);
    return this;
  }

  @Override
  public ValueQuestionModel_ headerText(int stringRes) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(7);
    this.headerText_attribute_androidResAuto.setValue(stringRes);
    return this;
  }

  @Override
  public ValueQuestionModel_ headerText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(7);
    this.headerText_attribute_androidResAuto.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ headerTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(7);
    this.headerText_attribute_androidResAuto.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText_attribute_androidResAuto.toString(context);
  }

  @Override
  public ValueQuestionModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    // Description text uses bit 8. Setting it on a model bound after one without it makes the
    // diffing bind write it even if the text is the same.
    assignedAttributes2_epoxyGeneratedModel.set(8);
    if(descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText_attribute_androidResAuto.setValue(descriptionText);
    return this;
  }

  @Override
  public ValueQuestionModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(8);
    this.descriptionText_attribute_androidResAuto.setValue(stringRes);
    return this;
  }

  @Override
  public ValueQuestionModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(8);
    this.descriptionText_attribute_androidResAuto.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(8);
    this.descriptionText_attribute_androidResAuto.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLinkText(Context context) {
    return linkText_attribute_androidResAuto.toString(context);
  }

  @Override
  public ValueQuestionModel_ linkText(CharSequence linkText) {
    onMutation();
    // Link text uses bit 9. It is a separate attribute from the click listener in bit 10, so
    // either can be set without the other.
    assignedAttributes2_epoxyGeneratedModel.set(9);
    if(linkText == null) {
      throw new IllegalArgumentException("linkText cannot be null");
    }
    this.linkText_attribute_androidResAuto.setValue(linkText);
    return this;
  }

  @Override
  public ValueQuestionModel_ linkText(int stringRes) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(9);
    this.linkText_attribute_androidResAuto.setValue(stringRes);
    return this;
  }

  @Override
  public ValueQuestionModel_ linkText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(9);
    this.linkText_attribute_androidResAuto.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ linkTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes2_epoxyGeneratedModel.set(9);
    this.linkText_attribute_androidResAuto.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ValueQuestionModel_ onLinkClick(
      OnModelClickListener<ValueQuestionModel_, ValueQuestion> listener) {
    // Bit 10 is set even when listener is null, so bind passes null to the view rather than
    // calling the default setter.
    assignedAttributes2_epoxyGeneratedModel.set(10);
    onMutation();
    if (listener == null) {
      this.onLinkClickListener_ModelListener = null;
    } else {
      // The wrapper adapts a model click listener to a plain View.OnClickListener so the view can
      // hold it. A new wrapper is created on each call.
      this.onLinkClickListener_ModelListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ValueQuestionModel_ onLinkClick(View.OnClickListener onLinkClick) {
    assignedAttributes2_epoxyGeneratedModel.set(10);
    onMutation();
    // A plain listener is stored as it is, with no wrapper. Like the overload above, a null
    // argument still marks bit 10.
    this.onLinkClickListener_ModelListener = onLinkClick;
    return this;
  }

  public View.OnClickListener onLinkClick() {
    return this.onLinkClickListener_ModelListener;
  }

  @Override
  public ValueQuestionModel_ onValueChanged(
      Function2<? super Integer, ? super DropDown.Option, Unit> onValueChanged) {
    // Bit 11 is set whatever is passed, including null. Because equals only checks for null,
    // swapping one non-null function for another leaves the model equal.
    assignedAttributes2_epoxyGeneratedModel.set(11);
    onMutation();
    this.onValueChanged_OnValueChangeListener = onValueChanged;
    return this;
  }

  public Function2<? super Integer, ? super DropDown.Option, Unit> onValueChanged() {
    return this.onValueChanged_OnValueChangeListener;
  }

  @Override
  public ValueQuestionModel_ id(long id) {
    // The id overloads only forward to the base class and return this typed as this class, so
    // calls can go on chaining after an id.
    super.id(id);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ValueQuestionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This model always builds its view in buildView, so giving a layout resource is refused.
   */
  @Override
  public ValueQuestionModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ValueQuestionModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ValueQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ValueQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ValueQuestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so the item takes a whole row in a grid. For example,
    // with 4 spans the result is 4 at every position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a layout id, since no layout resource belongs to this model.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // Any code path that asks for a default layout fails here, matching the refusal in
    // layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ValueQuestionModel_ reset() {
    // Brings every field back to its starting value, so equals and hashCode match a newly built
    // model. super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing all bits makes bind use the default setters for every attribute, even before the
    // fields below are reset.
    assignedAttributes2_epoxyGeneratedModel.clear();
    this.valueAndUnits_ValueAndUnits = null;
    this.backgroundResId_attribute_androidResAuto = 0;
    backgroundImageSrc_attribute_androidResAuto = null;
    tintedBackgroudResource_attribute_androidResAuto = null;
    // New holders replace the old ones instead of being emptied, so a holder that another object
    // still refers to is not changed by reset.
    this.captionText_attribute_androidResAuto = new StringAttributeData();
    this.helpText_attribute_androidResAuto = new StringAttributeData();
    this.placeholderText_attribute_androidResAuto = new StringAttributeData();
    this.headerText_attribute_androidResAuto = new StringAttributeData();
    this.descriptionText_attribute_androidResAuto = new StringAttributeData();
    this.linkText_attribute_androidResAuto = new StringAttributeData();
    onLinkClickListener_ModelListener = null;
    this.onValueChanged_OnValueChangeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in a fixed order: same instance, then type, then base-class state, then each
    // attribute. The first mismatch returns false.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ValueQuestionModel_)) {
      return false;
    }
    // The base class compares its own state, such as the id, before the attributes here are looked
    // at.
    if (!super.equals(o)) {
      return false;
    }
    ValueQuestionModel_ that = (ValueQuestionModel_) o;
    // Lifecycle listeners count only by whether they are present, matching the 1 or 0 each
    // contributes to hashCode.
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
    // The set bits are not compared. Two models that differ only in which bits are set, with the
    // same field values, are equal here.
    if (valueAndUnits_ValueAndUnits != null ? !valueAndUnits_ValueAndUnits.equals(that.valueAndUnits_ValueAndUnits) : that.valueAndUnits_ValueAndUnits != null) {
      return false;
    }
    // Resource ids compare as plain ints. A model that never chose a resource id and one that
    // chose id 0 both hold 0 and match.
    if (backgroundResId_attribute_androidResAuto != that.backgroundResId_attribute_androidResAuto) {
      return false;
    }
    if (backgroundImageSrc_attribute_androidResAuto != null ? !backgroundImageSrc_attribute_androidResAuto.equals(that.backgroundImageSrc_attribute_androidResAuto) : that.backgroundImageSrc_attribute_androidResAuto != null) {
      return false;
    }
    if (tintedBackgroudResource_attribute_androidResAuto != null ? !tintedBackgroudResource_attribute_androidResAuto.equals(that.tintedBackgroudResource_attribute_androidResAuto) : that.tintedBackgroudResource_attribute_androidResAuto != null) {
      return false;
    }
    if (captionText_attribute_androidResAuto != null ? !captionText_attribute_androidResAuto.equals(that.captionText_attribute_androidResAuto) : that.captionText_attribute_androidResAuto != null) {
      return false;
    }
    if (helpText_attribute_androidResAuto != null ? !helpText_attribute_androidResAuto.equals(that.helpText_attribute_androidResAuto) : that.helpText_attribute_androidResAuto != null) {
      return false;
    }
    if (placeholderText_attribute_androidResAuto != null ? !placeholderText_attribute_androidResAuto.equals(that.placeholderText_attribute_androidResAuto) : that.placeholderText_attribute_androidResAuto != null) {
      return false;
    }
    if (headerText_attribute_androidResAuto != null ? !headerText_attribute_androidResAuto.equals(that.headerText_attribute_androidResAuto) : that.headerText_attribute_androidResAuto != null) {
      return false;
    }
    if (descriptionText_attribute_androidResAuto != null ? !descriptionText_attribute_androidResAuto.equals(that.descriptionText_attribute_androidResAuto) : that.descriptionText_attribute_androidResAuto != null) {
      return false;
    }
    if (linkText_attribute_androidResAuto != null ? !linkText_attribute_androidResAuto.equals(that.linkText_attribute_androidResAuto) : that.linkText_attribute_androidResAuto != null) {
      return false;
    }
    // Click and value-change listeners are compared only by whether they are null, as in the
    // diffing bind.
    if ((onLinkClickListener_ModelListener == null) != (that.onLinkClickListener_ModelListener == null)) {
      return false;
    }
    if ((onValueChanged_OnValueChangeListener == null) != (that.onValueChanged_OnValueChangeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the usual factor 31, in the same
    // order as equals. For example, from a base of 7 with a bound listener present, the next step
    // gives 31 * 7 + 1 = 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (valueAndUnits_ValueAndUnits != null ? valueAndUnits_ValueAndUnits.hashCode() : 0);
    // The resource id is added directly, so two models whose ids differ by 1 and that match in
    // everything else get hash codes that differ by a fixed multiple of 31.
    result = 31 * result + backgroundResId_attribute_androidResAuto;
    result = 31 * result + (backgroundImageSrc_attribute_androidResAuto != null ? backgroundImageSrc_attribute_androidResAuto.hashCode() : 0);
    result = 31 * result + (tintedBackgroudResource_attribute_androidResAuto != null ? tintedBackgroudResource_attribute_androidResAuto.hashCode() : 0);
    result = 31 * result + (captionText_attribute_androidResAuto != null ? captionText_attribute_androidResAuto.hashCode() : 0);
    result = 31 * result + (helpText_attribute_androidResAuto != null ? helpText_attribute_androidResAuto.hashCode() : 0);
    result = 31 * result + (placeholderText_attribute_androidResAuto != null ? placeholderText_attribute_androidResAuto.hashCode() : 0);
    result = 31 * result + (headerText_attribute_androidResAuto != null ? headerText_attribute_androidResAuto.hashCode() : 0);
    result = 31 * result + (descriptionText_attribute_androidResAuto != null ? descriptionText_attribute_androidResAuto.hashCode() : 0);
    result = 31 * result + (linkText_attribute_androidResAuto != null ? linkText_attribute_androidResAuto.hashCode() : 0);
    // Listeners add 1 if present and 0 if absent, which keeps hashCode consistent with equals,
    // where only their presence counts.
    result = 31 * result + (onLinkClickListener_ModelListener != null ? 1 : 0);
    result = 31 * result + (onValueChanged_OnValueChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each attribute field, then the base class's own text. The bit set and the lifecycle
    // listeners are left out.
    return "ValueQuestionModel_{" +
        "valueAndUnits_ValueAndUnits=" + valueAndUnits_ValueAndUnits +
        ", backgroundResId_Int=" + backgroundResId_attribute_androidResAuto +
        ", backgroundImageSrc_Drawable=" + backgroundImageSrc_attribute_androidResAuto +
        ", tintedBackgroudResource_TintedBackgroundResource=" + tintedBackgroudResource_attribute_androidResAuto +
        ", captionText_StringAttributeData=" + captionText_attribute_androidResAuto +
        ", helpText_StringAttributeData=" + helpText_attribute_androidResAuto +
        ", placeholderText_StringAttributeData=" + placeholderText_attribute_androidResAuto +
        ", headerText_StringAttributeData=" + headerText_attribute_androidResAuto +
        ", descriptionText_StringAttributeData=" + descriptionText_attribute_androidResAuto +
        ", linkText_StringAttributeData=" + linkText_attribute_androidResAuto +
        ", onLinkClick_OnClickListener=" + onLinkClickListener_ModelListener +
        "}" + super.toString();
  }
}
