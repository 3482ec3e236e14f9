/*
 * Describes one full-width text question row in an Epoxy list. Setters record values for a
 * TextQuestion view, and the bind methods push those values onto it. Each setter marks its
 * attribute's index in a bit set, and bind reads those bits to choose between the stored value and
 * the view's no-argument setter. The two-argument bind also compares against the previously bound
 * model, so only attributes that changed reach the view. The attribute and listener setters call
 * onMutation, and addTo plus the pre- and post-bind hooks check that the model's state stays as it
 * was when added, so all setup must happen before addTo.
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

public class TextQuestionModel_ extends EpoxyModel<TextQuestion> implements GeneratedModel<TextQuestion>, TextQuestionModelBuilder {
  /**
   * Called with this model, the view and the adapter position from handlePostBind after every
   * bind. Like the other three listener fields, equals and hashCode see only whether it is null.
   */
  private OnModelBoundListener<TextQuestionModel_, TextQuestion> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the base class unbind and before the view's two callbacks are set to
   * null.
   */
  private OnModelUnboundListener<TextQuestionModel_, TextQuestion> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives each visibility state change before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<TextQuestionModel_, TextQuestion> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives the visible percentages and pixel sizes before the base class handler runs.
   */
  private OnModelVisibilityChangedListener<TextQuestionModel_, TextQuestion> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set: 0 background resource id, 1 background drawable, 2 tinted
   * background, 3 caption, 4 help, 5 placeholder, 6 header, 7 description, 8 link text, 9 text
   * value, 10 link click listener, 11 text-changed callback. The constructor argument is only an
   * initial size. Both bind methods and nothing else read these bits, and equals and hashCode
   * ignore them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  /**
   * The value 0 stands for unset. The other two background setters write 0 back here, and equals
   * and hashCode include this field even when bit 0 is clear.
   */
  private int backgroundResId_Int = 0;
  /**
   * Stays null unless set through its own setter. The other two background setters set it back to
   * null.
   */
  private Drawable backgroundImageSrc_Drawable = null;
  private TintedBackgroundResource tintedBackgroudResource_TintedBackgroundResource = null;
  /**
   * Each text attribute keeps its value in a StringAttributeData, which can hold a plain
   * CharSequence, a string resource, a resource with format arguments, or a plural resource with a
   * quantity. The value becomes text only when resolved against a Context, at bind time or through
   * the get methods.
   */
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();
  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData linkText_StringAttributeData = new StringAttributeData();
  private StringAttributeData textValue_StringAttributeData = new StringAttributeData();
  /**
   * In the diffing bind this is compared with the previous model only by nullness. Swapping one
   * non-null listener for another therefore does not trigger the setter there.
   */
  private View.OnClickListener onLinkClick_OnClickListener = null;
  /**
   * Receives a String from the view. It is set on the view in bind and cleared with null in
   * unbind.
   */
  private Function1<? super String, Unit> onTextChanged_Function1 = null;

  /**
   * Adds through the base class, then records the current state with addWithDebugValidation.
   * handlePreBind and handlePostBind later compare against that recorded state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Builds the view in code instead of inflating a layout. It takes the parent's full width, wraps
   * its content in height, and uses margin-capable layout params.
   */
  @Override
  public TextQuestion buildView(ViewGroup parent) {
    TextQuestion v = new TextQuestion(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before either bind method. It throws with this message if the model was changed after
   * being added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextQuestion object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind with no earlier model to compare against. Every attribute gets exactly one call: its
   * setter with the stored value when its bit is set, or the view's no-argument setter when it is
   * clear. The background bits are tested in the order 0, 1, 2 and only the first set one is
   * applied. The setters keep at most one of them set in any case.
   */
  @Override
  public void bind(TextQuestion object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setBackgroundResId(backgroundResId_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
    } else {    object.setBackgroundImageSrc();
    }
    // Resolving here with the view's own Context means resource ids and format or plural arguments
    // turn into text only now, not when the setter was called.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTextValue(textValue_StringAttributeData.toString(object.getContext()));
    } else {    object.setTextValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {    object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
    } else {    object.setLinkText();
    }
    // Callbacks are passed exactly as stored, null included, whenever their bit is set.
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnTextChanged(onTextChanged_Function1);
    } else {    object.setOnTextChanged();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClick(onLinkClick_OnClickListener);
    } else {    object.setOnLinkClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
    } else {    object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {    object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
    } else {    object.setHelpText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {    object.setHeaderText();
    }
  }

  /**
   * Diffing bind, used when the view already shows a previous model. If that model is of another
   * class, it falls back to the full bind. Otherwise each attribute's setter runs only when the
   * attribute is set here and was either unset in the previous model or holds a different value.
   * An attribute set there but not here is reset through the view's no-argument setter, and one
   * unset in both gets no call.
   */
  @Override
  public void bind(TextQuestion object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TextQuestionModel_)) {
      bind(object);
      return;
    }
    TextQuestionModel_ that = (TextQuestionModel_) previousModel;
    super.bind(object);
    // For a resource id, only the two integer fields are compared, not the previous model's bits.
    // For the drawable and the tinted resource, the value is pushed when the previous model lacked
    // the same bit or the values differ under a null-aware equals.
    if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (backgroundResId_Int != that.backgroundResId_Int) {
        object.setBackgroundResId(backgroundResId_Int);
      }
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null) {
          object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
        }
      } else {
        object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
      }
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null) {
          object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
        }
      } else {
        object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
         || that.assignedAttributes_epoxyGeneratedModel.get(1)
         || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      // No background is chosen here but the previous model had one of the three, so the view
      // returns to its no-argument background setter.
      object.setBackgroundImageSrc();
    }
    // Example: previous text "a", this model "b", so setTextValue("b"). If both are "a", there is
    // no call. If this model is unset and the previous one was set, setTextValue() is called with
    // no argument.
    if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if (textValue_StringAttributeData != null ? !textValue_StringAttributeData.equals(that.textValue_StringAttributeData) : that.textValue_StringAttributeData != null) {
          object.setTextValue(textValue_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTextValue(textValue_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTextValue();
    }
    // Caption follows the same three-way pattern as the text value: push when newly set or
    // changed, reset when only the previous model had it.
    if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setCaptionText();
    }
    // Link text, bit 8, follows the same pattern.
    if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if (linkText_StringAttributeData != null ? !linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null) {
          object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLinkText();
    }
    // The setter runs when bit 11 was clear in the previous model, or when exactly one of the two
    // callbacks is null. This matches equals, which also sees only nullness for callbacks.
    if (this.assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11)
          || ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null))) {
        object.setOnTextChanged(onTextChanged_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnTextChanged();
    }
    // The link click listener uses the same nullness-only rule with bit 10.
    if (this.assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(10)
          || ((onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null))) {
        object.setOnLinkClick(onLinkClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClick();
    }
    // Placeholder (bit 5), description (bit 7), help (bit 4) and header (bit 6) follow in that
    // order, each with the same compare, push and reset steps.
    if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
          object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPlaceholderText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setDescriptionText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
          object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setHelpText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
          object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setHeaderText();
    }
  }

  /**
   * Runs after bind. It first gives the bound listener this model, the view and the position, then
   * checks that nothing in bind changed the model's state.
   */
  @Override
  public void handlePostBind(final TextQuestion object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener is a mutation, so it must happen before the model is added. Passing null
   * removes the listener.
   */
  @Override
  public TextQuestionModel_ onBind(
      OnModelBoundListener<TextQuestionModel_, TextQuestion> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The order is base unbind, then the unbound listener, then both view callbacks set to null, so
   * the recycled view keeps no callback from this model. The casts choose which setter overload
   * receives the null.
   */
  @Override
  public void unbind(TextQuestion object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnLinkClick((View.OnClickListener) null);
    object.setOnTextChanged((Function1) null);
  }

  /**
   * Counts as a mutation like every listener setter. Null removes the listener.
   */
  @Override
  public TextQuestionModel_ onUnbind(
      OnModelUnboundListener<TextQuestionModel_, TextQuestion> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's listener sees the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TextQuestion object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Stores the listener called from onVisibilityStateChanged. It counts as a mutation.
   */
  @Override
  public TextQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextQuestionModel_, TextQuestion> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the same four measurements, then the base class handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TextQuestion object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Stores the listener called from onVisibilityChanged. It counts as a mutation.
   */
  @Override
  public TextQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextQuestionModel_, TextQuestion> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Choosing a resource id clears bits 1 and 2 and their values, so the three background choices
   * exclude one another. Example: backgroundImageSrc(d) then backgroundResId(5) leaves bit 0 set
   * and the drawable null, and bind calls setBackgroundResId(5).
   */
  @Override
  public TextQuestionModel_ backgroundResId(int backgroundResId) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    backgroundImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundResId_Int = backgroundResId;
    return this;
  }

  /**
   * Returns the stored id, which is 0 when unset or when another background choice replaced it.
   */
  public int backgroundResIdInt() {
    return backgroundResId_Int;
  }

  /**
   * Stores the drawable and resets the id to 0 and the tinted resource to null. A null drawable
   * still sets bit 1, so bind then passes null to the view.
   */
  @Override
  public TextQuestionModel_ backgroundImageSrc(Drawable backgroundImageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundImageSrc_Drawable = backgroundImageSrc;
    return this;
  }

  /**
   * Returns null unless this background choice is the current one.
   */
  public Drawable backgroundImageSrcDrawable() {
    return backgroundImageSrc_Drawable;
  }

  /**
   * Makes the tinted resource the only background choice by clearing bits 0 and 1 and resetting
   * their values to 0 and null.
   */
  @Override
  public TextQuestionModel_ tintedBackgroudResource(TintedBackgroundResource background) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    backgroundImageSrc_Drawable = null;
    onMutation();
    this.tintedBackgroudResource_TintedBackgroundResource = background;
    return this;
  }

  /**
   * Returns null unless the tinted background is the current choice.
   */
  public TintedBackgroundResource tintedBackgroudResourceTintedBackgroundResource() {
    return tintedBackgroudResource_TintedBackgroundResource;
  }

  /**
   * Resolves the stored caption against the given Context the same way bind does.
   */
  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  /**
   * A null CharSequence throws IllegalArgumentException. The int-based overloads take a resource
   * id and have no such check.
   */
  @Override
  public TextQuestionModel_ captionText(CharSequence captionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  /**
   * Stores only the resource id. The text is looked up when bound or read through getCaptionText.
   */
  @Override
  public TextQuestionModel_ captionText(int captionTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    captionText_StringAttributeData.setValue(captionTextStringRes);
    return this;
  }

  /**
   * The format arguments are kept with the id and applied when the string is resolved.
   */
  @Override
  public TextQuestionModel_ captionText(int captionTextStringRes,
      Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
    return this;
  }

  /**
   * Plural form: the quantity selects the plural entry, then the arguments format it.
   */
  @Override
  public TextQuestionModel_ captionTextQuantityRes(int captionTextPluralRes,
      int quantity, Object... captionTextPluralArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    captionText_StringAttributeData.setValue(captionTextPluralRes, quantity, captionTextPluralArgs);
    return this;
  }

  /**
   * Resolves the help text against the given Context.
   */
  public CharSequence getHelpText(Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  /**
   * Same rules as captionText(CharSequence), using bit 4. A null value throws.
   */
  @Override
  public TextQuestionModel_ helpText(CharSequence helpText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  /**
   * Help text from a string resource, resolved at bind time.
   */
  @Override
  public TextQuestionModel_ helpText(int helpTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    helpText_StringAttributeData.setValue(helpTextStringRes);
    return this;
  }

  /**
   * Help text from a resource with format arguments.
   */
  @Override
  public TextQuestionModel_ helpText(int helpTextStringRes,
      Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    helpText_StringAttributeData.setValue(helpTextStringRes, helpTextFormatArgs);
    return this;
  }

  /**
   * Help text from a plural resource chosen by quantity.
   */
  @Override
  public TextQuestionModel_ helpTextQuantityRes(int helpTextPluralRes, int quantity,
      Object... helpTextPluralArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    helpText_StringAttributeData.setValue(helpTextPluralRes, quantity, helpTextPluralArgs);
    return this;
  }

  /**
   * Resolves the placeholder against the given Context.
   */
  public CharSequence getPlaceholderText(Context context) {
    return placeholderText_StringAttributeData.toString(context);
  }

  /**
   * Sets bit 5. A null value throws IllegalArgumentException.
   */
  @Override
  public TextQuestionModel_ placeholderText(CharSequence placeholderText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  /**
   * Placeholder from a string resource.
   */
  @Override
  public TextQuestionModel_ placeholderText(int placeholderTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    placeholderText_StringAttributeData.setValue(placeholderTextStringRes);
    return this;
  }

  /**
   * Placeholder from a resource with format arguments.
   */
  @Override
  public TextQuestionModel_ placeholderText(int placeholderTextStringRes,
      Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    placeholderText_StringAttributeData.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
    return this;
  }

  /**
   * Placeholder from a plural resource chosen by quantity.
   */
  @Override
  public TextQuestionModel_ placeholderTextQuantityRes(int placeholderTextPluralRes,
      int quantity, Object... placeholderTextPluralArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    placeholderText_StringAttributeData.setValue(placeholderTextPluralRes, quantity, placeholderTextPluralArgs);
    return this;
  }

  /**
   * Resolves the header against the given Context.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText_StringAttributeData.toString(context);
  }

  /**
   * Sets bit 6. A null value throws IllegalArgumentException.
   */
  @Override
  public TextQuestionModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  /**
   * Header from a string resource.
   */
  @Override
  public TextQuestionModel_ headerText(int headerTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    headerText_StringAttributeData.setValue(headerTextStringRes);
    return this;
  }

  /**
   * Header from a resource with format arguments.
   */
  @Override
  public TextQuestionModel_ headerText(int headerTextStringRes,
      Object... headerTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    headerText_StringAttributeData.setValue(headerTextStringRes, headerTextFormatArgs);
    return this;
  }

  /**
   * Header from a plural resource chosen by quantity.
   */
  @Override
  public TextQuestionModel_ headerTextQuantityRes(int headerTextPluralRes,
      int quantity, Object... headerTextPluralArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    headerText_StringAttributeData.setValue(headerTextPluralRes, quantity, headerTextPluralArgs);
    return this;
  }

  /**
   * Resolves the description against the given Context.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  /**
   * Sets bit 7. A null value throws IllegalArgumentException.
   */
  @Override
  public TextQuestionModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  /**
   * Description from a string resource.
   */
  @Override
  public TextQuestionModel_ descriptionText(int descriptionTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    descriptionText_StringAttributeData.setValue(descriptionTextStringRes);
    return this;
  }

  /**
   * Description from a resource with format arguments.
   */
  @Override
  public TextQuestionModel_ descriptionText(int descriptionTextStringRes,
      Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    descriptionText_StringAttributeData.setValue(descriptionTextStringRes, descriptionTextFormatArgs);
    return this;
  }

  /**
   * Description from a plural resource chosen by quantity.
   */
  @Override
  public TextQuestionModel_ descriptionTextQuantityRes(int descriptionTextPluralRes,
      int quantity, Object... descriptionTextPluralArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    descriptionText_StringAttributeData.setValue(descriptionTextPluralRes, quantity, descriptionTextPluralArgs);
    return this;
  }

  /**
   * Resolves the link text against the given Context.
   */
  public CharSequence getLinkText(Context context) {
    return linkText_StringAttributeData.toString(context);
  }

  /**
   * Sets bit 8. A null value throws IllegalArgumentException.
   */
  @Override
  public TextQuestionModel_ linkText(CharSequence linkText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (linkText == null) {
      throw new IllegalArgumentException("linkText cannot be null");
    }
    linkText_StringAttributeData.setValue(linkText);
    return this;
  }

  /**
   * Link text from a string resource.
   */
  @Override
  public TextQuestionModel_ linkText(int linkTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    linkText_StringAttributeData.setValue(linkTextStringRes);
    return this;
  }

  /**
   * Link text from a resource with format arguments.
   */
  @Override
  public TextQuestionModel_ linkText(int linkTextStringRes,
      Object... linkTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    linkText_StringAttributeData.setValue(linkTextStringRes, linkTextFormatArgs);
    return this;
  }

  /**
   * Link text from a plural resource chosen by quantity.
   */
  @Override
  public TextQuestionModel_ linkTextQuantityRes(int linkTextPluralRes, int quantity,
      Object... linkTextPluralArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    linkText_StringAttributeData.setValue(linkTextPluralRes, quantity, linkTextPluralArgs);
    return this;
  }

  /**
   * Resolves the text value against the given Context.
   */
  public CharSequence getTextValue(Context context) {
    return textValue_StringAttributeData.toString(context);
  }

  /**
   * Sets bit 9. A null value throws IllegalArgumentException. This value is written to the view
   * before the other text attributes in both bind methods.
   */
  @Override
  public TextQuestionModel_ textValue(CharSequence textValue) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (textValue == null) {
      throw new IllegalArgumentException("textValue cannot be null");
    }
    textValue_StringAttributeData.setValue(textValue);
    return this;
  }

  /**
   * Text value from a string resource.
   */
  @Override
  public TextQuestionModel_ textValue(int textValueStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    textValue_StringAttributeData.setValue(textValueStringRes);
    return this;
  }

  /**
   * Text value from a resource with format arguments.
   */
  @Override
  public TextQuestionModel_ textValue(int textValueStringRes,
      Object... textValueFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    textValue_StringAttributeData.setValue(textValueStringRes, textValueFormatArgs);
    return this;
  }

  /**
   * Text value from a plural resource chosen by quantity.
   */
  @Override
  public TextQuestionModel_ textValueQuantityRes(int textValuePluralRes, int quantity,
      Object... textValuePluralArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    textValue_StringAttributeData.setValue(textValuePluralRes, quantity, textValuePluralArgs);
    return this;
  }

  /**
   * Wraps a model-aware listener in WrappedEpoxyModelClickListener, so a click reaches it together
   * with this model and its view. Null stores null but still sets bit 10, so bind passes null to
   * the view.
   */
  @Override
  public TextQuestionModel_ onLinkClick(
      OnModelClickListener<TextQuestionModel_, TextQuestion> onLinkClick) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    if (onLinkClick == null) {
      this.onLinkClick_OnClickListener = null;
    } else {
      this.onLinkClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onLinkClick);
    }
    return this;
  }

  /**
   * Stores a plain click listener as is. Bit 10 is set even for null.
   */
  @Override
  public TextQuestionModel_ onLinkClick(View.OnClickListener onLinkClick) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.onLinkClick_OnClickListener = onLinkClick;
    return this;
  }

  /**
   * Returns the stored listener, which may be the wrapper built by the model-aware overload.
   */
  public View.OnClickListener onLinkClick() {
    return onLinkClick_OnClickListener;
  }

  /**
   * Sets bit 11 even for null, so bind then pushes null instead of calling the no-argument setter.
   */
  @Override
  public TextQuestionModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onTextChanged_Function1 = onTextChanged;
    return this;
  }

  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged_Function1;
  }

  /**
   * The id overloads pass their keys to the base class, which derives the model's id, and return
   * this so calls can be chained.
   */
  @Override
  public TextQuestionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextQuestionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextQuestionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because this row is only built in code by buildView.
   */
  @Override
  public TextQuestionModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Delegates to the base class and returns this for chaining.
   */
  @Override
  public TextQuestionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to the base class and return this for chaining.
   */
  @Override
  public TextQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextQuestionModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, for the same reason as layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Ignores position and item count and always takes every span. For example, it returns 3 in a
   * three-column grid, so the row fills its full width.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns the model to its starting state: all listeners null, all bits cleared, background
   * values reset, and fresh empty text holders. The base class reset runs last.
   */
  @Override
  public TextQuestionModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    backgroundResId_Int = 0;
    backgroundImageSrc_Drawable = null;
    tintedBackgroudResource_TintedBackgroundResource = null;
    captionText_StringAttributeData = new StringAttributeData();
    helpText_StringAttributeData = new StringAttributeData();
    placeholderText_StringAttributeData = new StringAttributeData();
    headerText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    linkText_StringAttributeData = new StringAttributeData();
    textValue_StringAttributeData = new StringAttributeData();
    onLinkClick_OnClickListener = null;
    onTextChanged_Function1 = null;
    super.reset();
    return this;
  }

  /**
   * After the base class check, compares the background values and text holders by equals.
   * Listeners and callbacks are compared only by whether each is null, so two models differing
   * only in which lambda they hold are equal. The bit set is not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof TextQuestionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    TextQuestionModel_ that = (TextQuestionModel_) o;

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
    if (backgroundResId_Int != that.backgroundResId_Int) {
      return false;
    }
    if (backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null) {
      return false;
    }
    if (tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
      return false;
    }
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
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
    if (textValue_StringAttributeData != null ? !textValue_StringAttributeData.equals(that.textValue_StringAttributeData) : that.textValue_StringAttributeData != null) {
      return false;
    }
    if ((onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null)) {
      return false;
    }
    if ((onTextChanged_Function1 == null) != (that.onTextChanged_Function1 == null)) {
      return false;
    }

    return true;
  }

  /**
   * Mirrors equals so equal models hash alike. Each step computes 31 * result plus one part, and
   * listeners contribute 1 when non-null and 0 otherwise. Example: with a base hash of 7 and only
   * the bound listener set, the first step gives 31 * 7 + 1 = 218. The add-time state checks
   * depend on this hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + backgroundResId_Int;
    result = 31 * result + (backgroundImageSrc_Drawable != null ? backgroundImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (tintedBackgroudResource_TintedBackgroundResource != null ? tintedBackgroudResource_TintedBackgroundResource.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (linkText_StringAttributeData != null ? linkText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (textValue_StringAttributeData != null ? textValue_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onLinkClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onTextChanged_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the background fields, the text holders and the link click listener. The text-changed
   * callback, the four model listeners and the bit set are left out, and the base class string is
   * appended.
   */
  @Override
  public String toString() {
    return "TextQuestionModel_{"
        + "backgroundResId_Int=" + backgroundResId_Int
        + ", backgroundImageSrc_Drawable=" + backgroundImageSrc_Drawable
        + ", tintedBackgroudResource_TintedBackgroundResource=" + tintedBackgroudResource_TintedBackgroundResource
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", helpText_StringAttributeData=" + helpText_StringAttributeData
        + ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData
        + ", headerText_StringAttributeData=" + headerText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", linkText_StringAttributeData=" + linkText_StringAttributeData
        + ", textValue_StringAttributeData=" + textValue_StringAttributeData
        + ", onLinkClick_OnClickListener=" + onLinkClick_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Returns a fixed 0 for every instance instead of a value taken from a layout resource, which
   * this class never uses.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
