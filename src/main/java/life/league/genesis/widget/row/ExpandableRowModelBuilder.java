/*
 * Declares a chaining builder for an expandable list row model typed to ExpandableRowModel_ and
 * its ExpandableRow view, where each setter returns the builder for the next call. It carries
 * header and description text, a margin, bind and unbind hooks, span sizing and a collapsed flag.
 * A Kotlin function type takes a callback that receives a Boolean, so Kotlin lambdas can be passed
 * directly.
 */
package life.league.genesis.widget.row;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface ExpandableRowModelBuilder {
    /**
     * The id overloads set the key Epoxy uses to tell this row apart from others during diffing.
     */
    ExpandableRowModelBuilder id(long id);

    ExpandableRowModelBuilder id(long id, long id2);

    ExpandableRowModelBuilder id(CharSequence key);

    ExpandableRowModelBuilder id(CharSequence key, long id);

    ExpandableRowModelBuilder id(CharSequence key, CharSequence... id2);

    ExpandableRowModelBuilder id(Number... numbers);

    ExpandableRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExpandableRowModel_, ExpandableRow> listener);

    ExpandableRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExpandableRowModel_, ExpandableRow> listener);

    /**
     * Header and description text each accept a resource id, a resource with format arguments, a
     * literal CharSequence or a plural quantity resource.
     */
    ExpandableRowModelBuilder headerText(int res);

    ExpandableRowModelBuilder headerText(int res, Object... formatArgs);

    ExpandableRowModelBuilder headerText(CharSequence charSequence);

    ExpandableRowModelBuilder headerTextQuantityRes(int res, int quantity, Object... formatArgs);

    ExpandableRowModelBuilder descriptionText(int res);

    ExpandableRowModelBuilder descriptionText(int res, Object... formatArgs);

    ExpandableRowModelBuilder descriptionText(CharSequence charSequence);

    ExpandableRowModelBuilder descriptionTextQuantityRes(int res, int quantity, Object... formatArgs);

    ExpandableRowModelBuilder marginRes(SpacingAttrRes value);

    ExpandableRowModelBuilder onBind(OnModelBoundListener<ExpandableRowModel_, ExpandableRow> onModelBoundListener);

    ExpandableRowModelBuilder onUnbind(OnModelUnboundListener<ExpandableRowModel_, ExpandableRow> onModelUnboundListener);

    /**
     * Function1 with a Boolean input and a Unit result matches a Kotlin lambda of type (Boolean)
     * -> Unit.
     */
    ExpandableRowModelBuilder onStateChangedListener(Function1<? super Boolean, Unit> onStateChangedListener);

    ExpandableRowModelBuilder collapsed(boolean collapsed);

    /**
     * The callback lets the row report its own span count inside a grid layout.
     */
    ExpandableRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
