/*
 * Declares the chainable setters for the weekly goal list item, where each call configures one
 * property of an Epoxy model and returns the builder so calls can be strung together before the
 * model is added to a controller. The id overloads build a stable identity from numbers, strings
 * or a mix of both. The listener methods attach bind, unbind, visibility and click callbacks typed
 * to the concrete model and its holder. weekNumber, name and status carry the displayed text.
 */
package life.league.health.programs.healthprogramdetails;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface WeeklyGoalViewModelBuilder {

  WeeklyGoalViewModelBuilder id(long id);

  WeeklyGoalViewModelBuilder id(@Nullable Number... ids);

  WeeklyGoalViewModelBuilder id(long id1, long id2);

  WeeklyGoalViewModelBuilder id(@Nullable CharSequence key);

  WeeklyGoalViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  WeeklyGoalViewModelBuilder id(@Nullable CharSequence key, long id);

  WeeklyGoalViewModelBuilder onBind(OnModelBoundListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> listener);

  WeeklyGoalViewModelBuilder onUnbind(OnModelUnboundListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> listener);

  WeeklyGoalViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> listener);

  WeeklyGoalViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> listener);

  /**
   * The two click overloads differ in what the callback receives: one gets the model, holder and
   * position, the other is a plain view listener, and both feed the same stored listener in the
   * implementing model.
   */
  WeeklyGoalViewModelBuilder clickListener(@Nullable OnModelClickListener<WeeklyGoalViewModel_, WeeklyGoalViewModel.SimpleDataBindingHolder> clickListener);

  WeeklyGoalViewModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  WeeklyGoalViewModelBuilder weekNumber(@Nullable java.lang.String weekNumber);

  WeeklyGoalViewModelBuilder name(@Nullable java.lang.String name);

  WeeklyGoalViewModelBuilder status(@Nullable java.lang.String status);

  WeeklyGoalViewModelBuilder layout(@LayoutRes int layoutRes);

  WeeklyGoalViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
