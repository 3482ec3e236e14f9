/*
 * Holds the settings for one DetailedProgressCard item in an Epoxy list and applies them to the
 * view when it is bound. Each fluent setter stores its value and sets that attribute's slot in a
 * bit set. bind reads those bits and calls either the view's value setter or its no-argument
 * default setter, and the two-argument bind compares against the previously bound model so that
 * only changed attributes touch the view. equals and hashCode cover the same state so the
 * controller can detect changes, while onMutation and the validation calls in addTo, handlePreBind
 * and handlePostBind report edits made after the model was added, so every setter must run before
 * addTo.
 */
package life.league.genesis.widget.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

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
import life.league.genesis.widget.progress.GenesisProgressBar;

/**
 * Bit slots in assignedAttributes: 0 progress, 1 showProgress, 2 logoContentId, 3 imageSrc, 4
 * imageContentId, 5 marginRes, 6 actionText, 7 descriptionText, 8 title, 9 caption, 10 onClick;
 * every setter, bind branch, equals check and hashCode term must stay in step with this numbering.
 */
public class DetailedProgressCardModel_ extends EpoxyModel<DetailedProgressCard>
    implements GeneratedModel<DetailedProgressCard>, DetailedProgressCardModelBuilder {
  /**
   * Optional lifecycle callbacks; equals and hashCode compare only whether each one is present,
   * never which listener it is.
   */
  private OnModelBoundListener<DetailedProgressCardModel_, DetailedProgressCard> onModelBoundListener;
  private OnModelUnboundListener<DetailedProgressCardModel_, DetailedProgressCard> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<DetailedProgressCardModel_, DetailedProgressCard> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DetailedProgressCardModel_, DetailedProgressCard> onModelVisibilityChangedListener;
  /**
   * Sized for the eleven attribute slots; a clear bit means the attribute was never set, so bind
   * falls back to the view's default instead of using the field value.
   */
  private final BitSet assignedAttributes = new BitSet(11);
  private GenesisProgressBar.ProgressConfig progress;
  private boolean showProgress;
  private String logoContentId;
  /**
   * Shares the image slot with imageContentId; at most one of bits 3 and 4 is set, because each
   * setter clears the other's bit and value.
   */
  private Drawable imageSrc = null;
  private String imageContentId;
  private SpacingAttrRes marginRes;
  /**
   * Each text attribute may hold a plain CharSequence, a string resource, a formatted resource or
   * a plural resource, and is only turned into text by toString(context) at bind time, when a
   * Context is available.
   */
  private StringAttributeData actionText = new StringAttributeData();
  private StringAttributeData descriptionText = new StringAttributeData();
  private StringAttributeData title = new StringAttributeData();
  private StringAttributeData caption = new StringAttributeData();
  /**
   * Either a plain click listener or a wrapped model click listener; it is cleared from the view
   * in unbind.
   */
  private View.OnClickListener onClick = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the model is already attached; it records the model's current
    // state, which the later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public DetailedProgressCard buildView(ViewGroup parent) {
    DetailedProgressCard v = new DetailedProgressCard(parent.getContext());
    // The view is created in code rather than inflated; MarginLayoutParams let the card apply its
    // own margins, and it fills the parent's width with a height that wraps its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DetailedProgressCard object,
      final int position) {
    // Runs before bind and reports an error if any setter changed the model after it was added to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind with no earlier model to compare against, so every attribute is written: the
   * assigned value where its bit is set, otherwise the view's no-argument default, which clears
   * whatever a recycled view still showed.
   */
  @Override
  public void bind(DetailedProgressCard object) {
    super.bind(object);
    // imageSrc takes priority over imageContentId; the setters keep both bits from being set
    // together, so this order only matters if neither rule holds.
    if (assignedAttributes.get(3)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(4)) {
      object.setImageContentId(imageContentId);
    } else {
      // Neither image attribute was set, so the image is reset through the no-argument
      // setImageSrc.
      object.setImageSrc();
    }
    if (assignedAttributes.get(6)) {
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes.get(1)) {
      object.setShowProgress(showProgress);
    } else {
      object.setShowProgress();
    }
    if (assignedAttributes.get(0)) {
      object.setProgress(progress);
    } else {
      object.setProgress();
    }
    if (assignedAttributes.get(8)) {
      object.setTitle(title.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes.get(2)) {
      object.setLogoContentId(logoContentId);
    } else {
      object.setLogoContentId();
    }
    if (assignedAttributes.get(5)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(9)) {
      object.setCaption(caption.toString(object.getContext()));
    } else {
      object.setCaption();
    }
    if (assignedAttributes.get(7)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(10)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
  }

  /**
   * Partial rebind for a view that last showed previousModel. Each attribute falls into one of
   * four cases: set in both models, where the setter runs only if the values differ; set only
   * here, where it always runs; set only before, where the no-argument reset runs; set in neither,
   * where nothing runs because the view already holds its default. For example, titles "A" then
   * "A" make no call, while "A" then "B" call setTitle("B").
   */
  @Override
  public void bind(DetailedProgressCard object, EpoxyModel previousModel) {
    // A model of another type gives nothing to compare field by field, so it falls back to the
    // full bind.
    if (!(previousModel instanceof DetailedProgressCardModel_)) {
      bind(object);
      return;
    }
    DetailedProgressCardModel_ that = (DetailedProgressCardModel_) previousModel;
    super.bind(object);
    if (this.assignedAttributes.get(3)) {
      if(that.assignedAttributes.get(3)) {
        // Drawable is compared with equals; the null checks let an image explicitly set to null be
        // compared too.
        if ((imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null)) {
          object.setImageSrc(imageSrc);
        }
      } else {
        object.setImageSrc(imageSrc);
      }
    } else if (this.assignedAttributes.get(4)) {
      if(that.assignedAttributes.get(4)) {
        if ((imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null)) {
          object.setImageContentId(imageContentId);
        }
      } else {
        object.setImageContentId(imageContentId);
      }
    } else {
      // Both image bits are clear here, so a reset is only needed if the previous model had shown
      // either kind of image.
      if(that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
        object.setImageSrc();
      }
    }
    // Text attributes are compared through StringAttributeData.equals and are resolved to text
    // only when a setter actually runs.
    if (this.assignedAttributes.get(6)) {
      if(that.assignedAttributes.get(6)) {
        if ((actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)) {
          object.setActionText(actionText.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText.toString(object.getContext()));
      }
    } else {
      if(that.assignedAttributes.get(6)) {
        object.setActionText();
      }
    }
    if (this.assignedAttributes.get(1)) {
      // When the previous model never set showProgress, its field holds false, so this compares
      // against false.
      if (showProgress != that.showProgress) {
        object.setShowProgress(showProgress);
      }
    } else {
      if(that.assignedAttributes.get(1)) {
        object.setShowProgress();
      }
    }
    if (this.assignedAttributes.get(0)) {
      if(that.assignedAttributes.get(0)) {
        if ((progress != null ? !progress.equals(that.progress) : that.progress != null)) {
          object.setProgress(progress);
        }
      } else {
        object.setProgress(progress);
      }
    } else {
      if(that.assignedAttributes.get(0)) {
        object.setProgress();
      }
    }
    if (this.assignedAttributes.get(8)) {
      if(that.assignedAttributes.get(8)) {
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
          object.setTitle(title.toString(object.getContext()));
        }
      } else {
        object.setTitle(title.toString(object.getContext()));
      }
    } else {
      if(that.assignedAttributes.get(8)) {
        object.setTitle();
      }
    }
    if (this.assignedAttributes.get(2)) {
      if(that.assignedAttributes.get(2)) {
        if ((logoContentId != null ? !logoContentId.equals(that.logoContentId) : that.logoContentId != null)) {
          object.setLogoContentId(logoContentId);
        }
      } else {
        object.setLogoContentId(logoContentId);
      }
    } else {
      if(that.assignedAttributes.get(2)) {
        object.setLogoContentId();
      }
    }
    if (this.assignedAttributes.get(5)) {
      if(that.assignedAttributes.get(5)) {
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else {
      if(that.assignedAttributes.get(5)) {
        object.setMarginRes();
      }
    }
    if (this.assignedAttributes.get(9)) {
      if(that.assignedAttributes.get(9)) {
        if ((caption != null ? !caption.equals(that.caption) : that.caption != null)) {
          object.setCaption(caption.toString(object.getContext()));
        }
      } else {
        object.setCaption(caption.toString(object.getContext()));
      }
    } else {
      if(that.assignedAttributes.get(9)) {
        object.setCaption();
      }
    }
    if (this.assignedAttributes.get(7)) {
      if(that.assignedAttributes.get(7)) {
        if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else {
      if(that.assignedAttributes.get(7)) {
        object.setDescriptionText();
      }
    }
    if (this.assignedAttributes.get(10)) {
      // Listeners are compared by presence alone, matching equals; swapping one non-null listener
      // for another does not call setOnClick, while gaining a listener or going from one to null
      // does.
      if(!that.assignedAttributes.get(10) || ((onClick == null) != (that.onClick == null))) {
        object.setOnClick(onClick);
      }
    } else {
      if(that.assignedAttributes.get(10)) {
        object.setOnClick();
      }
    }
  }

  @SuppressWarnings({"IfMayBeConditional", "MethodDoesntCallSuperMethod"})
  @Override
  public void handlePostBind(final DetailedProgressCard object, final int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the validation below, so a listener that changes this model
      // is reported as a change made during bind.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailedProgressCardModel_ onBind(
      OnModelBoundListener<DetailedProgressCardModel_, DetailedProgressCard> listener) {
    // Every listener and attribute setter calls onMutation, the base-class hook that reports
    // changes to a model after it was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DetailedProgressCard object) {
    // Drops the click listener from the view after the unbind callback, so a view waiting to be
    // recycled keeps no reference to this model's click handler.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public DetailedProgressCardModel_ onUnbind(
      OnModelUnboundListener<DetailedProgressCardModel_, DetailedProgressCard> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DetailedProgressCard object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The model's own listener is notified before the base-class handler runs.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DetailedProgressCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailedProgressCardModel_, DetailedProgressCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DetailedProgressCard object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DetailedProgressCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailedProgressCardModel_, DetailedProgressCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public DetailedProgressCardModel_ progress(GenesisProgressBar.ProgressConfig progress) {
    // Null is rejected before the bit is set, so a failed call leaves the slot clear and this
    // model unchanged.
    if (progress == null) {
      throw new IllegalArgumentException("progress cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.progress = progress;
    return this;
  }

  public GenesisProgressBar.ProgressConfig progress(
      ) {
    return progress;
  }

  @Override
  public DetailedProgressCardModel_ showProgress(boolean showProgress) {
    assignedAttributes.set(1);
    onMutation();
    this.showProgress = showProgress;
    return this;
  }

  public boolean showProgress() {
    return showProgress;
  }

  @Override
  public DetailedProgressCardModel_ logoContentId(String logoContentId) {
    if (logoContentId == null) {
      throw new IllegalArgumentException("logoContentId cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.logoContentId = logoContentId;
    return this;
  }

  public String logoContentId() {
    return logoContentId;
  }

  /**
   * Null is accepted here: bit 3 is set with a null value, and bind passes null through to
   * setImageSrc rather than using the no-argument default.
   */
  @Override
  public DetailedProgressCardModel_ imageSrc(Drawable imageSrc) {
    assignedAttributes.set(3);
    // Clearing bit 4 and its value keeps the two image slots mutually exclusive; the last of
    // imageSrc or imageContentId called wins.
    assignedAttributes.clear(4);
    imageContentId = null;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  @Override
  public DetailedProgressCardModel_ imageContentId(String imageContentId) {
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    imageSrc = null;
    onMutation();
    this.imageContentId = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId;
  }

  @Override
  public DetailedProgressCardModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(5);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Resolves the stored text against the given Context; while actionText was never set, this reads
   * the empty StringAttributeData created at construction or by reset.
   */
  public CharSequence getActionText(Context context) {
    return actionText.toString(context);
  }

  @Override
  public DetailedProgressCardModel_ actionText(CharSequence actionText) {
    onMutation();
    assignedAttributes.set(6);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ actionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    this.actionText.setValue(stringRes);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.actionText.setValue(stringRes, formatArgs);
    return this;

  }

  @Override
  public DetailedProgressCardModel_ actionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.actionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public DetailedProgressCardModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(7);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    this.descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;

  }

  @Override
  public DetailedProgressCardModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public DetailedProgressCardModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes.set(8);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(8);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.title.setValue(stringRes, formatArgs);
    return this;

  }

  @Override
  public DetailedProgressCardModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getCaption(Context context) {
    return caption.toString(context);
  }

  @Override
  public DetailedProgressCardModel_ caption(CharSequence caption) {
    onMutation();
    assignedAttributes.set(9);
    if (caption == null) {
      throw new IllegalArgumentException("caption cannot be null");
    }
    this.caption.setValue(caption);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ caption(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    this.caption.setValue(stringRes);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ caption(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.caption.setValue(stringRes, formatArgs);
    return this;

  }

  @Override
  public DetailedProgressCardModel_ captionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.caption.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ onClick(OnModelClickListener<DetailedProgressCardModel_, DetailedProgressCard> listener) {
    // Bit 10 is set even for a null listener, so bind calls setOnClick(null) instead of the
    // no-argument default.
    assignedAttributes.set(10);
    onMutation();
    if (listener == null) {
      this.onClick = null;
    } else {
      // The wrapper turns a view click into a call carrying this model and its view; whether a
      // listener is present is all that equals and the partial bind look at.
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public DetailedProgressCardModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes.set(10);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public DetailedProgressCardModel_ id(long id) {
    // Each id overload defers to the base class and returns this type so calls can keep chaining
    // the card setters.
    super.id(id);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot apply and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DetailedProgressCardModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailedProgressCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailedProgressCardModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws because the view is built in code by buildView rather than inflated from a
   * layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its fresh state: all four listeners cleared, every bit cleared so bind
   * uses view defaults, and new empty text holders replacing the old ones instead of clearing
   * them.
   */
  @Override
  public DetailedProgressCardModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    progress = null;
    showProgress = false;
    logoContentId = null;
    imageSrc = null;
    imageContentId = null;
    marginRes = null;
    actionText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    title = new StringAttributeData();
    caption = new StringAttributeData();
    onClick = null;
    // The base reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  /**
   * Defines model equality for change detection: base-class state, then listener presence, then
   * every attribute value. Values are compared even when their bits are clear, so two models whose
   * unset fields keep different leftover values still differ.
   */
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailedProgressCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    DetailedProgressCardModel_ that = (DetailedProgressCardModel_) o;
    // Presence only, so two models with different non-null listeners still count as equal.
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
    if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
      return false;
    }
    if (showProgress != that.showProgress) {
      return false;
    }
    if (logoContentId != null ? !logoContentId.equals(that.logoContentId) : that.logoContentId != null) {
      return false;
    }
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (caption != null ? !caption.equals(that.caption) : that.caption != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Built from the same fields, in the same order, as equals, so equal models hash alike; each
   * step computes 31 times the running result plus the next term. Listeners add 1 when present and
   * 0 when absent, so a listener-only change between two non-null values leaves the hash
   * unchanged.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (progress != null ? progress.hashCode() : 0);
    // showProgress adds 1 for true and 0 for false.
    result = 31 * result + (showProgress ? 1 : 0);
    result = 31 * result + (logoContentId != null ? logoContentId.hashCode() : 0);
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + (imageContentId != null ? imageContentId.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (caption != null ? caption.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the attribute fields followed by the base-class text; of the listeners, only onClick
   * appears.
   */
  @Override
  public String toString() {
    return "DetailedProgressCardModel_{" +
        "progress_ProgressConfig=" + progress +
        ", showProgress_Boolean=" + showProgress +
        ", logoContentId_String=" + logoContentId +
        ", imageSrc_Drawable=" + imageSrc +
        ", imageContentId_String=" + imageContentId +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", actionText_StringAttributeData=" + actionText +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", title_StringAttributeData=" + title +
        ", caption_StringAttributeData=" + caption +
        ", onClick_OnClickListener=" + onClick +
        "}" + super.toString();
  }

  /**
   * Returns the full span count, so in a grid with 3 spans this card takes all 3 and fills the
   * whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns a fixed 0 because the model has no layout resource to serve as its view type;
   * getDefaultLayout always throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
