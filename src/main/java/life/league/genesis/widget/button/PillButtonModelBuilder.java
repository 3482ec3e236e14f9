/*
 * Declares the chainable setters for a pill-button list model; each method returns the builder so
 * calls can be chained. Besides id, margin, click, span size and lifecycle callbacks, it sets an
 * image from a Drawable or a resource id. It also sets text from a CharSequence, a resource, a
 * formatted resource or a plural, plus a loading flag.
 */
package life.league.genesis.widget.button;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface PillButtonModelBuilder {
    PillButtonModelBuilder id(long id);

    PillButtonModelBuilder id(long id1, long id2);

    PillButtonModelBuilder id(CharSequence key);

    PillButtonModelBuilder id(CharSequence key1, long key2);

    PillButtonModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PillButtonModelBuilder id(Number... ids);

    PillButtonModelBuilder marginRes(SpacingAttrRes marginRes);

    PillButtonModelBuilder onClick(View.OnClickListener onClick);

    /**
     * Model-aware click variant whose listener is typed to PillButtonModel_ and PillButton rather
     * than receiving only the clicked View.
     */
    PillButtonModelBuilder onClick(
            OnModelClickListener<PillButtonModel_, PillButton> onClick);

    PillButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PillButtonModelBuilder onBind(
            OnModelBoundListener<PillButtonModel_, PillButton> onModelBoundListener);

    PillButtonModelBuilder onUnbind(
            OnModelUnboundListener<PillButtonModel_, PillButton> onModelUnboundListener);

    PillButtonModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PillButtonModel_, PillButton> onModelVisibilityStateChangedListener);

    PillButtonModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PillButtonModel_, PillButton> onModelVisibilityChangedListener);

    PillButtonModelBuilder imageSrc(Drawable imageSrc);

    PillButtonModelBuilder imageResourceId(int imageResourceId);

    PillButtonModelBuilder text(CharSequence text);

    PillButtonModelBuilder text(int textResourceId);

    PillButtonModelBuilder text(int textResourceId, Object... formatArgs);

    /**
     * Picks a plural string by quantity and fills formatArgs into it; quantity 1 and quantity 3
     * can select different forms.
     */
    PillButtonModelBuilder textQuantityRes(
            int quantityRes, int quantity, Object... formatArgs);

    /**
     * A single boolean whose true value asks for the loading state to be shown.
     */
    PillButtonModelBuilder loadingState(boolean showLoadingState);
}
