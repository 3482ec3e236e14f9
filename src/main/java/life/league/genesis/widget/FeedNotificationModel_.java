/*
 * Holds the data for one FeedNotification list item in an Epoxy RecyclerView list and pushes it
 * onto a view that is built in code. Chained setters store seven attributes: margin, description,
 * title, view-all text and three click listeners. Each setter marks its attribute in a bit set and
 * calls onMutation. The full bind copies assigned values onto the view and calls the view's
 * no-argument setter for unassigned ones. The diffing bind compares against the previously bound
 * model and touches only changed attributes. equals and hashCode compare text and margin values
 * but only whether listeners are present, and Epoxy uses them to decide when a rebind is needed.
 */
package life.league.genesis.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

public class FeedNotificationModel_ extends EpoxyModel<FeedNotification> implements GeneratedModel<FeedNotification>, FeedNotificationModelBuilder {
  /**
   * Lifecycle callbacks set through onBind, onUnbind and the two onVisibility… setters; each stays
   * null until set and is cleared by reset.
   */
  private OnModelBoundListener<FeedNotificationModel_, FeedNotification> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedNotificationModel_, FeedNotification> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedNotificationModel_, FeedNotification> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedNotificationModel_, FeedNotification> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 margin, 1 description, 2 title, 3 view-all text, 4 view-all click, 5
   * remove click, 6 item click. A bit is set by the matching setter and cleared only by reset, and
   * it decides whether bind passes the stored value or calls the view's no-argument setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Each text holds either a CharSequence or a string or plural resource with format arguments,
   * and it is resolved against the view's Context only at bind time.
   */
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  private StringAttributeData viewAllText_StringAttributeData = new StringAttributeData();
  /**
   * Listeners set either directly or as wrapped model-aware listeners; null is a legal stored
   * value once the matching bit is set.
   */
  private View.OnClickListener onViewAllClick_OnClickListener;
  private View.OnClickListener onRemoveClick_OnClickListener;
  private View.OnClickListener onClick_OnClickListener;

  public FeedNotificationModel_() {
    super();
    this.onViewAllClick_OnClickListener = null;
    this.onRemoveClick_OnClickListener = null;
    this.onClick_OnClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base call runs first, then the model is added through Epoxy's debug validation, which
    // records the state that validateStateHasNotChangedSinceAdded later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public FeedNotification buildView(ViewGroup parent) {
    // The view is created in code rather than inflated. It fills the parent's width and wraps its
    // height, and MarginLayoutParams leaves room for margins to be set on it later.
    FeedNotification v = new FeedNotification(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, FeedNotification object, final int position) {
    // Throws if any setter changed the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(FeedNotification object) {
    super.bind(object);
    // Attributes are pushed in a fixed order: remove click, title, view-all click, margin,
    // description, view-all text, item click. An unassigned attribute gets the view's no-argument
    // setter, so a recycled view does not keep a value left by a previous model.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
    object.setOnRemoveClick(onRemoveClick_OnClickListener);
    } else {
    object.setOnRemoveClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
    // The text is resolved here with the view's Context, so a resource-based title is only turned
    // into a string at this point.
    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
    object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
    object.setOnViewAllClick(onViewAllClick_OnClickListener);
    } else {
    object.setOnViewAllClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
    object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
    object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
    object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
    object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
    object.setViewAllText(viewAllText_StringAttributeData.toString(object.getContext()));
    } else {
    object.setViewAllText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
    object.setOnClick(onClick_OnClickListener);
    } else {
    object.setOnClick();
    }
  }

  @Override
  public void bind(FeedNotification object, EpoxyModel previousModel) {
    // A previous model of another class has nothing comparable, so this falls back to the full
    // bind.
    if (!(previousModel instanceof FeedNotificationModel_)) {
      bind(object);
      return;
    }
    FeedNotificationModel_ that = (FeedNotificationModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // The listener is re-set only if the previous model never assigned it or if one of the two
      // is null and the other is not, which matches how equals treats listeners. A non-null
      // listener replaced by another non-null one is not re-set here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || (onRemoveClick_OnClickListener == null) != (that.onRemoveClick_OnClickListener == null)) {
        object.setOnRemoveClick(onRemoveClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        object.setOnRemoveClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // Both models assigned a title, so the view is updated only when the stored text data
        // differs. For example, the same string resource with the same arguments is skipped.
        if ((titleText_StringAttributeData != null) ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        // The previous model left the title unassigned, so the view may hold its default, and the
        // new value is applied unconditionally.
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || (onViewAllClick_OnClickListener == null) != (that.onViewAllClick_OnClickListener == null)) {
        object.setOnViewAllClick(onViewAllClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.setOnViewAllClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        // The margin follows the same three-way rule as the texts. It is compared by
        // SpacingAttrRes.equals and re-applied only on a change.
        if ((marginRes_SpacingAttrRes != null) ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((descriptionText_StringAttributeData != null) ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((viewAllText_StringAttributeData != null) ? !viewAllText_StringAttributeData.equals(that.viewAllText_StringAttributeData) : that.viewAllText_StringAttributeData != null) {
          object.setViewAllText(viewAllText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setViewAllText(viewAllText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setViewAllText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(FeedNotification object, int position) {
    // Runs after bind. The bound callback gets the model, the view and the adapter position, and
    // then the state check catches setters called from inside bind or from that callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedNotificationModel_ onBind(
      OnModelBoundListener<FeedNotificationModel_, FeedNotification> listener) {
    // onMutation comes before the assignment so that Epoxy can refuse a change to a model that is
    // already added, before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedNotification object) {
    super.unbind(object);
    // The unbound callback runs while the view still holds this model's listeners. After that, all
    // three click listeners are cleared, so a recycled view cannot fire them for an old item.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnViewAllClick(null);
    object.setOnRemoveClick(null);
    object.setOnClick(null);
  }

  @Override
  public FeedNotificationModel_ onUnbind(
      OnModelUnboundListener<FeedNotificationModel_, FeedNotification> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedNotification object) {
    // The custom callback is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedNotificationModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedNotificationModel_, FeedNotification> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedNotification object) {
    // Forwards the visible fractions and pixel sizes unchanged to the callback, then to the base
    // class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedNotificationModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedNotificationModel_, FeedNotification> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedNotificationModel_ marginRes(SpacingAttrRes marginRes) {
    // Unlike the text setters, this check runs before the bit is set and before onMutation, so a
    // null margin leaves the model untouched.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored description against the given Context. A resource id stored earlier
   * becomes text here, not when it was set.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public FeedNotificationModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    // The bit is set before the null check, so a null CharSequence throws but leaves bit 1 marked
    // while the old text data is kept.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public FeedNotificationModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Stores only the resource id, and bind resolves it with the view's Context.
    this.descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FeedNotificationModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The format arguments are stored with the id and applied when the string is resolved at bind
    // time.
    this.descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FeedNotificationModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Stores a plural resource with its quantity. For example, a quantity of 3 selects the plural
    // form for 3 and then applies formatArgs when it is resolved.
    this.descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  @Override
  public FeedNotificationModel_ titleText(CharSequence titleText) {
    onMutation();
    // Same ordering as descriptionText: a null title throws after bit 2 has already been set.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  @Override
  public FeedNotificationModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FeedNotificationModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FeedNotificationModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getViewAllText(Context context) {
    return viewAllText_StringAttributeData.toString(context);
  }

  @Override
  public FeedNotificationModel_ viewAllText(CharSequence viewAllText) {
    onMutation();
    // Same ordering as the other CharSequence setters: a null view-all text throws after bit 3 is
    // set.
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (viewAllText == null) {
      throw new IllegalArgumentException("viewAllText cannot be null");
    }
    this.viewAllText_StringAttributeData.setValue(viewAllText);
    return this;
  }

  @Override
  public FeedNotificationModel_ viewAllText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.viewAllText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public FeedNotificationModel_ viewAllText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.viewAllText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public FeedNotificationModel_ viewAllTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.viewAllText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FeedNotificationModel_ onViewAllClick(
      OnModelClickListener<FeedNotificationModel_, FeedNotification> listener) {
    // The bit is set even for a null listener, so bind then calls setOnViewAllClick(null) instead
    // of the no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    if (listener == null) {
      this.onViewAllClick_OnClickListener = null;
    } else {
    // The model-aware listener is wrapped in a View.OnClickListener so that it fits the same field
    // and view setter as a plain listener.
    this.onViewAllClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FeedNotificationModel_ onViewAllClick(
      View.OnClickListener onViewAllClick) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    // A plain listener is stored as given. Null is accepted and still counts as assigned.
    this.onViewAllClick_OnClickListener = onViewAllClick;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener onViewAllClick() {
    return this.onViewAllClick_OnClickListener;
  }

  @Override
  public FeedNotificationModel_ onRemoveClick(
      OnModelClickListener<FeedNotificationModel_, FeedNotification> listener) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    if (listener == null) {
      this.onRemoveClick_OnClickListener = null;
    } else {
    // Same wrapping as onViewAllClick. A null listener clears the field but keeps bit 5 set.
    this.onRemoveClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FeedNotificationModel_ onRemoveClick(
      View.OnClickListener onRemoveClick) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.onRemoveClick_OnClickListener = onRemoveClick;
    return this;
  }

  public View.OnClickListener onRemoveClick() {
    return this.onRemoveClick_OnClickListener;
  }

  @Override
  public FeedNotificationModel_ onClick(
      OnModelClickListener<FeedNotificationModel_, FeedNotification> listener) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
    // Same wrapping for the whole-item click. Bit 6 stays set for a null listener.
    this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FeedNotificationModel_ onClick(
      View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return this.onClick_OnClickListener;
  }

  @Override
  public FeedNotificationModel_ id(long id) {
    // Each id overload delegates to the base class and returns this type so that chained setter
    // calls keep working.
    super.id(id);
    return this;
  }

  @Override
  public FeedNotificationModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedNotificationModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedNotificationModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public FeedNotificationModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FeedNotificationModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedNotificationModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used and is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FeedNotificationModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the full row. For example, in a grid with 3 spans it returns 3
    // regardless of position.
    return totalSpanCount;
  }

  @Override
  public FeedNotificationModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedNotificationModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedNotificationModel_ hide() {
    super.hide();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(), because there is no inflated layout to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns a fixed view type instead of deriving one from a layout, which getDefaultLayout
    // cannot supply.
    return 0;
  }

  @Override
  public FeedNotificationModel_ reset() {
    // Every field goes back to its constructor state. The texts get fresh StringAttributeData
    // objects rather than being emptied in place, and the bit set is cleared so that bind falls
    // back to the no-argument setters.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    descriptionText_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    viewAllText_StringAttributeData = new StringAttributeData();
    onViewAllClick_OnClickListener = null;
    onRemoveClick_OnClickListener = null;
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedNotificationModel_)) return false;
    // Base-class fields are compared first, before any of this model's attributes.
    if (!super.equals(o)) return false;
    FeedNotificationModel_ that = (FeedNotificationModel_) o;
    // Callbacks and click listeners are compared only by whether they are null. Two models
    // differing only in which non-null listener they hold count as equal and are not rebound.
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
    // Margin and texts are compared by value, so a change to any of them makes the models unequal
    // and triggers the diffing bind.
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if (viewAllText_StringAttributeData != null ? !viewAllText_StringAttributeData.equals(that.viewAllText_StringAttributeData) : that.viewAllText_StringAttributeData != null) {
      return false;
    }
    if ((onViewAllClick_OnClickListener == null) != (that.onViewAllClick_OnClickListener == null)) {
      return false;
    }
    if ((onRemoveClick_OnClickListener == null) != (that.onRemoveClick_OnClickListener == null)) {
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
    // Mirrors equals: each listener adds 1 or 0 for presence, and value fields add their own hash,
    // each step multiplied by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (viewAllText_StringAttributeData != null ? viewAllText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onViewAllClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onRemoveClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle callbacks are left out, and the base class's description is appended
    // after the closing brace.
    return "FeedNotificationModel_{" +
        "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
        ", titleText_StringAttributeData=" + titleText_StringAttributeData +
        ", viewAllText_StringAttributeData=" + viewAllText_StringAttributeData +
        ", onViewAllClick_OnClickListener=" + onViewAllClick_OnClickListener +
        ", onRemoveClick_OnClickListener=" + onRemoveClick_OnClickListener +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }
}
