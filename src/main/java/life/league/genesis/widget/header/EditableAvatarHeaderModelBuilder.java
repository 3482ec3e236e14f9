/*
 * Declares the chainable setters an Epoxy controller uses to configure a model of the
 * EditableAvatarHeader view. Each call returns the builder type, so a caller can set an id, the
 * avatar image, the name text, the loading flag and the camera callback in one chain. The
 * lifecycle and visibility listeners are typed to the generated model class and to the view, so
 * callbacks get both without casting.
 */
package life.league.genesis.widget.header;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Epoxy model builder for {@link EditableAvatarHeader}
 */
public interface EditableAvatarHeaderModelBuilder {
    /**
     * Epoxy reduces every id overload to one long id. That id must stay the same for this header
     * across rebuilds and be unique within the controller, because diffing matches models by it.
     */
    EditableAvatarHeaderModelBuilder id(long id);

    EditableAvatarHeaderModelBuilder id(long id1, long id2);

    EditableAvatarHeaderModelBuilder id(CharSequence key);

    EditableAvatarHeaderModelBuilder id(CharSequence key, long id);

    EditableAvatarHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    EditableAvatarHeaderModelBuilder id(Number... ids);

    EditableAvatarHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    EditableAvatarHeaderModelBuilder loadingState(boolean loadingState);

    /**
     * The image can be given four ways: a content id string, a drawable resource id, an attribute
     * id, or a ready Drawable.
     */
    EditableAvatarHeaderModelBuilder imageContentId(String imageContentId);

    EditableAvatarHeaderModelBuilder imageResource(int imageResourceRes);

    EditableAvatarHeaderModelBuilder imageAttr(int imageAttrRes);

    EditableAvatarHeaderModelBuilder imageSrc(Drawable imageSrcDrawable);

    /**
     * The Kotlin lambda takes no arguments and returns Unit, so a Java caller must return
     * Unit.INSTANCE from it.
     */
    EditableAvatarHeaderModelBuilder onCameraClick(Function0<Unit> onCameraClick);

    EditableAvatarHeaderModelBuilder marginRes(SpacingAttrRes marginRes);

    EditableAvatarHeaderModelBuilder nameText(CharSequence nameText);

    EditableAvatarHeaderModelBuilder nameText(int nameTextRes);

    /**
     * The varargs are format arguments applied to the string resource, as with
     * Resources.getString(id, args).
     */
    EditableAvatarHeaderModelBuilder nameText(int nameTextRes, Object... nameTextArgsRes);

    /**
     * Android picks the plural form from quantity and then formats it with the trailing arguments.
     * For example, quantity 1 with argument 1 selects the English "one" string.
     */
    EditableAvatarHeaderModelBuilder nameTextQuantityRes(int nameTextQuantityRes, int quantity, Object... nameTextQuantityArgsRes);

    EditableAvatarHeaderModelBuilder onBind(OnModelBoundListener<EditableAvatarHeaderModel_, EditableAvatarHeader> onModelBoundListener);

    EditableAvatarHeaderModelBuilder onUnbind(OnModelUnboundListener<EditableAvatarHeaderModel_, EditableAvatarHeader> onModelUnboundListener);

    EditableAvatarHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EditableAvatarHeaderModel_, EditableAvatarHeader> onModelVisibilityStateChangedListener);

    EditableAvatarHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EditableAvatarHeaderModel_, EditableAvatarHeader> onModelVisibilityChangedListener);
}
