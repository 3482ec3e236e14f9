/*
 * Declares the chainable setters for one row of a health goal progress list built with Epoxy. It
 * covers the row content (goal name, day, points, line and points visibility, indicator status),
 * the model's id, layout and grid span, and four lifecycle listeners.
 * HealthGoalProgressDetailViewModel_ implements each method by updating its own state and
 * returning itself, so a row can be configured in one chained expression before it is added to a
 * controller.
 */
package life.league.health.programs.healthprogramdetails;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.PointsIndicator;

public interface HealthGoalProgressDetailViewModelBuilder {

    /**
     * The goal name and day setters accept any String; the implementing class resets both to an
     * empty string rather than null.
     */
    HealthGoalProgressDetailViewModelBuilder goalName(String goalName);

    HealthGoalProgressDetailViewModelBuilder day(String day);

    HealthGoalProgressDetailViewModelBuilder points(int points);

    /**
     * The top and bottom lines are set independently, so a row can show either line, both or
     * neither.
     */
    HealthGoalProgressDetailViewModelBuilder showTopLine(boolean showTopLine);

    HealthGoalProgressDetailViewModelBuilder showBottomLine(boolean showBottomLine);

    HealthGoalProgressDetailViewModelBuilder showPoints(boolean showPoints);

    HealthGoalProgressDetailViewModelBuilder pointsIndicatorStatus(PointsIndicator.Status pointsIndicatorStatus);

    HealthGoalProgressDetailViewModelBuilder id(long id);

    HealthGoalProgressDetailViewModelBuilder id(long id1, long id2);

    /**
     * Every id overload reduces its arguments to the single long id that Epoxy uses to match
     * models across rebuilds.
     */
    HealthGoalProgressDetailViewModelBuilder id(CharSequence key);

    HealthGoalProgressDetailViewModelBuilder id(CharSequence key, long id);

    HealthGoalProgressDetailViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HealthGoalProgressDetailViewModelBuilder id(Number... ids);

    HealthGoalProgressDetailViewModelBuilder layout(int layoutRes);

    HealthGoalProgressDetailViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listener types name the concrete model class and its holder, so a callback receives the
     * row itself with all of its getters.
     */
    HealthGoalProgressDetailViewModelBuilder onBind(OnModelBoundListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> listener);

    HealthGoalProgressDetailViewModelBuilder onUnbind(OnModelUnboundListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> listener);

    HealthGoalProgressDetailViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> listener);

    HealthGoalProgressDetailViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HealthGoalProgressDetailViewModel_, HealthGoalProgressDetailViewModel.SimpleDataBindingHolder> listener);
}
