/*
 * Holds the attribute values for one EditorialRow view in an Epoxy list and pushes them onto that
 * view when it is bound. Each setter marks a bit in assignedAttributes, calls onMutation, stores
 * the value and returns this for chaining. bind applies every assigned value, or the view's
 * no-argument setter for unassigned ones; the two-argument bind compares with the previous model
 * and touches only attributes that changed. The optional bound, unbound and visibility listeners
 * are called from handlePostBind, unbind and the visibility callbacks. equals and hashCode compare
 * values by equals but listeners only by whether they are present.
 */
package life.league.genesis.widget.row;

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

import life.league.genesis.widget.model.SpacingAttrRes;

public class EditorialRowModel_ extends EpoxyModel<EditorialRow> implements GeneratedModel<EditorialRow>, EditorialRowModelBuilder {
  /**
   * Bit meanings: 0 showDivider, 1 imageSrc drawable, 2 imageContentId, 3 imageUrl, 4 marginRes, 5
   * descriptionText, 6 titleText, 7 overlineText, 8 clickListener. Bits 1 to 3 are a one-of group:
   * each image setter sets its own bit and clears the other two.
   */
  private final BitSet assignedAttributes = new BitSet(9);
  private OnModelBoundListener<EditorialRowModel_, EditorialRow> onModelBoundListener;
  private OnModelUnboundListener<EditorialRowModel_, EditorialRow> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<EditorialRowModel_, EditorialRow> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<EditorialRowModel_, EditorialRow> onModelVisibilityChangedListener;
  private boolean showDivider;
  /**
   * This field and the next two are the three image sources; at most one holds a value, because
   * every image setter nulls the other two.
   */
  private Drawable imageSrc_Drawable;
  private String imageContentId;
  private String imageUrl;
  private SpacingAttrRes marginRes;
  /**
   * The three text fields hold either a CharSequence or a string or plural resource with format
   * args, and are resolved to text only against a Context. reset swaps in new instances rather
   * than nulling them, so they are never null.
   */
  private StringAttributeData descriptionText = new StringAttributeData();
  private StringAttributeData titleText = new StringAttributeData();
  private StringAttributeData overlineText = new StringAttributeData();
  /**
   * Holds either a plain View.OnClickListener or a model-aware listener wrapped into one by
   * clickListener(OnModelClickListener).
   */
  private View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the base addTo, so the model's state is recorded once it
    // belongs to the controller; the validateStateHasNotChangedSinceAdded checks in handlePreBind
    // and handlePostBind compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EditorialRow buildView(ViewGroup parent) {
    // The view is built in code with the parent's context, not inflated, which is why both layout
    // methods below throw.
    EditorialRow v = new EditorialRow(parent.getContext());
    // Full width, height wrapping its content; MarginLayoutParams lets margins be set on the
    // params later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EditorialRow object,
      final int position) {
    // Runs before bind, so a setter called after the model was added to the controller is reported
    // here rather than shown as a half-updated row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EditorialRow object) {
    super.bind(object);
    // Every attribute takes the same form: the stored value if its bit is set, otherwise the
    // view's no-argument overload. Without the else branch, a recycled view would keep whatever
    // value an earlier model left on it.
    if (assignedAttributes.get(0)) {
      object.setShowDivider(showDivider);
    } else {
      object.setShowDivider();
    }
    // Only one of bits 1 to 3 can be set, so this chain picks the one image source that was
    // assigned; with none of them set, setImageSrc() is called.
    if (assignedAttributes.get(1)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes.get(2)) {
      object.setImageContentId(imageContentId);
    } else if (assignedAttributes.get(3)) {
      object.setImageUrl(imageUrl);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes.get(6)) {
      // Text is resolved here with the view's own context, so a string resource id or plural
      // becomes a CharSequence only at bind time.
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes.get(4)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(5)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(7)) {
      object.setOverlineText(overlineText.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
    if (assignedAttributes.get(8)) {
      object.clickListener(clickListener);
    } else {
      object.clickListener();
    }
  }

  @Override
  public void bind(EditorialRow object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so a full bind is done
    // instead.
    if (!(previousModel instanceof EditorialRowModel_)) {
      bind(object);
      return;
    }
    EditorialRowModel_ that = (EditorialRowModel_) previousModel;
    super.bind(object);
    // Diff rule used for every attribute below: set now and before, apply only if the value
    // differs; set now but not before, apply; unset now but set before, call the no-argument
    // overload; unset in both, skip, since the view already holds that result. For example, a
    // previous title "A" and no title now gives one call to setTitleText().
    if (assignedAttributes.get(0)) {
      if (showDivider != that.showDivider) {
        object.setShowDivider(showDivider);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setShowDivider();
    }
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
          // Comparison is against the previous model's drawable; only when both models assigned
          // bit 1 can the call be skipped.
          if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
              object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
          if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
              object.setImageContentId(imageContentId);
        }
      } else {
        object.setImageContentId(imageContentId);
      }
    } else if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
          if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
              object.setImageUrl(imageUrl);
        }
      } else {
        object.setImageUrl(imageUrl);
      }
    } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3)) {
      object.setImageSrc();
    }
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
          // titleText is never null (initialised at declaration and replaced on reset), so this
          // falls through to StringAttributeData.equals, which decides whether the resolved text
          // is set again.
          if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
              object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setTitleText();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
          if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
              object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
          if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
              object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
          if (overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null) {
              object.setOverlineText(overlineText.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(overlineText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setOverlineText();
    }
    if (assignedAttributes.get(8)) {
      // Click listeners are compared only by presence: the view is called when the previous model
      // had none assigned or when one side is null and the other not. Two different non-null
      // listeners count as equal here, as they do in equals and hashCode.
      if (!that.assignedAttributes.get(8) || ((clickListener == null) != (that.clickListener == null))) {
        object.clickListener(clickListener);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.clickListener();
    }
  }

  @Override
  public void handlePostBind(final EditorialRow object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs after bind has finished, then the state check runs, so a model
      // changed by bind or by this callback is reported with the message below.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EditorialRowModel_ onBind(
      OnModelBoundListener<EditorialRowModel_, EditorialRow> listener) {
    // Each listener and attribute setter calls onMutation before storing, letting the base model
    // react to a change made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(EditorialRow object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      // The unbound listener is called after the base unbind and before the view's listener is
      // cleared.
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's click listener on unbind, so a view waiting for reuse does not keep
    // calling or referencing this model's listener.
    object.clickListener((View.OnClickListener) null);
  }

  @Override
  public EditorialRowModel_ onUnbind(
      OnModelUnboundListener<EditorialRowModel_, EditorialRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EditorialRow object) {
    // The model's listener is notified before the base implementation handles the same visibility
    // state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EditorialRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditorialRowModel_, EditorialRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EditorialRow object) {
    // Forwards the visible percentages and pixel sizes, then lets the base class handle them.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EditorialRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EditorialRowModel_, EditorialRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public EditorialRowModel_ showDivider(boolean showDivider) {
    // The assigned bit is what makes bind use false as a real value rather than calling
    // setShowDivider().
    assignedAttributes.set(0);
    onMutation();
    this.showDivider = showDivider;
    return this;
  }

  public boolean showDivider() {
    return showDivider;
  }

  @Override
  public EditorialRowModel_ imageSrc(Drawable imageSrc) {
    // Keeps the one-of group intact: after imageUrl("x") then imageSrc(d), bit 3 is cleared and
    // imageUrl is null, so bind calls setImageSrc(d). A null drawable is accepted and still sets
    // bit 1, so bind then calls setImageSrc(null).
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    this.imageContentId = null;
    assignedAttributes.clear(3);
    this.imageUrl = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public EditorialRowModel_ imageContentId(String imageContentId) {
    // Unlike imageSrc, null is rejected here before any bit or field is touched, so a failed call
    // leaves the previous image source in place.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    this.imageSrc_Drawable = null;
    assignedAttributes.clear(3);
    this.imageUrl = null;
    onMutation();
    this.imageContentId = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId;
  }

  @Override
  public EditorialRowModel_ imageUrl(String imageUrl) {
    // Rejected before any state changes, the same as imageContentId.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedAttributes.set(3);
    assignedAttributes.clear(1);
    this.imageSrc_Drawable = null;
    assignedAttributes.clear(2);
    this.imageContentId = null;
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrlString() {
    return imageUrl;
  }

  @Override
  public EditorialRowModel_ marginRes(SpacingAttrRes marginRes) {
    // A null margin throws before bit 4 is set, so the model keeps its earlier margin or the
    // default.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Resolves the stored text against the given context, the same way bind does with the view's
   * context.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public EditorialRowModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(5);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    // A CharSequence is stored as is and needs no resource lookup when resolved.
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public EditorialRowModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    // Only the resource id is stored; the lookup happens at bind through the view's context.
    descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public EditorialRowModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    // The format args are kept with the id and applied when the string is resolved.
    descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorialRowModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    // quantity picks the plural form of pluralRes and formatArgs fill in its placeholders, both at
    // resolution time.
    descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  @Override
  public EditorialRowModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes.set(6);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public EditorialRowModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    // Same storage rule as descriptionText(int): the id is resolved at bind.
    titleText.setValue(stringRes);
    return this;
  }

  @Override
  public EditorialRowModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorialRowModel_ titleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    // Plural form chosen by quantity when the title is resolved.
    titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOverlineText(Context context) {
    return overlineText.toString(context);
  }

  @Override
  public EditorialRowModel_ overlineText(CharSequence overlineText) {
    onMutation();
    assignedAttributes.set(7);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    this.overlineText.setValue(overlineText);
    return this;
  }

  @Override
  public EditorialRowModel_ overlineText(int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    // Same as the other string-resource overloads: resolved against the view's context at bind.
    overlineText.setValue(stringRes);
    return this;
  }

  @Override
  public EditorialRowModel_ overlineText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    overlineText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditorialRowModel_ overlineTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    overlineText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public EditorialRowModel_ clickListener(
      OnModelClickListener<EditorialRowModel_, EditorialRow> clickListener) {
    assignedAttributes.set(8);
    onMutation();
    // A null argument still sets bit 8, so bind then passes null to the view instead of calling
    // its no-argument overload.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Wraps the model-aware listener so it can be handed to the view as a plain
      // View.OnClickListener.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public EditorialRowModel_ clickListener(View.OnClickListener clickListener) {
    assignedAttributes.set(8);
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public EditorialRowModel_ id(long id) {
    // The id overloads all delegate to the base model and return this typed as EditorialRowModel_,
    // so builder chaining keeps working.
    super.id(id);
    return this;
  }

  @Override
  public EditorialRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EditorialRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EditorialRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EditorialRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EditorialRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EditorialRowModel_ layout(int layoutRes) {
    // No layout resource exists for this model because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EditorialRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base model; getSpanSize below is overridden in this class as well.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EditorialRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EditorialRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EditorialRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Reached only if something asks for a layout; getViewType is overridden so the view type
    // never depends on it.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EditorialRowModel_ reset() {
    // Clears listeners, every assigned bit and every value, and replaces the text holders with new
    // empty instances so no text carries over into the model's next use.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    showDivider = false;
    imageSrc_Drawable = null;
    imageContentId = null;
    imageUrl = null;
    marginRes = null;
    descriptionText = new StringAttributeData();
    titleText = new StringAttributeData();
    overlineText = new StringAttributeData();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Values are compared with equals, while the four lifecycle listeners and clickListener are
    // compared only by being null or not, so two models differing only in which non-null listener
    // they hold are equal.
    if (o == this) return true;
    if (!(o instanceof EditorialRowModel_)) return false;
    if (!super.equals(o)) return false;

    EditorialRowModel_ that = (EditorialRowModel_) o;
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
    if (showDivider != that.showDivider) {
      return false;
    }
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if (overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence and each value adds its own hashCode,
    // keeping equal models at equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageContentId != null ? imageContentId.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (overlineText != null ? overlineText.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes every attribute value but no lifecycle listener, followed by the base model's text.
    return "EditorialRowModel_{"
        + "showDivider_Boolean=" + showDivider
        + ", imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageContentId_String=" + imageContentId
        + ", imageUrl_String=" + imageUrl
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", descriptionText_StringAttributeData=" + descriptionText
        + ", titleText_StringAttributeData=" + titleText
        + ", overlineText_StringAttributeData=" + overlineText
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row; in a three-column grid totalSpanCount is 3, so the row takes all
    // three columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a value taken from a layout, since this model has none.
    return 0;
  }
}
