/*
 * Describes one full-width MultipleSelectionInputRow in an Epoxy list. Callers chain setters to
 * record a margin, caption, help, placeholder and value text and a text-change callback, and the
 * model later pushes these into a view it builds in code. A six-bit BitSet records which
 * attributes were set, so binding can tell an explicit value from one left at the view's default.
 * Each setter calls onMutation, which Epoxy uses to detect edits made after the model was added to
 * a controller. The two-argument bind compares with the previously bound model and updates only
 * attributes whose set state or value differs, while equals and hashCode cover the same fields so
 * diffing notices those changes.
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

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Extends EpoxyModel so a controller can add, diff and bind it, and implements the builder
 * interface so every setter returns this model for chaining.
 */
public class MultipleSelectionInputRowModel_
    extends EpoxyModel<MultipleSelectionInputRow>
    implements GeneratedModel<MultipleSelectionInputRow>, MultipleSelectionInputRowModelBuilder {
  /**
   * Optional hook run from handlePostBind after all attributes are applied; equals compares only
   * whether it is present.
   */
  private OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelBoundListener;

  private OnModelUnboundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelVisibilityChangedListener;

  /**
   * Bit i is set once attribute i is given a value: 0 margin, 1 caption, 2 help text, 3
   * placeholder, 4 text value, 5 text-change callback. Both bind methods read these bits, and
   * reset clears all six.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds either a literal CharSequence or a string or plural resource with format args, and is
   * resolved against a Context only at bind or getter time, so the model itself needs no Context.
   */
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();

  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();

  private StringAttributeData textValue_StringAttributeData = new StringAttributeData();

  /**
   * Unlike the text setters, this one accepts null, and bit 5 marks the callback as set even when
   * the value set is null.
   */
  private Function1<? super String, Unit> onTextChanged_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first; the debug variant then records its
    // state so the later validate calls have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public MultipleSelectionInputRow buildView(ViewGroup parent) {
    // The view is created directly from the parent's Context rather than inflated, which is why
    // layout and getDefaultLayout throw.
    MultipleSelectionInputRow view = new MultipleSelectionInputRow(parent.getContext());
    // Fills the parent's width and wraps its content height; margin-capable params are used so a
    // margin can be applied to the row.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MultipleSelectionInputRow view, final int position) {
    // Runs before bind and fails with this message if the model's state differs from what was
    // recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MultipleSelectionInputRow view) {
    // Lets the superclass do its own binding before the six attributes are applied.
    super.bind(view);
    // Each attribute either gets the stored value or, when its bit is clear, the view's
    // no-argument setter, so a recycled view never keeps a value from the model it showed before.
    if (assignedAttributes.get(4)) {
      view.setTextValue(textValue_StringAttributeData.toString(view.getContext()));
    } else {
      // The no-argument form puts the view's own default back for this attribute.
      view.setTextValue();
    }
    if (assignedAttributes.get(1)) {
      view.setCaptionText(captionText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setCaptionText();
    }
    if (assignedAttributes.get(5)) {
      view.setOnTextChanged(onTextChanged_Function1);
    } else {
      view.setOnTextChanged();
    }
    if (assignedAttributes.get(0)) {
      view.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      view.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      view.setPlaceholderText(placeholderText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setPlaceholderText();
    }
    if (assignedAttributes.get(2)) {
      view.setHelpText(helpText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setHelpText();
    }
  }

  @Override
  public void bind(final MultipleSelectionInputRow view, EpoxyModel previousModel) {
    // Diffing is only possible against a model of the same class; any other previous model gets a
    // full bind.
    if (!(previousModel instanceof MultipleSelectionInputRowModel_)) {
      bind(view);
      return;
    }
    MultipleSelectionInputRowModel_ that = (MultipleSelectionInputRowModel_) previousModel;
    // Called here and not through bind(view), which would reapply every attribute and undo the
    // point of diffing.
    super.bind(view);
    if (this.assignedAttributes.get(4)) {
      // Three cases per attribute. Set on both models: update only if the values differ. Set only
      // here: apply. Set only on the previous model: restore the default. Example: caption set
      // here to "Size" and previously "Color" calls setCaptionText("Size"); caption set on neither
      // calls nothing.
      if (that.assignedAttributes.get(4)) {
        // Compares the stored text data, not resolved strings, so two models pointing at the same
        // resource id count as equal without touching a Context.
        if (textValue_StringAttributeData != null ? !textValue_StringAttributeData.equals(that.textValue_StringAttributeData) : that.textValue_StringAttributeData != null) {
            view.setTextValue(textValue_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setTextValue(textValue_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(4)) {
        view.setTextValue();
    }
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
            view.setCaptionText(captionText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setCaptionText(captionText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(1)) {
        view.setCaptionText();
    }
    if (assignedAttributes.get(5)) {
      // Callbacks are compared only by nullness, matching equals: if both models hold non-null
      // callbacks, setOnTextChanged is not called and the view keeps the callback it already has.
      if (!that.assignedAttributes.get(5) || (onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
          view.setOnTextChanged(onTextChanged_Function1);
      }
    } else if (that.assignedAttributes.get(5)) {
        view.setOnTextChanged();
    }
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            view.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        view.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(0)) {
        view.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
            view.setPlaceholderText(placeholderText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setPlaceholderText(placeholderText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(3)) {
        view.setPlaceholderText();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        // Same test as the text attributes above, written as a negated equality.
        if (!(helpText_StringAttributeData != null ? helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData == null)) {
            view.setHelpText(helpText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setHelpText(helpText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(2)) {
        view.setHelpText();
    }
  }

  @Override
  public void handlePostBind(final MultipleSelectionInputRow view, final int position) {
    // Listener runs after all attributes are on the view, so it sees the bound state.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    // Checks again after binding, failing with this message if a bind step or the listener changed
    // the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MultipleSelectionInputRowModel_ onBind(
      OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    // Registering a listener is a mutation too, because equals and hashCode depend on whether it
    // is present.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(MultipleSelectionInputRow view) {
    // The superclass unbinds first, then the unbind listener runs while the view still holds this
    // model's callback.
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // Clears the callback so a view that is recycled for another row does not keep invoking this
    // model's function; the cast chooses the one-argument overload over the no-argument one.
    view.setOnTextChanged((Function1<? super String, Unit>) null);
  }

  @Override
  public MultipleSelectionInputRowModel_ onUnbind(
      OnModelUnboundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MultipleSelectionInputRow view) {
    // The model's listener is called before the superclass default; the same order is used for
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MultipleSelectionInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MultipleSelectionInputRow view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MultipleSelectionInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Rejects null at once, before setting bit 0 or calling onMutation, so a failed call leaves
    // the model unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    // Marks margin as explicitly set; bind then uses this value instead of the view's default.
    assignedAttributes.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public MultipleSelectionInputRowModel_ captionText(@NonNull CharSequence captionText) {
    // onMutation and the bit come before the null check, unlike marginRes.
    onMutation();
    assignedAttributes.set(1);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    // Stores only the resource id; the text is looked up with the view's Context at bind time.
    captionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    captionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // The plural form is chosen by quantity when resolved, for example quantity 1 and 3 can map to
    // different plural strings of the same resource, with formatArgs filled into the chosen one.
    captionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  @Override
  public MultipleSelectionInputRowModel_ helpText(@NonNull CharSequence helpText) {
    onMutation();
    assignedAttributes.set(2);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    helpText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    helpText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    helpText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return placeholderText_StringAttributeData.toString(context);
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderText(@NonNull CharSequence placeholderText) {
    onMutation();
    assignedAttributes.set(3);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    placeholderText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    placeholderText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    placeholderText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored text with the given Context, looking up the resource if one was set
   * instead of a literal.
   */
  public CharSequence getTextValue(Context context) {
    return textValue_StringAttributeData.toString(context);
  }

  @Override
  public MultipleSelectionInputRowModel_ textValue(@NonNull CharSequence textValue) {
    onMutation();
    assignedAttributes.set(4);
    if (textValue == null) {
      throw new IllegalArgumentException("textValue cannot be null");
    }
    this.textValue_StringAttributeData.setValue(textValue);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ textValue(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    textValue_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ textValue(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    textValue_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ textValueQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    textValue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ onTextChanged(@Nullable Function1<? super String, Unit> onTextChanged) {
    // Sets the bit before onMutation, so even a null callback counts as assigned and bind will
    // pass null to the view instead of calling its default setter.
    assignedAttributes.set(5);
    onMutation();
    this.onTextChanged_Function1 = onTextChanged;
    return this;
  }

  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged_Function1;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ layout(@LayoutRes int layoutRes) {
    // A layout resource cannot be used because buildView always constructs the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MultipleSelectionInputRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same reason as layout: this model has no layout resource to fall back on.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MultipleSelectionInputRowModel_ reset() {
    // Listeners, bits, text holders and the callback are all cleared before super.reset so the
    // model can be reused as if new.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    marginRes_SpacingAttrRes = null;
    // Fresh holders replace the old ones instead of clearing them, so any other reference to the
    // old holders keeps its value.
    captionText_StringAttributeData = new StringAttributeData();
    helpText_StringAttributeData = new StringAttributeData();
    placeholderText_StringAttributeData = new StringAttributeData();
    textValue_StringAttributeData = new StringAttributeData();
    onTextChanged_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MultipleSelectionInputRowModel_)) return false;
    // The superclass check runs first, covering base model state such as the id, before this
    // class's own fields.
    if (!super.equals(o)) return false;
    MultipleSelectionInputRowModel_ that = (MultipleSelectionInputRowModel_) o;
    // Listeners and the callback count only as present or absent, so two models with different
    // non-null lambdas compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) return false;
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) return false;
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) return false;
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) return false;
    if (textValue_StringAttributeData != null ? !textValue_StringAttributeData.equals(that.textValue_StringAttributeData) : that.textValue_StringAttributeData != null) return false;
    if ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Standard 31-multiplier hash; each listener adds 1 if present and 0 if not, matching equals.
    // Example: base hash 7 with only a bound listener gives 31*7+1 = 218 before the next field.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (textValue_StringAttributeData != null ? textValue_StringAttributeData.hashCode() : 0);
    // Uses presence only, like the listeners, so models whose callbacks differ but are both
    // non-null hash alike.
    result = 31 * result + (onTextChanged_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the margin and text holders; listeners and the callback are left out of the text.
    return "MultipleSelectionInputRowModel_{"
        + "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", helpText_StringAttributeData=" + helpText_StringAttributeData
        + ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData
        + ", textValue_StringAttributeData=" + textValue_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Always takes the whole span count, so in a grid the row fills its line; with spanCount 3 it
    // takes all 3 spans.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type is returned because the default would be derived from a layout resource,
    // which this model does not have.
    return 0;
  }
}
