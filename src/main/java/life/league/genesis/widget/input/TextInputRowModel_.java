/*
 * Describes one TextInputRow for an Epoxy list. Callers chain setters that store each attribute
 * and mark its bit in a 12-bit set, and the library later builds, binds, diffs and unbinds the
 * view from that state. A full bind pushes every attribute: it uses the stored value when the
 * attribute's bit is set and the view's no-argument default setter otherwise. A diff bind against
 * a previous model of the same class touches only attributes whose assignment or value differs.
 * Every setter calls onMutation, and pre- and post-bind checks compare state against what was
 * added. equals and hashCode cover the same fields, and reset returns everything to constructor
 * state.
 */
package life.league.genesis.widget.input;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

/**
 * Implements TextInputRowModelBuilder, so every setter returns this concrete model for chaining.
 * Each attribute field below maps to one bit index in assignedAttributes_epoxyGeneratedModel.
 */
public class TextInputRowModel_ extends EpoxyModel<TextInputRow> implements GeneratedModel<TextInputRow>, TextInputRowModelBuilder {
  /**
   * The four optional listeners for bind, unbind and visibility events are each stored by their
   * matching builder method, fired only when non-null, and cleared by reset.
   */
  private OnModelBoundListener<TextInputRowModel_, TextInputRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextInputRowModel_, TextInputRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextInputRowModel_, TextInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextInputRowModel_, TextInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit i records whether attribute i was assigned: 0 textEnabled, 1 isInvalid, 2 inputType, 3
   * captionTextColor, 4 marginRes, 5 captionText, 6 helpText, 7 accessibilityText, 8
   * placeholderText, 9 textValue, 10 invalidText, 11 onTextChanged. An unset bit makes bind call
   * the view's no-argument setter instead of passing the field, so a field's idle value here
   * (false, 0 or null) reaches the view only when its bit is set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  private boolean textEnabled_Boolean;
  private boolean isInvalid_Boolean;
  private int inputType_Int;
  /**
   * Nullable. Assigning null sets bit 3 and passes null to the view, which differs from leaving
   * the bit unset.
   */
  private Integer captionTextColor_Integer;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Each text attribute holds a StringAttributeData that may carry a literal CharSequence, a
   * string resource with optional format args, or a plurals resource with a quantity. It is
   * resolved to text only when read, against a Context supplied at that moment.
   */
  private StringAttributeData captionText_StringAttributeData;
  private StringAttributeData helpText_StringAttributeData;
  private StringAttributeData accessibilityText_StringAttributeData;
  private StringAttributeData placeholderText_StringAttributeData;
  private StringAttributeData textValue_StringAttributeData;
  private StringAttributeData invalidText_StringAttributeData;
  /**
   * Text-change callback; only its null-ness takes part in equals, hashCode and the diff bind.
   */
  private Function1<? super String, Unit> onTextChanged_Function1;

  /**
   * Starts every text holder empty and every nullable field null, the same state reset restores;
   * the primitives keep their Java defaults of false and 0.
   */
  public TextInputRowModel_() {
    super();
    this.captionTextColor_Integer = (Integer) null;
    this.captionText_StringAttributeData = new StringAttributeData();
    this.helpText_StringAttributeData = new StringAttributeData();
    this.accessibilityText_StringAttributeData = new StringAttributeData();
    this.placeholderText_StringAttributeData = new StringAttributeData();
    this.textValue_StringAttributeData = new StringAttributeData();
    this.invalidText_StringAttributeData = new StringAttributeData();
    this.onTextChanged_Function1 = (Function1) null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class records the controller first, then addWithDebugValidation runs the add
    // together with its debug checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TextInputRow buildView(ViewGroup parent) {
    TextInputRow v = new TextInputRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextInputRow object, final int position) {
    // Runs just before bind and fails with this message if the model's state no longer matches
    // what it was when added, so every setter call must happen before addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TextInputRow object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTextValue(textValue_StringAttributeData.toString(object.getContext()));
    } else {
      // No-argument setters put the view's own default back for that attribute; the same pattern
      // repeats for every attribute below.
      object.setTextValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTextEnabled(textEnabled_Boolean);
    } else {
      object.setTextEnabled();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setCaptionTextColor(captionTextColor_Integer);
    } else {
      object.setCaptionTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setAccessibilityText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setInvalidText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Bit 11 set with a null callback passes null rather than calling the default setter.
      object.setOnTextChanged(onTextChanged_Function1);
    } else {
      object.setOnTextChanged();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.isInvalid(isInvalid_Boolean);
    } else {
      object.isInvalid();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInputType(inputType_Int);
    } else {
      object.setInputType();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
  }

  @Override
  public void bind(TextInputRow object, EpoxyModel previousModel) {
    // Attribute-by-attribute comparison needs the same field layout, so any other previous model
    // class falls back to a full bind.
    if (!(previousModel instanceof TextInputRowModel_)) {
      bind(object);
      return;
    }
    TextInputRowModel_ that = (TextInputRowModel_) previousModel;
    // super.bind runs here only on this path; the fallback above reaches it inside the full bind.
    super.bind(object);
    if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        // Null-safe inequality: the text is resolved and pushed only when the two holders differ
        // by equals.
        if (textValue_StringAttributeData != null ? !textValue_StringAttributeData.equals(that.textValue_StringAttributeData) : that.textValue_StringAttributeData != null) {
          object.setTextValue(textValue_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTextValue(textValue_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTextValue();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setCaptionText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
      // For the boolean and int attributes only the values are compared, not the previous bit, so
      // a previous unassigned textEnabled (false) and a current assigned false make no call.
      if (textEnabled_Boolean != that.textEnabled_Boolean) {
        object.setTextEnabled(textEnabled_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTextEnabled();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        // Same null-safe comparison for the boxed color; a change from 5 to null still pushes
        // null.
        if (captionTextColor_Integer != null ? !captionTextColor_Integer.equals(that.captionTextColor_Integer) : that.captionTextColor_Integer != null) {
          object.setCaptionTextColor(captionTextColor_Integer);
        }
      } else {
        object.setCaptionTextColor(captionTextColor_Integer);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setCaptionTextColor();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (accessibilityText_StringAttributeData != null ? !accessibilityText_StringAttributeData.equals(that.accessibilityText_StringAttributeData) : that.accessibilityText_StringAttributeData != null) {
          object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setAccessibilityText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
          object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setInvalidText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Pushes the callback when the previous model had none assigned, or when exactly one of the
      // two callbacks is null. Two non-null callbacks count as the same, in line with equals.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11) || (onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
        object.setOnTextChanged(onTextChanged_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnTextChanged();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (isInvalid_Boolean != that.isInvalid_Boolean) {
        object.isInvalid(isInvalid_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.isInvalid();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
          object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setPlaceholderText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Example: previous inputType 1 and current 1 make no call; current 2 calls setInputType(2).
      if (inputType_Int != that.inputType_Int) {
        object.setInputType(inputType_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInputType();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
          object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setHelpText();
    }
  }

  @Override
  public void handlePostBind(final TextInputRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextInputRowModel_ onBind(
      OnModelBoundListener<TextInputRowModel_, TextInputRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextInputRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnTextChanged((Function1<? super String, Unit>) null);

  }

  @Override
  public TextInputRowModel_ onUnbind(
      OnModelUnboundListener<TextInputRowModel_, TextInputRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextInputRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextInputRowModel_, TextInputRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextInputRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextInputRowModel_, TextInputRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextInputRowModel_ textEnabled(boolean textEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.textEnabled_Boolean = textEnabled;
    return this;
  }

  /**
   * Returns the stored field even when bit 0 is unset, in which case it reports false rather than
   * what the view shows.
   */
  public boolean textEnabled() {
    return textEnabled_Boolean;
  }

  @Override
  public TextInputRowModel_ isInvalid(boolean isInvalid) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.isInvalid_Boolean = isInvalid;
    return this;
  }

  /**
   * Same-named getter: the overload with no argument reads the field, and the one with a boolean
   * sets it.
   */
  public boolean isInvalid() {
    return isInvalid_Boolean;
  }

  @Override
  public TextInputRowModel_ inputType(int inputType) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.inputType_Int = inputType;
    return this;
  }

  public int inputType() {
    return inputType_Int;
  }

  @Override
  public TextInputRowModel_ captionTextColor(Integer captionTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.captionTextColor_Integer = captionTextColor;
    return this;
  }

  @Nullable
  public Integer captionTextColor() {
    return captionTextColor_Integer;
  }

  @Override
  public TextInputRowModel_ marginRes(SpacingAttrRes marginRes) {
      if (marginRes == null) {
        throw new IllegalArgumentException("marginRes cannot be null");
      }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @Nullable
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored caption against the supplied Context without checking bit 5.
   */
  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public TextInputRowModel_ captionText(CharSequence captionText) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(5);
      if (captionText == null) {
        throw new IllegalArgumentException("captionText cannot be null");
      }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public TextInputRowModel_ captionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.captionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputRowModel_ captionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.captionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ captionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.captionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the help text the same way, without checking bit 6.
   */
  public CharSequence getHelpText(Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  @Override
  public TextInputRowModel_ helpText(CharSequence helpText) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(6);
      if (helpText == null) {
        throw new IllegalArgumentException("helpText cannot be null");
      }
    this.helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  @Override
  public TextInputRowModel_ helpText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.helpText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputRowModel_ helpText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.helpText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ helpTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.helpText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccessibilityText(Context context) {
    // Resolves the accessibility text without checking bit 7.
    return accessibilityText_StringAttributeData.toString(context);
  }

  @Override
  public TextInputRowModel_ accessibilityText(CharSequence accessibilityText) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(7);
      if (accessibilityText == null) {
        throw new IllegalArgumentException("accessibilityText cannot be null");
      }
    this.accessibilityText_StringAttributeData.setValue(accessibilityText);
    return this;
  }

  @Override
  public TextInputRowModel_ accessibilityText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.accessibilityText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputRowModel_ accessibilityText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.accessibilityText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ accessibilityTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.accessibilityText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    // Resolves the placeholder without checking bit 8.
    return placeholderText_StringAttributeData.toString(context);
  }

  @Override
  public TextInputRowModel_ placeholderText(CharSequence placeholderText) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(8);
      if (placeholderText == null) {
        throw new IllegalArgumentException("placeholderText cannot be null");
      }
    this.placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  @Override
  public TextInputRowModel_ placeholderText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.placeholderText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputRowModel_ placeholderText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.placeholderText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ placeholderTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.placeholderText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the model's text value, not text the user may have typed into the view since binding.
   */
  public CharSequence getTextValue(Context context) {
    return textValue_StringAttributeData.toString(context);
  }

  @Override
  public TextInputRowModel_ textValue(CharSequence textValue) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(9);
      if (textValue == null) {
        throw new IllegalArgumentException("textValue cannot be null");
      }
    this.textValue_StringAttributeData.setValue(textValue);
    return this;
  }

  @Override
  public TextInputRowModel_ textValue(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.textValue_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputRowModel_ textValue(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.textValue_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ textValueQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.textValue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getInvalidText(Context context) {
    return invalidText_StringAttributeData.toString(context);
  }

  @Override
  public TextInputRowModel_ invalidText(CharSequence invalidText) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(10);
      if (invalidText == null) {
        throw new IllegalArgumentException("invalidText cannot be null");
      }
    this.invalidText_StringAttributeData.setValue(invalidText);
    return this;
  }

  @Override
  public TextInputRowModel_ invalidText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.invalidText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputRowModel_ invalidText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.invalidText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ invalidTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.invalidText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onTextChanged_Function1 = onTextChanged;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged_Function1;
  }

  @Override
  public TextInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextInputRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextInputRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextInputRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TextInputRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextInputRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextInputRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to the base model and returns this for chaining, like show and hide below.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextInputRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextInputRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    textEnabled_Boolean = false;
    isInvalid_Boolean = false;
    inputType_Int = 0;
    captionTextColor_Integer = (Integer) null;
    marginRes_SpacingAttrRes = null;
    this.captionText_StringAttributeData = new StringAttributeData();
    this.helpText_StringAttributeData = new StringAttributeData();
    this.accessibilityText_StringAttributeData = new StringAttributeData();
    this.placeholderText_StringAttributeData = new StringAttributeData();
    this.textValue_StringAttributeData = new StringAttributeData();
    this.invalidText_StringAttributeData = new StringAttributeData();
    onTextChanged_Function1 = (Function1) null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextInputRowModel_)) return false;
    // Base fields such as the id are checked first.
    if (!super.equals(o)) {
      return false;
    }

    TextInputRowModel_ that = (TextInputRowModel_) o;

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
    if (textEnabled_Boolean != that.textEnabled_Boolean) {
      return false;
    }
    if (isInvalid_Boolean != that.isInvalid_Boolean) {
      return false;
    }
    if (inputType_Int != that.inputType_Int) {
      return false;
    }
    if (captionTextColor_Integer != null ? !captionTextColor_Integer.equals(that.captionTextColor_Integer) : that.captionTextColor_Integer != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
      return false;
    }
    if (accessibilityText_StringAttributeData != null ? !accessibilityText_StringAttributeData.equals(that.accessibilityText_StringAttributeData) : that.accessibilityText_StringAttributeData != null) {
      return false;
    }
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
      return false;
    }
    if (textValue_StringAttributeData != null ? !textValue_StringAttributeData.equals(that.textValue_StringAttributeData) : that.textValue_StringAttributeData != null) {
      return false;
    }
    if (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
      return false;
    }
    if ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textEnabled_Boolean ? 1 : 0);
    result = 31 * result + (isInvalid_Boolean ? 1 : 0);
    result = 31 * result + inputType_Int;
    result = 31 * result + (captionTextColor_Integer != null ? captionTextColor_Integer.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accessibilityText_StringAttributeData != null ? accessibilityText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (textValue_StringAttributeData != null ? textValue_StringAttributeData.hashCode() : 0);
    result = 31 * result + (invalidText_StringAttributeData != null ? invalidText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onTextChanged_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextInputRowModel_{" +
        "textEnabled_Boolean=" + textEnabled_Boolean +
        ", isInvalid_Boolean=" + isInvalid_Boolean +
        ", inputType_Int=" + inputType_Int +
        ", captionTextColor_Integer=" + captionTextColor_Integer +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", captionText_StringAttributeData=" + captionText_StringAttributeData +
        ", helpText_StringAttributeData=" + helpText_StringAttributeData +
        ", accessibilityText_StringAttributeData=" + accessibilityText_StringAttributeData +
        ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData +
        ", textValue_StringAttributeData=" + textValue_StringAttributeData +
        ", invalidText_StringAttributeData=" + invalidText_StringAttributeData +
        "}" + super.toString();
  }
}
