/*
 * Holds the attribute values for one CurrentGoalCard row in an Epoxy list and pushes them onto the
 * view when it is bound. Builder-style setters store a value, mark its bit in a nine-bit set and
 * call onMutation. A full bind then applies every marked value and calls the view's no-argument
 * setter for every unmarked one. The diffing bind only touches attributes that differ from the
 * previous model. handlePreBind and handlePostBind check that the model did not change after being
 * added or during binding, and equals and hashCode compare values but only the presence of
 * listeners.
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

import life.league.genesis.widget.PointsIndicator;
import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Generated file. Do not modify!
 */
public class CurrentGoalCardModel_ extends EpoxyModel<CurrentGoalCard> implements GeneratedModel<CurrentGoalCard>, CurrentGoalCardModelBuilder {
  /**
   * The four lifecycle listeners are null until set through onBind, onUnbind or the visibility
   * setters, and each is invoked only when non-null; they are not applied to the view.
   */
  private OnModelBoundListener<CurrentGoalCardModel_, CurrentGoalCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CurrentGoalCardModel_, CurrentGoalCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CurrentGoalCardModel_, CurrentGoalCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CurrentGoalCardModel_, CurrentGoalCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit index per attribute: 0 points, 1 showPoints, 2 style, 3 pointsIndicatorTheme, 4 marginRes,
   * 5 descriptionText, 6 actionText, 7 titleText, 8 onClick. A set bit means the setter was
   * called, even with a zero, false or null value, which is how bind tells "set to default" apart
   * from "never set".
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);

  private int points;

  private boolean showPoints;

  private int style;

  private PointsIndicator.Status pointsIndicatorTheme;

  private SpacingAttrRes marginRes;

  /**
   * Each text holds either a CharSequence or a string or plural resource id with format arguments,
   * and is only turned into text when toString is given a Context at bind time.
   */
  private StringAttributeData descriptionText = new StringAttributeData();

  private StringAttributeData actionText = new StringAttributeData();

  private StringAttributeData titleText = new StringAttributeData();

  /**
   * Holds either the caller's View.OnClickListener or a wrapper around a model-aware listener;
   * which one depends on the onClick overload used last.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call runs first so the model is added before addWithDebugValidation, which lets the
    // later validate calls compare the model against its state at the time it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CurrentGoalCard buildView(ViewGroup parent) {
    // The view is built in code with full parent width and wrapped height; layout and
    // getDefaultLayout both throw, so this is the only way the row's view is created.
    CurrentGoalCard v = new CurrentGoalCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CurrentGoalCard object, final int position) {
    // Runs before either bind overload, so a setter called after addTo but before binding is
    // reported here with the position of the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CurrentGoalCard object) {
    super.bind(object);
    // Every attribute ends in exactly one view call: the stored value when its bit is set,
    // otherwise the view's no-argument setter. A recycled view therefore never keeps a value from
    // the model it showed before. Text attributes are resolved against the view's own Context.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setStyle(style);
    } else {
      object.setStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowPoints(showPoints);
    } else {
      object.setShowPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPoints(points);
    } else {
      object.setPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setOnClick(onClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPointsIndicatorTheme(pointsIndicatorTheme);
    } else {
      object.setPointsIndicatorTheme();
    }
  }

  @Override
  public void bind(final CurrentGoalCard object, EpoxyModel previousModel) {
    // Diffing needs the other model's bit set and fields, so any other model type falls back to a
    // full bind.
    if (!(previousModel instanceof CurrentGoalCardModel_)) {
      bind(object);
      return;
    }
    CurrentGoalCardModel_ that = (CurrentGoalCardModel_) previousModel;
    super.bind(object);
    // Each object attribute has four cases. Set in both models and unequal: apply. Set only now:
    // apply. Set only in the previous model: call the no-argument setter. Set in neither: no call.
    // For example, title "A" then "A" makes no call, while title "A" then an unset title calls
    // setTitleText().
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if ((actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)) {
          object.setActionText(actionText.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setTitleText();
    }
    // Primitive attributes compare the stored fields directly without checking the previous bit,
    // and unset fields hold 0 or false. For example, style 3 after a model with no style compares
    // 3 with 0 and applies 3.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (style != that.style) {
        object.setStyle(style);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setStyle();
    }
    // Same four-case rule as the texts, using equals on SpacingAttrRes.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (showPoints != that.showPoints) {
        object.setShowPoints(showPoints);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (points != that.points) {
        object.setPoints(points);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPoints();
    }
    // The listener is pushed when the previous model never assigned one, or when exactly one of
    // the two listeners is null.
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      // Listeners are only compared by presence, not identity
      if (!that.assignedAttributes_epoxyGeneratedModel.get(8) || (onClickListener == null) != (that.onClickListener == null)) {
        object.setOnClick(onClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (pointsIndicatorTheme != null ? !pointsIndicatorTheme.equals(that.pointsIndicatorTheme) : that.pointsIndicatorTheme != null) {
          object.setPointsIndicatorTheme(pointsIndicatorTheme);
        }
      } else {
        object.setPointsIndicatorTheme(pointsIndicatorTheme);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPointsIndicatorTheme();
    }
  }

  @Override
  public void handlePostBind(final CurrentGoalCard object, int position) {
    // The bound listener runs before the check, so the check also covers changes a listener makes
    // to the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CurrentGoalCardModel_ onBind(OnModelBoundListener<CurrentGoalCardModel_, CurrentGoalCard> listener) {
    // Listener setters call onMutation before storing, and the listener's presence is part of
    // equals and hashCode, so setting one after the model is added counts as a change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CurrentGoalCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click listener is removed from the view on every unbind, so a recycled view cannot fire
    // the listener of a model it no longer shows.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public CurrentGoalCardModel_ onUnbind(OnModelUnboundListener<CurrentGoalCardModel_, CurrentGoalCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CurrentGoalCard object) {
    // The model's own listener is called before the base class handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CurrentGoalCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CurrentGoalCardModel_, CurrentGoalCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CurrentGoalCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CurrentGoalCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CurrentGoalCardModel_, CurrentGoalCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrentGoalCardModel_ points(int points) {
    // Marks bit 0 before storing, so points(0) still counts as assigned and bind calls
    // setPoints(0) rather than setPoints().
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.points = points;
    return this;
  }

  /**
   * Returns the stored field, which is 0 if points was never assigned; the bit set is not
   * consulted.
   */
  public int points() {
    return points;
  }

  @Override
  public CurrentGoalCardModel_ showPoints(boolean showPoints) {
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.showPoints = showPoints;
    return this;
  }

  public boolean showPoints() {
    return showPoints;
  }

  @Override
  public CurrentGoalCardModel_ style(int style) {
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.style = style;
    return this;
  }

  public int style() {
    return style;
  }

  @Override
  public CurrentGoalCardModel_ pointsIndicatorTheme(PointsIndicator.Status pointsIndicatorTheme) {
    // Null is rejected before the bit is set or the field changes, so a failed call leaves the
    // model as it was.
    if (pointsIndicatorTheme == null) {
      throw new IllegalArgumentException("pointsIndicatorTheme cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.pointsIndicatorTheme = pointsIndicatorTheme;
    return this;
  }

  public PointsIndicator.Status pointsIndicatorTheme() {
    return pointsIndicatorTheme;
  }

  @Override
  public CurrentGoalCardModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Resolves the text with the given Context in the same way bind does, so callers can read the
   * text the view would show.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public CurrentGoalCardModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    // Text given directly is stored as is; the overloads below store resource ids instead.
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ descriptionText(int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    // Only the resource id is stored here, so the model needs no Context, and the string is looked
    // up against the view's Context at bind.
    this.descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    // The format arguments are kept with the id and applied when the text is resolved at bind, not
    // now.
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    // The quantity picks the plural form when the text is resolved. For example, quantity 1 and 3
    // can give different strings for the same pluralRes.
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getActionText(Context context) {
    return actionText.toString(context);
  }

  @Override
  public CurrentGoalCardModel_ actionText(CharSequence actionText) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ actionText(int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    this.actionText.setValue(stringRes);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ actionText(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    this.actionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ actionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    this.actionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  @Override
  public CurrentGoalCardModel_ titleText(CharSequence titleText) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ titleText(int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    this.titleText.setValue(stringRes);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    this.titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ titleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    this.titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ onClick(
      OnModelClickListener<CurrentGoalCardModel_, CurrentGoalCard> listener) {
    // Bit 8 is marked even when listener is null, so bind then calls setOnClick(null) instead of
    // setOnClick(). A non-null model-aware listener is adapted into a plain View.OnClickListener.
    this.assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    if (listener == null) {
      this.onClickListener = null;
    } else {
    this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);}
    return this;
  }

  @Override
  public CurrentGoalCardModel_ onClick(View.OnClickListener onClickListener) {
    // A plain listener is stored unwrapped and replaces any earlier wrapped one.
    this.assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper rather than the caller's object when the
   * model-aware overload was used.
   */
  public View.OnClickListener onClick() {
    return onClickListener;
  }

  @Override
  public CurrentGoalCardModel_ id(long id) {
    // The id overloads only delegate to the base class and narrow the return type so chained
    // builder calls stay typed as this model.
    super.id(id);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource can never be used and the call always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CurrentGoalCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrentGoalCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurrentGoalCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout: the base class must never inflate a default layout for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always takes the whole row in a grid; with totalSpanCount 3 it returns 3, whatever
    // the position or item count.
    return (int) totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CurrentGoalCardModel_ reset() {
    // Clears all listeners, the bit set and every field back to the values of a new model before
    // the base reset, so the next bind applies only the no-argument setters.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    points = 0;
    showPoints = false;
    style = 0;
    pointsIndicatorTheme = null;
    marginRes = null;
    // The texts get new holders rather than being cleared, matching their initial state in the
    // field declarations.
    descriptionText = new StringAttributeData();
    actionText = new StringAttributeData();
    titleText = new StringAttributeData();
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance, then type, then the base class fields, then each attribute; listeners count
    // only by whether they are null.
    if (o == this) return true;
    if (!(o instanceof CurrentGoalCardModel_)) return false;
    if (!super.equals(o)) return false;
    CurrentGoalCardModel_ that = (CurrentGoalCardModel_) o;
    // Lifecycle listeners count only by presence, so two models differing only in which listener
    // object they hold are equal.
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
    if (points != that.points) {
      return false;
    }
    if (showPoints != that.showPoints) {
      return false;
    }
    if (style != that.style) {
      return false;
    }
    if (pointsIndicatorTheme != null ? !pointsIndicatorTheme.equals(that.pointsIndicatorTheme) : that.pointsIndicatorTheme != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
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
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence, and each value attribute adds its
    // own value or hash with the usual multiplier 31, so equal models give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + points;
    result = 31 * result + (showPoints ? 1 : 0);
    result = 31 * result + style;
    result = 31 * result + (pointsIndicatorTheme != null ? pointsIndicatorTheme.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the value attributes and the click listener but none of the four lifecycle listeners,
    // then appends the base class text.
    return "CurrentGoalCardModel_{" +
        "points_Int=" + points +
        ", showPoints_Boolean=" + showPoints +
        ", style_Int=" + style +
        ", pointsIndicatorTheme_Status=" + pointsIndicatorTheme +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", actionText_StringAttributeData=" + actionText +
        ", titleText_StringAttributeData=" + titleText +
        ", onClick_OnClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
