/*
 * Describes one GenesisCarousel for an Epoxy controller. Setters record values and flag them in a
 * BitSet, addTo checks that models were given, and bind copies the recorded values onto the view.
 * Padding has four setters, and the last one called wins because each clears the others first;
 * numViewsToShowOnScreen and initialPrefetchItemCount replace each other in the same way. Every
 * setter calls onMutation, Epoxy's hook for changes made after the model was added. equals and
 * hashCode cover all recorded values, but for listeners only whether each is set. bind with a
 * previous model uses equals to skip reapplying unchanged values.
 */
package life.league.genesis.widget.carousel;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Model for a GenesisCarousel built in code. Bits 0 to 3 mark which of padding, paddingRes,
 * paddingDp and paddingAttr was set (only one applies), bit 4 numViewsToShowOnScreen, bit 5
 * initialPrefetchItemCount (these two are a group too), bit 6 models, which is required.
 */
public class GenesisCarouselModel_ extends EpoxyModel<GenesisCarousel>
        implements GeneratedModel<GenesisCarousel>, GenesisCarouselModelBuilder {
    private OnModelBoundListener<GenesisCarouselModel_, GenesisCarousel> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GenesisCarouselModel_, GenesisCarousel> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GenesisCarouselModel_, GenesisCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GenesisCarouselModel_, GenesisCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * hasFixedSize has no flag because bind always applies it. Each of the other seven values has
     * one bit.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    private Carousel.Padding padding_Padding = null;
    private int paddingRes_Int = 0;
    /**
     * Starts at Carousel.NO_VALUE_SET, which is what bind passes to setPaddingDp when no padding
     * setter was called. clearPadding restores the same value.
     */
    private int paddingDp_Int = Carousel.NO_VALUE_SET;
    private GenesisCarousel.PaddingAttr paddingAttr_PaddingAttr = null;
    /**
     * Both sizing values start at zero, so an untouched model makes bind call
     * setNumViewsToShowOnScreen(0.0f).
     */
    private float numViewsToShowOnScreen_Float = 0.0f;
    private int initialPrefetchItemCount_Int = 0;
    private boolean hasFixedSize_Boolean = false;
    /**
     * Stays null until models(..) is called, and addTo rejects a model that never had it set.
     */
    private List<? extends EpoxyModel<?>> models_List;

    /**
     * super.addTo and the debug validation run first. Then a model whose models(..) was never
     * called throws IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * The view is created in code, matching the parent's width and wrapping its height. No layout
     * resource is involved, which is why layout(..) and getDefaultLayout throw.
     */
    @Override
    public GenesisCarousel buildView(ViewGroup parent) {
        GenesisCarousel v = new GenesisCarousel(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Checks that the model still matches its state when it was added, before the view at position
     * p is bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, GenesisCarousel v, int p) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p);
    }

    /**
     * Padding priority follows flags 0, 1, 3. If none is set, including after paddingDp(..) set
     * flag 2, the last branch passes paddingDp_Int, which is NO_VALUE_SET unless paddingDp(..) was
     * called. Example: after paddingRes(r) then paddingAttr(a), clearPadding has left only flag 3,
     * so setPaddingAttr(a) is applied.
     */
    @Override
    public void bind(GenesisCarousel v) {
        super.bind(v);
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            v.setPadding(padding_Padding);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            v.setPaddingRes(paddingRes_Int);
        } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            v.setPaddingAttr(paddingAttr_PaddingAttr);
        } else {
            v.setPaddingDp(paddingDp_Int);
        }
        v.setHasFixedSize(hasFixedSize_Boolean);
        // Only one sizing value is applied. initialPrefetchItemCount is used when flag 5 is set;
        // otherwise numViewsToShowOnScreen is used, which is 0.0f if neither setter ran.
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            v.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            v.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // models(..) refuses null, and addTo requires that it was called before the model is used.
        v.setModels(models_List);
    }

    /**
     * When the previous model is also a GenesisCarouselModel_ and equal to this one, only
     * super.bind runs and none of the view's setters are called again. Because equals checks
     * listeners only for presence, swapping one listener object for another does not trigger a
     * full bind.
     */
    @Override
    public void bind(final GenesisCarousel v, EpoxyModel previousModel) {
        if (!(previousModel instanceof GenesisCarouselModel_)) {
            bind(v);
            return;
        }
        GenesisCarouselModel_ that = (GenesisCarouselModel_) previousModel;
        if (!equals(that)) {
            bind(v);
        } else {
            super.bind(v);
        }
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model is reported
     * by the validation that follows.
     */
    @Override
    public void handlePostBind(GenesisCarousel view, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Like every setter, this calls onMutation before storing, so setting a listener on an already
     * added model goes through Epoxy's change check.
     */
    @Override
    public GenesisCarouselModel_ onBind(OnModelBoundListener<GenesisCarouselModel_, GenesisCarousel> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The unbound listener runs after super.unbind and before v.clear(), which is called on every
     * unbind.
     */
    @Override
    public void unbind(GenesisCarousel v) {
        super.unbind(v);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, v);
        }
        v.clear();
    }

    @Override
    public GenesisCarouselModel_ onUnbind(OnModelUnboundListener<GenesisCarouselModel_, GenesisCarousel> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is called first with the same visibilityState, then EpoxyModel's own handling
     * runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, GenesisCarousel view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public GenesisCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenesisCarouselModel_, GenesisCarousel> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order as above: the listener receives the four visibility measures, then super runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenesisCarousel view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public GenesisCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GenesisCarouselModel_, GenesisCarousel> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Resets all four padding flags and values, so at most one padding flag is ever set. paddingDp
     * returns to NO_VALUE_SET, not 0, matching the field's starting value and keeping equals
     * consistent.
     */
    private void clearPadding() {
        assignedAttributes_epoxyGeneratedModel.clear(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        assignedAttributes_epoxyGeneratedModel.clear(2);
        assignedAttributes_epoxyGeneratedModel.clear(3);
        this.padding_Padding = null;
        this.paddingRes_Int = 0;
        this.paddingDp_Int = Carousel.NO_VALUE_SET;
        this.paddingAttr_PaddingAttr = null;
    }

    /**
     * Clears the other padding forms, then sets flag 0. padding(null) still sets the flag, so bind
     * then passes null to setPadding.
     */
    @Override
    public GenesisCarouselModel_ padding(Carousel.Padding padding) {
        clearPadding();
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    public Carousel.Padding paddingPadding() {
        return padding_Padding;
    }

    @Override
    public GenesisCarouselModel_ paddingRes(int paddingRes) {
        clearPadding();
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.paddingRes_Int = paddingRes;
        return this;
    }

    public int paddingResInt() {
        return paddingRes_Int;
    }

    /**
     * Sets flag 2, which bind never checks. The value reaches the view through the final else
     * branch, which runs because clearPadding removed flags 0, 1 and 3.
     */
    @Override
    public GenesisCarouselModel_ paddingDp(int paddingDp) {
        clearPadding();
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.paddingDp_Int = paddingDp;
        return this;
    }

    public int paddingDpInt() {
        return paddingDp_Int;
    }

    @Override
    public GenesisCarouselModel_ paddingAttr(GenesisCarousel.PaddingAttr paddingAttr) {
        clearPadding();
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.paddingAttr_PaddingAttr = paddingAttr;
        return this;
    }

    public GenesisCarousel.PaddingAttr paddingAttrPaddingAttr() {
        return paddingAttr_PaddingAttr;
    }

    /**
     * Sets flag 4, clears flag 5 and zeroes the prefetch count, so the two sizing values never
     * both count. Example: initialPrefetchItemCount(3) then numViewsToShowOnScreen(2.5f) leaves
     * prefetch at 0, and bind applies 2.5.
     */
    @Override
    public GenesisCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        assignedAttributes_epoxyGeneratedModel.clear(5);
        this.initialPrefetchItemCount_Int = 0;
        onMutation();
        this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    public float numViewsToShowOnScreenFloat() {
        return numViewsToShowOnScreen_Float;
    }

    /**
     * The reverse of the above: flag 5 makes bind call setInitialPrefetchItemCount and skip
     * setNumViewsToShowOnScreen, whose value is zeroed here.
     */
    @Override
    public GenesisCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        assignedAttributes_epoxyGeneratedModel.clear(4);
        this.numViewsToShowOnScreen_Float = 0.0f;
        onMutation();
        this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
        return this;
    }

    public int initialPrefetchItemCountInt() {
        return initialPrefetchItemCount_Int;
    }

    /**
     * No flag is kept. bind always calls setHasFixedSize, with false by default.
     */
    @Override
    public GenesisCarouselModel_ hasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    public boolean hasFixedSize() {
        return hasFixedSize_Boolean;
    }

    /**
     * Null is refused with IllegalArgumentException before any state changes, so a failed call
     * leaves flag 6 as it was.
     */
    @Override
    public GenesisCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.models_List = models;
        return this;
    }

    public List<? extends EpoxyModel<?>> models() {
        return models_List;
    }

    /**
     * Each id overload passes to EpoxyModel and returns this typed as GenesisCarouselModel_, so
     * chained calls keep this type.
     */
    @Override
    public GenesisCarouselModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GenesisCarouselModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenesisCarouselModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenesisCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenesisCarouselModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public GenesisCarouselModel_ id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    /**
     * Always throws, because the view comes from buildView and there is no layout resource to set.
     */
    @Override
    public GenesisCarouselModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GenesisCarouselModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public GenesisCarouselModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GenesisCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenesisCarouselModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Drops the listeners and clears padding, sizing, hasFixedSize and every flag, including flag
     * 6. models(..) must be called again before addTo accepts the model, and super.reset runs
     * last.
     */
    @Override
    public GenesisCarouselModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        clearPadding();
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.numViewsToShowOnScreen_Float = 0.0f;
        this.initialPrefetchItemCount_Int = 0;
        this.hasFixedSize_Boolean = false;
        this.models_List = null;
        super.reset();
        return this;
    }

    /**
     * Two models that differ only in their listener objects are equal, because listeners are
     * compared by presence alone. Unused padding values are compared too, which is why
     * clearPadding resets them to fixed defaults.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenesisCarouselModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GenesisCarouselModel_ that = (GenesisCarouselModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
            return false;
        }
        if ((paddingRes_Int != that.paddingRes_Int)) {
            return false;
        }
        if ((paddingDp_Int != that.paddingDp_Int)) {
            return false;
        }
        if ((paddingAttr_PaddingAttr != null ? !paddingAttr_PaddingAttr.equals(that.paddingAttr_PaddingAttr) : that.paddingAttr_PaddingAttr != null)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f.
        if ((Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)) {
            return false;
        }
        if ((initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int)) {
            return false;
        }
        if ((hasFixedSize_Boolean != that.hasFixedSize_Boolean)) {
            return false;
        }
        if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals term by term with multiplier 31. The float term gives 0 for both +0.0f and
     * -0.0f, because != treats them as equal; any other value contributes its bit pattern.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        _result = 31 * _result + paddingRes_Int;
        _result = 31 * _result + paddingDp_Int;
        _result = 31 * _result + (paddingAttr_PaddingAttr != null ? paddingAttr_PaddingAttr.hashCode() : 0);
        _result = 31 * _result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        _result = 31 * _result + initialPrefetchItemCount_Int;
        _result = 31 * _result + (hasFixedSize_Boolean ? 1 : 0);
        _result = 31 * _result + (models_List != null ? models_List.hashCode() : 0);
        return _result;
    }

    /**
     * Lists the recorded values but not the listeners, then appends EpoxyModel's own string.
     */
    @Override
    public String toString() {
        return "GenesisCarouselModel_{"
                + "padding_Padding=" + padding_Padding
                + ", paddingRes_Int=" + paddingRes_Int
                + ", paddingDp_Int=" + paddingDp_Int
                + ", paddingAttr_PaddingAttr=" + paddingAttr_PaddingAttr
                + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
                + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
                + ", hasFixedSize_Boolean=" + hasFixedSize_Boolean
                + ", models_List=" + models_List
                + "}" + super.toString();
    }

    /**
     * Returning true asks Epoxy to save and restore the carousel's view state across binds.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Takes every span of a grid row, whatever the position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * A fixed view type, so every GenesisCarouselModel_ view shares one type in the adapter.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
