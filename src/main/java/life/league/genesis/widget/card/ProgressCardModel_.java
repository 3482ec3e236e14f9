/*
 * An Epoxy model that describes one ProgressCard view for a list run by an EpoxyController.
 * Callers chain setter methods. Each setter marks its attribute in a BitSet and calls onMutation,
 * so changes made after the model is added can be caught. Binding pushes values to the view in one
 * of two ways: a full bind sends every attribute, using the view's no-argument setter for
 * attributes never set, while a bind against the previous model sends only what differs. equals
 * and hashCode compare attribute values, and listeners only by whether they are null, and the
 * controller relies on these to decide when to rebind. The view is built in code, so layout
 * resources are rejected.
 */
package life.league.genesis.widget.card;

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
import life.league.genesis.widget.progress.GenesisProgressBar;

public class ProgressCardModel_ extends EpoxyModel<ProgressCard> implements GeneratedModel<ProgressCard>, ProgressCardModelBuilder {
  private OnModelBoundListener<ProgressCardModel_, ProgressCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProgressCardModel_, ProgressCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProgressCardModel_, ProgressCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProgressCardModel_, ProgressCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is imageSrc, 1 imageContentId, 2 progress, 3 showProgress, 4 marginRes, 5 overlineText,
   * 6 titleText and 7 onClick. Binding reads these bits, not the field values, to choose between
   * the view's valued setter and its no-argument default. The image setters keep bits 0 and 1 from
   * both being set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  private Drawable imageSrc_Drawable = null;
  private String imageContentId_String;
  private GenesisProgressBar.ProgressConfig progress_ProgressConfig;
  private boolean showProgress_boolean;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Each text holder can carry a plain CharSequence, a string resource or a plural resource. It is
   * turned into text only at bind time, using the view's Context.
   */
  private StringAttributeData overlineText_StringAttributeData = new StringAttributeData();
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  /**
   * Holds either a plain listener or a wrapped model click listener. equals and hashCode look only
   * at whether it is null.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller and then runs Epoxy's debug validation. That
    // validation is what the onMutation calls in every setter report to when the model changes
    // after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public ProgressCard buildView(ViewGroup parent) {
    // The card is created in code with full width and wrapped height. MarginLayoutParams gives the
    // view room to hold margins.
    ProgressCard v = new ProgressCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProgressCard object, final int position) {
    // Fails if any attribute was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProgressCard object) {
    super.bind(object);
    // At most one of bits 0 and 1 can be set, so the order of checks only picks which one applies.
    // If neither is set, setImageSrc() puts the view back to its default image.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageContentId(imageContentId_String);
    } else {
      object.setImageSrc();
    }
    // Full bind sends every attribute, each either with its value or as a default reset. A
    // recycled view therefore ends up fully overwritten. Both bind methods send attributes in the
    // same order.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setShowProgress(showProgress_boolean);
    } else {
      object.setShowProgress();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Resolving here lets resource ids and plurals follow the view's current Context.
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setProgress(progress_ProgressConfig);
    } else {
      object.setProgress();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
  }

  @Override
  public void bind(ProgressCard object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof ProgressCardModel_)) {
      bind(object);
      return;
    }
    ProgressCardModel_ that = (ProgressCardModel_) previousModel;
    super.bind(object);
    // For each attribute, the view setter runs only if this model set the attribute and the
    // previous model either did not set it or held a different value. For example, if the previous
    // title was "A" and this one is "B", setTitleText runs, but if both are "A" nothing is called.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        // The empty branch is the case where the values are equal, so the view already shows this
        // value.
        if (!(imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
        } else {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (!(imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
        } else {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
         || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Only the stored values are compared here, not the previous model's bit. A previous model
      // that never set showProgress holds false, so a new showProgress(false) makes no call.
      if (!(showProgress_boolean == that.showProgress_boolean)) {
        object.setShowProgress(showProgress_boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setShowProgress();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (!(titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
        } else {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (!(progress_ProgressConfig != null ? !progress_ProgressConfig.equals(that.progress_ProgressConfig) : that.progress_ProgressConfig != null)) {
        } else {
          object.setProgress(progress_ProgressConfig);
        }
      } else {
        object.setProgress(progress_ProgressConfig);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setProgress();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (!(marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        } else {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // The listener is replaced only when the previous model did not set it or their null-ness
      // differs. Two different non-null listeners count as the same, matching equals.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7)
          || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (!(overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null)) {
        } else {
          object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setOverlineText();
    }
  }

  @Override
  public void handlePostBind(ProgressCard object, int position) {
    // The bound listener runs after the view has received its values. The check that follows then
    // fails if that listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProgressCardModel_ onBind(
      OnModelBoundListener<ProgressCardModel_, ProgressCard> listener) {
    // onMutation runs before the field changes, so a change made after the model is added is
    // reported.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProgressCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click listener on unbind stops a recycled view from firing this model's
    // listener.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public ProgressCardModel_ onUnbind(
      OnModelUnboundListener<ProgressCardModel_, ProgressCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProgressCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener hears the visibility state first, then the base model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProgressCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgressCardModel_, ProgressCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProgressCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Listener first, then the base model, with the same percentages and pixel sizes passed to
      // both.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProgressCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgressCardModel_, ProgressCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProgressCardModel_ imageSrc(Drawable imageSrc) {
    // Choosing a Drawable clears the content id and its bit, so the last image setter called wins.
    // A null Drawable is allowed: the view then gets setImageSrc(null) instead of the no-argument
    // default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  public ProgressCardModel_ imageContentId(String imageContentId) {
    // A null id is rejected before any bit or field changes, so the model keeps its earlier state.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  public ProgressCardModel_ progress(GenesisProgressBar.ProgressConfig progress) {
    // Null is rejected before the bit is set, so the model is left as it was.
    if (progress == null) {
      throw new IllegalArgumentException("progress cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.progress_ProgressConfig = progress;
    return this;
  }

  public GenesisProgressBar.ProgressConfig progress() {
    return progress_ProgressConfig;
  }

  public ProgressCardModel_ showProgress(boolean showProgress) {
    // Setting false still sets bit 3, so a full bind calls setShowProgress(false) rather than the
    // default.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.showProgress_boolean = showProgress;
    return this;
  }

  public boolean showProgress() {
    return showProgress_boolean;
  }

  public ProgressCardModel_ marginRes(SpacingAttrRes marginRes) {
    // Rejects null before touching state, so the bit is only set when a value is stored.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored text with the given Context, which is needed when it holds a resource id.
   */
  public CharSequence getOverlineText(Context context) {
    return overlineText_StringAttributeData.toString(context);
  }

  public ProgressCardModel_ overlineText(CharSequence overlineText) {
    // The mutation report and bit 5 come before the null check. A null argument therefore throws
    // with the bit already set and the earlier text still stored.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    overlineText_StringAttributeData.setValue(overlineText);
    return this;
  }

  /**
   * The resource id is stored without a check and is looked up only when text is resolved.
   */
  public ProgressCardModel_ overlineText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    overlineText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ProgressCardModel_ overlineText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    overlineText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form of the resource, and formatArgs fill its placeholders.
   */
  public ProgressCardModel_ overlineTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    overlineText_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  public ProgressCardModel_ titleText(CharSequence titleText) {
    // As with overlineText, bit 6 is set before null is rejected.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  public ProgressCardModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ProgressCardModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ProgressCardModel_ titleTextQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    titleText_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  public ProgressCardModel_ onClick(
      OnModelClickListener<ProgressCardModel_, ProgressCard> onClick) {
    // Passing null still sets bit 7. Binding then calls setOnClick(null), which removes any
    // listener instead of applying the view's default.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // The wrapper hands the click on to the model-aware listener.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  public ProgressCardModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    // The given listener is stored directly without wrapping.
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public ProgressCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgressCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgressCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgressCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgressCardModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProgressCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgressCardModel_ layout(int layoutRes) {
    // This view has no layout file, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProgressCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always takes the whole row. With a total span count of 3, for example, it spans all
    // 3.
    return totalSpanCount;
  }

  @Override
  public ProgressCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgressCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgressCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists because buildView makes the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProgressCardModel_ reset() {
    // Every field goes back to its starting value so the model can be reused. The text holders are
    // replaced with new ones rather than cleared. super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageContentId_String = null;
    progress_ProgressConfig = null;
    showProgress_boolean = false;
    marginRes_SpacingAttrRes = null;
    overlineText_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProgressCardModel_)) return false;
    // The base model's own state must match before any attribute is compared.
    if (!super.equals(o)) return false;
    ProgressCardModel_ that = (ProgressCardModel_) o;
    // Listeners count only by presence. Replacing one non-null listener with another does not
    // change equality, so it does not trigger a rebind.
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
    // The BitSet itself is not compared. A model that called showProgress(false) equals one that
    // never set it, because both hold false.
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (progress_ProgressConfig != null ? !progress_ProgressConfig.equals(that.progress_ProgressConfig) : that.progress_ProgressConfig != null) {
      return false;
    }
    if (showProgress_boolean != that.showProgress_boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
      return false;
    }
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
    // Hashing mirrors equals. Each listener adds 1 or 0, and each value adds its own hash, folded
    // in with the usual multiply-by-31 step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (progress_ProgressConfig != null ? progress_ProgressConfig.hashCode() : 0);
    result = 31 * result + (showProgress_boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (overlineText_StringAttributeData != null ? overlineText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists attribute values but not the four model listeners, then appends the base model's text.
    return "ProgressCardModel_{"
        + "imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageContentId_String=" + imageContentId_String
        + ", progress_ProgressConfig=" + progress_ProgressConfig
        + ", showProgress_Boolean=" + showProgress_boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", overlineText_StringAttributeData=" + overlineText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }
}
