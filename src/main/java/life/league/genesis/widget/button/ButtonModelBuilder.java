/*
 * Declares the chainable setters for building a model of a Button view. They cover ids, bind and
 * visibility listeners, span size, image, margins, text, style, click handling, loading state,
 * background and height. Each method returns the builder, so calls can be chained in any order.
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

public interface ButtonModelBuilder {
    /**
     * The id overloads form the model's identity from numbers, strings or a string combined with a
     * number.
     */
    ButtonModelBuilder id(long id);

    ButtonModelBuilder id(long id1, long id2);

    ButtonModelBuilder id(CharSequence key);

    ButtonModelBuilder id(CharSequence key1, CharSequence... keys);

    ButtonModelBuilder id(CharSequence key, long id);

    ButtonModelBuilder id(Number... ids);

    ButtonModelBuilder onBind(OnModelBoundListener<ButtonModel_, Button> listener);

    ButtonModelBuilder onUnbind(OnModelUnboundListener<ButtonModel_, Button> listener);

    ButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ButtonModel_, Button> listener);

    ButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ButtonModel_, Button> listener);

    ButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Image drawable
     */
    ButtonModelBuilder imageSrc(Drawable imageSrc);

    /**
     * Image resource
     */
    ButtonModelBuilder imageResource(int imageRes);

    /**
     * Margins
     */
    ButtonModelBuilder marginRes(SpacingAttrRes spacing);

    /**
     * Text
     */
    ButtonModelBuilder text(CharSequence text);

    /**
     * Takes a string resource id instead of literal text.
     */
    ButtonModelBuilder text(int resId);

    ButtonModelBuilder text(int resId, Object... formatArgs);

    /**
     * Takes a plural resource, a count that selects the plural form, and arguments used to format
     * the chosen string.
     */
    ButtonModelBuilder textQuantityRes(int quantityRes, int count, Object... formatArgs);

    /**
     * Takes a style resource id.
     */
    ButtonModelBuilder buttonStyle(int styleRes);

    /**
     * Click listener
     */
    ButtonModelBuilder onClick(OnModelClickListener<ButtonModel_, Button> listener);

    /**
     * A plain view listener, as opposed to the model-aware overload above.
     */
    ButtonModelBuilder onClick(View.OnClickListener listener);

    /**
     * Loading state
     */
    ButtonModelBuilder loadingState(boolean loading);

    /**
     * Drawable background
     */
    ButtonModelBuilder drawableBackground(int drawableRes);

    /**
     * Takes the height as a number of density-independent pixels.
     */
    ButtonModelBuilder heightInDp(int heightInDp);

}
