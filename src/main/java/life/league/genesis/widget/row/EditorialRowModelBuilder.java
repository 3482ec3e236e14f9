/*
 * Declares a chaining builder for an editorial list row model typed to EditorialRowModel_ and its
 * EditorialRow view. Each setter returns the builder, so a single expression can set the id, the
 * image, three text lines, the margin, the divider, click handling and lifecycle listeners.
 * Listeners are typed to both the model and the EditorialRow view, so callbacks get both without
 * casts.
 */
package life.league.genesis.widget.row;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface EditorialRowModelBuilder {
    /**
     * The id overloads give the model the identity Epoxy uses to match rows across list updates,
     * so two rows given the same id are treated as the same row.
     */
    EditorialRowModelBuilder id(long id);

    EditorialRowModelBuilder id(long id, long id2);

    EditorialRowModelBuilder id(CharSequence key);

    EditorialRowModelBuilder id(CharSequence key, long id);

    EditorialRowModelBuilder id(CharSequence key, CharSequence... id2);

    EditorialRowModelBuilder id(Number... numbers);

    /**
     * Visibility callbacks receive the model and the view, so a handler can read row data without
     * keeping its own references.
     */
    EditorialRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EditorialRowModel_, EditorialRow> listener);

    EditorialRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EditorialRowModel_, EditorialRow> listener);

    /**
     * The image can come from a URL string or from a ready Drawable.
     */
    EditorialRowModelBuilder imageUrl(String value);

    EditorialRowModelBuilder imageSrc(Drawable value);

    /**
     * Each text slot takes a string resource, a resource with format arguments, or a literal
     * CharSequence.
     */
    EditorialRowModelBuilder overlineText(int res);

    EditorialRowModelBuilder overlineText(int res, Object... formatArgs);

    EditorialRowModelBuilder overlineText(CharSequence charSequence);

    /**
     * The quantity picks the plural form of the resource before the format arguments are applied.
     */
    EditorialRowModelBuilder overlineTextQuantityRes(int res, int quantity, Object... formatArgs);

    EditorialRowModelBuilder titleText(int res);

    EditorialRowModelBuilder titleText(int res, Object... formatArgs);

    EditorialRowModelBuilder titleText(CharSequence charSequence);

    EditorialRowModelBuilder titleTextQuantityRes(int res, int quantity, Object... formatArgs);

    EditorialRowModelBuilder descriptionText(int res);

    EditorialRowModelBuilder descriptionText(int res, Object... formatArgs);

    EditorialRowModelBuilder descriptionText(CharSequence charSequence);

    EditorialRowModelBuilder descriptionTextQuantityRes(int res, int quantity, Object... formatArgs);

    EditorialRowModelBuilder marginRes(SpacingAttrRes value);

    EditorialRowModelBuilder showDivider(boolean value);

    /**
     * Two click forms are offered: this one passes the model and view to the handler, while the
     * next takes a plain View.OnClickListener.
     */
    EditorialRowModelBuilder clickListener(OnModelClickListener<EditorialRowModel_, EditorialRow> listener);

    EditorialRowModelBuilder clickListener(View.OnClickListener listener);

    EditorialRowModelBuilder imageContentId(String value);

    /**
     * The callback lets the row set its own span count when shown in a grid layout.
     */
    EditorialRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    EditorialRowModelBuilder onBind(OnModelBoundListener<EditorialRowModel_, EditorialRow> onModelBoundListener);

    EditorialRowModelBuilder onUnbind(OnModelUnboundListener<EditorialRowModel_, EditorialRow> onModelUnboundListener);
}
