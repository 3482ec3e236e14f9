/*
 * Declares the chainable setters for an Epoxy model of SimpleAvatarHeader. It has an avatar image
 * given in one of four forms, name text in four overloads, a settings control with its own
 * visibility flag and click handler, a click handler for the whole model, and a margin. Each call
 * returns the builder type so it chains inside a controller. The listener setters are typed to the
 * generated model class and to the view.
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
 * Epoxy model builder for {@link SimpleAvatarHeader}
 */
public interface SimpleAvatarHeaderModelBuilder {
    /**
     * Epoxy collapses each id overload into one long id. It must stay stable for this header and
     * be unique in the controller for diffing to match it.
     */
    SimpleAvatarHeaderModelBuilder id(long id);

    SimpleAvatarHeaderModelBuilder id(long id1, long id2);

    SimpleAvatarHeaderModelBuilder id(CharSequence key);

    SimpleAvatarHeaderModelBuilder id(CharSequence key, long id);

    SimpleAvatarHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SimpleAvatarHeaderModelBuilder id(Number... ids);

    SimpleAvatarHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The avatar image can come from a content id string, a drawable resource id, a Drawable, or
     * an attribute id.
     */
    SimpleAvatarHeaderModelBuilder imageContentId(String imageContentId);

    SimpleAvatarHeaderModelBuilder imageResource(int imageResourceRes);

    SimpleAvatarHeaderModelBuilder imageSrc(Drawable imageSrcDrawable);

    SimpleAvatarHeaderModelBuilder imageResourceAttr(int imageResourceAttrRes);

    SimpleAvatarHeaderModelBuilder nameText(CharSequence nameText);

    SimpleAvatarHeaderModelBuilder nameText(int nameTextRes);

    SimpleAvatarHeaderModelBuilder nameText(int nameTextRes, Object... nameTextArgsRes);

    /**
     * The quantity chooses the plural form and the varargs format it. For example, quantity 2 with
     * argument 2 gives the English "other" form.
     */
    SimpleAvatarHeaderModelBuilder nameTextQuantityRes(int nameTextQuantityRes, int quantity, Object... nameTextQuantityArgsRes);

    SimpleAvatarHeaderModelBuilder onBind(OnModelBoundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelBoundListener);

    SimpleAvatarHeaderModelBuilder onUnbind(OnModelUnboundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelUnboundListener);

    /**
     * This receives an int visibility state from Epoxy's VisibilityState constants, and only fires
     * while a visibility tracker is attached.
     */
    SimpleAvatarHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityStateChangedListener);

    SimpleAvatarHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityChangedListener);

    /**
     * The settings flag and the settings click handler are set independently of each other.
     */
    SimpleAvatarHeaderModelBuilder showSettings(boolean showSettings);

    SimpleAvatarHeaderModelBuilder settingsOnClick(OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelClickListener);

    SimpleAvatarHeaderModelBuilder settingsOnClick(View.OnClickListener onClickListener);

    /**
     * The model-aware overload is wrapped by Epoxy to also pass the model, the clicked view and
     * the position. The View.OnClickListener overload gets only the view.
     */
    SimpleAvatarHeaderModelBuilder onClick(OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelClickListener);

    SimpleAvatarHeaderModelBuilder onClick(View.OnClickListener onClickListener);

    SimpleAvatarHeaderModelBuilder marginRes(SpacingAttrRes marginRes);
}
