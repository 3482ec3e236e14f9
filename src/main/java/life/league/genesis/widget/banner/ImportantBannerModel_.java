/*
 * Holds the settings for an ImportantBanner view that is built in code, and applies them to the
 * view through the Epoxy model lifecycle. Each setter stores a value, marks its slot in
 * assignedAttributes and returns this so calls can be chained. bind(object) pushes every assigned
 * value to the view and calls the no-argument default setter for every unassigned one.
 * bind(object, previousModel) calls a view setter only where the value or its assigned state
 * differs from the previous model. equals and hashCode compare every value but compare listeners
 * only by whether they are present, and the diff bind follows the same rule for onClick.
 */
package life.league.genesis.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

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
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

public class ImportantBannerModel_ extends EpoxyModel<ImportantBanner> implements GeneratedModel<ImportantBanner>, ImportantBannerModelBuilder {
  private OnModelBoundListener<ImportantBannerModel_, ImportantBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ImportantBannerModel_, ImportantBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ImportantBannerModel_, ImportantBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ImportantBannerModel_, ImportantBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit index per attribute: 0 imageSrc, 1 imageResource, 2 imageContentId, 3 marginRes, 4
   * overlineText, 5 descriptionText, 6 actionText, 7 titleText, 8 onClick. At most one of bits 0
   * to 2 is set at a time, because each image setter clears the other two.
   */
  private final BitSet assignedAttributes = new BitSet(9);
  private Drawable imageSrc = null;
  private int imageResource = 0;
  private String imageContentId;
  private SpacingAttrRes marginRes;
  /**
   * The four text fields each wrap a CharSequence, a string resource or a plurals resource, and
   * stay unresolved until a Context is supplied. reset swaps in new instances instead of clearing
   * these ones.
   */
  private StringAttributeData overlineText = new StringAttributeData();
  private StringAttributeData descriptionText = new StringAttributeData();
  private StringAttributeData actionText = new StringAttributeData();
  private StringAttributeData titleText = new StringAttributeData();
  private View.OnClickListener onClick = null;

  public ImportantBannerModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at add time, which the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public ImportantBanner buildView(ViewGroup parent) {
    ImportantBanner v = new ImportantBanner(parent.getContext());
    // Fills the parent's width and wraps its content's height. MarginLayoutParams are used so the
    // view's layout parameters can carry margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ImportantBanner object,
      final int position) {
    // Throws with this message if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ImportantBanner object) {
    super.bind(object);
    // Chooses the image source by the first assigned bit among 0, 1 and 2. Only one of them can be
    // set, so the order matters only when none is set, and then the no-argument setImageSrc
    // applies the view's default.
    if (assignedAttributes.get(0)) {
      object.setImageSrc(imageSrc);
    }
    else if (assignedAttributes.get(1)) {
      object.setImageResource(imageResource);
    }
    else if (assignedAttributes.get(2)) {
      object.setImageContentId(imageContentId);
    }
    else {
      object.setImageSrc();
    }
    if (assignedAttributes.get(6)) {
      // Text is resolved against the bound view's own context, so string and plurals resources are
      // looked up when the model is bound rather than when the setter is called.
      object.setActionText(actionText.toString(object.getContext()));
    }
    else {
      object.setActionText();
    }
    if (assignedAttributes.get(7)) {
      object.setTitleText(titleText.toString(object.getContext()));
    }
    else {
      object.setTitleText();
    }
    if (assignedAttributes.get(3)) {
      object.setMarginRes(marginRes);
    }
    else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(5)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    }
    else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(8)) {
      object.setOnClick(onClick);
    }
    else {
      object.setOnClick();
    }
    if (assignedAttributes.get(4)) {
      object.setOverlineText(overlineText.toString(object.getContext()));
    }
    else {
      object.setOverlineText();
    }
  }

  @Override
  public void bind(ImportantBanner object, EpoxyModel previousModel) {
    // A model of a different type gives nothing to diff against, so the view gets a full bind.
    if (!(previousModel instanceof ImportantBannerModel_)) {
      bind(object);
      return;
    }
    ImportantBannerModel_ that = (ImportantBannerModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(0)) {
      // When the previous model also used a drawable, setImageSrc runs only if the two drawables
      // differ by equals. When the previous model used another image source, setImageSrc always
      // runs because the view still shows the old source.
      if (that.assignedAttributes.get(0)) {
        if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
          object.setImageSrc(imageSrc);
        }
      }
      else {
        object.setImageSrc(imageSrc);
      }
    }
    else if (assignedAttributes.get(1)) {
      // The raw resource ints are compared directly. The same value means the same resource, so
      // the call is skipped.
      if (imageResource != that.imageResource) {
        object.setImageResource(imageResource);
      }
    }
    else if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
          object.setImageContentId(imageContentId);
        }
      }
      else {
        object.setImageContentId(imageContentId);
      }
    }
    else if (that.assignedAttributes.get(0)
        || that.assignedAttributes.get(1)
        || that.assignedAttributes.get(2)) {
      object.setImageSrc();
    }
    if (assignedAttributes.get(6)) {
      // Every text, margin and overline block follows the same pattern. Assigned in both models
      // means set only if the values differ. Assigned only here means always set. Assigned only in
      // the previous model means restore the default.
      if (that.assignedAttributes.get(6)) {
        if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
          object.setActionText(actionText.toString(object.getContext()));
        }
      }
      else {
        object.setActionText(actionText.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes.get(6)) {
      object.setActionText();
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      }
      else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes.get(7)) {
      object.setTitleText();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      }
      else {
        object.setMarginRes(marginRes);
      }
    }
    else if (that.assignedAttributes.get(3)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      }
      else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes.get(5)) {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(8)) {
      // Only the presence of a listener is compared. For example, going from one non-null listener
      // to another does not call setOnClick, but going from null to non-null does.
      if (!that.assignedAttributes.get(8) || (onClick == null) != (that.onClick == null)) {
        object.setOnClick(onClick);
      }
    }
    else if (that.assignedAttributes.get(8)) {
      object.setOnClick();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null) {
          object.setOverlineText(overlineText.toString(object.getContext()));
        }
      }
      else {
        object.setOverlineText(overlineText.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes.get(4)) {
      object.setOverlineText();
    }
  }

  @Override
  public void handlePostBind(ImportantBanner object, int position) {
    // The bound listener runs after the view has been populated. The validation that follows
    // throws if the listener or bind changed this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ImportantBannerModel_ onBind(
      OnModelBoundListener<ImportantBannerModel_, ImportantBanner> listener) {
    // Each listener registration calls onMutation first, just as the attribute setters do, so
    // changes made after the model has been added can be flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ImportantBanner object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click listener from a view that is about to be unbound, so a recycled view stops
    // calling this model's listener.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public ImportantBannerModel_ onUnbind(
      OnModelUnboundListener<ImportantBannerModel_, ImportantBanner> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ImportantBanner object) {
    // The registered listener is notified before the base model handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ImportantBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImportantBannerModel_, ImportantBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ImportantBanner object) {
    // The listener receives the visible percentages and pixel sizes unchanged, then the base model
    // handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImportantBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImportantBannerModel_, ImportantBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImportantBannerModel_ imageSrc(Drawable imageSrc) {
    // Selecting a drawable clears the resource and content-id slots and resets their values. For
    // example, calling imageResource(r) and then imageSrc(d) leaves only bit 0 set and
    // imageResource at 0, so the last image setter called wins.
    assignedAttributes.set(0);
    assignedAttributes.clear(1);
    imageResource = 0;
    assignedAttributes.clear(2);
    imageContentId = null;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  @Override
  public ImportantBannerModel_ imageResource(int imageResource) {
    // Mirrors imageSrc: picking a resource id drops any drawable or content id set earlier.
    assignedAttributes.set(1);
    assignedAttributes.clear(0);
    imageSrc = null;
    assignedAttributes.clear(2);
    imageContentId = null;
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  public int imageResourceInt() {
    return imageResource;
  }

  @Override
  public ImportantBannerModel_ imageContentId(String imageContentId) {
    // The null check comes before any bit or value changes, so a rejected call leaves the model
    // exactly as it was.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes.set(2);
    assignedAttributes.clear(0);
    imageSrc = null;
    assignedAttributes.clear(1);
    imageResource = 0;
    onMutation();
    this.imageContentId = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId;
  }

  @Override
  public ImportantBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // Rejects null before marking bit 3. Without an assigned margin, bind falls back to the view's
    // no-argument setMarginRes.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(3);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Resolves the stored text with the given context. A resource-backed value needs a Context to
   * become a CharSequence.
   */
  public CharSequence getOverlineText(Context context) {
    return overlineText.toString(context);
  }

  @Override
  public ImportantBannerModel_ overlineText(CharSequence overlineText) {
    // onMutation and the bit are set before the null check. A null argument therefore throws with
    // bit 4 already marked and the previous overline value still stored.
    onMutation();
    assignedAttributes.set(4);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    this.overlineText.setValue(overlineText);
    return this;
  }

  @Override
  public ImportantBannerModel_ overlineText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    // Stores a resource id without formatting. The lookup happens only when the text is resolved
    // with a Context.
    overlineText.setValue(stringRes);
    return this;
  }

  @Override
  public ImportantBannerModel_ overlineText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    overlineText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ImportantBannerModel_ overlineTextQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    // Stores a plurals id with its count, so the quantity picks the plural form at resolution time
    // and formatArgs fill that form.
    overlineText.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public ImportantBannerModel_ descriptionText(CharSequence descriptionText) {
    // Same ordering as overlineText: the bit is marked before null is rejected.
    onMutation();
    assignedAttributes.set(5);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public ImportantBannerModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public ImportantBannerModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ImportantBannerModel_ descriptionTextQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    descriptionText.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getActionText(Context context) {
    return actionText.toString(context);
  }

  @Override
  public ImportantBannerModel_ actionText(CharSequence actionText) {
    // Same ordering as overlineText: the bit is marked before null is rejected.
    onMutation();
    assignedAttributes.set(6);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  @Override
  public ImportantBannerModel_ actionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    actionText.setValue(stringRes);
    return this;
  }

  @Override
  public ImportantBannerModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    actionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ImportantBannerModel_ actionTextQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    actionText.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  @Override
  public ImportantBannerModel_ titleText(CharSequence titleText) {
    // Same ordering as overlineText: the bit is marked before null is rejected.
    onMutation();
    assignedAttributes.set(7);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public ImportantBannerModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    titleText.setValue(stringRes);
    return this;
  }

  @Override
  public ImportantBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ImportantBannerModel_ titleTextQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    titleText.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ImportantBannerModel_ onClick(
      OnModelClickListener<ImportantBannerModel_, ImportantBanner> listener) {
    // Bit 8 is set even for a null listener, so bind passes null explicitly instead of calling the
    // no-argument default. A non-null listener is wrapped so that it can be stored as a plain
    // View.OnClickListener.
    assignedAttributes.set(8);
    onMutation();
    if (listener == null) {
      this.onClick = null;
    }
    else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ImportantBannerModel_ onClick(View.OnClickListener onClick) {
    // Stores the listener as given. Equality and diffing see only whether it is null.
    assignedAttributes.set(8);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public ImportantBannerModel_ id(long id) {
    // Each id overload passes its arguments to the base model and returns this, keeping the
    // builder chain typed as this class.
    super.id(id);
    return this;
  }

  @Override
  public ImportantBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImportantBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImportantBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImportantBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ImportantBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings({"unchecked", "MismatchedTypesForLayoutMethod"})
  @Override
  public ImportantBannerModel_ layout(@LayoutRes int layoutRes) {
    // The view is constructed in buildView, so there is no layout resource to set, and any call
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ImportantBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ImportantBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImportantBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImportantBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // For the same reason, no default layout exists and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ImportantBannerModel_ reset() {
    // Returns the model to its freshly constructed state: all listeners dropped, all bits cleared
    // and all values back to their field defaults. super.reset then clears the base model's own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    imageSrc = null;
    imageResource = 0;
    imageContentId = null;
    marginRes = null;
    overlineText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    actionText = new StringAttributeData();
    titleText = new StringAttributeData();
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ImportantBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ImportantBannerModel_ that = (ImportantBannerModel_) o;
    // Listeners count only by presence. Two models that differ only in which non-null listener
    // they hold are equal, which matches the diff bind leaving the view's listener untouched.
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
    // Every stored value is compared, even those whose bit is unset. This works because the image
    // setters and reset zero out the slots they clear.
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageResource != that.imageResource) {
      return false;
    }
    if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field. Each listener adds 1 or 0, so equal models always produce
    // equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + imageResource;
    result = 31 * result + (imageContentId != null ? imageContentId.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (overlineText != null ? overlineText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute value, with the base model's description appended after the closing
    // brace.
    return "ImportantBannerModel_{" +
        "imageSrc_Drawable=" + imageSrc +
        ", imageResource_Int=" + imageResource +
        ", imageContentId_String=" + imageContentId +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", overlineText_StringAttributeData=" + overlineText +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", actionText_StringAttributeData=" + actionText +
        ", titleText_StringAttributeData=" + titleText +
        ", onClick_OnClickListener=" + onClick +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so the banner always fills a whole row. For example, with
    // spanCount 3 it takes all 3 columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
