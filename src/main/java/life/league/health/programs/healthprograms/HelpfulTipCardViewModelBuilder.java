/*
 * Defines the chainable setters for the helpful tip card's Epoxy model, which
 * HelpfulTipCardViewModel_ implements. It follows the same pattern as the health program card
 * builder: id overloads for identity, typed lifecycle listener setters, and content setters that
 * each return the builder so calls chain. The content differs: there is no caption, and the card
 * takes both an image URL and an image content id.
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
 * Builder interface for {@link HelpfulTipCardViewModel_}.
 */
public interface HelpfulTipCardViewModelBuilder {

    /**
     * Epoxy uses this id to match the tip card across model builds when diffing, so it should be
     * stable for the same tip and unique within one list.
     */
    HelpfulTipCardViewModelBuilder id(long id);

    HelpfulTipCardViewModelBuilder id(CharSequence key);

    HelpfulTipCardViewModelBuilder id(
            CharSequence key, long secondaryId);

    HelpfulTipCardViewModelBuilder id(
            CharSequence key, CharSequence... otherKeys);

    HelpfulTipCardViewModelBuilder id(Number... _epoxyIds);

    HelpfulTipCardViewModelBuilder id(
            long id1, long id2);

    HelpfulTipCardViewModelBuilder layout(int layoutRes);

    HelpfulTipCardViewModelBuilder onBind(
            OnModelBoundListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> listener);

    HelpfulTipCardViewModelBuilder onUnbind(
            OnModelUnboundListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> listener);

    HelpfulTipCardViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> listener);

    HelpfulTipCardViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> listener);

    HelpfulTipCardViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    HelpfulTipCardViewModelBuilder overline(String overline);

    HelpfulTipCardViewModelBuilder title(String title);

    /**
     * This card has both an image URL setter and an imageContentId setter further down; the
     * interface itself does not rank one above the other.
     */
    HelpfulTipCardViewModelBuilder imageUrl(String imageUrl);

    HelpfulTipCardViewModelBuilder description(String description);

    /**
     * This overload's listener receives the model, holder, clicked view and position, while the
     * View.OnClickListener overload below receives only the clicked view.
     */
    HelpfulTipCardViewModelBuilder clickListener(
            OnModelClickListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> clickListener);

    HelpfulTipCardViewModelBuilder clickListener(
            View.OnClickListener clickListener);

    HelpfulTipCardViewModelBuilder applyMargins(boolean applyMargins);

    HelpfulTipCardViewModelBuilder imageContentId(String imageContentId);
}
