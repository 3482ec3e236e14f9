package life.league.genesis.widget.carousel;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Builder for a carousel model that holds nested Epoxy models in a horizontal list.
 */
public interface GenesisCarouselModelBuilder {

    /**
     * Specify an action to take when you bind this model to your view.
     */
    GenesisCarouselModelBuilder onBind(
            OnModelBoundListener<GenesisCarouselModel_, GenesisCarousel> listener
    );

    /**
     * Specify a custom action to perform when this view is unbound.
     */
    GenesisCarouselModelBuilder onUnbind(
            OnModelUnboundListener<GenesisCarouselModel_, GenesisCarousel> listener
    );

    /**
     * Specify an action to be performed when the visibility of this model changes.
     */
    GenesisCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GenesisCarouselModel_, GenesisCarousel> listener
    );

    /**
     * Specify an action to take when the visibility state of this model changes.
     */
    GenesisCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenesisCarouselModel_, GenesisCarousel> listener
    );

    GenesisCarouselModelBuilder id(long id);

    GenesisCarouselModelBuilder id(long id, long id2);

    GenesisCarouselModelBuilder id(CharSequence key);

    GenesisCarouselModelBuilder id(CharSequence key, long id2);

    GenesisCarouselModelBuilder id(CharSequence key, CharSequence... key2);

    /**
     * All the numbers are combined into a single id, so equal sequences give equal ids.
     */
    GenesisCarouselModelBuilder id(final Number... key);

    /**
     * Each nested model needs its own stable id so that diffing works inside the carousel.
     */
    GenesisCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    GenesisCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

        /**
         * padding, paddingRes, paddingDp and paddingAttr are alternative ways to set the same
         * spacing.
         */
        GenesisCarouselModelBuilder padding(Carousel.Padding padding);

        GenesisCarouselModelBuilder paddingRes(int paddingRes);

            /**
             * Value in density-independent pixels, which is converted to pixels for the screen.
             */
            GenesisCarouselModelBuilder paddingDp(int paddingDp);

        GenesisCarouselModelBuilder paddingAttr(GenesisCarousel.PaddingAttr paddingAttr);

        /**
         * A fractional value shows part of the next item, e.g. 1.5 shows one full item and half of
         * the next.
         */
        GenesisCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

        /**
         * Controls how many items the nested RecyclerView prefetches when the carousel first
         * appears.
         */
        GenesisCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

        /**
         * Should be true only when a content change never alters the size of the carousel, so
         * layout can skip remeasuring.
         */
        GenesisCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

}
