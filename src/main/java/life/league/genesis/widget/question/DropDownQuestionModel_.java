/*
 * Describes one full-width drop-down question row for an Epoxy list. Callers chain setters, and
 * each one stores a value and flags it in a twelve-bit assignment set before the model is added to
 * a controller. At bind time, buildView creates a DropDownQuestion in code. One of the two bind
 * methods then pushes values onto it, and any attribute never assigned gets the view's no-argument
 * default setter. The three background choices exclude one another. The two-argument bind compares
 * against the previously bound model and calls only the setters whose values changed, while equals
 * and hashCode let Epoxy diff models and detect edits made after adding.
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
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.DropDown;
import life.league.genesis.widget.input.DropDownInputRow;

/**
 * Generated file. Do not modify!
 */
public class DropDownQuestionModel_ extends EpoxyModel<DropDownQuestion> implements GeneratedModel<DropDownQuestion>, DropDownQuestionModelBuilder {
  /**
   * Optional lifecycle listeners, each invoked from its matching hook below; equals and hashCode
   * look only at whether each one is null.
   */
  private OnModelBoundListener<DropDownQuestionModel_, DropDownQuestion> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DropDownQuestionModel_, DropDownQuestion> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DropDownQuestionModel_, DropDownQuestion> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DropDownQuestionModel_, DropDownQuestion> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per explicitly set attribute: 0 options, 1 background resource id, 2 background
   * drawable, 3 tinted background, 4 placeholder, 5 help, 6 caption, 7 header, 8 description, 9
   * link text, 10 link click listener, 11 selection callback. Both bind methods read it to choose
   * between the stored value and the view's default setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  private DropDownInputRow.Options options_Options;
  /**
   * Only one of bits 1 to 3 is ever set, because each background setter clears the other two bits
   * and resets their fields to 0 or null.
   */
  private int backgroundResId_Int = 0;
  private Drawable backgroundImageSrc_Drawable = null;
  private TintedBackgroundResource tintedBackgroudResource_TintedBackgroundResource = null;
  /**
   * Each text is held as StringAttributeData, so it can be a literal, a string resource with
   * format arguments, or a plural resource. It is resolved against the view's Context only when
   * bound.
   */
  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();
  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData linkText_StringAttributeData = new StringAttributeData();
  /**
   * Callbacks are stored as given, and unbind detaches them from the view again.
   */
  private View.OnClickListener onLinkClick_OnClickListener = null;
  private Function1<? super DropDown.Option, Unit> onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; the debug validation registered next is what lets Epoxy
    // report changes made to the model after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DropDownQuestion buildView(ViewGroup parent) {
    // The view is created from the parent's Context with no layout resource; width fills the
    // parent and height wraps the content.
    DropDownQuestion v = new DropDownQuestion(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DropDownQuestion object,
      final int position) {
    // Epoxy checks that the model's hash still matches the one recorded when it was added, so a
    // setter called after adding is reported here with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DropDownQuestion object) {
    // Full bind for a fresh or recycled view: every attribute gets either its stored value or the
    // view's default, so nothing from an earlier binding survives.
    super.bind(object);
    // The background branches are checked in bit order 1, 2, 3. Because the setters keep at most
    // one bit set, only one branch can match, and with none set the default background is applied.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setBackgroundResId(backgroundResId_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
    } else {
      object.setBackgroundImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnSelectionChanged(onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit);
    } else {
      // An unassigned callback goes through the view's no-argument setter, not a null argument.
      object.setOnSelectionChanged();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Text is resolved here against the view's own Context; a resource id or plural set on the
      // model becomes a string only at this point.
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Options are applied only when bit 0 was set by options(), which rejects null, so
      // setOptions never receives null from this path.
      object.setOptions(options_Options);
    } else {
      object.setOptions();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClick(onLinkClick_OnClickListener);
    } else {
      object.setOnLinkClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  @Override
  public void bind(DropDownQuestion object, EpoxyModel previousModel) {
    // With no previous model of this type, nothing is known about the view's state, so the full
    // bind runs instead of a diff.
    if (!(previousModel instanceof DropDownQuestionModel_)) {
      bind(object);
      return;
    }
    DropDownQuestionModel_ that = (DropDownQuestionModel_) previousModel;
    // As in the full bind, the base class binds before any attribute is compared.
    super.bind(object);
    // Each attribute follows the same pattern. It is re-pushed only when it differs from the
    // previous model. If it is unassigned here but was assigned there, the default setter undoes
    // the old value, and if both models left it unassigned, the view already shows the default.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Only the integer ids are compared, whatever background the previous model used. For
      // example, a previous id of 5 and a new id of 5 skip the call, while a new id of 7 sets it.
      if ((backgroundResId_Int != that.backgroundResId_Int)) {
        object.setBackgroundResId(backgroundResId_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // If the previous model used another kind of background, the drawable is set without
      // comparing. Otherwise it is set only when equals reports a difference, with null matching
      // only null.
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null)) {
          object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
        }
      } else {
        object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null)) {
          object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
        }
      } else {
        object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)
         || that.assignedAttributes_epoxyGeneratedModel.get(2)
         || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBackgroundImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Callbacks are compared only by presence, so the setter runs when the previous model had
      // not assigned one or when exactly one side is null. Swapping one non-null callback for
      // another does not trigger the setter.
      if ((!that.assignedAttributes_epoxyGeneratedModel.get(11)) || ((onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit == null) != (that.onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit == null))) {
        object.setOnSelectionChanged(onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnSelectionChanged();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // Text is compared through StringAttributeData.equals on the unresolved data, so no
        // resource lookup happens unless the value changed.
        if ((captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null)) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        // Options are compared with equals, so this relies on DropDownInputRow.Options
        // implementing value equality to skip redundant calls.
        if ((options_Options != null ? !options_Options.equals(that.options_Options) : that.options_Options != null)) {
          object.setOptions(options_Options);
        }
      } else {
        object.setOptions(options_Options);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      // The previous model had options and this one does not, so the view's default options
      // replace them.
      object.setOptions();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if ((linkText_StringAttributeData != null ? !linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null)) {
          object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      // Same presence-only rule as the selection callback above.
      if ((!that.assignedAttributes_epoxyGeneratedModel.get(10)) || ((onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null))) {
        object.setOnLinkClick(onLinkClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null)) {
          object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null)) {
          object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setHelpText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
          object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setHeaderText();
    }
  }

  @Override
  public void handlePostBind(final DropDownQuestion object, int position) {
    // The bound listener runs before the second validation, so a listener that modifies this model
    // is reported as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public DropDownQuestionModel_ onBind(OnModelBoundListener<DropDownQuestionModel_, DropDownQuestion> listener) {
    // Like every setter here, onMutation runs so that Epoxy's validation can detect a change to a
    // model that has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DropDownQuestion object) {
    // The base unbind runs first, then the optional listener. After that, the view's two callbacks
    // are set to null, so a recycled view keeps no reference to this model's handlers and cannot
    // invoke them.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The explicit casts pick the overloads that take a value, not the no-argument default
    // setters.
    object.setOnLinkClick((View.OnClickListener) null);
    object.setOnSelectionChanged((Function1<? super DropDown.Option, Unit>) null);
  }

  public DropDownQuestionModel_ onUnbind(OnModelUnboundListener<DropDownQuestionModel_, DropDownQuestion> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DropDownQuestion object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public DropDownQuestionModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DropDownQuestionModel_, DropDownQuestion> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DropDownQuestion object) {
    // The listener receives the visible percentages and pixel sizes before the base class sees
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public DropDownQuestionModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DropDownQuestionModel_, DropDownQuestion> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked", "UnusedReturnValue"})
  @Override
  public DropDownQuestionModel_ options(DropDownInputRow.Options options) {
    // Null is rejected before the bit is set, so a failed call leaves the model unchanged.
    if (options == null) {
      throw new IllegalArgumentException("options cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.options_Options = options;
    return this;
  }

  public DropDownInputRow.Options options() {
    return options_Options;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked", "UnusedReturnValue"})
  @Override
  public DropDownQuestionModel_ backgroundResId(int backgroundResId) {
    // Choosing a resource id clears bits 2 and 3 and nulls their fields, so the full bind and
    // equals see a single background.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    backgroundImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundResId_Int = backgroundResId;
    return this;
  }

  /**
   * Returns 0 whenever another background kind was chosen last, because those setters reset this
   * field.
   */
  public int backgroundResIdInt() {
    return backgroundResId_Int;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked", "UnusedReturnValue"})
  @Override
  public DropDownQuestionModel_ backgroundImageSrc(Drawable backgroundImageSrc) {
    // A null drawable is accepted and still sets bit 2, so bind passes null to
    // setBackgroundImageSrc instead of calling its default overload.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundImageSrc_Drawable = backgroundImageSrc;
    return this;
  }

  public Drawable backgroundImageSrcDrawable() {
    return backgroundImageSrc_Drawable;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked", "UnusedReturnValue"})
  @Override
  public DropDownQuestionModel_ tintedBackgroudResource(TintedBackgroundResource tintedBackgroudResource) {
    // Same exclusivity as the other two background setters: bits 1 and 2 are cleared and their
    // fields reset before the tinted resource is stored.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    backgroundImageSrc_Drawable = null;
    onMutation();
    this.tintedBackgroudResource_TintedBackgroundResource = tintedBackgroudResource;
    return this;
  }

  public TintedBackgroundResource tintedBackgroudResourceTintedBackgroundResource() {
    return tintedBackgroudResource_TintedBackgroundResource;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public CharSequence getPlaceholderText(Context context) {
    // This is the same resolution bind performs, so it returns the text the view would receive for
    // the given Context.
    return placeholderText_StringAttributeData.toString(context);
  }

  @Override
  public DropDownQuestionModel_ placeholderText(CharSequence placeholderText) {
    // onMutation and bit 4 come before the null check. A rejected null therefore still leaves the
    // attribute marked as assigned, with its earlier text kept.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  @Override
  public DropDownQuestionModel_ placeholderText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Only the resource id is stored; it is turned into text against the view's Context when
    // bound.
    placeholderText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropDownQuestionModel_ placeholderText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    placeholderText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropDownQuestionModel_ placeholderTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The plural resource, quantity and format arguments are stored together. For example,
    // quantities 1 and 3 can resolve to different plural forms of the same resource.
    placeholderText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public CharSequence getHelpText(Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  @Override
  public DropDownQuestionModel_ helpText(CharSequence helpText) {
    onMutation();
    // Same order as placeholderText: bit 5 is set before a null argument is rejected.
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  @Override
  public DropDownQuestionModel_ helpText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    helpText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropDownQuestionModel_ helpText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    helpText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropDownQuestionModel_ helpTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // The help text's plural variant is resolved at bind time, just like the placeholder's.
    helpText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public DropDownQuestionModel_ captionText(CharSequence captionText) {
    onMutation();
    // Bit 6 is set before the null check, as in the other literal text setters.
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public DropDownQuestionModel_ captionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    captionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropDownQuestionModel_ captionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    captionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropDownQuestionModel_ captionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    captionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public CharSequence getHeaderText(Context context) {
    return headerText_StringAttributeData.toString(context);
  }

  @Override
  public DropDownQuestionModel_ headerText(CharSequence headerText) {
    onMutation();
    // Bit 7 is set before a null argument is rejected.
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  @Override
  public DropDownQuestionModel_ headerText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    headerText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropDownQuestionModel_ headerText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    headerText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropDownQuestionModel_ headerTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    headerText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public DropDownQuestionModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    // Bit 8 is set before a null argument is rejected.
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public DropDownQuestionModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropDownQuestionModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropDownQuestionModel_ descriptionTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public CharSequence getLinkText(Context context) {
    return linkText_StringAttributeData.toString(context);
  }

  @Override
  public DropDownQuestionModel_ linkText(CharSequence linkText) {
    onMutation();
    // Bit 9 is set before a null argument is rejected.
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (linkText == null) {
      throw new IllegalArgumentException("linkText cannot be null");
    }
    this.linkText_StringAttributeData.setValue(linkText);
    return this;
  }

  @Override
  public DropDownQuestionModel_ linkText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    linkText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropDownQuestionModel_ linkText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    linkText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropDownQuestionModel_ linkTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    linkText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public DropDownQuestionModel_ onLinkClick(
      OnModelClickListener<DropDownQuestionModel_, DropDownQuestion> listener) {
    // The model-aware listener is wrapped so the view receives a plain View.OnClickListener. A
    // null listener stores null but still sets bit 10, so bind clears the view's listener instead
    // of applying its default.
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    if (listener == null) {
      this.onLinkClick_OnClickListener = null;
    } else {
      this.onLinkClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @SuppressWarnings({"unchecked", "WeakerAccess", "UnusedReturnValue"})
  @Override
  public DropDownQuestionModel_ onLinkClick(View.OnClickListener listener) {
    // A plain listener is stored as given, and null is allowed, with the same bit-10 effect as
    // above.
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.onLinkClick_OnClickListener = listener;
    return this;
  }

  /**
   * Returns the wrapper, not the original listener, when the model-aware overload was used.
   */
  public View.OnClickListener onLinkClick() {
    return onLinkClick_OnClickListener;
  }

  @SuppressWarnings({"unchecked", "WeakerAccess", "UnusedReturnValue"})
  @Override
  public DropDownQuestionModel_ onSelectionChanged(
      Function1<? super DropDown.Option, Unit> onSelectionChanged) {
    // Null is accepted and marks bit 11, so bind passes null rather than calling the default
    // setter.
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit = onSelectionChanged;
    return this;
  }

  public Function1<? super DropDown.Option, Unit> onSelectionChanged() {
    return onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit;
  }

  @Override
  public DropDownQuestionModel_ id(long id) {
    // The id overloads only narrow the return type for chaining; the base class computes the id.
    super.id(id);
    return this;
  }

  @Override
  public DropDownQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropDownQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropDownQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropDownQuestionModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DropDownQuestionModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DropDownQuestionModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource cannot be used with this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DropDownQuestionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This and the show and hide overrides delegate to the base class and return this model for
    // chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DropDownQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropDownQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropDownQuestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists for a view built in code, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DropDownQuestionModel_ reset() {
    // Lifecycle listeners are dropped first, then every assignment bit and stored value.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    options_Options = null;
    backgroundResId_Int = 0;
    backgroundImageSrc_Drawable = null;
    tintedBackgroudResource_TintedBackgroundResource = null;
    // The text fields get fresh StringAttributeData objects rather than having their values
    // overwritten.
    placeholderText_StringAttributeData = new StringAttributeData();
    helpText_StringAttributeData = new StringAttributeData();
    captionText_StringAttributeData = new StringAttributeData();
    headerText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    linkText_StringAttributeData = new StringAttributeData();
    onLinkClick_OnClickListener = null;
    onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit = null;
    // The base class resets its own state last, after this model's attributes are cleared.
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row span the full width of a grid; for example,
    // with 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero is returned instead of a layout id, because the view has no layout resource.
    return 0;
  }

  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // The base equals checks shared model state such as id and visibility before any attribute
    // here is compared.
    if (!(o instanceof DropDownQuestionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DropDownQuestionModel_ that = (DropDownQuestionModel_) o;
    // Listeners and callbacks are compared only by whether they are null, matching hashCode and
    // the diff rules in bind.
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
    // Values are compared whatever the assignment bits say; reset values are 0 or null, so an
    // unassigned attribute equals an unassigned one.
    if (options_Options != null ? !options_Options.equals(that.options_Options) : that.options_Options != null) {
      return false;
    }
    // The background id is 0 whenever another background kind is chosen, so two drawable-based
    // models do not differ here.
    if (backgroundResId_Int != that.backgroundResId_Int) {
      return false;
    }
    if ((backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null)) {
      return false;
    }
    if ((tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null)) {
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
    if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if (linkText_StringAttributeData != null ? !linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null) {
      return false;
    }
    if ((onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null)) {
      return false;
    }
    if ((onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit == null) != (that.onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is mixed into a running hash with multiplier 31, in the same order as equals. For
    // example, a base hash of 2 followed by a present bound listener gives 31 * 2 + 1 = 63.
    int result = super.hashCode();
    // A present listener adds 1 and an absent one adds 0, so models differing only in which
    // non-null listener they hold hash the same, consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (options_Options != null ? options_Options.hashCode() : 0);
    // The int id is added directly; after the earlier steps it is multiplied by 31, and int
    // overflow simply wraps.
    result = 31 * result + backgroundResId_Int;
    result = 31 * result + (backgroundImageSrc_Drawable != null ? backgroundImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (tintedBackgroudResource_TintedBackgroundResource != null ? tintedBackgroudResource_TintedBackgroundResource.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (linkText_StringAttributeData != null ? linkText_StringAttributeData.hashCode() : 0);
    // The two view callbacks add only presence, like the lifecycle listeners.
    result = 31 * result + (onLinkClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onSelectionChanged_Function1_question_DropDown_Option_kotlin_Unit != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string lists the stored values, followed by the base description. The selection callback
    // and the four lifecycle listeners are left out.
    return "DropDownQuestionModel_{"
        + "options_Options=" + options_Options
        + ", backgroundResId_Int=" + backgroundResId_Int
        + ", backgroundImageSrc_Drawable=" + backgroundImageSrc_Drawable
        + ", tintedBackgroudResource_TintedBackgroundResource=" + tintedBackgroudResource_TintedBackgroundResource
        + ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData
        + ", helpText_StringAttributeData=" + helpText_StringAttributeData
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", headerText_StringAttributeData=" + headerText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", linkText_StringAttributeData=" + linkText_StringAttributeData
        + ", onLinkClick_OnClickListener=" + onLinkClick_OnClickListener
        + '}' + super.toString();
  }
}
