/*
 * Describes one full-width TextOnlyCard row in an Epoxy list: it holds a title, a margin spacing
 * value, a click listener and four optional lifecycle listeners, and creates the card in code
 * rather than from a layout resource. Each builder call marks its attribute in a bitset, and bind
 * uses those bits to choose between pushing the stored value and calling the card's no-argument
 * setter that restores its default. When Epoxy supplies the model previously shown in the view,
 * the two-argument bind touches only attributes that differ. equals and hashCode feed Epoxy's
 * diffing and mutation checks, so builders call onMutation before changing state.
 */
package life.league.genesis.widget.card;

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

import life.league.genesis.widget.model.SpacingAttrRes;

public class TextOnlyCardModel_ extends EpoxyModel<TextOnlyCard> implements GeneratedModel<TextOnlyCard>, TextOnlyCardModelBuilder {
  /**
   * Called from handlePostBind after every bind; null means no callback.
   */
  private OnModelBoundListener<TextOnlyCardModel_, TextOnlyCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TextOnlyCardModel_, TextOnlyCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TextOnlyCardModel_, TextOnlyCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TextOnlyCardModel_, TextOnlyCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 tracks marginRes, bit 1 titleText and bit 2 onClick; builders set them, reset clears
   * them, and bind reads them to tell "never assigned" from "assigned".
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Stays null until marginRes is called, which rejects null, so whenever bit 0 is set this is
   * non-null.
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds either a literal CharSequence or a string or plural resource with arguments, resolved
   * against a Context only at bind or in getTitleText.
   */
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

  /**
   * Null is also a legal assigned value; bit 2, not this field, records whether onClick was
   * called.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the checks in handlePreBind and handlePostBind can
    // detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public TextOnlyCard buildView(ViewGroup parent) {
    TextOnlyCard textOnlyCard = new TextOnlyCard(parent.getContext());
    // Fills the parent in both directions; MarginLayoutParams is used so the card can apply margin
    // spacing to itself.
    textOnlyCard.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return textOnlyCard;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TextOnlyCard textOnlyCard,
      int position) {
    // Runs before bind and fails if any state that feeds hashCode changed after the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TextOnlyCard textOnlyCard) {
    super.bind(textOnlyCard);
    // For an unassigned attribute the no-argument setter runs, so a recycled card does not keep
    // the previous model's title, margin or listener.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      textOnlyCard.setTitleText(titleText_StringAttributeData.toString(textOnlyCard.getContext()));
    } else {
      textOnlyCard.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      textOnlyCard.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      textOnlyCard.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      textOnlyCard.setOnClick(onClick_OnClickListener);
    } else {
      textOnlyCard.setOnClick();
    }
  }

  @Override
  public void bind(TextOnlyCard textOnlyCard, EpoxyModel previousModel) {
    // A different model type gives no usable diff, so everything is rebound.
    if (!(previousModel instanceof TextOnlyCardModel_)) {
      bind(textOnlyCard);
      return;
    }
    TextOnlyCardModel_ that = (TextOnlyCardModel_) previousModel;
    super.bind(textOnlyCard);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // Title is reset only when content differs; two models both built with the same string
        // resource id skip the call.
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
          textOnlyCard.setTitleText(titleText_StringAttributeData.toString(textOnlyCard.getContext()));
        }
      } else {
        textOnlyCard.setTitleText(titleText_StringAttributeData.toString(textOnlyCard.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      textOnlyCard.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          textOnlyCard.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        textOnlyCard.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      textOnlyCard.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Listeners are compared only by null-ness, so replacing one non-null listener with another
      // non-null one does not call setOnClick.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2)
          || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        textOnlyCard.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      textOnlyCard.setOnClick();
    }
  }

  @Override
  public void handlePostBind(TextOnlyCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes this model makes that
      // check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called after this model is bound to a view.
   */
  public TextOnlyCardModel_ onBind(
      OnModelBoundListener<TextOnlyCardModel_, TextOnlyCard> listener) {
    // onMutation comes before the assignment so a change to a model already added to a controller
    // is detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextOnlyCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click listener is cleared on unbind so a recycled card holds no listener tied to this
    // model.
    object.setOnClick(null);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  public TextOnlyCardModel_ onUnbind(
      OnModelUnboundListener<TextOnlyCardModel_, TextOnlyCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextOnlyCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener runs first, then Epoxy's own handling in super.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model's visibility state changes.
   */
  public TextOnlyCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextOnlyCardModel_, TextOnlyCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, TextOnlyCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  /**
   * Register a listener that will be called as the visible portion of this model changes.
   */
  public TextOnlyCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextOnlyCardModel_, TextOnlyCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TextOnlyCardModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected before onMutation or the bit is touched, so a failed call leaves the model
    // as it was.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    // Returns null when marginRes was never called.
    return marginRes_SpacingAttrRes;
  }

  public CharSequence getTitleText(Context context) {
    // Resolves resources with the given context each call, so results follow its locale and
    // configuration.
    return titleText_StringAttributeData.toString(context);
  }

  public TextOnlyCardModel_ titleText(CharSequence titleText) {
    onMutation();
    // Here the bit is set and onMutation runs before the null check, so a null title throws with
    // bit 1 already set and the earlier text still stored.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  public TextOnlyCardModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Only the resource id is stored; the string is looked up at bind time with the card's
    // context.
    titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public TextOnlyCardModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public TextOnlyCardModel_ titleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // quantity picks the plural form and formatArgs fill it when the text is resolved, for example
    // quantity 1 versus 5 can give different wording.
    titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public TextOnlyCardModel_ onClick(
      OnModelClickListener<TextOnlyCardModel_, TextOnlyCard> listener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    // Bit 2 is set even for null, so bind calls setOnClick(null) instead of the default setter.
    if (listener == null) {
      onClick_OnClickListener = null;
    } else {
      // The wrapper passes the model and view to the listener, so onClick() later returns this
      // wrapper, not the listener given here.
      onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public TextOnlyCardModel_ onClick(View.OnClickListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onClick_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public TextOnlyCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextOnlyCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextOnlyCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextOnlyCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextOnlyCardModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TextOnlyCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextOnlyCardModel_ layout(int layoutRes) {
    // Always throws, as does getDefaultLayout, because buildView creates the card without a layout
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextOnlyCardModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextOnlyCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextOnlyCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextOnlyCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public TextOnlyCardModel_ reset() {
    // Returns the model to its unassigned state so it can be rebuilt; the title holder is replaced
    // with a new instance rather than emptied.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    titleText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextOnlyCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextOnlyCardModel_ that = (TextOnlyCardModel_) o;
    // Listeners count only by presence, matching hashCode, so models differing only in which
    // non-null listener they hold are equal.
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
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    // titleText_StringAttributeData is never null here, since it is set at construction and
    // replaced in reset, so only the equals branch runs.
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals; for example two models with identical text and
    // margin but different non-null click listeners hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextOnlyCardModel_{"
        + "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row; with 3 spans per row it returns 3 regardless of position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
