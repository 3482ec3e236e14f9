/*
 * Declares the chainable setters for one day's entry in a health goal progress list. They cover
 * the day label, points, one connecting-line flag, points visibility and the indicator status,
 * plus the Epoxy id, layout, span and lifecycle listener hooks. Each method returns the builder,
 * so an entry can be configured in a single chained expression before it is added to a controller.
 */
package life.league.health.programs.healthprogramdetails;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.PointsIndicator;

public interface HealthGoalProgressViewModelBuilder {

    HealthGoalProgressViewModelBuilder day(String day);

    HealthGoalProgressViewModelBuilder points(int points);

    /**
     * Unlike the detail row's separate top and bottom flags, this entry has a single line flag.
     */
    HealthGoalProgressViewModelBuilder showLine(boolean showLine);

    HealthGoalProgressViewModelBuilder showPoints(boolean showPoints);

    HealthGoalProgressViewModelBuilder pointsIndicatorStatus(PointsIndicator.Status pointsIndicatorStatus);

    HealthGoalProgressViewModelBuilder id(long id);

    HealthGoalProgressViewModelBuilder id(long id1, long id2);

    HealthGoalProgressViewModelBuilder id(CharSequence key);

    HealthGoalProgressViewModelBuilder id(CharSequence key, long id);

    HealthGoalProgressViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * The varargs overload folds any count of numbers into one long id.
     */
    HealthGoalProgressViewModelBuilder id(Number... ids);

    HealthGoalProgressViewModelBuilder layout(int layoutRes);

    HealthGoalProgressViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * These listeners are typed to HealthGoalProgressViewModel_ and its holder, not to the detail
     * row's model.
     */
    HealthGoalProgressViewModelBuilder onBind(OnModelBoundListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> listener);

    HealthGoalProgressViewModelBuilder onUnbind(OnModelUnboundListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> listener);

    HealthGoalProgressViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> listener);

    HealthGoalProgressViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HealthGoalProgressViewModel_, HealthGoalProgressViewModel.SimpleDataBindingHolder> listener);
}
