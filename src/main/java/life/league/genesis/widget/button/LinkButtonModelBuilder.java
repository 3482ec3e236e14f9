/*
 * Declares the chainable setters for the link-button list model. Each method returns the builder,
 * so calls can be chained, and LinkButtonModel_ implements every one of them by returning itself.
 * The setters cover the item id, margin spacing, header text (from a CharSequence, a resource, a
 * formatted resource or a plural), a click listener, and bind, unbind and visibility callbacks.
 */
package life.league.genesis.widget.button;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface LinkButtonModelBuilder {
    LinkButtonModelBuilder id(long id);

    LinkButtonModelBuilder id(long id1, long id2);

    LinkButtonModelBuilder id(CharSequence key);

    LinkButtonModelBuilder id(CharSequence key1, long key2);

    LinkButtonModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LinkButtonModelBuilder id(Number... ids);

    LinkButtonModelBuilder marginRes(SpacingAttrRes marginRes);

    LinkButtonModelBuilder headerText(CharSequence headerText);

    LinkButtonModelBuilder headerText(int textResourceId);

    LinkButtonModelBuilder headerText(int textResourceId, Object... formatArgs);

    /**
     * Takes a plural resource and a count, so the header can change with quantity, for example
     * between 1 and 5 items. formatArgs are then filled into the chosen string.
     */
    LinkButtonModelBuilder headerTextQuantityRes(int quantityRes, int quantity, Object... formatArgs);

    LinkButtonModelBuilder onClick(View.OnClickListener onClick);

    /**
     * Model-aware variant: the listener is typed to LinkButtonModel_ and LinkButton rather than
     * receiving only the clicked View.
     */
    LinkButtonModelBuilder onClick(OnModelClickListener<LinkButtonModel_, LinkButton> onClick);

  LinkButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LinkButtonModelBuilder onBind(OnModelBoundListener<LinkButtonModel_, LinkButton> onModelBoundListener);

  LinkButtonModelBuilder onUnbind(OnModelUnboundListener<LinkButtonModel_, LinkButton> onModelUnboundListener);

  LinkButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LinkButtonModel_, LinkButton> onModelVisibilityStateChangedListener);

  LinkButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LinkButtonModel_, LinkButton> onModelVisibilityChangedListener);
  }
