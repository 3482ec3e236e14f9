/*
 * Grey divider model that stores optional bind, unbind and visibility listeners and forwards the
 * base model's lifecycle calls to them. Setters call onMutation() before changing state and return
 * this for chaining. addTo records the model's state when it joins a controller, and the pre-bind
 * and post-bind hooks check that it has not changed since. That check uses hashCode, which counts
 * only whether each listener is set, so equals and hashCode treat two dividers with different
 * non-null listeners as the same.
 */
package life.league.health.common.epoxyviewmodel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated model for GreyDividerViewModel (written in the shape of the checked-in Epoxy models).
 */
public class GreyDividerViewModel_ extends GreyDividerViewModel implements GeneratedModel<android.widget.FrameLayout>, GreyDividerViewModelBuilder {
  /**
   * Each listener field is optional, and null means no callback. Only whether the field is null
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<GreyDividerViewModel_, android.widget.FrameLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GreyDividerViewModel_, android.widget.FrameLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GreyDividerViewModel_, android.widget.FrameLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GreyDividerViewModel_, android.widget.FrameLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public GreyDividerViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state on add so the later validation calls can detect a change between adding
    // and binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final android.widget.FrameLayout object, final int position) {
    // Runs before binding and fails through the base model with this message if the state changed
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final android.widget.FrameLayout object, int position) {
    // The bound listener runs once the view is bound. The state is then checked again, so a
    // listener that mutates the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GreyDividerViewModel_ onBind(OnModelBoundListener<GreyDividerViewModel_, android.widget.FrameLayout> listener) {
    // onMutation() comes first so the base model can flag a listener change made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(android.widget.FrameLayout object) {
    // The base unbind finishes before the listener sees the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GreyDividerViewModel_ onUnbind(OnModelUnboundListener<GreyDividerViewModel_, android.widget.FrameLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, android.widget.FrameLayout object) {
    // The listener runs before the base model's own handling of the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GreyDividerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GreyDividerViewModel_, android.widget.FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, android.widget.FrameLayout object) {
    // The visibility percentages follow the same order: listener first, then the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GreyDividerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GreyDividerViewModel_, android.widget.FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GreyDividerViewModel_ id(long id) {
    // The id setters only delegate, narrowing the return type so chained calls keep the subclass
    // type.
    super.id(id);
    return this;
  }

  @Override
  public GreyDividerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GreyDividerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GreyDividerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GreyDividerViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GreyDividerViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GreyDividerViewModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GreyDividerViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GreyDividerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GreyDividerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GreyDividerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GreyDividerViewModel_ reset() {
    // Clears every listener before the base reset, so a reused model fires none of its previous
    // callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact subclass, so a plain GreyDividerViewModel never equals this one.
    if (!(o instanceof GreyDividerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GreyDividerViewModel_ that = (GreyDividerViewModel_) o;
    // Compares only whether each listener is set, not which instance it is, so two models with
    // different non-null bound listeners stay equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in one flag per listener, kept in step with equals. For example, with only the bound
    // listener set and a base hash of h, the result is (h*31+1)*31*31*31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class has no fields of its own to show, so the braces stay empty before the base model's
    // text.
    return "GreyDividerViewModel_{"
        + "}" + super.toString();
  }
}
