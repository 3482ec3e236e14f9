/*
 * Holds the settings for one DateInputRow item in an Epoxy list and pushes them onto that view
 * when it is bound. Each setter marks an attribute as assigned in a bit set and calls onMutation.
 * The one-argument bind applies every attribute, using either the assigned value or the view's
 * no-argument default. The two-argument bind compares against the previously bound model and
 * touches only what changed. The date and default-date values each have two mutually exclusive
 * forms, a Date and a millisecond count. equals and hashCode compare values, and compare listeners
 * only by whether they are null.
 */
package life.league.genesis.widget.input;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

public class DateInputRowModel_ extends EpoxyModel<DateInputRow>
    implements GeneratedModel<DateInputRow>, DateInputRowModelBuilder {
  /**
   * Records which attributes were set, by bit index: 0 date as Date, 1 date as millis, 2 minDate,
   * 3 maxDate, 4 defaultDate as millis, 5 defaultDate as Date, 6 invalid, 7 marginRes, 8 caption,
   * 9 placeholder, 10 help, 11 accessibility, 12 invalidText, 13 date listener. A clear bit makes
   * bind call the view's no-argument setter instead of passing the stored field, even when the
   * field holds a value.
   */
  private final BitSet assignedAttributes = new BitSet(14);

  private Date date;

  private long dateMillis;

  private Date minDate;

  private Date maxDate;

  private long defaultDateMillis;

  private Date defaultDate;

  private boolean invalid;

  private SpacingAttrRes marginRes;

  /**
   * Each text attribute is held as a StringAttributeData, which the setters fill with a
   * CharSequence, a string resource, format arguments or a plural count. It becomes text only when
   * toString is called with a Context at bind time.
   */
  private StringAttributeData captionText = new StringAttributeData();

  private StringAttributeData placeholderText = new StringAttributeData();

  private StringAttributeData helpText = new StringAttributeData();

  private StringAttributeData accessibilityText = new StringAttributeData();

  private StringAttributeData invalidText = new StringAttributeData();

  /**
   * Compared only by whether it is null, in equals, hashCode and the diffing bind, so swapping one
   * non-null lambda for another does not count as a change.
   */
  private Function1<? super Date, Unit> onDateChangedListener;

  private OnModelBoundListener<DateInputRowModel_, DateInputRow> onModelBoundListener;

  private OnModelUnboundListener<DateInputRowModel_, DateInputRow> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityChangedListener;

  /**
   * Resets the same fields the declarations already set. marginRes, defaultDate and invalid keep
   * their Java defaults of null and false.
   */
  public DateInputRowModel_() {
    date = null;
    dateMillis = 0L;
    minDate = null;
    maxDate = null;
    defaultDateMillis = 0L;
    captionText = new StringAttributeData();
    placeholderText = new StringAttributeData();
    helpText = new StringAttributeData();
    accessibilityText = new StringAttributeData();
    invalidText = new StringAttributeData();
    onDateChangedListener = null;
  }

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller and records its state, so handlePreBind and
    // handlePostBind can later detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  @NonNull
  public DateInputRow buildView(@NonNull ViewGroup parent) {
    // The view is created in code rather than inflated. It is given full width, content height and
    // margin-capable layout params before Epoxy attaches it.
    DateInputRow view = new DateInputRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DateInputRow object,
      final int position) {
    // Runs before either bind overload and checks the model against the state recorded in addTo.
    // When debug validation is on, a model changed since being added fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DateInputRow object) {
    super.bind(object);
    if (assignedAttributes.get(13)) {
      object.setOnDateChangedListener(onDateChangedListener);
    } else {
      // No listener was assigned, so the view's own no-argument form is used rather than passing
      // null.
      object.setOnDateChangedListener();
    }
    // Bit 4 wins over bit 5, although the setters never leave both set. With neither set, the
    // fallback still calls the long overload with defaultDateMillis, which is 0 after construction
    // or reset, instead of a no-argument reset.
    if (assignedAttributes.get(4)) {
      object.setDefaultDate(defaultDateMillis);
    } else if (assignedAttributes.get(5)) {
      object.setDefaultDate(defaultDate);
    } else {
      object.setDefaultDate(defaultDateMillis);
    }
    if (assignedAttributes.get(8)) {
      // The caption is resolved against the view's context on every full bind, so resource-based
      // text follows the view's current configuration.
      object.setCaptionText(captionText.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes.get(3)) {
      object.setMaxDate(maxDate);
    } else {
      object.setMaxDate();
    }
    // The Date form is checked before the millis form. With neither set, the no-argument setDate
    // resets the view's date.
    if (assignedAttributes.get(0)) {
      object.setDate(date);
    } else if (assignedAttributes.get(1)) {
      object.setDate(dateMillis);
    } else {
      object.setDate();
    }
    if (assignedAttributes.get(11)) {
      object.setAccessibilityText(accessibilityText.toString(object.getContext()));
    } else {
      object.setAccessibilityText();
    }
    if (assignedAttributes.get(12)) {
      object.setInvalidText(invalidText.toString(object.getContext()));
    } else {
      object.setInvalidText();
    }
    if (assignedAttributes.get(7)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      object.isInvalid(invalid);
    } else {
      object.isInvalid();
    }
    if (assignedAttributes.get(9)) {
      object.setPlaceholderText(placeholderText.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes.get(2)) {
      object.setMinDate(minDate);
    } else {
      object.setMinDate();
    }
    if (assignedAttributes.get(10)) {
      object.setHelpText(helpText.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
  }

  @Override
  public void bind(final DateInputRow object, final EpoxyModel previousModel) {
    // With no comparable previous model, for example on first bind or after a type change, the
    // full bind applies everything.
    if (!(previousModel instanceof DateInputRowModel_)) {
      bind(object);
      return;
    }
    DateInputRowModel_ that = (DateInputRowModel_) previousModel;
    // From here each attribute follows one rule. If only this model assigned it, or both did with
    // different values, the new value is applied. If only the previous one did, the view is reset.
    // If neither did, nothing is called.
    super.bind(object);
    if (this.assignedAttributes.get(13)) {
      // The listener is pushed again only when it was newly assigned or its null-ness flipped. A
      // different non-null lambda replacing a non-null one is not pushed, so the view keeps the
      // listener it already holds.
      if (!that.assignedAttributes.get(13) || (this.onDateChangedListener == null) != (that.onDateChangedListener == null)) {
        object.setOnDateChangedListener(onDateChangedListener);
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setOnDateChangedListener();
    }
    if (this.assignedAttributes.get(4)) {
      // Only the millis values are compared. For example, 5000L against a previous 5000L makes no
      // call, while 5000L against 6000L calls setDefaultDate(5000L).
      if (defaultDateMillis != that.defaultDateMillis) {
        object.setDefaultDate(defaultDateMillis);
      }
    } else if (this.assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        // Null-safe equality: two null Dates count as equal, and a null against a non-null counts
        // as changed.
        if ((this.defaultDate != null) ? !this.defaultDate.equals(that.defaultDate) : that.defaultDate != null) {
          object.setDefaultDate(defaultDate);
        }
      } else {
        object.setDefaultDate(defaultDate);
      }
    } else if (that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      object.setDefaultDate(defaultDateMillis);
    }
    if (this.assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if ((this.captionText != null) ? !this.captionText.equals(that.captionText) : that.captionText != null) {
          object.setCaptionText(captionText.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setCaptionText();
    }
    if (this.assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if ((this.maxDate != null) ? !this.maxDate.equals(that.maxDate) : that.maxDate != null) {
          object.setMaxDate(maxDate);
        }
      } else {
        object.setMaxDate(maxDate);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setMaxDate();
    }
    if (this.assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        // Both models used the Date form, so the view is updated only when the Dates differ by
        // equals.
        if ((this.date != null) ? !this.date.equals(that.date) : that.date != null) {
          object.setDate(date);
        }
      } else {
        object.setDate(date);
      }
    } else if (this.assignedAttributes.get(1)) {
      // The millis form is compared by value. The view is called only when the numbers differ.
      if (dateMillis != that.dateMillis) {
        object.setDate(dateMillis);
      }
    } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1)) {
      object.setDate();
    }
    if (this.assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        // StringAttributeData equality decides whether to re-resolve. Unchanged text is never
        // re-resolved against the context.
        if ((this.accessibilityText != null) ? !this.accessibilityText.equals(that.accessibilityText) : that.accessibilityText != null) {
          object.setAccessibilityText(accessibilityText.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityText(accessibilityText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setAccessibilityText();
    }
    if (this.assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if ((this.invalidText != null) ? !this.invalidText.equals(that.invalidText) : that.invalidText != null) {
          object.setInvalidText(invalidText.toString(object.getContext()));
        }
      } else {
        object.setInvalidText(invalidText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setInvalidText();
    }
    if (this.assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if ((this.marginRes != null) ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes.get(6)) {
      // Booleans are compared directly. For example, true after true makes no call, and true after
      // false calls isInvalid(true).
      if (invalid != that.invalid) {
        object.isInvalid(invalid);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.isInvalid();
    }
    if (this.assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if ((this.placeholderText != null) ? !this.placeholderText.equals(that.placeholderText) : that.placeholderText != null) {
          object.setPlaceholderText(placeholderText.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setPlaceholderText();
    }
    if (this.assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((this.minDate != null) ? !this.minDate.equals(that.minDate) : that.minDate != null) {
          object.setMinDate(minDate);
        }
      } else {
        object.setMinDate(minDate);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMinDate();
    }
    if (this.assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if ((this.helpText != null) ? !this.helpText.equals(that.helpText) : that.helpText != null) {
          object.setHelpText(helpText.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setHelpText();
    }
  }

  @Override
  public void handlePostBind(final DateInputRow object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes this model is
    // reported as a change made during the bind call.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DateInputRowModel_ onBind(
      OnModelBoundListener<DateInputRowModel_, DateInputRow> listener) {
    // Each listener setter calls onMutation first, letting the base class flag edits to a model
    // that is already added. The listener then takes part in equals through its null-ness.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DateInputRow object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaches the date callback from the view when it is unbound, so a recycled view stops
    // calling into this model's listener.
    object.setOnDateChangedListener(null);
  }

  @Override
  public DateInputRowModel_ onUnbind(
      OnModelUnboundListener<DateInputRowModel_, DateInputRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DateInputRow object) {
    // The user listener sees the visibility change before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DateInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DateInputRowModel_, DateInputRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DateInputRow object) {
    if (onModelVisibilityChangedListener != null) {
      // Forwards the visible fraction and pixel size, in both height and width, along with this
      // model and its view.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DateInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DateInputRowModel_, DateInputRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public DateInputRowModel_ date(Date date) {
    // Choosing the Date form clears the millis bit and zeroes dateMillis. Two models that set the
    // same Date therefore also match on dateMillis in equals and hashCode.
    this.assignedAttributes.set(0);
    this.assignedAttributes.clear(1);
    this.dateMillis = 0;
    onMutation();
    this.date = date;
    return this;
  }

  public Date dateDate() {
    return date;
  }

  @Override
  public DateInputRowModel_ date(long dateMillis) {
    // The mirror of the Date setter: it sets bit 1, clears bit 0 and nulls date, so only one form
    // is ever marked assigned.
    this.assignedAttributes.set(1);
    this.assignedAttributes.clear(0);
    this.date = null;
    onMutation();
    this.dateMillis = dateMillis;
    return this;
  }

  public long dateLong() {
    return dateMillis;
  }

  @Override
  public DateInputRowModel_ minDate(Date minDate) {
    // A null Date is accepted and still marks the attribute assigned, so bind passes null to
    // setMinDate rather than calling the no-argument reset.
    this.assignedAttributes.set(2);
    onMutation();
    this.minDate = minDate;
    return this;
  }

  public Date minDate() {
    return minDate;
  }

  @Override
  public DateInputRowModel_ maxDate(Date maxDate) {
    this.assignedAttributes.set(3);
    onMutation();
    this.maxDate = maxDate;
    return this;
  }

  public Date maxDate() {
    return maxDate;
  }

  @Override
  public DateInputRowModel_ defaultDate(long defaultDateMillis) {
    // Choosing the millis form clears bit 5 and nulls defaultDate, which keeps the two forms
    // exclusive.
    this.assignedAttributes.set(4);
    this.assignedAttributes.clear(5);
    this.defaultDate = null;
    onMutation();
    this.defaultDateMillis = defaultDateMillis;
    return this;
  }

  public long defaultDateLong() {
    return defaultDateMillis;
  }

  @Override
  public DateInputRowModel_ defaultDate(@NonNull Date defaultDate) {
    // The @NonNull annotation does not stop Java callers, so null is rejected explicitly before
    // any state changes.
    if (defaultDate == null) {
      throw new IllegalArgumentException("defaultDate cannot be null");
    }
    this.assignedAttributes.set(5);
    this.assignedAttributes.clear(4);
    this.defaultDateMillis = 0;
    onMutation();
    this.defaultDate = defaultDate;
    return this;
  }

  @Nullable
  public Date defaultDateDate() {
    return defaultDate;
  }

  @Override
  public DateInputRowModel_ isInvalid(boolean invalid) {
    this.assignedAttributes.set(6);
    onMutation();
    this.invalid = invalid;
    return this;
  }

  public boolean isInvalid() {
    return invalid;
  }

  @Override
  public DateInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // marginRes is validated before the bit is set, so a rejected call leaves the model untouched.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes.set(7);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  public CharSequence getCaptionText(Context context) {
    return captionText.toString(context);
  }

  @Override
  public DateInputRowModel_ captionText(@NonNull CharSequence captionText) {
    // This overload stores the CharSequence itself. The int overloads below store a resource id,
    // which is resolved only when the view is bound.
    onMutation();
    this.assignedAttributes.set(8);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText.setValue(captionText);
    return this;
  }

  @Override
  public DateInputRowModel_ captionText(int stringRes) {
    onMutation();
    this.assignedAttributes.set(8);
    this.captionText.setValue(stringRes);
    return this;
  }

  @Override
  public DateInputRowModel_ captionText(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(8);
    this.captionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ captionTextQuantityRes(int quantityStringRes, int count,
      Object... objects) {
    onMutation();
    this.assignedAttributes.set(8);
    this.captionText.setValue(quantityStringRes, count, objects);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return placeholderText.toString(context);
  }

  @Override
  public DateInputRowModel_ placeholderText(@NonNull CharSequence placeholderText) {
    // The placeholder setters follow the caption pattern: they call onMutation, set bit 9, then
    // store the value.
    onMutation();
    this.assignedAttributes.set(9);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText.setValue(placeholderText);
    return this;
  }

  @Override
  public DateInputRowModel_ placeholderText(int stringRes) {
    onMutation();
    this.assignedAttributes.set(9);
    this.placeholderText.setValue(stringRes);
    return this;
  }

  @Override
  public DateInputRowModel_ placeholderText(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(9);
    this.placeholderText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ placeholderTextQuantityRes(int quantityStringRes, int count,
      Object... objects) {
    onMutation();
    this.assignedAttributes.set(9);
    this.placeholderText.setValue(quantityStringRes, count, objects);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return helpText.toString(context);
  }

  @Override
  public DateInputRowModel_ helpText(@NonNull CharSequence helpText) {
    // The help-text setters follow the same pattern with bit 10.
    onMutation();
    this.assignedAttributes.set(10);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText.setValue(helpText);
    return this;
  }

  @Override
  public DateInputRowModel_ helpText(int stringRes) {
    onMutation();
    this.assignedAttributes.set(10);
    this.helpText.setValue(stringRes);
    return this;
  }

  @Override
  public DateInputRowModel_ helpText(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(10);
    this.helpText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ helpTextQuantityRes(int quantityStringRes, int count,
      Object... objects) {
    onMutation();
    this.assignedAttributes.set(10);
    this.helpText.setValue(quantityStringRes, count, objects);
    return this;
  }

  public CharSequence getAccessibilityText(Context context) {
    return accessibilityText.toString(context);
  }

  @Override
  public DateInputRowModel_ accessibilityText(@NonNull CharSequence accessibilityText) {
    // The accessibility-text setters follow the same pattern with bit 11.
    onMutation();
    this.assignedAttributes.set(11);
    if (accessibilityText == null) {
      throw new IllegalArgumentException("accessibilityText cannot be null");
    }
    this.accessibilityText.setValue(accessibilityText);
    return this;
  }

  @Override
  public DateInputRowModel_ accessibilityText(int stringRes) {
    onMutation();
    this.assignedAttributes.set(11);
    this.accessibilityText.setValue(stringRes);
    return this;
  }

  @Override
  public DateInputRowModel_ accessibilityText(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(11);
    this.accessibilityText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ accessibilityTextQuantityRes(int quantityStringRes, int count,
      Object... objects) {
    onMutation();
    this.assignedAttributes.set(11);
    this.accessibilityText.setValue(quantityStringRes, count, objects);
    return this;
  }

  public CharSequence getInvalidText(Context context) {
    return invalidText.toString(context);
  }

  @Override
  public DateInputRowModel_ invalidText(@NonNull CharSequence invalidText) {
    // The invalid-text setters follow the same pattern with bit 12.
    onMutation();
    this.assignedAttributes.set(12);
    if (invalidText == null) {
      throw new IllegalArgumentException("invalidText cannot be null");
    }
    this.invalidText.setValue(invalidText);
    return this;
  }

  @Override
  public DateInputRowModel_ invalidText(int stringRes) {
    onMutation();
    this.assignedAttributes.set(12);
    this.invalidText.setValue(stringRes);
    return this;
  }

  @Override
  public DateInputRowModel_ invalidText(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(12);
    this.invalidText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateInputRowModel_ invalidTextQuantityRes(int quantityStringRes, int count,
      Object... objects) {
    onMutation();
    this.assignedAttributes.set(12);
    this.invalidText.setValue(quantityStringRes, count, objects);
    return this;
  }

  @Override
  public DateInputRowModel_ onDateChangedListener(
      @Nullable Function1<? super Date, Unit> onDateChangedListener) {
    // Null is allowed and still marks the listener assigned, so bind passes null through the
    // one-argument setter instead of calling the view's no-argument form.
    this.assignedAttributes.set(13);
    onMutation();
    this.onDateChangedListener = onDateChangedListener;
    return this;
  }

  @Nullable
  public Function1<? super Date, Unit> onDateChangedListener() {
    return onDateChangedListener;
  }

  @Override
  public DateInputRowModel_ id(long id) {
    // Each id overload delegates to the base class and returns this model typed as
    // DateInputRowModel_, so chained builder calls keep working.
    super.id(id);
    return this;
  }

  @Override
  public DateInputRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DateInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateInputRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateInputRowModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DateInputRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DateInputRowModel_ layout(@LayoutRes int layoutRes) {
    // The view is always built in buildView, so a layout resource can't be used and is rejected
    // outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DateInputRowModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so the row spans every column of a grid. For example, 3
    // columns give 3.
    int result = totalSpanCount;
    return result;
  }

  @Override
  public DateInputRowModel_ show() {
    // show, show(boolean) and hide only narrow the return type of the base methods, to keep
    // chaining.
    super.show();
    return this;
  }

  @Override
  public DateInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DateInputRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int), because no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DateInputRowModel_ reset() {
    // Returns every field to its construction state and clears all assigned bits. The text holders
    // are replaced with new instances rather than cleared in place.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    this.date = null;
    this.dateMillis = 0L;
    this.minDate = null;
    this.maxDate = null;
    this.defaultDateMillis = 0L;
    this.defaultDate = null;
    this.invalid = false;
    this.marginRes = null;
    this.captionText = new StringAttributeData();
    this.placeholderText = new StringAttributeData();
    this.helpText = new StringAttributeData();
    this.accessibilityText = new StringAttributeData();
    this.invalidText = new StringAttributeData();
    this.onDateChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Values are compared with null-safe equals and primitives with ==. Listeners count only as
    // present or absent, so two models whose onBind listeners are different non-null lambdas can
    // still be equal.
    if (this == o) return true;
    if (!(o instanceof DateInputRowModel_) || !super.equals(o)) return false;
    DateInputRowModel_ that = (DateInputRowModel_) o;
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
    // Both date forms are compared, and the setters zero whichever form is not in use. So
    // date(1000L) on each side makes the models equal, while date(1000L) against date(new
    // Date(1000)) makes them unequal.
    if ((date != null) ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (dateMillis != that.dateMillis) {
      return false;
    }
    if ((minDate != null) ? !minDate.equals(that.minDate) : that.minDate != null) {
      return false;
    }
    if ((maxDate != null) ? !maxDate.equals(that.maxDate) : that.maxDate != null) {
      return false;
    }
    if (defaultDateMillis != that.defaultDateMillis) {
      return false;
    }
    if ((defaultDate != null) ? !defaultDate.equals(that.defaultDate) : that.defaultDate != null) {
      return false;
    }
    if (invalid != that.invalid) {
      return false;
    }
    if ((marginRes != null) ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if ((captionText != null) ? !captionText.equals(that.captionText) : that.captionText != null) {
      return false;
    }
    if ((placeholderText != null) ? !placeholderText.equals(that.placeholderText) : that.placeholderText != null) {
      return false;
    }
    if ((helpText != null) ? !helpText.equals(that.helpText) : that.helpText != null) {
      return false;
    }
    if ((accessibilityText != null) ? !accessibilityText.equals(that.accessibilityText) : that.accessibilityText != null) {
      return false;
    }
    if ((invalidText != null) ? !invalidText.equals(that.invalidText) : that.invalidText != null) {
      return false;
    }
    if ((onDateChangedListener == null) != (that.onDateChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Each listener adds 1 or 0, so equal models always hash alike, and each term
    // is folded in with a factor of 31.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    // Folds the 64-bit value into an int by XOR-ing its high and low halves. For example, 1L << 32
    // gives 1, and 5L gives 5.
    result = 31 * result + (int) (dateMillis ^ (dateMillis >>> 32));
    result = 31 * result + (minDate != null ? minDate.hashCode() : 0);
    result = 31 * result + (maxDate != null ? maxDate.hashCode() : 0);
    result = 31 * result + (int) (defaultDateMillis ^ (defaultDateMillis >>> 32));
    result = 31 * result + (defaultDate != null ? defaultDate.hashCode() : 0);
    result = 31 * result + (invalid ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (captionText != null ? captionText.hashCode() : 0);
    result = 31 * result + (placeholderText != null ? placeholderText.hashCode() : 0);
    result = 31 * result + (helpText != null ? helpText.hashCode() : 0);
    result = 31 * result + (accessibilityText != null ? accessibilityText.hashCode() : 0);
    result = 31 * result + (invalidText != null ? invalidText.hashCode() : 0);
    result = 31 * result + (onDateChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text. Both forms of each date pair are printed, and the
    // base class's description is appended.
    return "DateInputRowModel_{"
        + "date_Date=" + date
        + ", date_Long=" + dateMillis
        + ", minDate_Date=" + minDate
        + ", maxDate_Date=" + maxDate
        + ", defaultDate_Long=" + defaultDateMillis
        + ", defaultDate_Date=" + defaultDate
        + ", isInvalid_Boolean=" + invalid
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", captionText_StringAttributeData=" + captionText
        + ", placeholderText_StringAttributeData=" + placeholderText
        + ", helpText_StringAttributeData=" + helpText
        + ", accessibilityText_StringAttributeData=" + accessibilityText
        + ", invalidText_StringAttributeData=" + invalidText
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a constant 0 rather than a layout id, because both layout methods here throw.
    return 0;
  }
}
