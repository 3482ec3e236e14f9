/*
 * Declares the chainable setters for an Epoxy model of PageHeader. It has a single header image
 * given in one of three forms, and lists of further images. It also has styled header and
 * description text, action text, an action icon and a click handler, padding, a header color
 * attribute and swoop color values. Each text field takes literal text, a string resource, a
 * formatted resource or a plural resource chosen by quantity. Every call returns the builder type
 * so it chains inside a controller, and the listener setters are typed to the generated model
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

import java.util.List;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Epoxy model builder for {@link PageHeader}
 */
public interface PageHeaderModelBuilder {
    /**
     * Every id overload becomes one long id. It has to be unique among the controller's models and
     * stable across rebuilds so that diffing can match this header.
     */
    PageHeaderModelBuilder id(long id);

    PageHeaderModelBuilder id(long id1, long id2);

    PageHeaderModelBuilder id(CharSequence key);

    PageHeaderModelBuilder id(CharSequence key, long id);

    PageHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PageHeaderModelBuilder id(Number... ids);

    PageHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The single header image comes from a content id string, a drawable resource id or a Drawable
     * instance.
     */
    PageHeaderModelBuilder headerImageContentId(String headerImageContentId);

    PageHeaderModelBuilder headerImageResource(int headerImageResourceRes);

    PageHeaderModelBuilder headerImageSrc(Drawable headerImageSrcDrawable);

    /**
     * These set several images at once, as a list of resource ids or a list of content id strings,
     * separately from the single header image.
     */
    PageHeaderModelBuilder imageResources(List<Integer> imageResources);

    PageHeaderModelBuilder imageContentIds(List<String> imageContentIds);

    PageHeaderModelBuilder headerStyle(int headerStyleRes);

    PageHeaderModelBuilder headerText(CharSequence headerText);

    PageHeaderModelBuilder headerText(int headerTextRes);

    PageHeaderModelBuilder headerText(int headerTextRes, Object... headerTextArgsRes);

    /**
     * The plural form is picked by quantity and then formatted with the varargs. For example,
     * quantity 1 with argument 1 picks the English "one" form.
     */
    PageHeaderModelBuilder headerTextQuantityRes(int headerTextQuantityRes, int quantity, Object... headerTextQuantityArgsRes);

    PageHeaderModelBuilder descriptionTextQuantityRes(int descriptionTextQuantityRes, int quantity, Object... descriptionTextQuantityArgsRes);

    PageHeaderModelBuilder actionText(CharSequence actionText);

    PageHeaderModelBuilder actionText(int actionTextRes);

    PageHeaderModelBuilder actionText(int actionTextRes, Object... actionTextArgsRes);

    PageHeaderModelBuilder actionTextQuantityRes(int actionTextQuantityRes, int quantity, Object... actionTextQuantityArgsRes);

    /**
     * This is called after binding with the model, the view and the adapter position.
     */
    PageHeaderModelBuilder onBind(OnModelBoundListener<PageHeaderModel_, PageHeader> onModelBoundListener);

    PageHeaderModelBuilder onUnbind(OnModelUnboundListener<PageHeaderModel_, PageHeader> onModelUnboundListener);

    PageHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PageHeaderModel_, PageHeader> onModelVisibilityStateChangedListener);

    /**
     * Besides the model and the view, this receives the visible height and width as percentages
     * and as pixel sizes, but only while an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    PageHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PageHeaderModel_, PageHeader> onModelVisibilityChangedListener);

    PageHeaderModelBuilder paddingRes(SpacingAttrRes paddingRes);

    PageHeaderModelBuilder descriptionText(CharSequence descriptionText);

    PageHeaderModelBuilder descriptionText(int descriptionTextRes);

    PageHeaderModelBuilder descriptionText(int descriptionTextRes, Object... descriptionTextArgsRes);

    PageHeaderModelBuilder descriptionStyle(int descriptionStyleRes);

    PageHeaderModelBuilder headerColorAttr(int headerBackgroundColorAttrRes);

    /**
     * This takes a boxed Integer, so null is accepted here, unlike the int resource setters.
     */
    PageHeaderModelBuilder actionIconRes(Integer actionIconResRes);

    /**
     * The plain listener receives only the view. The model-aware overload is wrapped by Epoxy so
     * it also gets the model, the clicked view and the position.
     */
    PageHeaderModelBuilder onActionClick(View.OnClickListener onClickListener);

    PageHeaderModelBuilder onActionClick(OnModelClickListener<PageHeaderModel_, PageHeader> onModelClickListener);

    /**
     * Both swoop color setters take a plain int, so the compiler does not check which kind of
     * value goes to which setter.
     */
    PageHeaderModelBuilder swoopColor(int swoopColor);

    PageHeaderModelBuilder swoopColorAttrRes(int swoopColorAttrRes);
}
