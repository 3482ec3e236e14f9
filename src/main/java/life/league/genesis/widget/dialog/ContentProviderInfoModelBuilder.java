/*
 * Declares the chainable setters through which an Epoxy controller configures a
 * ContentProviderInfo row. Each call returns the same builder, so the id, optional lifecycle and
 * visibility listeners, heading, description, small image, large image, margin and corner setting
 * can all be set in one chained expression. The interface holds no state of its own; the
 * implementing model keeps the values and applies them when Epoxy binds the ContentProviderInfo
 * view.
 */
package life.league.genesis.widget.dialog;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface ContentProviderInfoModelBuilder {
    /**
     * Every id overload sets the identity Epoxy uses to match this model across list updates, so
     * the value must stay stable between builds and unique among the models in the same
     * controller.
     */
    ContentProviderInfoModelBuilder id(long id);

    ContentProviderInfoModelBuilder id(long id, long id2);

    ContentProviderInfoModelBuilder id(CharSequence key);

    ContentProviderInfoModelBuilder id(CharSequence key, long id);

    ContentProviderInfoModelBuilder id(CharSequence key, CharSequence... ids);

    ContentProviderInfoModelBuilder id(Number... ids);

    /**
     * Epoxy passes the model and the bound ContentProviderInfo view to this listener each time it
     * binds the row; onUnbind is the matching callback when the view is released.
     */
    ContentProviderInfoModelBuilder onBind(OnModelBoundListener<ContentProviderInfoModel_, ContentProviderInfo> onModelBoundListener);

    ContentProviderInfoModelBuilder onUnbind(OnModelUnboundListener<ContentProviderInfoModel_, ContentProviderInfo> onModelUnboundListener);

    /**
     * Both visibility callbacks fire only while an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    ContentProviderInfoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onModelVisibilityStateChangedListener);

    ContentProviderInfoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onModelVisibilityChangedListener);

    /**
     * Consulted only in a grid layout, where the callback returns how many of the total spans this
     * row takes.
     */
    ContentProviderInfoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * These four setters are alternative inputs for the small image: a content id, a drawable, a
     * drawable resource or a URL.
     */
    ContentProviderInfoModelBuilder imageContentId(@Nullable String imageContentId);

    ContentProviderInfoModelBuilder imageSrc(@Nullable Drawable imageSrc);

    ContentProviderInfoModelBuilder imageResource(@DrawableRes int imageResource);

    ContentProviderInfoModelBuilder imageUrl(@Nullable String imageUrl);

    ContentProviderInfoModelBuilder heading(@StringRes int heading);

    ContentProviderInfoModelBuilder heading(@StringRes int heading,
                                            Object... headingFormatArgs);

    ContentProviderInfoModelBuilder heading(@Nullable CharSequence heading);

    /**
     * The quantity picks the plural form, for example "one" for 1 and "other" for 3 in English,
     * and the format args fill that form's placeholders.
     */
    ContentProviderInfoModelBuilder headingQuantityRes(@PluralsRes int headingRes, int quantity,
                                                       Object... headingFormatArgs);

    ContentProviderInfoModelBuilder description(@StringRes int description);

    ContentProviderInfoModelBuilder description(@StringRes int description,
                                                Object... descriptionFormatArgs);

    ContentProviderInfoModelBuilder description(@Nullable CharSequence description);

    ContentProviderInfoModelBuilder descriptionQuantityRes(@PluralsRes int descriptionRes,
                                                           int quantity,
                                                           Object... descriptionFormatArgs);

    /**
     * These four setters are alternative inputs for the large image, in the same forms as the
     * small image.
     */
    ContentProviderInfoModelBuilder largeImageContentId(@Nullable String largeImageContentId);

    ContentProviderInfoModelBuilder largeImageSrc(@Nullable Drawable largeImageSrc);

    ContentProviderInfoModelBuilder largeImageResource(@DrawableRes int largeImageResource);

    ContentProviderInfoModelBuilder largeImageUrl(@Nullable String largeImageUrl);

    ContentProviderInfoModelBuilder marginRes(@Nullable SpacingAttrRes marginRes);

    ContentProviderInfoModelBuilder roundLargeImageCorners(boolean roundLargeImageCorners);
}
