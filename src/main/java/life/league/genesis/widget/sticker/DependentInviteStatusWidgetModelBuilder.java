/*
 * Declares the chained setters for a list model that shows a dependent invite status widget. Each
 * method returns the builder so calls can be chained. status supplies the one value the widget
 * displays. The id overloads give the model an identity from numbers, strings or a mix. The
 * listener setters and the span override attach the model to bind, unbind, visibility and
 * grid-width callbacks.
 */
package life.league.genesis.widget.sticker;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for DependentInviteStatusWidgetModel_, used by the dependentInviteStatusWidget DSL.
 */
public interface DependentInviteStatusWidgetModelBuilder {
    /**
     * The implementing model rejects a null status, and it cannot be added to a controller until
     * this has been called.
     */
    DependentInviteStatusWidgetModelBuilder status(DependentInviteStatus status);

    DependentInviteStatusWidgetModelBuilder id(long id);

    DependentInviteStatusWidgetModelBuilder id(long id1, long id2);

    DependentInviteStatusWidgetModelBuilder id(CharSequence key);

    DependentInviteStatusWidgetModelBuilder id(CharSequence key1, long key2);

    /**
     * The first key is a separate parameter, so this overload always receives at least one key.
     */
    DependentInviteStatusWidgetModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DependentInviteStatusWidgetModelBuilder id(Number... keys);

    DependentInviteStatusWidgetModelBuilder onBind(
            OnModelBoundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

    DependentInviteStatusWidgetModelBuilder onUnbind(
            OnModelUnboundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

    DependentInviteStatusWidgetModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

    DependentInviteStatusWidgetModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

    DependentInviteStatusWidgetModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
