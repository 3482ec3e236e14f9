/*
 * Describes one full-width row in an Epoxy list that is backed by a DropDownInputRow view built in
 * code. The model collects ten attributes through chainable setters, and each setter records a bit
 * showing that it was assigned. When the row is bound, the model pushes only those attributes onto
 * the view; every unassigned attribute gets its no-argument setter instead. When a view is rebound
 * from an older model, only the attributes that differ are reapplied. equals and hashCode feed
 * Epoxy's diffing, so every attribute that affects the view is part of them.
 */
package life.league.genesis.widget.input;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import life.league.genesis.widget.DropDown;
import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Attributes live in plain fields until binding. Nothing touches the view until bind, so a model
 * can be built, compared and discarded without a view existing.
 */
public class DropDownInputRowModel_ extends EpoxyModel<DropDownInputRow> implements GeneratedModel<DropDownInputRow>, DropDownInputRowModelBuilder {
  /**
   * Records which attributes were set explicitly, one bit per attribute: 0 options, 1
   * dropDownClickable, 2 isInvalid, 3 marginRes, 4 placeholderText, 5 helpText, 6 captionText, 7
   * selectedValue, 8 invalidText, 9 onSelectionChanged. reset clears these bits. Any new attribute
   * needs a free index that is used the same way in its setter and in both bind methods.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
  /**
   * The four lifecycle listeners are optional and stay null until the matching onBind, onUnbind or
   * onVisibility setter is called. equals and hashCode look only at whether each listener is
   * present.
   */
  private OnModelBoundListener<DropDownInputRowModel_, DropDownInputRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DropDownInputRowModel_, DropDownInputRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DropDownInputRowModel_, DropDownInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DropDownInputRowModel_, DropDownInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Options and marginRes start as null, and their setters reject null. So a null value here means
   * the attribute was never assigned, which bits 0 and 3 also record.
   */
  private DropDownInputRow.Options options_Options;
  private boolean dropDownClickable_Boolean;
  private boolean isInvalid_Boolean;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * The text attributes are held as StringAttributeData, so a literal, a string resource, a
   * formatted resource or a plurals resource can be stored now and resolved later against the
   * view's Context at bind time.
   */
  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();
  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();
  /**
   * Only selectedValue starts with an explicit null CharSequence, which matches its setter
   * accepting null.
   */
  private StringAttributeData selectedValue_StringAttributeData = new StringAttributeData((CharSequence)null);
  private StringAttributeData invalidText_StringAttributeData = new StringAttributeData();
  /**
   * The selection callback is compared by nullness only. Two models that differ only in which
   * non-null callback they carry count as equal.
   */
  private Function1<? super DropDown.Option, Unit> onSelectionChanged_Function1 = null;

  /**
   * Adds the model through the debug-validation path. This records the model's state so that
   * handlePreBind and handlePostBind can detect later mutation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Builds the view in code, with no layout inflation. That is why layout() and getDefaultLayout()
   * throw.
   */
  @Override
  public DropDownInputRow buildView(ViewGroup parent) {
    DropDownInputRow v = new DropDownInputRow(parent.getContext());
    // The row fills the parent's width and wraps its content height. MarginLayoutParams are used
    // so the view has margin fields available.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before every bind. It checks that the model was not changed after it was added to the
   * controller, because a change would desync Epoxy's diff from what is shown.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DropDownInputRow object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind with no previous model. Each of the ten attributes is written exactly once, either
   * with the stored value when its bit is set or with the view's no-argument setter. A recycled
   * view therefore keeps nothing from the row it showed before.
   */
  @Override
  public void bind(DropDownInputRow object) {
    super.bind(object);
    // The callback is applied first. Later setters such as setSelectedValue may depend on the
    // callback already being in place.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnSelectionChanged(onSelectionChanged_Function1);
    } else {
      // Calls the no-argument overload when the attribute was never assigned. The view itself
      // decides what that default is.
      object.setOnSelectionChanged();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDropDownClickable(dropDownClickable_Boolean);
    } else {
      object.setDropDownClickable();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setSelectedValue(selectedValue_StringAttributeData.toString(object.getContext()));
    } else {
      object.setSelectedValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setOptions(options_Options);
    } else {
      object.setOptions();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setInvalidText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.isInvalid(isInvalid_Boolean);
    } else {
      object.isInvalid();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
  }

  /**
   * Partial rebind. When the view last showed another DropDownInputRowModel_, only the differences
   * are applied. For example, if the previous model had isInvalid true and this one false, with
   * everything else equal, only object.isInvalid(false) runs.
   */
  @Override
  public void bind(DropDownInputRow object, EpoxyModel previousModel) {
    // A previous model of any other type gives no basis for comparison, so the method falls back
    // to the full bind.
    if (!(previousModel instanceof DropDownInputRowModel_)) {
      bind(object);
      return;
    }
    DropDownInputRowModel_ that = (DropDownInputRowModel_) previousModel;
    super.bind(object);
    // A callback is reapplied only when the previous model lacked it or when the nullness differs.
    // If one non-null lambda replaces another, the view keeps the earlier lambda.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(9)
          || (onSelectionChanged_Function1 == null) != (that.onSelectionChanged_Function1 == null)) {
        object.setOnSelectionChanged(onSelectionChanged_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnSelectionChanged();
    }
    // For the two boolean attributes, only the values are compared. The previous model's assigned
    // bit is checked only to decide whether to fall back to the default.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (this.dropDownClickable_Boolean != that.dropDownClickable_Boolean) {
        object.setDropDownClickable(dropDownClickable_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDropDownClickable();
    }
    // Object attributes are reapplied when the previous model did not assign them or when the
    // values are not equal.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // The null-safe equality test mirrors the one in equals. Text is compared as
      // StringAttributeData, not as resolved strings, so the same resource id counts as unchanged
      // even when it resolves to different text.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7)
          || (selectedValue_StringAttributeData != null ? !selectedValue_StringAttributeData.equals(that.selectedValue_StringAttributeData) : that.selectedValue_StringAttributeData != null)) {
        object.setSelectedValue(selectedValue_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setSelectedValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6)
          || (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null)) {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setCaptionText();
    }
    // Options use DropDownInputRow.Options.equals. Content-equal option sets therefore trigger no
    // setOptions call.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0)
          || (options_Options != null ? !options_Options.equals(that.options_Options) : that.options_Options != null)) {
        object.setOptions(options_Options);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setOptions();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(8)
          || (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null)) {
        object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setInvalidText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3)
          || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes();
    }
    // Bit 2 governs isInvalid, which is independent of invalidText at bit 8. Each is diffed on its
    // own.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (this.isInvalid_Boolean != that.isInvalid_Boolean) {
        object.isInvalid(isInvalid_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.isInvalid();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4)
          || (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null)) {
        object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5)
          || (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null)) {
        object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setHelpText();
    }
  }

  /**
   * Runs after binding. The bound listener fires first, then a second check ensures that neither
   * bind nor the listener changed the model.
   */
  @Override
  public void handlePostBind(final DropDownInputRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // If a bound listener mutates this model, this validation catches it, because the model's
    // state no longer matches what was recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener setters call onMutation before storing, so Epoxy's guard against changing an
   * already added model applies to them as well.
   */
  @Override
  public DropDownInputRowModel_ onBind(
      OnModelBoundListener<DropDownInputRowModel_, DropDownInputRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbind listener runs before the callback is detached, so it still sees the view with its
   * callback in place.
   */
  @Override
  public void unbind(DropDownInputRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the selection callback on unbind stops a recycled view from keeping, and invoking,
    // a lambda that belongs to this model.
    object.setOnSelectionChanged(null);
  }

  @Override
  public DropDownInputRowModel_ onUnbind(
      OnModelUnboundListener<DropDownInputRowModel_, DropDownInputRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the superclass handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DropDownInputRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DropDownInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropDownInputRowModel_, DropDownInputRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes through the visible percentages and pixel sizes unchanged, then defers to the
   * superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DropDownInputRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DropDownInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropDownInputRowModel_, DropDownInputRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Rejects null at run time despite the annotation. The bit is set and onMutation is called
   * before the field changes.
   */
  @Override
  public DropDownInputRowModel_ options(@NonNull DropDownInputRow.Options options) {
    if (options == null) {
      throw new IllegalArgumentException("options cannot be null");
    }
    // Setting bit 0 means later binds call setOptions with this value instead of the no-argument
    // default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.options_Options = options;
    return this;
  }

  public DropDownInputRow.Options options() {
    return options_Options;
  }

  /**
   * Primitive setters need no null check. Calling dropDownClickable(false) still marks the
   * attribute as assigned, which differs from never calling it.
   */
  @Override
  public DropDownInputRowModel_ dropDownClickable(boolean dropDownClickable) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.dropDownClickable_Boolean = dropDownClickable;
    return this;
  }

  public boolean dropDownClickable() {
    return dropDownClickable_Boolean;
  }

  @Override
  public DropDownInputRowModel_ isInvalid(boolean isInvalid) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.isInvalid_Boolean = isInvalid;
    return this;
  }

  public boolean isInvalid() {
    return isInvalid_Boolean;
  }

  /**
   * Null is rejected so that a null marginRes always means the attribute was never assigned.
   */
  @Override
  public DropDownInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored text against the given Context. That may be the literal value or a string
   * or plurals resource formatted with its arguments.
   */
  public CharSequence getPlaceholderText(@NonNull Context context) {
    return placeholderText_StringAttributeData.toString(context);
  }

  /**
   * In the text setters, onMutation and the assigned bit come before the null check.
   */
  @Override
  public DropDownInputRowModel_ placeholderText(@NonNull CharSequence placeholderText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  /**
   * Stores the resource id unresolved. Resolution waits until bind or a getter supplies a Context.
   */
  @Override
  public DropDownInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes);
    return this;
  }

  /**
   * Format arguments are stored together with the resource id and applied when the text is
   * resolved.
   */
  @Override
  public DropDownInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes,
      Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
    return this;
  }

  /**
   * Stores a plurals resource and a quantity. The quantity selects the plural form, and the format
   * arguments fill it in at resolution time.
   */
  @Override
  public DropDownInputRowModel_ placeholderTextQuantityRes(@PluralsRes int placeholderTextStringRes,
      int quantity, Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, quantity, placeholderTextFormatArgs);
    return this;
  }

  /**
   * All five text attributes follow the same pattern: a Context-based getter plus CharSequence,
   * resource, formatted and plurals setters, each marking the same bit.
   */
  public CharSequence getHelpText(@NonNull Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  @Override
  public DropDownInputRowModel_ helpText(@NonNull CharSequence helpText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  @Override
  public DropDownInputRowModel_ helpText(@StringRes int helpTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.helpText_StringAttributeData.setValue(helpTextStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ helpText(@StringRes int helpTextStringRes,
      Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.helpText_StringAttributeData.setValue(helpTextStringRes, helpTextFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ helpTextQuantityRes(@PluralsRes int helpTextStringRes,
      int quantity, Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.helpText_StringAttributeData.setValue(helpTextStringRes, quantity, helpTextFormatArgs);
    return this;
  }

  public CharSequence getCaptionText(@NonNull Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public DropDownInputRowModel_ captionText(@NonNull CharSequence captionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public DropDownInputRowModel_ captionText(@StringRes int captionTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.captionText_StringAttributeData.setValue(captionTextStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ captionText(@StringRes int captionTextStringRes,
      Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ captionTextQuantityRes(@PluralsRes int captionTextStringRes,
      int quantity, Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.captionText_StringAttributeData.setValue(captionTextStringRes, quantity, captionTextFormatArgs);
    return this;
  }

  public CharSequence getSelectedValue(@NonNull Context context) {
    return selectedValue_StringAttributeData.toString(context);
  }

  /**
   * Unlike the other text setters, this one accepts null without throwing. Null is also the
   * initial value.
   */
  @Override
  public DropDownInputRowModel_ selectedValue(@Nullable CharSequence selectedValue) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.selectedValue_StringAttributeData.setValue(selectedValue);
    return this;
  }

  @Override
  public DropDownInputRowModel_ selectedValue(@StringRes int selectedValueStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.selectedValue_StringAttributeData.setValue(selectedValueStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ selectedValue(@StringRes int selectedValueStringRes,
      Object... selectedValueFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.selectedValue_StringAttributeData.setValue(selectedValueStringRes, selectedValueFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ selectedValueQuantityRes(@PluralsRes int selectedValueStringRes,
      int quantity, Object... selectedValueFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.selectedValue_StringAttributeData.setValue(selectedValueStringRes, quantity, selectedValueFormatArgs);
    return this;
  }

  public CharSequence getInvalidText(@NonNull Context context) {
    return invalidText_StringAttributeData.toString(context);
  }

  /**
   * Sets bit 8. Whether the row is actually shown as invalid is set separately through isInvalid.
   */
  @Override
  public DropDownInputRowModel_ invalidText(@NonNull CharSequence invalidText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (invalidText == null) {
      throw new IllegalArgumentException("invalidText cannot be null");
    }
    this.invalidText_StringAttributeData.setValue(invalidText);
    return this;
  }

  @Override
  public DropDownInputRowModel_ invalidText(@StringRes int invalidTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.invalidText_StringAttributeData.setValue(invalidTextStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ invalidText(@StringRes int invalidTextStringRes,
      Object... invalidTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.invalidText_StringAttributeData.setValue(invalidTextStringRes, invalidTextFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ invalidTextQuantityRes(@PluralsRes int invalidTextStringRes,
      int quantity, Object... invalidTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.invalidText_StringAttributeData.setValue(invalidTextStringRes, quantity, invalidTextFormatArgs);
    return this;
  }

  /**
   * Null is accepted. A null callback still counts as assigned, so bind passes null to
   * setOnSelectionChanged instead of calling the no-argument overload.
   */
  @Override
  public DropDownInputRowModel_ onSelectionChanged(
      @Nullable Function1<? super DropDown.Option, Unit> onSelectionChanged) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.onSelectionChanged_Function1 = onSelectionChanged;
    return this;
  }

  /**
   * Returns the stored callback as is, which may be null.
   */
  public Function1<? super DropDown.Option, Unit> onSelectionChanged() {
    return onSelectionChanged_Function1;
  }

  /**
   * Each id overload delegates to the superclass and returns this model so that chained setter
   * calls keep the concrete type.
   */
  @Override
  public DropDownInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout resource has no meaning here because buildView creates the view in code, so any call
   * fails at once.
   */
  @Override
  public DropDownInputRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic "
            + "views.");
  }

  /**
   * Stores the override on the superclass. getSpanSize in this class still returns the full span
   * count.
   */
  @Override
  public DropDownInputRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide delegate to the superclass and return this model for chaining.
   */
  @Override
  public DropDownInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropDownInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropDownInputRowModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws because there is no layout resource. getViewType supplies the type without consulting a
   * layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views "
            + "created programmatically.");
  }

  /**
   * Returns the model to the state of a fresh instance. Listeners, fields, assigned bits and
   * callback are cleared before the superclass resets its own state.
   */
  @Override
  public DropDownInputRowModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes every attribute unassigned again, so the next bind falls back to the
    // defaults until setters run.
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.options_Options = null;
    this.dropDownClickable_Boolean = false;
    this.isInvalid_Boolean = false;
    this.marginRes_SpacingAttrRes = null;
    // New StringAttributeData instances replace the old ones, discarding any stored resource ids
    // and format arguments.
    this.placeholderText_StringAttributeData = new StringAttributeData();
    this.helpText_StringAttributeData = new StringAttributeData();
    this.captionText_StringAttributeData = new StringAttributeData();
    this.selectedValue_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.invalidText_StringAttributeData = new StringAttributeData();
    onSelectionChanged_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * Used by Epoxy's diffing. Two models that compare equal are treated as needing no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DropDownInputRowModel_)) {
      return false;
    }
    // The superclass check runs before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    DropDownInputRowModel_ that = (DropDownInputRowModel_) o;
    // Listeners are compared by presence only, which matches hashCode adding 1 or 0 for each
    // listener.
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
    // Each object field uses the same null-safe pattern. It reports a difference when exactly one
    // side is null or when equals returns false.
    if (options_Options != null ? !options_Options.equals(that.options_Options) : that.options_Options != null) {
      return false;
    }
    if (dropDownClickable_Boolean != that.dropDownClickable_Boolean) {
      return false;
    }
    if (isInvalid_Boolean != that.isInvalid_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
      return false;
    }
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (selectedValue_StringAttributeData != null ? !selectedValue_StringAttributeData.equals(that.selectedValue_StringAttributeData) : that.selectedValue_StringAttributeData != null) {
      return false;
    }
    if (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
      return false;
    }
    // The selection callback follows the same presence-only rule as the listeners.
    if ((onSelectionChanged_Function1 == null) != (that.onSelectionChanged_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the superclass hash with each field in the same order as equals, multiplying by 31 at
   * each step. Listeners and the callback contribute only 1 or 0, so equal models always produce
   * equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, starting from a superclass hash h with only a bound listener set, the first
    // step gives 31h + 1, and the next three listener steps each multiply by 31 and add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (options_Options != null ? options_Options.hashCode() : 0);
    result = 31 * result + (dropDownClickable_Boolean ? 1 : 0);
    result = 31 * result + (isInvalid_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (selectedValue_StringAttributeData != null ? selectedValue_StringAttributeData.hashCode() : 0);
    result = 31 * result + (invalidText_StringAttributeData != null ? invalidText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onSelectionChanged_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the attribute values and then the superclass string. The listeners and selection
   * callback are not included.
   */
  @Override
  public String toString() {
    return "DropDownInputRowModel_{"
        + "options_Options=" + options_Options
        + ", dropDownClickable_Boolean=" + dropDownClickable_Boolean
        + ", isInvalid_Boolean=" + isInvalid_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData
        + ", helpText_StringAttributeData=" + helpText_StringAttributeData
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", selectedValue_StringAttributeData=" + selectedValue_StringAttributeData
        + ", invalidText_StringAttributeData=" + invalidText_StringAttributeData
        + "}"
        + super.toString();
  }

  /**
   * Returns the total span count, so in a grid the row always takes the full width. With 4 spans,
   * it occupies all 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns zero instead of a layout id, which fits getDefaultLayout and layout both throwing for
   * this view built in code.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
