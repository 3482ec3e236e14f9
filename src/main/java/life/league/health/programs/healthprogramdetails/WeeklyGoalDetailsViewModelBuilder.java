/*
 * Declares the chainable setters for the weekly goal details model: six ways to set an id, a
 * layout, four lifecycle and visibility listeners typed to WeeklyGoalDetailsViewModel_ and its
 * holder, a title, a description and a span override. Every method returns the builder so calls
 * can be chained.
 */
package life.league.health.programs.healthprogramdetails;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface WeeklyGoalDetailsViewModelBuilder {
  /**
   * The six id overloads accept different key shapes, such as numbers, a pair of longs, strings,
   * or a string with a long, for the same model id.
   */
  WeeklyGoalDetailsViewModelBuilder id(long id);

  WeeklyGoalDetailsViewModelBuilder id(Number... ids);

  WeeklyGoalDetailsViewModelBuilder id(long id1, long id2);

  WeeklyGoalDetailsViewModelBuilder id(CharSequence key);

  WeeklyGoalDetailsViewModelBuilder id(CharSequence key1, CharSequence... keys);

  WeeklyGoalDetailsViewModelBuilder id(CharSequence key, long id);

  WeeklyGoalDetailsViewModelBuilder layout(int layoutRes);

  WeeklyGoalDetailsViewModelBuilder onBind(
      OnModelBoundListener<WeeklyGoalDetailsViewModel_, WeeklyGoalDetailsViewModel.SimpleDataBindingHolder> listener);

  WeeklyGoalDetailsViewModelBuilder onUnbind(
      OnModelUnboundListener<WeeklyGoalDetailsViewModel_, WeeklyGoalDetailsViewModel.SimpleDataBindingHolder> listener);

  WeeklyGoalDetailsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeeklyGoalDetailsViewModel_, WeeklyGoalDetailsViewModel.SimpleDataBindingHolder> listener);

  WeeklyGoalDetailsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WeeklyGoalDetailsViewModel_, WeeklyGoalDetailsViewModel.SimpleDataBindingHolder> listener);

  /**
   * title and description are the only content properties this builder declares.
   */
  WeeklyGoalDetailsViewModelBuilder title(String title);

  WeeklyGoalDetailsViewModelBuilder description(String description);

  WeeklyGoalDetailsViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
