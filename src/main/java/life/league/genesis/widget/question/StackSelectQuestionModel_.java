/*
 * Describes one StackSelectQuestion row for an Epoxy list. Fluent setters record the row's data
 * and mark each one in a bit set: header, description and link texts, answer options, selection
 * mode, one of three background variants and two callbacks. On binding, bind(view) pushes every
 * attribute to the view built by buildView, using the view's no-argument setter as the default for
 * anything never set, while bind(view, previousModel) pushes only what differs from the model
 * bound before. Setters call onMutation before storing their value, and addTo, handlePreBind and
 * handlePostBind check that the state did not change after the model was added, so all attributes
 * must be set before adding it to the controller.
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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every setter and id overload returns this with the concrete type, so calls can be chained in a
 * controller before the model is added.
 */
public class StackSelectQuestionModel_ extends EpoxyModel<StackSelectQuestion>
    implements GeneratedModel<StackSelectQuestion>, StackSelectQuestionModelBuilder {
  // Bits mark which attributes were set: 0 selectionMode, 1 options, 2-4 background variants,
  // 5 headerText, 6 descriptionText, 7 linkText, 8 onLinkClick, 9 onSelectionChanged.
  private final BitSet assignedAttributes = new BitSet(10);
  /**
   * Lifecycle listeners are not tracked in the bit set because they are not view attributes;
   * equals and hashCode only record whether each one is present.
   */
  private OnModelBoundListener<StackSelectQuestionModel_, StackSelectQuestion> onModelBoundListener;
  private OnModelUnboundListener<StackSelectQuestionModel_, StackSelectQuestion> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<StackSelectQuestionModel_, StackSelectQuestion> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<StackSelectQuestionModel_, StackSelectQuestion> onModelVisibilityChangedListener;
  private int selectionMode;
  private List<StackSelectQuestion.Option> options;
  /**
   * Only one background variant is live at a time: each background setter sets its own bit, clears
   * the other two and resets their fields to 0 or null, and bind uses the variant whose bit is
   * set.
   */
  private int backgroundResId_Int = 0;
  private Drawable backgroundImageSrc_Drawable = null;
  private TintedBackgroundResource tintedBackgroudResource_TintedBackgroundResource = null;
  /**
   * Each text holder keeps either a literal CharSequence or a string or plural resource with
   * format arguments, and is resolved against the view's Context only when bound.
   */
  private StringAttributeData headerText = new StringAttributeData();
  private StringAttributeData descriptionText = new StringAttributeData();
  private StringAttributeData linkText = new StringAttributeData();
  /**
   * Holds either a listener given directly or a wrapped OnModelClickListener; unbind clears it
   * from the view.
   */
  private View.OnClickListener onLinkClick;
  private Function1<? super List<StackSelectQuestion.Option>, Unit> onSelectionChanged;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding with debug validation records the model's state at the moment it is added, which the
    // validation calls in handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public StackSelectQuestion buildView(ViewGroup parent) {
    // The view is created in code from the parent's Context, filling the parent's width and
    // wrapping its content's height.
    StackSelectQuestion v = new StackSelectQuestion(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StackSelectQuestion viewToBind,
      final int position) {
    // Runs before either bind overload; a setter called after the model was added makes this check
    // fail for the bound position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(StackSelectQuestion view) {
    super.bind(view);
    // Background variants are tried in bit order 2, 3, 4; with none set, the no-argument
    // setBackgroundImageSrc restores the view's default, so a recycled view never keeps an earlier
    // row's background.
    if (assignedAttributes.get(2)) {
      view.setBackgroundResId(backgroundResId_Int);
    } else if (assignedAttributes.get(3)) {
      view.setBackgroundImageSrc(backgroundImageSrc_Drawable);
    } else if (assignedAttributes.get(4)) {
      view.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
    } else {
      view.setBackgroundImageSrc();
    }
    // Each remaining attribute follows the same rule: the stored value if its bit is set,
    // otherwise the view's no-argument setter, so a full bind writes every attribute.
    if (assignedAttributes.get(9)) {
      view.setOnSelectionChanged(onSelectionChanged);
    } else {
      view.setOnSelectionChanged();
    }
    if (assignedAttributes.get(1)) {
      view.setOptions(options);
    } else {
      view.setOptions();
    }
    if (assignedAttributes.get(7)) {
      // Text is resolved here with the view's Context; for example a string resource id plus
      // format args becomes the formatted string at bind time.
      view.setLinkText(linkText.toString(view.getContext()));
    } else {
      view.setLinkText();
    }
    if (assignedAttributes.get(0)) {
      view.setSelectionMode(selectionMode);
    } else {
      view.setSelectionMode();
    }
    if (assignedAttributes.get(8)) {
      view.setOnLinkClick(onLinkClick);
    } else {
      view.setOnLinkClick();
    }
    if (assignedAttributes.get(6)) {
      view.setDescriptionText(descriptionText.toString(view.getContext()));
    } else {
      view.setDescriptionText();
    }
    if (assignedAttributes.get(5)) {
      view.setHeaderText(headerText.toString(view.getContext()));
    } else {
      view.setHeaderText();
    }
  }

  @Override
  public void bind(StackSelectQuestion view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof StackSelectQuestionModel_)) {
      bind(view);
      return;
    }
    StackSelectQuestionModel_ that = (StackSelectQuestionModel_) previousModel;
    super.bind(view);
    // From here each setter runs only when this model's value differs from the previous one or the
    // attribute was newly set; an attribute set only on the previous model is reset with the
    // no-argument setter.
    if (assignedAttributes.get(2)) {
      if (backgroundResId_Int != that.backgroundResId_Int) {
        view.setBackgroundResId(backgroundResId_Int);
      }
    } else if (assignedAttributes.get(3)) {
      // Drawables and TintedBackgroundResource values are compared with equals, with two nulls
      // counted as equal; when the previous model used a different variant, the setter runs
      // without comparing.
      if (that.assignedAttributes.get(3)) {
        if ((backgroundImageSrc_Drawable != null && !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable)) || (backgroundImageSrc_Drawable == null && that.backgroundImageSrc_Drawable != null)) {
          view.setBackgroundImageSrc(backgroundImageSrc_Drawable);
        }
      } else {
        view.setBackgroundImageSrc(backgroundImageSrc_Drawable);
      }
    } else if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if ((tintedBackgroudResource_TintedBackgroundResource != null && !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource)) || (tintedBackgroudResource_TintedBackgroundResource == null && that.tintedBackgroudResource_TintedBackgroundResource != null)) {
          view.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
        }
      } else {
        view.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
      }
    } else if (that.assignedAttributes.get(2) || that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
      view.setBackgroundImageSrc();
    }
    if (assignedAttributes.get(9)) {
      // Callbacks are compared only by whether they are null, so swapping one non-null function
      // for another does not push the new one here.
      if (!that.assignedAttributes.get(9) || (onSelectionChanged == null) != (that.onSelectionChanged == null)) {
        view.setOnSelectionChanged(onSelectionChanged);
      }
    } else if (that.assignedAttributes.get(9)) {
      view.setOnSelectionChanged();
    }
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        // options is compared with List.equals, so an equal list in a new instance skips
        // setOptions.
        if ((options != null && !options.equals(that.options)) || (options == null && that.options != null)) {
          view.setOptions(options);
        }
      } else {
        view.setOptions(options);
      }
    } else if (that.assignedAttributes.get(1)) {
      view.setOptions();
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        // StringAttributeData equality decides whether the text is pushed again; the string is
        // only resolved when it is.
        if ((linkText != null && !linkText.equals(that.linkText)) || (linkText == null && that.linkText != null)) {
          view.setLinkText(linkText.toString(view.getContext()));
        }
      } else {
        view.setLinkText(linkText.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(7)) {
      view.setLinkText();
    }
    if (assignedAttributes.get(0)) {
      // For example, previous 1 and current 1 skips the call, while a model that never set a mode
      // but follows one that did calls setSelectionMode() to restore the default.
      if (selectionMode != that.selectionMode) {
        view.setSelectionMode(selectionMode);
      }
    } else if (that.assignedAttributes.get(0)) {
      view.setSelectionMode();
    }
    if (assignedAttributes.get(8)) {
      if (!that.assignedAttributes.get(8) || (onLinkClick == null) != (that.onLinkClick == null)) {
        view.setOnLinkClick(onLinkClick);
      }
    } else if (that.assignedAttributes.get(8)) {
      view.setOnLinkClick();
    }
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if ((descriptionText != null && !descriptionText.equals(that.descriptionText)) || (descriptionText == null && that.descriptionText != null)) {
          view.setDescriptionText(descriptionText.toString(view.getContext()));
        }
      } else {
        view.setDescriptionText(descriptionText.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      view.setDescriptionText();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((headerText != null && !headerText.equals(that.headerText)) || (headerText == null && that.headerText != null)) {
          view.setHeaderText(headerText.toString(view.getContext()));
        }
      } else {
        view.setHeaderText(headerText.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(5)) {
      view.setHeaderText();
    }
  }

  @Override
  public void handlePostBind(final StackSelectQuestion object, final int position) {
    // The bound listener runs before the second validation, so a listener that changes this model
    // also fails that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public StackSelectQuestionModel_ onBind(
      OnModelBoundListener<StackSelectQuestionModel_, StackSelectQuestion> listener) {
    // Setting a listener counts as a mutation, so it must happen before the model is added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(StackSelectQuestion view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // Both callbacks are cleared so a recycled view does not invoke handlers belonging to this
    // row; the casts pick the overloads that take a value.
    view.setOnLinkClick((View.OnClickListener) null);
    view.setOnSelectionChanged((Function1) null);
  }

  public StackSelectQuestionModel_ onUnbind(
      OnModelUnboundListener<StackSelectQuestionModel_, StackSelectQuestion> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StackSelectQuestion view) {
    // The model's own listener is told first, with the state passed last, and then the base
    // implementation runs.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public StackSelectQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StackSelectQuestionModel_, StackSelectQuestion> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StackSelectQuestion view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public StackSelectQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StackSelectQuestionModel_, StackSelectQuestion> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public StackSelectQuestionModel_ selectionMode(int selectionMode) {
    // Any int is stored as given; its meaning is left to StackSelectQuestion.setSelectionMode.
    assignedAttributes.set(0);
    onMutation();
    this.selectionMode = selectionMode;
    return this;
  }

  public int selectionMode() {
    return selectionMode;
  }

  @Override
  public StackSelectQuestionModel_ options(List<StackSelectQuestion.Option> options) {
    // Null is rejected before the bit is set, so a failed call leaves the model unchanged.
    if (options == null) {
      throw new IllegalArgumentException("options cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.options = options;
    return this;
  }

  public List<StackSelectQuestion.Option> options() {
    return options;
  }

  @Override
  public StackSelectQuestionModel_ backgroundResId(int backgroundResId) {
    // Choosing the resource id variant drops the drawable and tinted variants, so after this call
    // bit 2 is the only background bit set.
    assignedAttributes.set(2);
    assignedAttributes.clear(3);
    backgroundImageSrc_Drawable = null;
    assignedAttributes.clear(4);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundResId_Int = backgroundResId;
    return this;
  }

  public int backgroundResIdInt() {
    return backgroundResId_Int;
  }

  @Override
  public StackSelectQuestionModel_ backgroundImageSrc(Drawable backgroundImageSrc) {
    assignedAttributes.set(3);
    assignedAttributes.clear(2);
    backgroundResId_Int = 0;
    assignedAttributes.clear(4);
    tintedBackgroudResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundImageSrc_Drawable = backgroundImageSrc;
    return this;
  }

  public Drawable backgroundImageSrcDrawable() {
    return backgroundImageSrc_Drawable;
  }

  @Override
  public StackSelectQuestionModel_ tintedBackgroudResource(
      TintedBackgroundResource tintedBackgroudResource) {
    assignedAttributes.set(4);
    assignedAttributes.clear(2);
    backgroundResId_Int = 0;
    assignedAttributes.clear(3);
    backgroundImageSrc_Drawable = null;
    onMutation();
    this.tintedBackgroudResource_TintedBackgroundResource = tintedBackgroudResource;
    return this;
  }

  public TintedBackgroundResource tintedBackgroudResourceTintedBackgroundResource() {
    return tintedBackgroudResource_TintedBackgroundResource;
  }

  /**
   * Resolves the stored text with the given Context, returning a string resource's text rather
   * than its id.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText.toString(context);
  }

  @Override
  public StackSelectQuestionModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes.set(5);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText.setValue(headerText);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ headerText(int stringRes) {
    // Stores only the resource id; it becomes text at bind time, so no Context is needed here.
    onMutation();
    assignedAttributes.set(5);
    this.headerText.setValue(stringRes);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ headerText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.headerText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ headerTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    // Plural form: quantity picks the plural variant and formatArgs fill it, both resolved when
    // bound.
    onMutation();
    assignedAttributes.set(5);
    this.headerText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public StackSelectQuestionModel_ descriptionText(CharSequence descriptionText) {
    // Same four forms as headerText, each marking bit 6.
    onMutation();
    assignedAttributes.set(6);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    this.descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ descriptionText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ descriptionTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLinkText(Context context) {
    return linkText.toString(context);
  }

  @Override
  public StackSelectQuestionModel_ linkText(CharSequence linkText) {
    // Same four forms as headerText, each marking bit 7.
    onMutation();
    assignedAttributes.set(7);
    if (linkText == null) {
      throw new IllegalArgumentException("linkText cannot be null");
    }
    this.linkText.setValue(linkText);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ linkText(int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    this.linkText.setValue(stringRes);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ linkText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.linkText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ linkTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.linkText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ onLinkClick(
      OnModelClickListener<StackSelectQuestionModel_, StackSelectQuestion> listener) {
    // The bit is set even for a null listener, so bind then passes null to the view rather than
    // calling the no-argument setOnLinkClick.
    assignedAttributes.set(8);
    onMutation();
    if (listener == null) {
      this.onLinkClick = null;
    } else {
      // The wrapper adapts the model-aware listener to a plain View.OnClickListener.
      this.onLinkClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public StackSelectQuestionModel_ onLinkClick(View.OnClickListener onLinkClick) {
    assignedAttributes.set(8);
    onMutation();
    this.onLinkClick = onLinkClick;
    return this;
  }

  public View.OnClickListener onLinkClick() {
    return onLinkClick;
  }

  @Override
  public StackSelectQuestionModel_ onSelectionChanged(
      Function1<? super List<StackSelectQuestion.Option>, Unit> onSelectionChanged) {
    // As with onLinkClick, null still sets the bit, so bind passes null to the view.
    assignedAttributes.set(9);
    onMutation();
    this.onSelectionChanged = onSelectionChanged;
    return this;
  }

  public Function1<? super List<StackSelectQuestion.Option>, Unit> onSelectionChanged() {
    return onSelectionChanged;
  }

  @Override
  public StackSelectQuestionModel_ id(long id) {
    // The id overloads forward to the base class, which derives the model's id, and only narrow
    // the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ layout(int layoutRes) {
    // Views come from buildView, so a layout resource does not apply; both layout paths throw.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StackSelectQuestionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StackSelectQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StackSelectQuestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public StackSelectQuestionModel_ reset() {
    // Clears every attribute, bit and listener; the text holders are replaced with fresh
    // instances, and the base class's reset runs last.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    selectionMode = 0;
    options = null;
    backgroundResId_Int = 0;
    backgroundImageSrc_Drawable = null;
    tintedBackgroudResource_TintedBackgroundResource = null;
    headerText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    linkText = new StringAttributeData();
    onLinkClick = null;
    onSelectionChanged = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StackSelectQuestionModel_)) return false;
    if (!super.equals(o)) return false;
    StackSelectQuestionModel_ that = (StackSelectQuestionModel_) o;
    // Listeners and callbacks are compared only by presence, while values use equals, so two
    // models differing only in which non-null callback they hold are equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (selectionMode != that.selectionMode) return false;
    if (options != null ? !options.equals(that.options) : that.options != null) return false;
    if (backgroundResId_Int != that.backgroundResId_Int) return false;
    if (backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null) return false;
    if (tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null) return false;
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) return false;
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) return false;
    if (linkText != null ? !linkText.equals(that.linkText) : that.linkText != null) return false;
    if ((onLinkClick == null) != (that.onLinkClick == null)) return false;
    if ((onSelectionChanged == null) != (that.onSelectionChanged == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals term by term with the 31 multiplier; the final step adds 1 when
    // onSelectionChanged is present, so two models differing only in that callback's presence have
    // hashes exactly 1 apart.
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + selectionMode;
    _result = 31 * _result + (options != null ? options.hashCode() : 0);
    _result = 31 * _result + backgroundResId_Int;
    _result = 31 * _result + (backgroundImageSrc_Drawable != null ? backgroundImageSrc_Drawable.hashCode() : 0);
    _result = 31 * _result + (tintedBackgroudResource_TintedBackgroundResource != null ? tintedBackgroudResource_TintedBackgroundResource.hashCode() : 0);
    _result = 31 * _result + (headerText != null ? headerText.hashCode() : 0);
    _result = 31 * _result + (descriptionText != null ? descriptionText.hashCode() : 0);
    _result = 31 * _result + (linkText != null ? linkText.hashCode() : 0);
    _result = 31 * _result + (onLinkClick != null ? 1 : 0);
    _result = 31 * _result + (onSelectionChanged != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the attribute values and then appends the base model's own string.
    return "StackSelectQuestionModel_{"
        + "selectionMode_Int=" + selectionMode
        + ", options_List=" + options
        + ", backgroundResId_Int=" + backgroundResId_Int
        + ", backgroundImageSrc_Drawable=" + backgroundImageSrc_Drawable
        + ", tintedBackgroudResource_TintedBackgroundResource=" + tintedBackgroudResource_TintedBackgroundResource
        + ", headerText_StringAttributeData=" + headerText
        + ", descriptionText_StringAttributeData=" + descriptionText
        + ", linkText_StringAttributeData=" + linkText
        + ", onLinkClick_OnClickListener=" + onLinkClick
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the whole spanCount makes the item fill a full row in a grid whatever its position
    // or item count; for example, with spanCount 2 it spans both columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // The value does not depend on any attribute, so every instance reports the same type.
    return 0;
  }
}
