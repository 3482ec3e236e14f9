/*
 * Describes the chained setters for a carousel item that shows an image and a caption, implemented
 * by CaptionedImageViewModel_. Each call returns the builder so that calls can be strung together.
 * A caller gives the item an id through one of the overloads, picks one image source, sets a
 * caption and attaches listeners typed to that model and view.
 */
package life.league.genesis.widget.carousel;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The id overloads let a caller key an item by numbers, by strings, or by a string plus a number.
 */
public interface CaptionedImageViewModelBuilder {

    CaptionedImageViewModelBuilder id(long id);

    CaptionedImageViewModelBuilder id(long id1,
                                      long id2);

    CaptionedImageViewModelBuilder id(CharSequence key);

    CaptionedImageViewModelBuilder id(CharSequence key1,
                                      long id1);

    CaptionedImageViewModelBuilder id(CharSequence key1,
                                      CharSequence... keys);

    CaptionedImageViewModelBuilder id(Number... ids);

    /**
     * imageSrc and imageContentId are alternatives in the implementing model: setting one clears
     * the other, so the last call wins.
     */
    CaptionedImageViewModelBuilder imageSrc(Drawable imageSrc);

    CaptionedImageViewModelBuilder imageContentId(String imageContentId);

    CaptionedImageViewModelBuilder caption(String caption);

    CaptionedImageViewModelBuilder onBind(OnModelBoundListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    CaptionedImageViewModelBuilder onUnbind(OnModelUnboundListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    CaptionedImageViewModelBuilder onClick(OnModelClickListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    /**
     * The typed onClick overload above is wrapped into a View.OnClickListener by the model, so
     * both overloads fill the same slot.
     */
    CaptionedImageViewModelBuilder onClick(View.OnClickListener listener);

    CaptionedImageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    CaptionedImageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener);

    CaptionedImageViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
