/*
 * Describes a feedback widget to Epoxy: it builds a full-width FeedbackView in code, holds two
 * optional attributes (a spacing resource and a ratings click callback), and applies them to the
 * view on bind. A BitSet records which attributes were set, so bind can fall back to the view's
 * no-argument setters for the rest. The two-argument bind compares against the previously bound
 * model and calls only the setters whose values differ. Every setter calls onMutation before
 * writing, and the pre- and post-bind checks compare the model's state with its state when it was
 * added to the controller. equals and hashCode compare the listeners and the callback only by
 * whether they are null, and the margin by value.
 */
package life.league.genesis.widget;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

public class FeedbackViewModel_ extends EpoxyModel<FeedbackView> implements GeneratedModel<FeedbackView>, FeedbackViewModelBuilder {
  private OnModelBoundListener<FeedbackViewModel_, FeedbackView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedbackViewModel_, FeedbackView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 means marginRes was set and bit 1 means ratingsOnClick was set. Setting a bit is the
   * only way bind passes the stored value instead of using the view default. reset clears both
   * bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Only whether this is null matters to equals, hashCode and the diff bind, so replacing one
   * non-null lambda with another does not count as a model change.
   */
  private Function1<? super Integer, Unit> ratingsOnClick_Function1 = null;

  public FeedbackViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base registration. The debug validation recorded here is what the
    // validateStateHasNotChangedSinceAdded calls in handlePreBind and handlePostBind check
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public FeedbackView buildView(ViewGroup parent) {
    FeedbackView v = new FeedbackView(parent.getContext());
    // MarginLayoutParams allows margins to be set on the view. The width fills the parent and the
    // height wraps the content, which matches the full-span result of getSpanSize.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FeedbackView viewToBind,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(FeedbackView view) {
    super.bind(view);
    // Applies the callback before the margin. An attribute that was never assigned goes to the
    // no-argument setter, so a recycled view drops whatever the last model gave it.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.setRatingsOnClick(ratingsOnClick_Function1);
    } else {
      view.setRatingsOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      view.setMarginRes();
    }
  }

  @Override
  public void bind(FeedbackView view, EpoxyModel previousModel) {
    // A previous model of any other type has nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof FeedbackViewModel_)) {
      bind(view);
      return;
    }
    FeedbackViewModel_ that = (FeedbackViewModel_) previousModel;
    super.bind(view);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Reapplies the callback only if the previous model had not set it or its nullness differs.
      // For example, with callback A before and callback B now, both non-null, no setter is called
      // and the view keeps the callback it already holds.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (ratingsOnClick_Function1 == null) != (that.ratingsOnClick_Function1 == null)) {
        view.setRatingsOnClick(ratingsOnClick_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.setRatingsOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        // A null-safe comparison: the margin is reapplied when exactly one side is null, or when
        // both are non-null and not equal.
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          view.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        // The previous model used the view default, so the value is applied whether or not it
        // happens to equal that default.
        view.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setMarginRes();
    }
  }

  @Override
  public void handlePostBind(final FeedbackView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that changes the model during the callback
    // makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedbackViewModel_ onBind(
      OnModelBoundListener<FeedbackViewModel_, FeedbackView> listener) {
    // onMutation must come before the assignment so that changing a model that is already added is
    // caught before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedbackView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clears the callback so that a recycled view holds no reference to this model's lambda.
    view.setRatingsOnClick(null);
  }

  @Override
  public FeedbackViewModel_ onUnbind(
      OnModelUnboundListener<FeedbackViewModel_, FeedbackView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedbackView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's listener is notified first, and then the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public FeedbackViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedbackViewModel_, FeedbackView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedbackView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public FeedbackViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedbackViewModel_, FeedbackView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedbackViewModel_ marginRes(SpacingAttrRes marginRes) {
    // Null is rejected, so reset is the only way to clear the margin and return to the view
    // default.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public FeedbackViewModel_ ratingsOnClick(Function1<? super Integer, Unit> ratingsOnClick) {
    // Null is accepted and still marks the attribute as set, so bind then passes null instead of
    // calling the no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.ratingsOnClick_Function1 = ratingsOnClick;
    return this;
  }

  public Function1<? super Integer, Unit> ratingsOnClick() {
    return ratingsOnClick_Function1;
  }

  @Override
  public FeedbackViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FeedbackViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedbackViewModel_ layout(int layoutRes) {
    // The view is created in buildView rather than inflated, so no layout resource applies.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FeedbackViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeedbackViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedbackViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedbackViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This is the same rule as in layout(int): there is no layout to return, so asking for one
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FeedbackViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // With both bits cleared, the next bind uses the view defaults even if fields were assigned
    // earlier.
    assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    ratingsOnClick_Function1 = null;
    // The base reset runs after this class's own state is cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeedbackViewModel_)) {
      return false;
    }
    // The base model's own fields must match before any attribute of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    FeedbackViewModel_ that = (FeedbackViewModel_) o;
    // A listener is compared only by presence, because lambdas have no useful equality.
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
    // As with the listeners, two models with different non-null callbacks compare equal.
    if ((ratingsOnClick_Function1 == null) != (that.ratingsOnClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, following the nullness-only comparison in equals so that equal
    // models hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (ratingsOnClick_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the margin is printed. The listeners and the callback are left out.
    return "FeedbackViewModel_{"
        + "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the full span count, so the item fills a whole row of a grid.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
