/*
 * Describes one phone number input row for an Epoxy list. A chain of setters records a country
 * code, four text attributes and a click listener, and bind copies them onto a PhoneNumberInputRow
 * that is built in code. Each text attribute is held in a StringAttributeData, which can resolve a
 * plain string, a string resource, a formatted resource or a plural against the view's Context at
 * bind time. A BitSet tracks which text attributes were set, so bind knows whether to pass the
 * resolved text or call the view's no-argument setter. Every setter calls onMutation first, and
 * handlePreBind and handlePostBind check that the state has not changed since addTo. equals and
 * hashCode compare values but only the presence of listeners, and this lets the diffing bind skip
 * setters whose values are unchanged.
 */
package life.league.genesis.widget.input;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
import com.airbnb.epoxy.VisibilityState;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class PhoneNumberInputRowModel_ extends EpoxyModel<PhoneNumberInputRow>
        implements GeneratedModel<PhoneNumberInputRow>, PhoneNumberInputRowModelBuilder {
  private OnModelBoundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 1 to 4 mark caption, help, placeholder and phone number as assigned. The country code and
   * click listener have no bit and are always pushed by the full bind. Only reset clears these
   * bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * Defaults to 0, and that value is passed to the view even when the country code was never set.
   */
  private int countryCode_Int = 0;

  /**
   * Each StringAttributeData is created eagerly, so getters and bind never see null. reset swaps
   * in fresh instances instead of clearing these ones.
   */
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();

  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();

  private StringAttributeData phoneNumber_StringAttributeData = new StringAttributeData();

  /**
   * Holds either a raw listener or a WrappedEpoxyModelClickListener around a model listener. A
   * null value removes the view's click handler on bind.
   */
  private OnClickListener onClickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then records the model's state, so
    // handlePreBind and handlePostBind can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * You must implement {@link #buildView(ViewGroup)},
   * {@link #getDefaultLayout()}, or overload {@link #getViewType()}
   */
  @Override
  public PhoneNumberInputRow buildView(ViewGroup parent) {
    // The view is built from the parent's Context with no layout inflation, which is why layout
    // and getDefaultLayout throw.
    PhoneNumberInputRow v = new PhoneNumberInputRow(parent.getContext());
    // Full width with wrapped height. MarginLayoutParams lets the parent apply margins to the row.
    v.setLayoutParams(new MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhoneNumberInputRow viewToBind,
      final int position) {
    // Fails if any setter changed the model after addTo, because the controller's diff would no
    // longer match what is about to be bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PhoneNumberInputRow view) {
    // Full bind pushes every attribute, including defaults, because a recycled view may still hold
    // state from another model.
    super.bind(view);
    view.setCountryCode(countryCode_Int);
    view.setOnClickListener(onClickListener_OnClickListener);
    // An unset text attribute calls the no-argument setter, so the view applies its own default
    // instead of receiving resolved text. Set text is resolved here against the view's Context, so
    // resource ids and plurals follow the current configuration.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.setPhoneNumber(phoneNumber_StringAttributeData.toString(view.getContext()));
    } else {
      view.setPhoneNumber();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.setCaptionText(captionText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setPlaceholderText(placeholderText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.setHelpText(helpText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setHelpText();
    }
  }

  @Override
  public void bind(PhoneNumberInputRow view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the full bind
    // runs instead.
    if (!(previousModel instanceof PhoneNumberInputRowModel_)) {
      bind(view);
      return;
    }
    PhoneNumberInputRowModel_ that = (PhoneNumberInputRowModel_) previousModel;
    // Only the parent bind runs unconditionally. Each attribute below is set only when it differs
    // from the previous model.
    super.bind(view);
    if (countryCode_Int != that.countryCode_Int) {
      view.setCountryCode(countryCode_Int);
    }
    // Listeners are compared by presence only, matching equals. A change from one non-null
    // listener to another does not call setOnClickListener.
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      view.setOnClickListener(onClickListener_OnClickListener);
    }
    // There are four cases for each text attribute. If it is set in both models and equal, nothing
    // happens. If it is set in both but different, or newly set, the resolved text is pushed. If
    // it was set before but not now, the no-argument setter resets it. If it is unset in both,
    // nothing happens. Example: the previous phone number was set and this one is not, so only
    // setPhoneNumber() runs.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        // The null sides of this test never match, because every field starts as, and is reset to,
        // a new instance.
        if (!(phoneNumber_StringAttributeData == null ? that.phoneNumber_StringAttributeData == null : phoneNumber_StringAttributeData.equals(that.phoneNumber_StringAttributeData))) {
         view.setPhoneNumber(phoneNumber_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setPhoneNumber(phoneNumber_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.setPhoneNumber();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (!(captionText_StringAttributeData == null ? that.captionText_StringAttributeData == null : captionText_StringAttributeData.equals(that.captionText_StringAttributeData))) {
         view.setCaptionText(captionText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setCaptionText(captionText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (!(placeholderText_StringAttributeData == null ? that.placeholderText_StringAttributeData == null : placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData))) {
         view.setPlaceholderText(placeholderText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setPlaceholderText(placeholderText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (!(helpText_StringAttributeData == null ? that.helpText_StringAttributeData == null : helpText_StringAttributeData.equals(that.helpText_StringAttributeData))) {
         view.setHelpText(helpText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setHelpText(helpText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.setHelpText();
    }
  }

  @Override
  public void handlePostBind(final PhoneNumberInputRow object, int position) {
    // The bound listener runs after the view has been set. The state is then checked again, so a
    // mutation made by bind or by the listener fails here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhoneNumberInputRowModel_ onBind(
      OnModelBoundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener) {
    // onMutation runs before the assignment so Epoxy can reject the change if the model is already
    // added to a controller. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhoneNumberInputRow view) {
    super.unbind(view);
    // The unbound listener still sees the view with its click listener attached. The listener is
    // removed afterwards.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing the click listener stops a recycled view from invoking this model's listener while
    // it shows another model.
    view.setOnClickListener(null);
  }

  @Override
  public PhoneNumberInputRowModel_ onUnbind(
      OnModelUnboundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PhoneNumberInputRow view
      ) {
    // The model's listener is told first, and then the parent's handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PhoneNumberInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PhoneNumberInputRow view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as the state callback: the listener gets the visibility figures first, then the
    // parent does.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PhoneNumberInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * There is no range check. Any int, including 0 or a negative, reaches view.setCountryCode at
   * the next bind.
   */
  @Override
  public PhoneNumberInputRowModel_ countryCode(int countryCode) {
    onMutation();
    this.countryCode_Int = countryCode;
    return this;
  }

  public int countryCode() {
    return countryCode_Int;
  }

  /**
   * Resolves the caption afresh on each call, so resource-based captions follow the configuration
   * of the Context passed in.
   */
  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public PhoneNumberInputRowModel_ captionText(CharSequence captionText) {
    onMutation();
    // The assigned bit and onMutation both come before the null check. A null argument therefore
    // throws but leaves the caption marked as assigned, with its previous value kept.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  /**
   * Stores only the resource id. The text is resolved later, when bind or getCaptionText supplies
   * a Context.
   */
  @Override
  public PhoneNumberInputRowModel_ captionText(@StringRes int captionTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    captionText_StringAttributeData.setValue(captionTextStringRes);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ captionText(@StringRes int captionTextStringRes,
      Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form when the text is resolved, so for example 1 and 5 can
   * select different strings from the same plural resource.
   */
  @Override
  public PhoneNumberInputRowModel_ captionTextQuantityRes(@PluralsRes int captionTextPluralRes,
      int captionTextQuantity, Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    captionText_StringAttributeData.setValue(captionTextPluralRes, captionTextQuantity, captionTextFormatArgs);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  @Override
  public PhoneNumberInputRowModel_ helpText(CharSequence helpText) {
    onMutation();
    // Help text uses bit 2 and follows the caption setters' rules, including the bit being set
    // before the null check.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ helpText(@StringRes int helpTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    helpText_StringAttributeData.setValue(helpTextStringRes);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ helpText(@StringRes int helpTextStringRes,
      Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    helpText_StringAttributeData.setValue(helpTextStringRes, helpTextFormatArgs);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ helpTextQuantityRes(@PluralsRes int helpTextPluralRes,
      int helpTextQuantity, Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    helpText_StringAttributeData.setValue(helpTextPluralRes, helpTextQuantity, helpTextFormatArgs);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return placeholderText_StringAttributeData.toString(context);
  }

  @Override
  public PhoneNumberInputRowModel_ placeholderText(CharSequence placeholderText) {
    onMutation();
    // Placeholder text uses bit 3, and a null argument throws after the bit is already set.
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    placeholderText_StringAttributeData.setValue(placeholderTextStringRes);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes,
      Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    placeholderText_StringAttributeData.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ placeholderTextQuantityRes(
      @PluralsRes int placeholderTextPluralRes, int placeholderTextQuantity,
      Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    placeholderText_StringAttributeData.setValue(placeholderTextPluralRes, placeholderTextQuantity, placeholderTextFormatArgs);
    return this;
  }

  public CharSequence getPhoneNumber(Context context) {
    return phoneNumber_StringAttributeData.toString(context);
  }

  @Override
  public PhoneNumberInputRowModel_ phoneNumber(CharSequence phoneNumber) {
    onMutation();
    // Phone number uses bit 4, the bit bind checks first. A null argument throws after the bit is
    // already set.
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (phoneNumber == null) {
      throw new IllegalArgumentException("phoneNumber cannot be null");
    }
    phoneNumber_StringAttributeData.setValue(phoneNumber);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ phoneNumber(@StringRes int phoneNumberStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    phoneNumber_StringAttributeData.setValue(phoneNumberStringRes);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ phoneNumber(@StringRes int phoneNumberStringRes,
      Object... phoneNumberFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    phoneNumber_StringAttributeData.setValue(phoneNumberStringRes, phoneNumberFormatArgs);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ phoneNumberQuantityRes(@PluralsRes int phoneNumberPluralRes,
      int phoneNumberQuantity, Object... phoneNumberFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    phoneNumber_StringAttributeData.setValue(phoneNumberPluralRes, phoneNumberQuantity, phoneNumberFormatArgs);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ onClickListener(
       OnModelClickListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener) {
    onMutation();
    // A model listener is wrapped so the view receives a plain OnClickListener, and null clears
    // it. No bit is involved, so bind always pushes whatever is stored.
    if (listener == null) {
      this.onClickListener_OnClickListener = null;
    } else {
      this.onClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ onClickListener(
      @Nullable OnClickListener onClickListener) {
    onMutation();
    // A raw listener replaces any wrapped one. Passing null clears the click handler.
    this.onClickListener_OnClickListener = onClickListener;
    return this;
  }

  public OnClickListener onClickListener() {
    return onClickListener_OnClickListener;
  }

  /**
   * The id overloads only narrow the return type to this class, so a chain can continue with the
   * row's own setters.
   */
  @Override
  public PhoneNumberInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Views of this model come from buildView, so a layout resource has nothing to inflate.
   */
  @Override
  public PhoneNumberInputRowModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PhoneNumberInputRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Overridden so the view type never comes from getDefaultLayout, which throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public PhoneNumberInputRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    countryCode_Int = 0;
    captionText_StringAttributeData = new StringAttributeData();
    helpText_StringAttributeData = new StringAttributeData();
    placeholderText_StringAttributeData = new StringAttributeData();
    phoneNumber_StringAttributeData = new StringAttributeData();
    onClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhoneNumberInputRowModel_)) return false;
    if (!super.equals(o)) return false;
    PhoneNumberInputRowModel_ that = (PhoneNumberInputRowModel_) o;
    // Listeners count only by presence. Two models that differ only in which non-null listener
    // they hold are therefore equal, and the diff will not rebind them.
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
    if (countryCode_Int != that.countryCode_Int) {
      return false;
    }
    // Text attributes are compared by their stored data whether or not their assigned bit is set.
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
      return false;
    }
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
      return false;
    }
    if (phoneNumber_StringAttributeData != null ? !phoneNumber_StringAttributeData.equals(that.phoneNumber_StringAttributeData) : that.phoneNumber_StringAttributeData != null) {
      return false;
    }
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener contributes 1 or 0 and every other field contributes its
    // value, each folded in with the usual multiply-by-31 step. Example: a country code of 44 adds
    // 44 to 31 times the running result, and that total is then multiplied by 31 once for each of
    // the five later fields.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + countryCode_Int;
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (phoneNumber_StringAttributeData != null ? phoneNumber_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four model listeners are left out, and the parent's string is appended after the closing
    // brace.
    return "PhoneNumberInputRowModel_{"
        + "countryCode_Int=" + countryCode_Int
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", helpText_StringAttributeData=" + helpText_StringAttributeData
        + ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData
        + ", phoneNumber_StringAttributeData=" + phoneNumber_StringAttributeData
        + ", onClickListener_OnClickListener=" + onClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * The row always spans the whole grid row. For example, with spanCount 3 it takes all 3 spans
   * whatever its position or the item count.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }
}
