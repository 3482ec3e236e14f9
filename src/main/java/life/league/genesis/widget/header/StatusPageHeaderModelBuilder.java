/*
 * Declares the chainable setters for an Epoxy model of StatusPageHeader. It has six text fields
 * (overline, card title, title, subtitle, description and action), a button action and a status
 * drawn from StatusPageHeader's nested types, an action click handler and a margin. Every text
 * field offers the same four overloads: literal text, a string resource, a formatted string
 * resource, and a plural resource chosen by quantity. Each call returns the builder type, so
 * configuration chains inside a controller. The listener setters are typed to the generated model
 * class and to the view.
 */
package life.league.genesis.widget.header;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Epoxy model builder for {@link StatusPageHeader}
 */
public interface StatusPageHeaderModelBuilder {
    /**
     * Each id overload becomes one long id. Keep it stable across rebuilds and unique among the
     * controller's models so that Epoxy's diff can tell this header apart.
     */
    StatusPageHeaderModelBuilder id(long id);

    StatusPageHeaderModelBuilder id(long id1, long id2);

    StatusPageHeaderModelBuilder id(CharSequence key);

    StatusPageHeaderModelBuilder id(CharSequence key, long id);

    StatusPageHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StatusPageHeaderModelBuilder id(Number... ids);

    /**
     * The callback gets the total span count, the position and the item count, and returns the
     * number of grid spans this header takes under a grid layout.
     */
    StatusPageHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    StatusPageHeaderModelBuilder overlineText(CharSequence overlineText);

    StatusPageHeaderModelBuilder overlineText(int overlineTextRes);

    /**
     * The varargs are format arguments for the string resource, as with Resources.getString(id,
     * args).
     */
    StatusPageHeaderModelBuilder overlineText(int overlineTextRes, Object... overlineTextArgsRes);

    /**
     * Android picks the plural form from quantity and formats it with the varargs. For example,
     * quantity 4 with argument 4 gives the English "other" form with 4 filled in.
     */
    StatusPageHeaderModelBuilder overlineTextQuantityRes(int overlineTextQuantityRes, int quantity, Object... overlineTextQuantityArgsRes);

    StatusPageHeaderModelBuilder cardTitleText(CharSequence cardTitleText);

    StatusPageHeaderModelBuilder cardTitleText(int cardTitleTextRes);

    StatusPageHeaderModelBuilder cardTitleText(int cardTitleTextRes, Object... cardTitleTextArgsRes);

    StatusPageHeaderModelBuilder cardTitleTextQuantityRes(int cardTitleTextQuantityRes, int quantity, Object... cardTitleTextQuantityArgsRes);

    StatusPageHeaderModelBuilder titleText(CharSequence titleText);

    StatusPageHeaderModelBuilder titleText(int titleTextRes);

    StatusPageHeaderModelBuilder titleText(int titleTextRes, Object... titleTextArgsRes);

    StatusPageHeaderModelBuilder titleTextQuantityRes(int titleTextQuantityRes, int quantity, Object... titleTextQuantityArgsRes);

    StatusPageHeaderModelBuilder subTitleText(CharSequence subTitleText);

    StatusPageHeaderModelBuilder subTitleText(int subTitleTextRes);

    StatusPageHeaderModelBuilder subTitleText(int subTitleTextRes, Object... subTitleTextArgsRes);

    StatusPageHeaderModelBuilder subTitleTextQuantityRes(int subTitleTextQuantityRes, int quantity, Object... subTitleTextQuantityArgsRes);

    StatusPageHeaderModelBuilder descriptionText(CharSequence descriptionText);

    StatusPageHeaderModelBuilder descriptionText(int descriptionTextRes);

    StatusPageHeaderModelBuilder descriptionText(int descriptionTextRes, Object... descriptionTextArgsRes);

    StatusPageHeaderModelBuilder descriptionTextQuantityRes(int descriptionTextQuantityRes, int quantity, Object... descriptionTextQuantityArgsRes);

    StatusPageHeaderModelBuilder actionText(CharSequence actionText);

    StatusPageHeaderModelBuilder actionText(int actionTextRes);

    StatusPageHeaderModelBuilder actionText(int actionTextRes, Object... actionTextArgsRes);

    StatusPageHeaderModelBuilder actionTextQuantityRes(int actionTextQuantityRes, int quantity, Object... actionTextQuantityArgsRes);

    /**
     * This runs after the model is bound to a view, with the model, the view and the adapter
     * position.
     */
    StatusPageHeaderModelBuilder onBind(OnModelBoundListener<StatusPageHeaderModel_, StatusPageHeader> onModelBoundListener);

    /**
     * This runs when the view is unbound from this model, so it is the place to undo anything done
     * in onBind.
     */
    StatusPageHeaderModelBuilder onUnbind(OnModelUnboundListener<StatusPageHeaderModel_, StatusPageHeader> onModelUnboundListener);

    /**
     * This receives an int state from Epoxy's VisibilityState constants, such as VISIBLE or
     * INVISIBLE, and fires only while a visibility tracker is attached.
     */
    StatusPageHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusPageHeaderModel_, StatusPageHeader> onModelVisibilityStateChangedListener);

    StatusPageHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StatusPageHeaderModel_, StatusPageHeader> onModelVisibilityChangedListener);

    /**
     * buttonAction and status take StatusPageHeader's nested types rather than ints or strings.
     */
    StatusPageHeaderModelBuilder buttonAction(StatusPageHeader.ButtonAction buttonAction);

    StatusPageHeaderModelBuilder status(StatusPageHeader.Status status);

    /**
     * The plain listener receives only the clicked view. The model-aware overload is wrapped by
     * Epoxy to also pass the model, the clicked view and the position.
     */
    StatusPageHeaderModelBuilder onActionClick(View.OnClickListener onClickListener);

    StatusPageHeaderModelBuilder onActionClick(OnModelClickListener<StatusPageHeaderModel_, StatusPageHeader> onModelClickListener);

    StatusPageHeaderModelBuilder marginRes(SpacingAttrRes marginRes);
}
