/*
 * Describes one full-width HealthAssessmentIntro view for an Epoxy list: it stores carousel
 * images, a background resource id and three text attributes, creates the view in code, and copies
 * the stored values onto it when bound. The text setters and the carousel setter record their use
 * in a shared BitSet. Both bind methods read that BitSet to choose between passing resolved text
 * and calling the view's no-argument setter. The diffing bind pushes only values that differ from
 * the previous model. Most setters call onMutation so the base class can catch changes made after
 * the model was added to a controller, and addTo rejects a model whose carousel images were never
 * set.
 */
package life.league.genesis.widget;

import android.content.Context;
import android.view.ViewGroup;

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
import java.util.List;

import life.league.genesis.widget.carousel.RevolvingCarousel;

/**
 * Generated file. Do not modify! 
 */
public class HealthAssessmentIntroModel_ extends EpoxyModel<HealthAssessmentIntro> implements GeneratedModel<HealthAssessmentIntro>, HealthAssessmentIntroModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback. In equals and hashCode
   * only whether it is null counts, not which listener it is.
   */
  private OnModelBoundListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were explicitly set: bit 0 for carousel images, 2 for header, 3 for
   * description, 4 for time length. No shown setter touches bit 1, and backgroundResId has no bit
   * at all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  /**
   * Required: null until the setter runs, and the setter refuses null, so null here only ever
   * means "never set".
   */
  private List<RevolvingCarousel.CaptionedImage> carouselCaptionedImages;

  /**
   * Has no assigned bit, so bind always pushes it, sending 0 when it was never set.
   */
  private int backgroundResId;

  /**
   * Holds either a CharSequence or a string or plural resource with format arguments, resolved to
   * text only against a Context at bind time or in the getter.
   */
  private StringAttributeData headerText;

  private StringAttributeData descriptionText;

  private StringAttributeData timeLengthText;


  /**
   * Text holders start non-null, so getters, equals and hashCode work before any setter runs;
   * backgroundResId starts at 0 and the carousel list starts null.
   */
  public HealthAssessmentIntroModel_() {
    super();
    this.backgroundResId = 0;
    this.headerText = new StringAttributeData();
    this.descriptionText = new StringAttributeData();
    this.timeLengthText = new StringAttributeData();
  }

  /**
   * The check runs after the base add and debug validation. A model built with only
   * headerText("Hi") reaches this point with bit 0 clear and throws IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCarouselCaptionedImages");
    }
  }

  /**
   * The view is created in code rather than inflated, which is why layout() and getDefaultLayout()
   * throw. It fills the parent in both dimensions.
   */
  @Override
  public HealthAssessmentIntro buildView(ViewGroup parent) {
    HealthAssessmentIntro v = new HealthAssessmentIntro(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  /**
   * Runs before binding and fails with the given message if the model's state differs from what it
   * was when added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HealthAssessmentIntro object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * For each text attribute, a set bit passes the resolved text, while a clear bit calls the
   * no-argument setter. A recycled view therefore drops text left over from the model it last
   * showed. Background and carousel are always pushed.
   */
  @Override
  public void bind(HealthAssessmentIntro object) {
    super.bind(object);
    object.setBackgroundResId(backgroundResId);
    object.setCarouselCaptionedImages(carouselCaptionedImages);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setHeaderText(headerText.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTimeLengthText(timeLengthText.toString(object.getContext()));
    } else {
      object.setTimeLengthText();
    }
  }

  /**
   * Used when Epoxy rebinds a view that held an earlier model. A previous model of another type
   * gets a full bind. Otherwise each value is pushed only if it changed.
   */
  @Override
  public void bind(HealthAssessmentIntro object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HealthAssessmentIntroModel_)) {
      bind(object);
      return;
    }
    HealthAssessmentIntroModel_ that = (HealthAssessmentIntroModel_) previousModel;
    super.bind(object);
    if (backgroundResId != that.backgroundResId) {
      object.setBackgroundResId(backgroundResId);
    }
    // Null-safe comparison relying on List.equals, so an equal list in a new instance causes no
    // call to setCarouselCaptionedImages.
    if ((carouselCaptionedImages != null ? !carouselCaptionedImages.equals(that.carouselCaptionedImages) : that.carouselCaptionedImages != null)) {
      object.setCarouselCaptionedImages(carouselCaptionedImages);
    }
    // Three cases: newly set, both set but different, or newly unset. Example: previous
    // description "A", current unset, so setDescriptionText() clears it. Previous "A" and current
    // "A" means no call at all.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      } else if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setDescriptionText();
      }
    }
    // Same three-way decision as the description block, using bit 2.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setHeaderText(headerText.toString(object.getContext()));
      } else if ((headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)) {
        object.setHeaderText(headerText.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setHeaderText();
      }
    }
    // Same three-way decision, using bit 4 for the time length text.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.setTimeLengthText(timeLengthText.toString(object.getContext()));
      } else if ((timeLengthText != null ? !timeLengthText.equals(that.timeLengthText) : that.timeLengthText != null)) {
        object.setTimeLengthText(timeLengthText.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.setTimeLengthText();
      }
    }
  }

  /**
   * The bound listener runs first. The validation then checks that nothing during this bind
   * changed the model since it was added.
   */
  @Override
  public void handlePostBind(HealthAssessmentIntro object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the assignment so the base class sees the change. Setting a listener
   * also changes equals and hashCode, since those count listener presence.
   */
  @Override
  public HealthAssessmentIntroModel_ onBind(OnModelBoundListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind runs before the unbound listener.
   */
  @Override
  public void unbind(HealthAssessmentIntro object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HealthAssessmentIntroModel_ onUnbind(OnModelUnboundListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener receives the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, HealthAssessmentIntro object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public HealthAssessmentIntroModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HealthAssessmentIntro object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public HealthAssessmentIntroModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HealthAssessmentIntroModel_, HealthAssessmentIntro> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null list throws before the bit is set or onMutation runs, so a rejected call leaves the
   * model unchanged. Unlike the text setters, the bit is set before onMutation here.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ carouselCaptionedImages(List<RevolvingCarousel.CaptionedImage> carouselCaptionedImages) {
    if (carouselCaptionedImages == null) {
      throw new IllegalArgumentException("carouselCaptionedImages cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.carouselCaptionedImages = carouselCaptionedImages;
    return this;
  }

  public List<RevolvingCarousel.CaptionedImage> carouselCaptionedImages() {
    return carouselCaptionedImages;
  }

  /**
   * Only stores the id; nothing records that it was set, so reset or a fresh model sends 0.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ backgroundResId(int backgroundResId) {
    onMutation();
    this.backgroundResId = backgroundResId;
    return this;
  }

  public int backgroundResId() {
    return backgroundResId;
  }

  /**
   * Resolves the stored value against the given Context. It gives the same text that bind would
   * pass when bit 2 is set.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText.toString(context);
  }

  /**
   * onMutation and bit 2 run before the null check, so a null argument reaches them and then
   * throws IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText.setValue(headerText);
    return this;
  }

  /**
   * Stores only the resource id; lookup waits until bind, where it uses the view's Context.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ headerText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.headerText.setValue(stringRes);
    return this;
  }

  /**
   * The resource is formatted with formatArgs at bind time, for example a string with one
   * placeholder plus a single argument.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ headerText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.headerText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form at resolve time, for example 1 against 3. formatArgs then
   * fill that form's placeholders.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ headerTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.headerText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  /**
   * Same rules as headerText(CharSequence), applied to bit 3; null throws after the bit is set.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  /**
   * Resource-id form: stores the id, which is resolved with the view's Context during bind.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.descriptionText.setValue(stringRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural form for the description: quantity selects the form and formatArgs fill it.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTimeLengthText(Context context) {
    return timeLengthText.toString(context);
  }

  /**
   * Same rules as the other CharSequence setters, using bit 4.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ timeLengthText(CharSequence timeLengthText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (timeLengthText == null) {
      throw new IllegalArgumentException("timeLengthText cannot be null");
    }
    this.timeLengthText.setValue(timeLengthText);
    return this;
  }

  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ timeLengthText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.timeLengthText.setValue(stringRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ timeLengthText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.timeLengthText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural form for the time length: quantity selects the form and formatArgs fill it.
   */
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ timeLengthTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.timeLengthText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Each id overload defers to the base class and returns this model's own type, so calls can keep
   * chaining with this class's setters.
   */
  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because buildView creates the view in code and no layout resource exists.
   */
  @Override
  public HealthAssessmentIntroModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public HealthAssessmentIntroModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always fills the whole row: with a total span count of 3, the span is 3 at every position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Returns every field to its constructor defaults and clears all bits. Fresh StringAttributeData
   * objects replace the old ones instead of being emptied. The base reset runs last.
   */
  @Override
  public HealthAssessmentIntroModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.carouselCaptionedImages = null;
    this.backgroundResId = 0;
    this.headerText = new StringAttributeData();
    this.descriptionText = new StringAttributeData();
    this.timeLengthText = new StringAttributeData();
    super.reset();
    return this;
  }

  /**
   * The base equality (id and related state) must pass first. Listeners are compared only by
   * whether they are present, so two models holding different lambdas but equal data count as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HealthAssessmentIntroModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HealthAssessmentIntroModel_ that = (HealthAssessmentIntroModel_) o;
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
    // Attribute values are compared with null-safe equals, in the same order as in hashCode.
    if ((carouselCaptionedImages != null ? !carouselCaptionedImages.equals(that.carouselCaptionedImages) : that.carouselCaptionedImages != null)) {
      return false;
    }
    if (backgroundResId != that.backgroundResId) {
      return false;
    }
    if ((headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)) {
      return false;
    }
    if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
      return false;
    }
    if ((timeLengthText != null ? !timeLengthText.equals(that.timeLengthText) : that.timeLengthText != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener adds 1 or 0, so equal models get equal hashes, and the diff's
   * change detection depends on this staying in step with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (carouselCaptionedImages != null ? carouselCaptionedImages.hashCode() : 0);
    result = 31 * result + backgroundResId;
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (timeLengthText != null ? timeLengthText.hashCode() : 0);
    return result;
  }

  /**
   * Text attributes print through StringAttributeData's own toString, and the base description is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    return "HealthAssessmentIntroModel_{" +
        "carouselCaptionedImages_List=" + carouselCaptionedImages +
        ", backgroundResId_Int=" + backgroundResId +
        ", headerText_StringAttributeData=" + headerText +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", timeLengthText_StringAttributeData=" + timeLengthText +
        "}" + super.toString();
  }
}
