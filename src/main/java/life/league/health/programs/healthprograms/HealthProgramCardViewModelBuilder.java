/*
 * Defines the chainable setters for the health program card's Epoxy model, which
 * HealthProgramCardViewModel_ implements. The id overloads give the card its identity. The
 * listener setters attach bind, unbind and visibility callbacks typed to the concrete model and
 * its SimpleDataBindingHolder. The remaining setters fill in the card's text, image content id,
 * click handling and margin flag. Every method returns the builder, so calls can be chained.
 */
package life.league.health.programs.healthprograms;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link HealthProgramCardViewModel_}.
 */
public interface HealthProgramCardViewModelBuilder {

    /**
     * Epoxy matches this card against the next build's models by id when diffing, so the value
     * should stay the same for the same program and be distinct among cards in one list.
     */
    HealthProgramCardViewModelBuilder id(long id);

    HealthProgramCardViewModelBuilder id(CharSequence key);

    HealthProgramCardViewModelBuilder id(
            CharSequence key, long secondaryId);

    HealthProgramCardViewModelBuilder id(
            CharSequence key, CharSequence... otherKeys);

    /**
     * The Number overload combines several numbers into one id, for cases where a single value
     * would not be unique.
     */
    HealthProgramCardViewModelBuilder id(Number... _epoxyIds);

    HealthProgramCardViewModelBuilder id(
            long id1, long id2);

    HealthProgramCardViewModelBuilder layout(int layoutRes);

    HealthProgramCardViewModelBuilder onBind(
            OnModelBoundListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> listener);

    HealthProgramCardViewModelBuilder onUnbind(
            OnModelUnboundListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> listener);

    HealthProgramCardViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> listener);

    HealthProgramCardViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> listener);

    HealthProgramCardViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    HealthProgramCardViewModelBuilder overline(String overline);

    HealthProgramCardViewModelBuilder title(String title);

    HealthProgramCardViewModelBuilder caption(String caption);

    HealthProgramCardViewModelBuilder description(String description);

    HealthProgramCardViewModelBuilder imageContentId(String imageContentId);

    /**
     * Two click overloads: this one receives the model, its holder, the clicked view and the
     * position, while the plain View.OnClickListener form receives only the view.
     */
    HealthProgramCardViewModelBuilder clickListener(
            OnModelClickListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> clickListener);

    HealthProgramCardViewModelBuilder clickListener(
            View.OnClickListener clickListener);

    HealthProgramCardViewModelBuilder applyMargins(boolean applyMargins);
}
