/*
 * Extends the health goal progress detail row model with chainable setters, matching getters and
 * four optional lifecycle listeners for an Epoxy list. Each content setter and listener setter
 * calls onMutation before it writes base-class state, so that Epoxy can reject changes made after
 * the model was added to a controller. addTo records the model's state, and handlePreBind and
 * handlePostBind later check that the state still matches. Listeners are held in fields and fired
 * from the bind, unbind and visibility callbacks. equals and hashCode compare field values but
 * only whether each listener is set, which is what the controller's diffing relies on.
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

/**
 * Returns this class from every builder method, so chains keep access to the row-specific setters.
 */
public class HealthGoalProgressDetailViewModel_ extends HealthGoalProgressDetailViewModel
    implements GeneratedModel<HealthGoalProgressDetailViewModel.SimpleDataBindingHolder>,
    HealthGoalProgressDetailViewModelBuilder {
  /**
   * A null listener means no callback; equality looks only at whether a listener is set, never at
   * which one.
   */
  private OnModelBoundListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model first, then records its current state, so later validation calls have a
    // snapshot to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HealthGoalProgressDetailViewModel.SimpleDataBindingHolder object, final int position) {
    // Catches edits made between add and bind, which would make the bound view differ from what
    // the diff saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HealthGoalProgressDetailViewModel.SimpleDataBindingHolder object,
      int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HealthGoalProgressDetailViewModel_ onBind(
      OnModelBoundListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> listener) {
    // Guards the change before the field is written, so a model that is already added cannot be
    // altered silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HealthGoalProgressDetailViewModel.SimpleDataBindingHolder object) {
    // Base unbinding finishes before the listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HealthGoalProgressDetailViewModel_ onUnbind(
      OnModelUnboundListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final HealthGoalProgressDetailViewModel.SimpleDataBindingHolder object) {
    // The listener is notified before the base class handles the same visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HealthGoalProgressDetailViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final HealthGoalProgressDetailViewModel.SimpleDataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HealthGoalProgressDetailViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ goalName(String goalName) {
    onMutation();
    super.setGoalName(goalName);
    return this;
  }

  /**
   * The no-argument overloads read back the values stored by the setters of the same name, for
   * callers that hold this class.
   */
  public String goalName() {
    return super.getGoalName();
  }

  @Override
  public HealthGoalProgressDetailViewModel_ day(String day) {
    onMutation();
    super.setDay(day);
    return this;
  }

  public String day() {
    return super.getDay();
  }

  @Override
  public HealthGoalProgressDetailViewModel_ points(int points) {
    onMutation();
    super.setPoints(points);
    return this;
  }

  public int points() {
    return super.getPoints();
  }

  @Override
  public HealthGoalProgressDetailViewModel_ showTopLine(boolean showTopLine) {
    onMutation();
    super.setShowTopLine(showTopLine);
    return this;
  }

  public boolean showTopLine() {
    return super.getShowTopLine();
  }

  @Override
  public HealthGoalProgressDetailViewModel_ showBottomLine(boolean showBottomLine) {
    onMutation();
    super.setShowBottomLine(showBottomLine);
    return this;
  }

  public boolean showBottomLine() {
    return super.getShowBottomLine();
  }

  @Override
  public HealthGoalProgressDetailViewModel_ showPoints(boolean showPoints) {
    onMutation();
    super.setShowPoints(showPoints);
    return this;
  }

  public boolean showPoints() {
    return super.getShowPoints();
  }

  @Override
  public HealthGoalProgressDetailViewModel_ pointsIndicatorStatus(
      PointsIndicator.Status pointsIndicatorStatus) {
    onMutation();
    super.setPointsIndicatorStatus(pointsIndicatorStatus);
    return this;
  }

  public PointsIndicator.Status pointsIndicatorStatus() {
    return super.getPointsIndicatorStatus();
  }

  @Override
  public HealthGoalProgressDetailViewModel_ id(long id) {
    // The id, layout and span methods only delegate to EpoxyModel and narrow the return type, so
    // chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide toggle the base model's shown flag, which the base equals takes
   * part in.
   */
  @Override
  public HealthGoalProgressDetailViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HealthGoalProgressDetailViewModel_ reset() {
    // Clears the listeners first, so a reset model compares equal to a fresh one with no
    // callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setGoalName("");
    super.setDay("");
    // Each field is set back to a default ("", 0, false or LIGHT) before the base reset runs.
    super.setPoints(0);
    super.setShowTopLine(false);
    super.setShowBottomLine(false);
    super.setShowPoints(false);
    super.setPointsIndicatorStatus(PointsIndicator.Status.LIGHT);
    // The base reset runs last, after this class's fields have their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // Two rows with the same content, where one has a bound listener and the other has none, are
    // unequal; two rows with different listener lambdas are equal.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof HealthGoalProgressDetailViewModel_)) {
      return false;
    }
    // Base state such as id and layout is compared before any field of this class.
    if (!super.equals(obj)) {
      return false;
    }
    HealthGoalProgressDetailViewModel_ that = (HealthGoalProgressDetailViewModel_) obj;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
        == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel
        == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel
        == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel
        == null)) {
      return false;
    }
    // The text fields are compared null-safely, though reset leaves them as "" rather than null.
    if (getGoalName() != null ? !getGoalName().equals(that.getGoalName()) : that.getGoalName() != null) {
      return false;
    }
    if (getDay() != null ? !getDay().equals(that.getDay()) : that.getDay() != null) {
      return false;
    }
    // The numbers and flags are compared by value, with no tolerance or normalisation.
    if (getPoints() != that.getPoints()) {
      return false;
    }
    if (getShowTopLine() != that.getShowTopLine()) {
      return false;
    }
    if (getShowBottomLine() != that.getShowBottomLine()) {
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

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models always hash alike. Each step multiplies by 31
    // and adds the next field, so moving points from 0 to 5 shifts the result by 5 × 31^4 =
    // 4,617,605, because four more fields follow it. The arithmetic wraps on int overflow without
    // error.
    int result = super.hashCode();
    // A listener adds 1 when set and 0 when null, matching the presence-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getGoalName() != null ? getGoalName().hashCode() : 0);
    result = 31 * result + (getDay() != null ? getDay().hashCode() : 0);
    result = 31 * result + getPoints();
    result = 31 * result + (getShowTopLine() ? 1 : 0);
    result = 31 * result + (getShowBottomLine() ? 1 : 0);
    result = 31 * result + (getShowPoints() ? 1 : 0);
    result = 31 * result + (getPointsIndicatorStatus() != null ? getPointsIndicatorStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base model's own description follows the closing
    // brace.
    return "HealthGoalProgressDetailViewModel_{"
        + "goalName=" + getGoalName()
        + ", day=" + getDay()
        + ", points=" + getPoints()
        + ", showTopLine=" + getShowTopLine()
        + ", showBottomLine=" + getShowBottomLine()
        + ", showPoints=" + getShowPoints()
        + ", pointsIndicatorStatus=" + getPointsIndicatorStatus()
        + "}"
        + super.toString();
  }
}
