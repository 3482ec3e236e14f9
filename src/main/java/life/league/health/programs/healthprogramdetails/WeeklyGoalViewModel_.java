/*
 * Implements the weekly goal builder on top of WeeklyGoalViewModel and adds Epoxy's lifecycle
 * hooks and change checks. Each attribute and listener setter calls onMutation before writing
 * through to the base class. The same attributes feed equals and hashCode, which the controller
 * uses to diff models. addTo, handlePreBind and handlePostBind use hashCode to detect a model that
 * changed after it was added. The four private listener fields are invoked around the base bind,
 * unbind and visibility callbacks and are cleared by reset.
 */
package life.league.health.programs.healthprogramdetails;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Generated model for WeeklyGoalViewModel (written in the shape of the checked-in Epoxy models).
 */
public class WeeklyGoalViewModel_ extends WeeklyGoalViewModel implements GeneratedModel<WeeklyGoalViewModel.SimpleDataBindingHolder>, WeeklyGoalViewModelBuilder {
  /**
   * Callback run after each bind. It is set through onBind, and like the other three listener
   * fields only whether it is null counts in equals and hashCode.
   */
  private OnModelBoundListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public WeeklyGoalViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Runs after the base add so the recorded state is that of the model as added; handlePreBind
    // and handlePostBind later compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WeeklyGoalViewModel.SimpleDataBindingHolder object, final int position) {
    // Fails the bind when hashCode differs from the value recorded at addTo. Because hashCode
    // covers only listener presence, replacing one listener with another instance passes this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WeeklyGoalViewModel.SimpleDataBindingHolder object, int position) {
    // The user's bind callback runs first, so the check after it catches a callback that changed
    // the model while it was being bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WeeklyGoalViewModel_ onBind(OnModelBoundListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> listener) {
    // onMutation guards against changing a model that a controller already holds; each listener
    // and attribute setter here calls it before storing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WeeklyGoalViewModel.SimpleDataBindingHolder object) {
    // The base unbind runs before the user's callback, which is the reverse of the visibility
    // hooks, where the listener is notified first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WeeklyGoalViewModel_ onUnbind(OnModelUnboundListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeeklyGoalViewModel.SimpleDataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WeeklyGoalViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WeeklyGoalViewModel.SimpleDataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WeeklyGoalViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ clickListener(final OnModelClickListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> clickListener) {
    onMutation();
    // A null model-aware listener clears the stored click listener. Otherwise it is wrapped so the
    // base class can store it as a plain View.OnClickListener while clicks still reach the
    // callback with this model and its holder.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    // Replaces whichever listener was stored, including a wrapped model-aware one, because both
    // overloads write the same base field.
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns what the setters stored, so after the model-aware overload this is the wrapper, not
   * the listener that was passed in.
   */
  public android.view.View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public WeeklyGoalViewModel_ weekNumber(java.lang.String weekNumber) {
    onMutation();
    super.setWeekNumber(weekNumber);
    return this;
  }

  public java.lang.String weekNumber() {
    return super.getWeekNumber();
  }

  @Override
  public WeeklyGoalViewModel_ name(java.lang.String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public java.lang.String name() {
    return super.getName();
  }

  @Override
  public WeeklyGoalViewModel_ status(java.lang.String status) {
    onMutation();
    super.setStatus(status);
    return this;
  }

  public java.lang.String status() {
    return super.getStatus();
  }

  @Override
  public WeeklyGoalViewModel_ id(long id) {
    // The id, layout and span overloads only forward to the base class and narrow the return type
    // so a chain keeps this model's type; none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WeeklyGoalViewModel_ reset() {
    // Clears the four listeners and sets the click listener to null and week number, name and
    // status to empty text before the base reset, so a reused instance carries nothing from its
    // earlier configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.setWeekNumber("");
    super.setName("");
    super.setStatus("");
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WeeklyGoalViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WeeklyGoalViewModel_ that = (WeeklyGoalViewModel_) o;
    // Listeners are compared by presence only. Two models that each have a bound listener are
    // equal even if the listeners differ, so swapping a lambda does not by itself mark the model
    // as changed when diffing.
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
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // Text attributes use null-safe value equality, so two null week numbers match, while null
    // never equals an empty string.
    if (getWeekNumber() != null ? !getWeekNumber().equals(that.getWeekNumber()) : that.getWeekNumber() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener slot adds 1 or 0, each string adds its own hash, and every
    // step first multiplies by 31. For example, with a base hash of 0 and only the bound listener
    // set, the four listener steps give 1, 31, 961 and 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getWeekNumber() != null ? getWeekNumber().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the click listener object itself rather than its presence, then appends the base
    // class's own description.
    return "WeeklyGoalViewModel_{"
        + "clickListener=" + getClickListener()
        + ", weekNumber=" + getWeekNumber()
        + ", name=" + getName()
        + ", status=" + getStatus()
        + "}" + super.toString();
  }
}
