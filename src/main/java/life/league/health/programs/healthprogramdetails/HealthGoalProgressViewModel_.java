/*
 * Extends the health goal progress row model with chainable setters for day, points, the line and
 * points flags and the points indicator status, and with optional bind, unbind and visibility
 * listeners. Each property setter calls onMutation before writing through to the parent's setter,
 * and each listener setter does the same before storing its listener in one of four fields. Those
 * fields and properties feed equals and hashCode, so once addTo has captured the model's state,
 * the pre-bind and post-bind checks can detect a model that changed after being added or during
 * binding. reset returns everything to defaults so one instance can be reused.
 */
package life.league.health.programs.healthprogramdetails;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.PointsIndicator;

public class HealthGoalProgressViewModel_ extends HealthGoalProgressViewModel
    implements GeneratedModel<HealthGoalProgressViewModel.SimpleDataBindingHolder>,
    HealthGoalProgressViewModelBuilder {
  /**
   * The four listener fields start null and are assigned only by their matching setters and by
   * reset; every callback below checks for null first, so a model with no listener simply skips
   * that notification.
   */
  private OnModelBoundListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HealthGoalProgressViewModel_() {
    super();
  }

  /**
   * The parent's addTo runs first, then addWithDebugValidation captures the state that the later
   * validateStateHasNotChangedSinceAdded calls compare against; without that call, or with the
   * order swapped, the checks in handlePreBind and handlePostBind would have no baseline taken at
   * add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails if any property, or whether any listener is set, differs from
   * the state captured in addTo; position is passed along for the error.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HealthGoalProgressViewModel.SimpleDataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener gets this model, the holder and the position before the check runs, so a
   * change made during binding, including one made by the listener itself, is reported.
   */
  @Override
  public void handlePostBind(final HealthGoalProgressViewModel.SimpleDataBindingHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the assignment, so the mutation check sees the model while it still
   * holds the old listener; onUnbind, both visibility setters and the property setters below keep
   * the same order and return this for chaining.
   */
  @Override
  public HealthGoalProgressViewModel_ onBind(
      OnModelBoundListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind finishes before the unbound listener is told, which is the reverse of the
   * visibility callbacks below.
   */
  @Override
  public void unbind(HealthGoalProgressViewModel.SimpleDataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HealthGoalProgressViewModel_ onUnbind(
      OnModelUnboundListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener is notified before the parent's handler, and visibilityState moves from the
   * first argument to the last in the listener call.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HealthGoalProgressViewModel.SimpleDataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HealthGoalProgressViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as above: the listener receives the holder, then the two visible percentages and
   * the two visible sizes, and only then does the parent handle the event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      HealthGoalProgressViewModel.SimpleDataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HealthGoalProgressViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * day is compared by value in equals and hashCode, so setting a string equal to the current one
   * does not count as a state change in the bind checks.
   */
  @Override
  public HealthGoalProgressViewModel_ day(String day) {
    onMutation();
    super.setDay(day);
    return this;
  }

  /**
   * The getters read straight from the parent without calling onMutation, so reading a property
   * never counts as a change.
   */
  public String day() {
    return super.getDay();
  }

  @Override
  public HealthGoalProgressViewModel_ points(int points) {
    onMutation();
    super.setPoints(points);
    return this;
  }

  public int points() {
    return super.getPoints();
  }

  @Override
  public HealthGoalProgressViewModel_ showLine(boolean showLine) {
    onMutation();
    super.setShowLine(showLine);
    return this;
  }

  public boolean showLine() {
    return super.getShowLine();
  }

  @Override
  public HealthGoalProgressViewModel_ showPoints(boolean showPoints) {
    onMutation();
    super.setShowPoints(showPoints);
    return this;
  }

  public boolean showPoints() {
    return super.getShowPoints();
  }

  @Override
  public HealthGoalProgressViewModel_ pointsIndicatorStatus(PointsIndicator.Status pointsIndicatorStatus) {
    onMutation();
    super.setPointsIndicatorStatus(pointsIndicatorStatus);
    return this;
  }

  public PointsIndicator.Status pointsIndicatorStatus() {
    return super.getPointsIndicatorStatus();
  }

  /**
   * The id, layout, span, show and hide overrides only delegate to the parent and return this
   * typed as this class, which keeps a chain of calls on the concrete model.
   */
  @Override
  public HealthGoalProgressViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HealthGoalProgressViewModel_ reset() {
    // The listeners are cleared and every property goes back to a default ("", 0, false, LIGHT)
    // before the base reset. A reused model keeps nothing from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDay("");
    super.setPoints(0);
    super.setShowLine(false);
    super.setShowPoints(false);
    super.setPointsIndicatorStatus(PointsIndicator.Status.LIGHT);
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether each one is set, never by identity, so a model rebuilt
   * with a fresh listener object each time still equals the previous one; day and
   * pointsIndicatorStatus are compared null-safely, and points and the two flags by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HealthGoalProgressViewModel_)) return false;
    if (!super.equals(o)) return false;
    HealthGoalProgressViewModel_ that = (HealthGoalProgressViewModel_) o;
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
    if (getDay() != null ? !getDay().equals(that.getDay()) : that.getDay() != null) {
      return false;
    }
    if (getPoints() != that.getPoints()) {
      return false;
    }
    if (getShowLine() != that.getShowLine()) {
      return false;
    }
    if (getShowPoints() != that.getShowPoints()) {
      return false;
    }
    if (getPointsIndicatorStatus() != null ? !getPointsIndicatorStatus().equals(that.getPointsIndicatorStatus()) : that.getPointsIndicatorStatus() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so equal models hash alike. Worked example: setting only the
   * bound listener turns the term added at the first listener step from 0 to 1, and eight more
   * multiplications by 31 follow, so the result shifts by 31^8, with int wraparound.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDay() != null ? getDay().hashCode() : 0);
    result = 31 * result + getPoints();
    result = 31 * result + (getShowLine() ? 1 : 0);
    result = 31 * result + (getShowPoints() ? 1 : 0);
    result = 31 * result + (getPointsIndicatorStatus() != null ? getPointsIndicatorStatus().hashCode() : 0);
    return result;
  }

  /**
   * Lists the five properties but leaves out the listeners, then appends the parent's own string.
   */
  @Override
  public String toString() {
    return "HealthGoalProgressViewModel_{"
        + "day=" + getDay()
        + ", points=" + getPoints()
        + ", showLine=" + getShowLine()
        + ", showPoints=" + getShowPoints()
        + ", pointsIndicatorStatus=" + getPointsIndicatorStatus()
        + "}"
        + super.toString();
  }
}
