/*
 * Declares chainable setters for a helpful-tip row model, HelpfulTipRowViewModel_, whose view is
 * reached through HelpfulTipRowViewModel.SimpleDataBindingHolder. Callers set an id, the overline,
 * title and description text, an image source and a click callback, with each call returning the
 * builder, and then add the model to an Epoxy controller.
 */
package life.league.health.programs.goaldetails;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HelpfulTipRowViewModelBuilder {

    HelpfulTipRowViewModelBuilder id(long id);

    HelpfulTipRowViewModelBuilder id(@Nullable CharSequence key);

    HelpfulTipRowViewModelBuilder id(long id1, long id2);

    HelpfulTipRowViewModelBuilder id(@Nullable CharSequence key, long id);

    HelpfulTipRowViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    HelpfulTipRowViewModelBuilder id(@Nullable Number... ids);

    HelpfulTipRowViewModelBuilder onBind(
            OnModelBoundListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> listener);

    HelpfulTipRowViewModelBuilder onUnbind(
            OnModelUnboundListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> listener);

    HelpfulTipRowViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> listener);

    HelpfulTipRowViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> listener);

    /**
     * The text and image setters take nullable strings, so any of these fields may be left empty.
     */
    HelpfulTipRowViewModelBuilder overline(@Nullable String overline);

    HelpfulTipRowViewModelBuilder title(@Nullable String title);

    HelpfulTipRowViewModelBuilder description(@Nullable String description);

    HelpfulTipRowViewModelBuilder imageContentId(@Nullable String imageContentId);

    HelpfulTipRowViewModelBuilder imageUrl(@Nullable String imageUrl);

    /**
     * The model-aware overload passes the model and holder to the callback, while the
     * View.OnClickListener overload gets only the clicked view; null removes the listener.
     */
    HelpfulTipRowViewModelBuilder clickListener(@Nullable OnModelClickListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> clickListener);

    HelpfulTipRowViewModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Sets the layout resource inflated for the row, replacing the model's default layout.
     */
    HelpfulTipRowViewModelBuilder layout(@LayoutRes int layoutRes);

    HelpfulTipRowViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
