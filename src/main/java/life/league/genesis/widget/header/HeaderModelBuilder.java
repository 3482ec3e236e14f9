/*
 * Declares the chainable setters for an Epoxy model of the Header view. They cover identity, span
 * size, a background attribute, the image, styled and aligned header and description text, an
 * optional action (icon, text and click handler), and padding and margin. Each text field follows
 * one pattern of four overloads: literal text, a string resource, a formatted string resource, and
 * a plural resource chosen by quantity. The listener setters are typed to the generated model
 * class and to the view.
 */
package life.league.genesis.widget.header;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Epoxy model builder for {@link Header}
 */
public interface HeaderModelBuilder {
    /**
     * Each id overload collapses to one long id. For example, id("header", 2) combines the hash of
     * "header" with 2, so two headers with the same key need different numbers to stay unique in
     * the controller.
     */
    HeaderModelBuilder id(long id);

    HeaderModelBuilder id(long id1, long id2);

    HeaderModelBuilder id(CharSequence key);

    HeaderModelBuilder id(CharSequence key, long id);

    HeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HeaderModelBuilder id(Number... ids);

    /**
     * The callback receives the total span count, the position and the item count, and returns how
     * many grid spans this header takes. It only matters under a grid layout.
     */
    HeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    HeaderModelBuilder headerBackgroundColorAttr(int headerBackgroundColorAttrRes);

    HeaderModelBuilder imageResource(int imageResourceRes);

    HeaderModelBuilder imageContentId(String imageContentId);

    HeaderModelBuilder imageSrc(Drawable imageSrcDrawable);

    HeaderModelBuilder headerStyle(int headerStyleRes);

    HeaderModelBuilder headerGravity(int headerGravityRes);

    HeaderModelBuilder headerText(CharSequence headerText);

    HeaderModelBuilder headerText(int headerTextRes);

    /**
     * The varargs are format arguments for the string resource, as with Resources.getString(id,
     * args).
     */
    HeaderModelBuilder headerText(int headerTextRes, Object... headerTextArgsRes);

    /**
     * The quantity selects the plural form and the varargs fill its placeholders. For example,
     * quantity 3 with argument 3 gives the English "other" form formatted with 3.
     */
    HeaderModelBuilder headerTextQuantityRes(int headerTextQuantityRes, int quantity, Object... headerTextQuantityArgsRes);

    HeaderModelBuilder descriptionStyle(int descriptionStyleRes);

    HeaderModelBuilder descriptionGravity(int descriptionGravityRes);

    HeaderModelBuilder descriptionText(CharSequence descriptionText);

    HeaderModelBuilder descriptionText(int descriptionTextRes);

    HeaderModelBuilder descriptionText(int descriptionTextRes, Object... descriptionTextArgsRes);

    HeaderModelBuilder descriptionTextQuantityRes(int descriptionTextQuantityRes, int quantity, Object... descriptionTextQuantityArgsRes);

    /**
     * This takes a boxed Integer, so null can be passed here, unlike the int resource setters.
     */
    HeaderModelBuilder actionIconRes(Integer actionIconResRes);

    /**
     * Epoxy wraps the model-aware overload in a view click listener that also passes the model,
     * the clicked view and its adapter position. The plain overload receives only the clicked
     * view.
     */
    HeaderModelBuilder onActionClick(OnModelClickListener<HeaderModel_, Header> onModelClickListener);

    HeaderModelBuilder onActionClick(View.OnClickListener onClickListener);

    HeaderModelBuilder onBind(OnModelBoundListener<HeaderModel_, Header> onModelBoundListener);

    HeaderModelBuilder onUnbind(OnModelUnboundListener<HeaderModel_, Header> onModelUnboundListener);

    /**
     * Visibility callbacks only fire when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    HeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderModel_, Header> onModelVisibilityStateChangedListener);

    HeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderModel_, Header> onModelVisibilityChangedListener);

    HeaderModelBuilder actionText(CharSequence actionText);

    HeaderModelBuilder actionText(int actionTextRes);

    HeaderModelBuilder actionText(int actionTextRes, Object... actionTextArgsRes);

    HeaderModelBuilder actionTextQuantityRes(int actionTextQuantityRes, int quantity, Object... actionTextQuantityArgsRes);

    HeaderModelBuilder paddingRes(SpacingAttrRes paddingRes);

    HeaderModelBuilder marginRes(SpacingAttrRes marginRes);
}
