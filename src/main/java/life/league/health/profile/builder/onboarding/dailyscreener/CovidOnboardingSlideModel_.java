/*
 * Describes one onboarding slide for an Epoxy list. Callers chain setters on the model, which
 * store each value and mark it in a nine-bit set. The controller then adds the model and binds it
 * to a CovidOnboardingSlide view built in code. Attributes fall into groups: image (bits 0–1),
 * background (2–5), bottom spacing (6), description (7) and title (8). Setting one member of the
 * image or background group clears its siblings. A full bind pushes each group's active value, or
 * the view's no-argument default when none is active, while the diff bind against a previous model
 * of this type calls only the setters whose value or active member changed.
 */
package life.league.health.profile.builder.onboarding.dailyscreener;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import life.league.genesis.widget.question.TintedBackgroundResource;

/**
 * Implementing the builder interface lets every setter return this model for chaining.
 * Implementing GeneratedModel makes Epoxy call handlePreBind and handlePostBind around each bind.
 */
public class CovidOnboardingSlideModel_ extends EpoxyModel<CovidOnboardingSlide> implements GeneratedModel<CovidOnboardingSlide>, CovidOnboardingSlideModelBuilder {
  /**
   * These four callbacks are optional, and null means none is registered. Each is stored only
   * through its matching on… method, which calls onMutation first, and equals and hashCode look
   * only at whether each one is present.
   */
  private OnModelBoundListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds one bit per attribute, set by that attribute's setter. Bind reads these bits rather than
   * the field values to choose between a value and the view's default, so a field holding 0 or
   * null is still applied when its bit is set. Index map: 0 imageSrc, 1 imageContentId, 2
   * backgroundResId, 3 backgroundAttr, 4 backgroundImageSrc, 5 tintedBackgroudResource, 6
   * bottomSpacingRes, 7 descriptionText, 8 titleText.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  private Drawable imageSrc_Drawable = null;
  private String imageContentId_String = null;
  /**
   * Int attributes use 0 as their unset value, and a sibling setter writes 0 here when it takes
   * over the background group.
   */
  private int backgroundResId_Int = 0;
  private int backgroundAttr_Int = 0;
  private Drawable backgroundImageSrc_Drawable = null;
  private TintedBackgroundResource tintedBackgroudResource_TintedBackgroundResource = null;
  private int bottomSpacingRes_Int = 0;
  /**
   * Stores either a CharSequence or a string or plurals resource with format arguments, which is
   * resolved to text only at bind time against the view's Context.
   */
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then the debug-validation add records the model's state so that
    // later changes can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CovidOnboardingSlide buildView(ViewGroup parent) {
    // The view is created in code instead of being inflated, which is why layout() and
    // getDefaultLayout() throw.
    CovidOnboardingSlide v = new CovidOnboardingSlide(parent.getContext());
    // Uses MATCH_PARENT in both directions so the slide fills its parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CovidOnboardingSlide object, final int position) {
    // Fails the bind if the model's state no longer matches what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CovidOnboardingSlide object) {
    super.bind(object);
    // In the background group the setters keep at most one of bits 2–5 set, so only one branch can
    // match. With none set, the view gets its no-argument background default.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setBackgroundResId(backgroundResId_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setBackgroundAttr(backgroundAttr_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
    }
    else {
      object.setBackgroundImageSrc();
    }
    // Bottom spacing is a group of one: either the stored resource or the view's default.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setBottomSpacingRes(bottomSpacingRes_Int);
    }
    else {
      object.setBottomSpacingRes();
    }
    // The image group works like the background group: bit 0 or bit 1 at most, otherwise the
    // no-argument default.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageContentId(imageContentId_String);
    }
    else {
      object.setImageSrc();
    }
    // Title (bit 8) is applied before description (bit 7). Each string is resolved with the view's
    // Context, so resource ids and plurals become text at this point.
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    }
    else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    }
    else {
      object.setDescriptionText();
    }
  }

  @Override
  public void bind(final CovidOnboardingSlide object, EpoxyModel previousModel) {
    // A previous model of another type leaves nothing to diff against, so every attribute is
    // applied in full.
    if (!(previousModel instanceof CovidOnboardingSlideModel_)) {
      bind(object);
      return;
    }
    CovidOnboardingSlideModel_ that = (CovidOnboardingSlideModel_) previousModel;
    // Only super.bind runs unconditionally here. After it, a view setter is called only when this
    // model's active value differs from what the previous model left on the view.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Int attributes are compared by value against the previous model's field alone. For
      // example, a previous backgroundResId of 5 and a new one of 7 calls the setter, while 7 and
      // 7 skips it.
      if (backgroundResId_Int != that.backgroundResId_Int) {
        object.setBackgroundResId(backgroundResId_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (backgroundAttr_Int != that.backgroundAttr_Int) {
        object.setBackgroundAttr(backgroundAttr_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Object attributes check the previous model's bit first. If it also used
      // backgroundImageSrc, the drawables are compared with equals (null matches null); otherwise
      // the view shows some other background and the drawable is set unconditionally.
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null)) {
          object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
        }
      }
      else {
        object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null)) {
          object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
        }
      }
      else {
        object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(2)
        || that.assignedAttributes_epoxyGeneratedModel.get(3)
        || that.assignedAttributes_epoxyGeneratedModel.get(4)
        || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Reached when no background member is active here but the previous model had one still
      // showing on the view, so the default is restored. When neither model had one, the view
      // already holds the default and nothing is called.
      object.setBackgroundImageSrc();
    }
    // Spacing is compared by value only. When this model leaves bit 6 unset but the previous one
    // set it, the default is restored.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (bottomSpacingRes_Int != that.bottomSpacingRes_Int) {
        object.setBottomSpacingRes(bottomSpacingRes_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setBottomSpacingRes();
    }
    // Image diff follows the same rule as the background objects: equals when both models used the
    // same member, an unconditional set when the member changed.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      }
      else {
        object.setImageSrc(imageSrc_Drawable);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
          object.setImageContentId(imageContentId_String);
        }
      }
      else {
        object.setImageContentId(imageContentId_String);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
        || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Neither image member is active now, but the previous model set one, so the view's image
      // returns to its default.
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        // Text holders are compared with equals on their stored value and resolved only when they
        // differ, which avoids resource lookups on unchanged slides.
        if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      }
      else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      // A title set by the previous model but absent here is cleared back to the view's default.
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      }
      else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Mirrors the title case: a description set by the previous model but absent here is cleared
      // back to the view's default.
      object.setDescriptionText();
    }
  }

  @Override
  public void handlePostBind(final CovidOnboardingSlide object, final int position) {
    // The bound listener runs after binding and before the second state check, so a listener that
    // changes this model is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CovidOnboardingSlideModel_ onBind(
      OnModelBoundListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> listener) {
    // Calls onMutation before storing, as every setter in this model does, so changes made after
    // the model was added can be detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CovidOnboardingSlide object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind, with the same view instance that was bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CovidOnboardingSlideModel_ onUnbind(
      OnModelUnboundListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CovidOnboardingSlide object) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CovidOnboardingSlideModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CovidOnboardingSlide object) {
    // The listener gets the visible percentages and pixel sizes before the base class handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CovidOnboardingSlideModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CovidOnboardingSlideModel_, CovidOnboardingSlide> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ imageSrc(Drawable imageSrc) {
    // Makes imageSrc the active image by clearing bit 1 and the content id, so bind never applies
    // both. A null drawable is accepted and, because bit 0 is set, is passed to setImageSrc rather
    // than triggering the no-argument default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public CovidOnboardingSlideModel_ imageContentId(String imageContentId) {
    // Null is rejected before any state changes, so a failed call leaves the image group as it
    // was.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.imageSrc_Drawable = null;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  @Override
  public CovidOnboardingSlideModel_ backgroundResId(int backgroundResId) {
    // Takes over the background group by clearing bits 3, 4 and 5 and resetting their fields to 0
    // or null. This keeps stale siblings out of equals, hashCode and the diff bind.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.backgroundAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.backgroundImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundResId_Int = backgroundResId;
    return this;
  }

  public int backgroundResIdInt() {
    return backgroundResId_Int;
  }

  @Override
  public CovidOnboardingSlideModel_ backgroundAttr(int backgroundAttr) {
    // Selects the theme-attribute background. Clearing the other three members keeps exactly one
    // background active.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.backgroundImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundAttr_Int = backgroundAttr;
    return this;
  }

  public int backgroundAttrInt() {
    return backgroundAttr_Int;
  }

  @Override
  public CovidOnboardingSlideModel_ backgroundImageSrc(Drawable backgroundImageSrc) {
    // Selects a drawable background. A null drawable is accepted and passed through at bind
    // because bit 4 is set.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.backgroundAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundImageSrc_Drawable = backgroundImageSrc;
    return this;
  }

  public Drawable backgroundImageSrcDrawable() {
    return backgroundImageSrc_Drawable;
  }

  @Override
  public CovidOnboardingSlideModel_ tintedBackgroudResource(
      TintedBackgroundResource tintedBackgroudResource) {
    // Selects a tinted background resource and clears the resource-id, attribute and drawable
    // members.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.backgroundAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.backgroundImageSrc_Drawable = null;
    onMutation();
    this.tintedBackgroudResource_TintedBackgroundResource = tintedBackgroudResource;
    return this;
  }

  public TintedBackgroundResource tintedBackgroudResourceTintedBackgroundResource() {
    return tintedBackgroudResource_TintedBackgroundResource;
  }

  @Override
  public CovidOnboardingSlideModel_ bottomSpacingRes(int bottomSpacingRes) {
    // Bottom spacing belongs to no group, so nothing else is cleared. Passing 0 still counts as
    // set.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.bottomSpacingRes_Int = bottomSpacingRes;
    return this;
  }

  public int bottomSpacingRes() {
    return bottomSpacingRes_Int;
  }

  /**
   * Resolves the stored description with the given Context in the same way bind does.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public CovidOnboardingSlideModel_ descriptionText(CharSequence descriptionText) {
    // onMutation runs and bit 7 is set before the null check. A null argument therefore throws
    // with bit 7 already set and the earlier stored text kept.
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ descriptionText(@StringRes int stringRes) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    // Only the resource id is stored here. It is looked up when bound, so the text follows the
    // view's Context and configuration.
    descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    // The format arguments are held with the resource id and applied at bind time.
    descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    // At resolution time the quantity selects the plural form, for example a form for 1 versus one
    // for 3, and the format arguments then fill that form.
    descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  @Override
  public CovidOnboardingSlideModel_ titleText(CharSequence titleText) {
    // As with the description, bit 8 is set before the null check, so a null title throws with the
    // bit set and the old value kept.
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ titleText(@StringRes int stringRes) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    // A resource-id title is resolved against the view's Context at bind time.
    titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    // Stores the plurals resource, quantity and arguments together, so the quantity takes part in
    // equals and the diff bind.
    titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ id(long id) {
    // The id overloads delegate to the base class and only narrow the return type so chaining
    // keeps this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the slide view is built in code and has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CovidOnboardingSlideModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback
      ) {
    // Delegates to the base class and returns this model so chaining can continue.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CovidOnboardingSlideModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws, for the same reason as layout(), so getViewType below must not fall back on a
    // layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CovidOnboardingSlideModel_ reset() {
    // Returns every listener, bit and field to its initial value. Fresh text holders replace the
    // old ones instead of being cleared, and super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageContentId_String = null;
    backgroundResId_Int = 0;
    backgroundAttr_Int = 0;
    backgroundImageSrc_Drawable = null;
    tintedBackgroudResource_TintedBackgroundResource = null;
    bottomSpacingRes_Int = 0;
    descriptionText_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Requires this exact model type and equal base-class state before any field is compared.
    if (!(o instanceof CovidOnboardingSlideModel_)) return false;
    if (!super.equals(o)) return false;
    CovidOnboardingSlideModel_ that = (CovidOnboardingSlideModel_) o;
    // Listeners are compared only by presence, so two models with different bound listeners but
    // the same attributes are still equal.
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
    // Every attribute field is compared, including cleared siblings, which setters keep at 0 or
    // null so they do not cause false mismatches.
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (backgroundResId_Int != that.backgroundResId_Int) {
      return false;
    }
    if (backgroundAttr_Int != that.backgroundAttr_Int) {
      return false;
    }
    if (backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null) {
      return false;
    }
    if (tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null) {
      return false;
    }
    if (bottomSpacingRes_Int != that.bottomSpacingRes_Int) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if present and 0 if not. For example, with only the
    // bound listener set and a base hash h, the first four steps give 923521·h + 29791, wrapping
    // on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + backgroundResId_Int;
    result = 31 * result + backgroundAttr_Int;
    result = 31 * result + (backgroundImageSrc_Drawable != null ? backgroundImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (tintedBackgroudResource_TintedBackgroundResource != null ? tintedBackgroudResource_TintedBackgroundResource.hashCode() : 0);
    result = 31 * result + bottomSpacingRes_Int;
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out, and the base class's text is appended after the closing brace.
    return "CovidOnboardingSlideModel_{"
        + "imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageContentId_String=" + imageContentId_String
        + ", backgroundResId_Int=" + backgroundResId_Int
        + ", backgroundAttr_Int=" + backgroundAttr_Int
        + ", backgroundImageSrc_Drawable=" + backgroundImageSrc_Drawable
        + ", tintedBackgroudResource_TintedBackgroundResource=" + tintedBackgroudResource_TintedBackgroundResource
        + ", bottomSpacingRes_Int=" + bottomSpacingRes_Int
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the total span count so the slide takes a full row, for example 3 in a three-span
    // grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a constant so the view type does not depend on getDefaultLayout, which throws, and
    // every instance of this model reports 0.
    return 0;
  }
}
