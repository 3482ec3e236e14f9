/*
 * Describes one list item for an Epoxy RecyclerView controller: it builds an ErrorBanner view and
 * pushes a title, description, action-button text, two integer backgrounds and an action-button
 * click listener onto it. Chained setters store values and mark text and click attributes in a bit
 * set. A full bind copies every value to the view, using the view's no-argument setters for
 * unmarked attributes. A diff bind against the previously bound model touches only what changed.
 * Lifecycle callbacks forward to optional listeners, and checks around binding compare the model's
 * state with the state recorded when it was added to the controller.
 */
package life.league.genesis.widget.error;

import android.content.Context;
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

/**
 * Generated Epoxy model for {@link ErrorBanner}.
 */
public class ErrorBannerModel_ extends EpoxyModel<ErrorBanner> implements GeneratedModel<ErrorBanner>, ErrorBannerModelBuilder {

  /**
   * Optional lifecycle callbacks, each null until set through its matching chained setter; equals
   * and hashCode count only whether each one is present, never which listener it is.
   */
  private OnModelBoundListener<ErrorBannerModel_, ErrorBanner> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ErrorBannerModel_, ErrorBanner> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ErrorBannerModel_, ErrorBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ErrorBannerModel_, ErrorBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which optional attributes were set: bit 2 for description text, 3 for action-button
   * text, 4 for title text and 5 for the click listener. The two background ints have no bit and
   * are pushed to the view on every full bind, falling back to 0.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  /**
   * Stays 0 unless background(int) is called; bind still passes that 0 to the view.
   */
  private int background = 0;

  private int actionButtonBackground = 0;

  /**
   * Holds either a CharSequence or a string or plural resource id with format arguments, resolved
   * to text only when a Context is supplied at bind time or through a getter.
   */
  private StringAttributeData descriptionText = new StringAttributeData();

  private StringAttributeData actionButtonText = new StringAttributeData();

  private StringAttributeData titleText = new StringAttributeData();

  /**
   * Null until one of the actionButtonOnClick setters runs; unbind also clears the listener on the
   * view.
   */
  private View.OnClickListener actionButtonOnClick = (View.OnClickListener) null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first; the second call then runs the
    // debug-mode checks on the model just added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ErrorBanner buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, spanning the parent's full width and
    // sizing its height to its content.
    ErrorBanner v = new ErrorBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ErrorBanner object,
      final int position) {
    // Fails if any setter changed the model after it was added, since bound state would otherwise
    // differ from what the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ErrorBanner object) {
    super.bind(object);
    // For each marked attribute the stored value is pushed; for an unmarked one the view's
    // no-argument setter is called, so a recycled view drops text or a listener left from an
    // earlier item.
    if (assignedAttributes.get(5)) {
      object.setActionButtonOnClick(actionButtonOnClick);
    } else {
      object.setActionButtonOnClick();
    }
    if (assignedAttributes.get(4)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    // No bit guards the backgrounds, so an unset background reaches the view as 0.
    object.setActionButtonBackground(actionButtonBackground);
    if (assignedAttributes.get(3)) {
      object.setActionButtonText(actionButtonText.toString(object.getContext()));
    } else {
      object.setActionButtonText();
    }
    if (assignedAttributes.get(2)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    object.setBackground(background);
  }

  @Override
  public void bind(ErrorBanner object, EpoxyModel model) {
    // With no comparable previous model there is nothing to diff against, so every attribute is
    // written through the full bind.
    if (!(model instanceof ErrorBannerModel_)) {
      bind(object);
      return;
    }
    ErrorBannerModel_ that = (ErrorBannerModel_) model;
    super.bind(object);
    if (assignedAttributes.get(5)) {
      // Only the presence of a listener is compared, matching equals, so replacing one non-null
      // listener with another non-null one does not reach the view here; a newly marked attribute
      // is always written.
      if (!that.assignedAttributes.get(5) || (actionButtonOnClick == null) != (that.actionButtonOnClick == null)) {
        object.setActionButtonOnClick(actionButtonOnClick);
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setActionButtonOnClick();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        // Text is compared as StringAttributeData, not as resolved strings, so resolution happens
        // only when the stored value differs or the previous model never set it; if this model
        // lacks the attribute but the previous one had it, the no-argument setter clears it.
        if ((titleText != null) ? !titleText.equals(that.titleText) : that.titleText != null) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setTitleText();
    }
    // Plain int comparison: the view is touched only when the new background differs, e.g. 0
    // versus 5 writes 5, 5 versus 5 writes nothing.
    if (actionButtonBackground != that.actionButtonBackground) {
      object.setActionButtonBackground(actionButtonBackground);
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if ((actionButtonText != null) ? !actionButtonText.equals(that.actionButtonText) : that.actionButtonText != null) {
          object.setActionButtonText(actionButtonText.toString(object.getContext()));
        }
      } else {
        object.setActionButtonText(actionButtonText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setActionButtonText();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((descriptionText != null) ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setDescriptionText();
    }
    if (background != that.background) {
      object.setBackground(background);
    }
  }

  @Override
  public void handlePostBind(final ErrorBanner object, int position) {
    // The bound callback runs before the second check, so a change made inside that callback is
    // caught with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ErrorBannerModel_ onBind(OnModelBoundListener<ErrorBannerModel_, ErrorBanner> listener) {
    // Each lifecycle and attribute setter calls onMutation first so the base class can detect a
    // change made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ErrorBanner object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener on unbind keeps a recycled view from invoking this model's click
    // handler after it shows another item.
    object.setActionButtonOnClick((View.OnClickListener)null);
  }

  @Override
  public ErrorBannerModel_ onUnbind(OnModelUnboundListener<ErrorBannerModel_, ErrorBanner> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ErrorBanner object) {
    // The user callback sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ErrorBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorBannerModel_, ErrorBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ErrorBanner object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ErrorBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorBannerModel_, ErrorBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Background for the banner
   *
   * @param background Background for the banner
   */
  @Override
  public ErrorBannerModel_ background(int background) {
    onMutation();
    this.background = background;
    return this;
  }

  public int background() {
    return background;
  }

  /**
   * Background for the action button
   *
   * @param actionButtonBackground Background for the action button
   */
  @Override
  public ErrorBannerModel_ actionButtonBackground(int actionButtonBackground) {
    onMutation();
    this.actionButtonBackground = actionButtonBackground;
    return this;
  }

  public int actionButtonBackground() {
    return actionButtonBackground;
  }

  /**
   * Resolves the stored value against the given Context, so a resource-backed attribute returns
   * the formatted resource string rather than its id.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  /**
   * Text to be displayed in the description
   *
   * @param descriptionText CharSequence Text Attribute
   */
  @Override
  public ErrorBannerModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    // The bit is set before the null check, so it remains set even when this call throws.
    assignedAttributes.set(2);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  /**
   * Text to be displayed in the description
   *
   * @param descriptionTextRes String resource for the description text Text Attribute
   */
  @Override
  public ErrorBannerModel_ descriptionText(int descriptionTextRes) {
    onMutation();
    assignedAttributes.set(2);
    // Only the resource id is stored; the string is looked up at bind time with the view's
    // Context.
    this.descriptionText.setValue(descriptionTextRes);
    return this;
  }

  /**
   * Text to be displayed in the description
   *
   * @param descriptionTextRes String resource for the description text Text Attribute
   */
  @Override
  public ErrorBannerModel_ descriptionText(int descriptionTextRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // The format arguments are kept with the id and applied when the text is resolved.
    this.descriptionText.setValue(descriptionTextRes, formatArgs);
    return this;
  }

  /**
   * Text to be displayed in the description
   *
   * @param quantity An int used to determine which string resource variant to use from a plurals
   *                 resource
   * @param pluralResId String resource for the description text Text Attribute
   */
  @Override
  public ErrorBannerModel_ descriptionTextQuantityRes(int pluralResId, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // The quantity selects the plural form when resolved, e.g. quantity 1 picks the "one" variant
    // in English and 3 picks "other".
    this.descriptionText.setValue(pluralResId, quantity, formatArgs);
    return this;
  }

  public CharSequence getActionButtonText(Context context) {
    return actionButtonText.toString(context);
  }

  /**
   * Text to be displayed in the action button
   *
   * @param actionButtonText CharSequence Text Attribute
   */
  @Override
  public ErrorBannerModel_ actionButtonText(CharSequence actionButtonText) {
    onMutation();
    // Same rules as the description text: the bit is set first, and a null CharSequence throws.
    assignedAttributes.set(3);
    if (actionButtonText == null) {
      throw new IllegalArgumentException("actionButtonText cannot be null");
    }
    this.actionButtonText.setValue(actionButtonText);
    return this;
  }

  /**
   * Text to be displayed in the action button
   *
   * @param actionButtonTextRes String resource for the action button text Text Attribute
   */
  @Override
  public ErrorBannerModel_ actionButtonText(int actionButtonTextRes) {
    onMutation();
    assignedAttributes.set(3);
    this.actionButtonText.setValue(actionButtonTextRes);
    return this;
  }

  /**
   * Text to be displayed in the action button
   *
   * @param actionButtonTextRes String resource for the action button text Text Attribute
   */
  @Override
  public ErrorBannerModel_ actionButtonText(int actionButtonTextRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.actionButtonText.setValue(actionButtonTextRes, formatArgs);
    return this;
  }

  /**
   * Text to be displayed in the action button
   *
   * @param quantity An int used to determine which string resource variant to use from a plurals
   *                 resource
   * @param pluralResId String resource for the action button text Text Attribute
   */
  @Override
  public ErrorBannerModel_ actionButtonTextQuantityRes(int pluralResId, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.actionButtonText.setValue(pluralResId, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  /**
   * Text to be displayed in the title
   *
   * @param titleText CharSequence Text Attribute
   */
  @Override
  public ErrorBannerModel_ titleText(CharSequence titleText) {
    onMutation();
    // Same rules as the other text attributes, with bit 4 marking the title.
    assignedAttributes.set(4);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  /**
   * Text to be displayed in the title
   *
   * @param titleTextRes String resource for the title text Text Attribute
   */
  @Override
  public ErrorBannerModel_ titleText(int titleTextRes) {
    onMutation();
    assignedAttributes.set(4);
    this.titleText.setValue(titleTextRes);
    return this;
  }

  /**
   * Text to be displayed in the title
   *
   * @param titleTextRes String resource for the title text Text Attribute
   */
  @Override
  public ErrorBannerModel_ titleText(int titleTextRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.titleText.setValue(titleTextRes, formatArgs);
    return this;
  }

  /**
   * Text to be displayed in the title
   *
   * @param quantity An int used to determine which string resource variant to use from a plurals
   *                 resource
   * @param pluralResId String resource for the title text Text Attribute
   */
  @Override
  public ErrorBannerModel_ titleTextQuantityRes(int pluralResId, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.titleText.setValue(pluralResId, quantity, formatArgs);
    return this;
  }

  /**
   * Click event for when the action button is clicked
   *
   * @param actionButtonOnClick Model click listener
   */
  @Override
  public ErrorBannerModel_ actionButtonOnClick(
      OnModelClickListener<ErrorBannerModel_, ErrorBanner> actionButtonOnClick) {
    // A model-level listener is wrapped into a View.OnClickListener so the view receives a plain
    // listener; passing null still marks the attribute, so bind pushes null to the view instead of
    // calling the no-argument setter.
    assignedAttributes.set(5);
    onMutation();
    if (actionButtonOnClick == null) {
      this.actionButtonOnClick = null;
    } else {
      this.actionButtonOnClick = new WrappedEpoxyModelClickListener<>(actionButtonOnClick);
    }
    return this;
  }

  /**
   * Click event for when the action button is clicked
   *
   * @param actionButtonOnClick View click listener
   */
  @Override
  public ErrorBannerModel_ actionButtonOnClick(
      View.OnClickListener actionButtonOnClick) {
    assignedAttributes.set(5);
    onMutation();
    // Stored as given, including null, and the attribute is marked either way.
    this.actionButtonOnClick = actionButtonOnClick;
    return this;
  }

  public View.OnClickListener actionButtonOnClick() {
    return actionButtonOnClick;
  }

  @Override
  public ErrorBannerModel_ id(long id) {
    // Each id overload delegates to the base class and returns this type so chained calls keep the
    // model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ErrorBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorBannerModel_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public ErrorBannerModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ErrorBannerModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ErrorBannerModel_ layout(int layoutRes) {
    // buildView creates the view in code, so no layout resource is accepted.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ErrorBannerModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ErrorBannerModel_ show() {
    // Visibility setters delegate and return this type, keeping the call chain typed.
    super.show();
    return this;
  }

  @Override
  public ErrorBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists for this model, so asking for a default layout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ErrorBannerModel_ reset() {
    // Every field returns to its initial value; the text attributes get new StringAttributeData
    // instances, and the bit set is cleared so each optional attribute reads as unset again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    background = 0;
    actionButtonBackground = 0;
    descriptionText = new StringAttributeData();
    actionButtonText = new StringAttributeData();
    titleText = new StringAttributeData();
    actionButtonOnClick = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality is what the controller's diff relies on, so it compares every value that affects
    // binding: the backgrounds as ints, the texts via StringAttributeData, and the listeners only
    // by presence.
    if (o == this) return true;
    if (!(o instanceof ErrorBannerModel_)) return false;
    if (!super.equals(o)) return false;
    ErrorBannerModel_ that = (ErrorBannerModel_) o;
    // Two models with different non-null listeners compare equal here, because only null versus
    // non-null is tested.
    if ((onModelBoundListener_epoxyGeneratedModel== null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel== null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel== null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel== null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (background != that.background) {
      return false;
    }
    if (actionButtonBackground != that.actionButtonBackground) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if (actionButtonText != null ? !actionButtonText.equals(that.actionButtonText) : that.actionButtonText != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if ((actionButtonOnClick== null) != (that.actionButtonOnClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals with the usual 31 multiplier; each listener adds 1 when
    // present and 0 when absent, keeping the hash consistent with the presence-only comparison.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + background;
    result = 31 * result + actionButtonBackground;
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (actionButtonText != null ? actionButtonText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (actionButtonOnClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; only attribute values and the base class's
    // description appear.
    return "ErrorBannerModel_{" +
        "background_Int=" + background +
        ", actionButtonBackground_Int=" + actionButtonBackground +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", actionButtonText_StringAttributeData=" + actionButtonText +
        ", titleText_StringAttributeData=" + titleText +
        ", actionButtonOnClick_OnClickListener=" + actionButtonOnClick +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid of 3 columns the banner takes all 3 and fills its
    // row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
