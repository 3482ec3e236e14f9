/*
 * Describes one date question row for an Epoxy list. Callers chain setters on the model, and each
 * setter stores a value in a field and marks a slot in a bit set. Epoxy later builds a
 * DateQuestion view and binds those values onto it. At bind time, thirteen bits, one per
 * attribute, decide whether a stored value is pushed or the view's no-argument setter is called
 * instead. The diffing bind compares bits and values with a previous model to skip setters whose
 * values did not change, and equals and hashCode cover every value so Epoxy can tell whether a row
 * changed.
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
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateQuestionModel_ extends EpoxyModel<DateQuestion> implements GeneratedModel<DateQuestion>, DateQuestionModelBuilder {
  /**
   * One bit per attribute, set when its setter runs: 0 date, 1 minDate, 2 maxDate, 3
   * backgroundResId, 4 backgroundImageSrc, 5 tintedBackgroudResource, 6 captionText, 7
   * placeholderText, 8 headerText, 9 descriptionText, 10 linkText, 11 onLinkClick, 12
   * onDateChangedListener. A clear bit makes bind call the view's no-argument setter, so an
   * attribute never assigned is told apart from one explicitly set to null or 0.
   */
  private final BitSet assignedAttributes = new BitSet(13);
  /**
   * Optional callbacks for bind, unbind and the two visibility events; each stays null until
   * registered, and reset clears all four.
   */
  private OnModelBoundListener<DateQuestionModel_, DateQuestion> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DateQuestionModel_, DateQuestion> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DateQuestionModel_, DateQuestion> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DateQuestionModel_, DateQuestion> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The dates start null, but once a date's bit is on a null value still counts as set, so
   * date(null) makes bind call setDate(null) rather than the no-argument setDate.
   */
  private Date date_Date;
  private Date minDate_Date;
  private Date maxDate_Date;
  /**
   * Only one of the three background fields is meaningful at a time, because the setter of each
   * one zeroes or nulls the other two and clears their bits.
   */
  private int backgroundResId_Int;
  private Drawable backgroundImageSrc_Drawable;
  private TintedBackgroundResource tintedBackgroudResource_TintedBackgroundResource;
  /**
   * Text is held as StringAttributeData so that a literal, a string resource, a formatted resource
   * or a plural can be stored now and turned into text only when a Context is available, during
   * bind or in the get...Text methods.
   */
  private StringAttributeData captionText_StringAttributeData;
  private StringAttributeData placeholderText_StringAttributeData;
  private StringAttributeData headerText_StringAttributeData;
  private StringAttributeData descriptionText_StringAttributeData;
  private StringAttributeData linkText_StringAttributeData;
  /**
   * Both view listeners take part in equals, hashCode and the diffing bind only through whether
   * they are null, never through which instance they are.
   */
  private View.OnClickListener onLinkClick_OnClickListener;
  private Function1<? super Date, Unit> onDateChangedListener_Function1;

  /**
   * A new model starts with every attribute unassigned: the bit set is empty, the dates, drawable
   * and tint are null, and the resource id is 0.
   */
  public DateQuestionModel_() {
    super();
    this.date_Date = null;
    this.minDate_Date = null;
    this.maxDate_Date = null;
    this.backgroundResId_Int = 0;
    this.backgroundImageSrc_Drawable = null;
    this.tintedBackgroudResource_TintedBackgroundResource = null;
    // Each text holder is its own empty instance, so the text fields are not null after
    // construction and the text setters can call setValue on them directly.
    this.captionText_StringAttributeData = new StringAttributeData();
    this.placeholderText_StringAttributeData = new StringAttributeData();
    this.headerText_StringAttributeData = new StringAttributeData();
    this.descriptionText_StringAttributeData = new StringAttributeData();
    this.linkText_StringAttributeData = new StringAttributeData();
    this.onLinkClick_OnClickListener = null;
    this.onDateChangedListener_Function1 = null;
  }

  /**
   * Registers the model with the controller through the base class, then passes it to
   * addWithDebugValidation so that changes made to the model after this point can be detected
   * later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DateQuestion buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context; no layout resource is inflated, which
    // is why layout and getDefaultLayout throw.
    DateQuestion dateQuestion = new DateQuestion(parent.getContext());
    // The row takes the parent's full width and its content's height; MarginLayoutParams leaves
    // room for margins.
    dateQuestion.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return dateQuestion;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final DateQuestion dateQuestion,
      final int position) {
    // Runs before binding and reports a setter called on this model between being added to the
    // controller and being bound, naming the adapter position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind for a view with no usable previous model. Every attribute is pushed, either with its
   * stored value or, when its bit is clear, through the view's no-argument setter, so each
   * property of the view is set again on every full bind whatever the view held before.
   */
  @Override
  public void bind(DateQuestion dateQuestion) {
    super.bind(dateQuestion);
    // Background bits are checked in the order 3, 4, 5. The setters keep at most one of them on,
    // so at most one branch applies, and with none on the no-argument setBackgroundImageSrc runs.
    if (assignedAttributes.get(3)) {
      dateQuestion.setBackgroundResId(backgroundResId_Int);
    } else if (assignedAttributes.get(4)) {
      dateQuestion.setBackgroundImageSrc(backgroundImageSrc_Drawable);
    } else if (assignedAttributes.get(5)) {
      dateQuestion.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
    } else {
      dateQuestion.setBackgroundImageSrc();
    }
    // Setters reach the view in this fixed order: background, date listener, caption, maxDate,
    // date, link text, link click, placeholder, description, minDate, header. Moving a block
    // changes the order the view sees its values.
    if (assignedAttributes.get(12)) {
      dateQuestion.setOnDateChangedListener(onDateChangedListener_Function1);
    } else {
      dateQuestion.setOnDateChangedListener();
    }
    if (assignedAttributes.get(6)) {
      // The text is resolved against the view's own Context at bind time, not when the setter ran,
      // so a stored resource id becomes a string only here.
      dateQuestion.setCaptionText(captionText_StringAttributeData.toString(dateQuestion.getContext()));
    } else {
      dateQuestion.setCaptionText();
    }
    if (assignedAttributes.get(2)) {
      dateQuestion.setMaxDate(maxDate_Date);
    } else {
      dateQuestion.setMaxDate();
    }
    if (assignedAttributes.get(0)) {
      dateQuestion.setDate(date_Date);
    } else {
      dateQuestion.setDate();
    }
    if (assignedAttributes.get(10)) {
      dateQuestion.setLinkText(linkText_StringAttributeData.toString(dateQuestion.getContext()));
    } else {
      dateQuestion.setLinkText();
    }
    if (assignedAttributes.get(11)) {
      dateQuestion.setOnLinkClick(onLinkClick_OnClickListener);
    } else {
      dateQuestion.setOnLinkClick();
    }
    if (assignedAttributes.get(7)) {
      dateQuestion.setPlaceholderText(placeholderText_StringAttributeData.toString(dateQuestion.getContext()));
    } else {
      dateQuestion.setPlaceholderText();
    }
    if (assignedAttributes.get(9)) {
      dateQuestion.setDescriptionText(descriptionText_StringAttributeData.toString(dateQuestion.getContext()));
    } else {
      dateQuestion.setDescriptionText();
    }
    if (assignedAttributes.get(1)) {
      dateQuestion.setMinDate(minDate_Date);
    } else {
      dateQuestion.setMinDate();
    }
    if (assignedAttributes.get(8)) {
      dateQuestion.setHeaderText(headerText_StringAttributeData.toString(dateQuestion.getContext()));
    } else {
      dateQuestion.setHeaderText();
    }
  }

  /**
   * Diffing bind, used when the view last showed previousModel. For each attribute it compares
   * this model's bit and value with the previous one's and calls a setter only when something
   * differs. For maxDate: both bits set with equal dates gives no call; this bit set and the
   * previous clear gives setMaxDate with the new value; this bit clear and the previous set gives
   * the no-argument setMaxDate; both clear gives no call.
   */
  @Override
  public void bind(DateQuestion dateQuestion, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare, so the full bind runs instead.
    if (!(previousModel instanceof DateQuestionModel_)) {
      bind(dateQuestion);
      return;
    }
    DateQuestionModel_ that = (DateQuestionModel_) previousModel;
    // The base bind runs on every call; only the attribute setters can be skipped.
    super.bind(dateQuestion);
    // The resource id is compared with the previous model's field directly, without checking the
    // previous bit. Because the other two background setters zero that field, a previous drawable
    // or tinted background appears here as 0. For example, if the previous model used a drawable
    // and this one sets resource 5, then 5 != 0 and setBackgroundResId runs.
    if (assignedAttributes.get(3)) {
      int backgroundResIdInt = this.backgroundResId_Int;
      if (backgroundResIdInt != that.backgroundResId_Int) {
        dateQuestion.setBackgroundResId(backgroundResIdInt);
      }
    } else if (assignedAttributes.get(4)) {
      // Drawables are compared with equals only when the previous model also used a drawable; any
      // other previous background choice forces the set.
      if (that.assignedAttributes.get(4)) {
        if ((this.backgroundImageSrc_Drawable != null ? !this.backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null)) {
          dateQuestion.setBackgroundImageSrc(backgroundImageSrc_Drawable);
        }
      } else {
        dateQuestion.setBackgroundImageSrc(backgroundImageSrc_Drawable);
      }
    } else if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((this.tintedBackgroudResource_TintedBackgroundResource != null ? !this.tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null)) {
          dateQuestion.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
        }
      } else {
        dateQuestion.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
      }
    } else if (that.assignedAttributes.get(3)
        || that.assignedAttributes.get(4)
        || that.assignedAttributes.get(5)) {
      // This model sets no background but the previous one did, so the view goes back through the
      // no-argument setter; when neither model set one, nothing is called.
      dateQuestion.setBackgroundImageSrc();
    }
    if (assignedAttributes.get(12)) {
      // The listener is sent only when the previous model lacked the attribute or exactly one of
      // the two listeners is null. When both are non-null, no setter call is made even if they are
      // different instances.
      if (!that.assignedAttributes.get(12) || (this.onDateChangedListener_Function1 == null) != (that.onDateChangedListener_Function1 == null)) {
        dateQuestion.setOnDateChangedListener(onDateChangedListener_Function1);
      }
    } else if (that.assignedAttributes.get(12)) {
      dateQuestion.setOnDateChangedListener();
    }
    // Text is compared in its stored form through StringAttributeData.equals, before resolution,
    // and only the differing case resolves and sets it.
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if ((this.captionText_StringAttributeData != null ? !this.captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null)) {
          dateQuestion.setCaptionText(captionText_StringAttributeData.toString(dateQuestion.getContext()));
        }
      } else {
        dateQuestion.setCaptionText(captionText_StringAttributeData.toString(dateQuestion.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      dateQuestion.setCaptionText();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((this.maxDate_Date != null ? !this.maxDate_Date.equals(that.maxDate_Date) : that.maxDate_Date != null)) {
          dateQuestion.setMaxDate(maxDate_Date);
        }
      } else {
        dateQuestion.setMaxDate(maxDate_Date);
      }
    } else if (that.assignedAttributes.get(2)) {
      dateQuestion.setMaxDate();
    }
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if ((this.date_Date != null ? !this.date_Date.equals(that.date_Date) : that.date_Date != null)) {
          dateQuestion.setDate(date_Date);
        }
      } else {
        dateQuestion.setDate(date_Date);
      }
    } else if (that.assignedAttributes.get(0)) {
      dateQuestion.setDate();
    }
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if ((this.linkText_StringAttributeData != null ? !this.linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null)) {
          dateQuestion.setLinkText(linkText_StringAttributeData.toString(dateQuestion.getContext()));
        }
      } else {
        dateQuestion.setLinkText(linkText_StringAttributeData.toString(dateQuestion.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      dateQuestion.setLinkText();
    }
    if (assignedAttributes.get(11)) {
      // Same null-only rule as the date listener: replacing one non-null click listener with
      // another non-null one makes no setOnLinkClick call here.
      if (!that.assignedAttributes.get(11) || (this.onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null)) {
        dateQuestion.setOnLinkClick(onLinkClick_OnClickListener);
      }
    } else if (that.assignedAttributes.get(11)) {
      dateQuestion.setOnLinkClick();
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if ((this.placeholderText_StringAttributeData != null ? !this.placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null)) {
          dateQuestion.setPlaceholderText(placeholderText_StringAttributeData.toString(dateQuestion.getContext()));
        }
      } else {
        dateQuestion.setPlaceholderText(placeholderText_StringAttributeData.toString(dateQuestion.getContext()));
      }
    } else if (that.assignedAttributes.get(7)) {
      dateQuestion.setPlaceholderText();
    }
    if (assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if ((this.descriptionText_StringAttributeData != null ? !this.descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
          dateQuestion.setDescriptionText(descriptionText_StringAttributeData.toString(dateQuestion.getContext()));
        }
      } else {
        dateQuestion.setDescriptionText(descriptionText_StringAttributeData.toString(dateQuestion.getContext()));
      }
    } else if (that.assignedAttributes.get(9)) {
      dateQuestion.setDescriptionText();
    }
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if ((this.minDate_Date != null ? !this.minDate_Date.equals(that.minDate_Date) : that.minDate_Date != null)) {
          dateQuestion.setMinDate(minDate_Date);
        }
      } else {
        dateQuestion.setMinDate(minDate_Date);
      }
    } else if (that.assignedAttributes.get(1)) {
      dateQuestion.setMinDate();
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if ((this.headerText_StringAttributeData != null ? !this.headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
          dateQuestion.setHeaderText(headerText_StringAttributeData.toString(dateQuestion.getContext()));
        }
      } else {
        dateQuestion.setHeaderText(headerText_StringAttributeData.toString(dateQuestion.getContext()));
      }
    } else if (that.assignedAttributes.get(8)) {
      dateQuestion.setHeaderText();
    }
  }

  @Override
  public void handlePostBind(DateQuestion dateQuestion, int position) {
    // The bound listener runs after every attribute setter of bind. The check that follows reports
    // any change this listener makes to the model as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dateQuestion, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public DateQuestionModel_ onBind(
      OnModelBoundListener<DateQuestionModel_, DateQuestion> onModelBoundListener) {
    // Registering a listener counts as a mutation. Since equals and hashCode include whether it is
    // null, adding or removing one makes the model compare unequal to its earlier state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * Runs when Epoxy releases the view. The unbound listener is told first, and then the link-click
   * and date-changed callbacks on the view are set to null, so a recycled view keeps no reference
   * to this model's handlers.
   */
  @Override
  public void unbind(DateQuestion dateQuestion) {
    super.unbind(dateQuestion);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dateQuestion);
    }
    dateQuestion.setOnLinkClick((View.OnClickListener) null);
    dateQuestion.setOnDateChangedListener((Function1) null);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public DateQuestionModel_ onUnbind(
      OnModelUnboundListener<DateQuestionModel_, DateQuestion> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DateQuestion dateQuestion) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dateQuestion, visibilityState);
    }
    // The model's own listener sees the new visibility state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, dateQuestion);
  }

  /**
   * Register a listener that will be called when this model's visibility state changes.
   */
  @Override
  public DateQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DateQuestionModel_, DateQuestion> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DateQuestion dateQuestion) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dateQuestion, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The registered listener gets the visible height and width both as percentages and as sizes
    // before the base class does.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dateQuestion);
  }

  /**
   * Register a listener that will be called when this models visibility changes.
   */
  @Override
  public DateQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DateQuestionModel_, DateQuestion> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DateQuestionModel_ date(Date date) {
    // Bit 0 is marked even for a null date, which is what makes bind pass null instead of calling
    // the no-argument setDate.
    assignedAttributes.set(0);
    onMutation();
    this.date_Date = date;
    return this;
  }

  public Date date() {
    return date_Date;
  }

  @Override
  public DateQuestionModel_ minDate(Date minDate) {
    assignedAttributes.set(1);
    onMutation();
    this.minDate_Date = minDate;
    return this;
  }

  public Date minDate() {
    return minDate_Date;
  }

  @Override
  public DateQuestionModel_ maxDate(Date maxDate) {
    assignedAttributes.set(2);
    onMutation();
    this.maxDate_Date = maxDate;
    return this;
  }

  public Date maxDate() {
    return maxDate_Date;
  }

  @Override
  public DateQuestionModel_ backgroundResId(int backgroundResId) {
    assignedAttributes.set(3);
    // Choosing a resource id clears the drawable and tinted choices, both their bits and their
    // fields, so only one background source can be bound and equals sees no leftover values.
    assignedAttributes.clear(4);
    backgroundImageSrc_Drawable = null;
    assignedAttributes.clear(5);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundResId_Int = backgroundResId;
    return this;
  }

  public int backgroundResIdInt() {
    return backgroundResId_Int;
  }

  @Override
  public DateQuestionModel_ backgroundImageSrc(Drawable backgroundImageSrc) {
    // Same exclusivity as backgroundResId: bits 3 and 5 are cleared and their fields reset to 0
    // and null.
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    backgroundResId_Int = 0;
    assignedAttributes.clear(5);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundImageSrc_Drawable = backgroundImageSrc;
    return this;
  }

  public Drawable backgroundImageSrcDrawable() {
    return backgroundImageSrc_Drawable;
  }

  @Override
  public DateQuestionModel_ tintedBackgroudResource(
      TintedBackgroundResource tintedBackgroudResource) {
    // Same exclusivity again: the resource id goes to 0 and the drawable to null, with their bits
    // cleared.
    assignedAttributes.set(5);
    assignedAttributes.clear(3);
    backgroundResId_Int = 0;
    assignedAttributes.clear(4);
    backgroundImageSrc_Drawable = null;
    onMutation();
    this.tintedBackgroudResource_TintedBackgroundResource = tintedBackgroudResource;
    return this;
  }

  public TintedBackgroundResource tintedBackgroudResourceTintedBackgroundResource() {
    return tintedBackgroudResource_TintedBackgroundResource;
  }

  /**
   * Resolves the stored caption with the caller's Context, the same way bind resolves it with the
   * view's.
   */
  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  /**
   * A null CharSequence is refused with IllegalArgumentException; an empty one is accepted and
   * stored as is.
   */
  @Override
  public DateQuestionModel_ captionText(CharSequence captionText) {
    onMutation();
    assignedAttributes.set(6);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public DateQuestionModel_ captionText(int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    captionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Stores the resource id together with its format arguments, and the formatting happens when the
   * text is resolved.
   */
  @Override
  public DateQuestionModel_ captionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    captionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural form: quantity selects the plural variant and formatArgs fill it. With quantity 3, the
   * variant for 3 is chosen, and formatArgs could pass 3 again as the number shown.
   */
  @Override
  public DateQuestionModel_ captionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    captionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return placeholderText_StringAttributeData.toString(context);
  }

  /**
   * Placeholder text accepts the same four kinds of input as the caption and is tracked by bit 7.
   */
  @Override
  public DateQuestionModel_ placeholderText(CharSequence placeholderText) {
    onMutation();
    assignedAttributes.set(7);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  @Override
  public DateQuestionModel_ placeholderText(int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    placeholderText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DateQuestionModel_ placeholderText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    placeholderText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateQuestionModel_ placeholderTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    placeholderText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHeaderText(Context context) {
    return headerText_StringAttributeData.toString(context);
  }

  /**
   * Header text follows the caption's pattern and is tracked by bit 8; a null CharSequence is
   * refused.
   */
  @Override
  public DateQuestionModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes.set(8);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  @Override
  public DateQuestionModel_ headerText(int stringRes) {
    onMutation();
    assignedAttributes.set(8);
    headerText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DateQuestionModel_ headerText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    headerText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateQuestionModel_ headerTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    headerText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  /**
   * Description text follows the caption's pattern and is tracked by bit 9; a null CharSequence is
   * refused.
   */
  @Override
  public DateQuestionModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(9);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public DateQuestionModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DateQuestionModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateQuestionModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLinkText(Context context) {
    return linkText_StringAttributeData.toString(context);
  }

  /**
   * Link text follows the caption's pattern and is tracked by bit 10; a null CharSequence is
   * refused.
   */
  @Override
  public DateQuestionModel_ linkText(CharSequence linkText) {
    onMutation();
    assignedAttributes.set(10);
    if (linkText == null) {
      throw new IllegalArgumentException("linkText cannot be null");
    }
    linkText_StringAttributeData.setValue(linkText);
    return this;
  }

  @Override
  public DateQuestionModel_ linkText(int stringRes) {
    onMutation();
    assignedAttributes.set(10);
    linkText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DateQuestionModel_ linkText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    linkText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DateQuestionModel_ linkTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    linkText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The model-aware listener is wrapped so it can serve as a plain View.OnClickListener. Passing
   * null clears the field but still marks bit 11, so bind hands null to the view instead of
   * calling the no-argument setOnLinkClick.
   */
  @Override
  public DateQuestionModel_ onLinkClick(
      OnModelClickListener<DateQuestionModel_, DateQuestion> onLinkClick) {
    assignedAttributes.set(11);
    onMutation();
    if (onLinkClick == null) {
      this.onLinkClick_OnClickListener = null;
    } else {
      this.onLinkClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onLinkClick);
    }
    return this;
  }

  /**
   * Stores the listener as given. Both overloads write the same field and bit, so the last call
   * wins.
   */
  @Override
  public DateQuestionModel_ onLinkClick(View.OnClickListener onLinkClick) {
    assignedAttributes.set(11);
    onMutation();
    this.onLinkClick_OnClickListener = onLinkClick;
    return this;
  }

  public View.OnClickListener onLinkClick() {
    return onLinkClick_OnClickListener;
  }

  /**
   * Stores the function as given for bind to hand to the view. Null is also passed to the view,
   * because bit 12 is set regardless of the value.
   */
  @Override
  public DateQuestionModel_ onDateChangedListener(Function1<? super Date, Unit> onDateChanged) {
    assignedAttributes.set(12);
    onMutation();
    this.onDateChangedListener_Function1 = onDateChanged;
    return this;
  }

  public Function1<? super Date, Unit> onDateChangedListener() {
    return onDateChangedListener_Function1;
  }

  /**
   * Each id overload forwards to the base class and returns this typed as DateQuestionModel_, so
   * the chain of setters can continue.
   */
  @Override
  public DateQuestionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DateQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DateQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateQuestionModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DateQuestionModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * This row has no layout resource, so setting one is refused outright.
   */
  @Override
  public DateQuestionModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DateQuestionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DateQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DateQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DateQuestionModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fixed 0 rather than a layout id, since this view has none.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always fills the whole row of a grid. With totalSpanCount 4 it spans all 4 columns, whatever
   * the position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Puts the model back into its constructed state: the four callback listeners, every bit and
   * every value are cleared, the text holders are replaced, and the base class resets last.
   */
  @Override
  public DateQuestionModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    this.date_Date = null;
    this.minDate_Date = null;
    this.maxDate_Date = null;
    this.backgroundResId_Int = 0;
    this.backgroundImageSrc_Drawable = null;
    this.tintedBackgroudResource_TintedBackgroundResource = null;
    // New holders are created rather than emptied, so any text set earlier is dropped together
    // with its old object.
    this.captionText_StringAttributeData = new StringAttributeData();
    this.placeholderText_StringAttributeData = new StringAttributeData();
    this.headerText_StringAttributeData = new StringAttributeData();
    this.descriptionText_StringAttributeData = new StringAttributeData();
    this.linkText_StringAttributeData = new StringAttributeData();
    this.onLinkClick_OnClickListener = null;
    this.onDateChangedListener_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * Equality covers the base class state, every stored value, and, for the six listener fields,
   * only whether each one is null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DateQuestionModel_)) {
      return false;
    }
    // The base class comparison comes first, and a mismatch there skips all the field checks.
    if (!super.equals(o)) {
      return false;
    }
    DateQuestionModel_ that = (DateQuestionModel_) o;
    if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Dates use Date.equals, which compares the instant in milliseconds; a null date equals only
    // another null.
    if ((this.date_Date != null ? !this.date_Date.equals(that.date_Date) : that.date_Date != null)) {
      return false;
    }
    if ((this.minDate_Date != null ? !this.minDate_Date.equals(that.minDate_Date) : that.minDate_Date != null)) {
      return false;
    }
    if ((this.maxDate_Date != null ? !this.maxDate_Date.equals(that.maxDate_Date) : that.maxDate_Date != null)) {
      return false;
    }
    if (backgroundResId_Int != that.backgroundResId_Int) {
      return false;
    }
    if ((this.backgroundImageSrc_Drawable != null ? !this.backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null)) {
      return false;
    }
    if ((this.tintedBackgroudResource_TintedBackgroundResource != null ? !this.tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null)) {
      return false;
    }
    if ((this.captionText_StringAttributeData != null ? !this.captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null)) {
      return false;
    }
    if ((this.placeholderText_StringAttributeData != null ? !this.placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null)) {
      return false;
    }
    if ((this.headerText_StringAttributeData != null ? !this.headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
      return false;
    }
    if ((this.descriptionText_StringAttributeData != null ? !this.descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
      return false;
    }
    if ((this.linkText_StringAttributeData != null ? !this.linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null)) {
      return false;
    }
    // Two models built with different lambda instances for onLinkClick still compare equal here,
    // as long as both are non-null.
    if ((this.onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null)) {
      return false;
    }
    if ((this.onDateChangedListener_Function1 == null) != (that.onDateChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Builds the hash over the same fields as equals, with each listener contributing 1 when set and
   * 0 when null, so models that equals treats as the same get the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies the running value by 31 and adds the next part. Starting from a base
    // hash of 7 with a bound listener set gives 31*7+1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date_Date != null ? date_Date.hashCode() : 0);
    result = 31 * result + (minDate_Date != null ? minDate_Date.hashCode() : 0);
    result = 31 * result + (maxDate_Date != null ? maxDate_Date.hashCode() : 0);
    result = 31 * result + backgroundResId_Int;
    result = 31 * result + (backgroundImageSrc_Drawable != null ? backgroundImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (tintedBackgroudResource_TintedBackgroundResource != null ? tintedBackgroudResource_TintedBackgroundResource.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (linkText_StringAttributeData != null ? linkText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onLinkClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onDateChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the stored values, including onLinkClick, and then appends the base class's own string.
   */
  @Override
  public String toString() {
    return "DateQuestionModel_{" +
        "date_Date=" + date_Date +
        ", minDate_Date=" + minDate_Date +
        ", maxDate_Date=" + maxDate_Date +
        ", backgroundResId_Int=" + backgroundResId_Int +
        ", backgroundImageSrc_Drawable=" + backgroundImageSrc_Drawable +
        ", tintedBackgroudResource_TintedBackgroundResource=" + tintedBackgroudResource_TintedBackgroundResource +
        ", captionText_StringAttributeData=" + captionText_StringAttributeData +
        ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData +
        ", headerText_StringAttributeData=" + headerText_StringAttributeData +
        ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
        ", linkText_StringAttributeData=" + linkText_StringAttributeData +
        ", onLinkClick_OnClickListener=" + onLinkClick_OnClickListener +
        "}" + super.toString();
  }
}
