/*
 * Describes a banner view to the Epoxy list library. The model builds a full-width NormalBanner in
 * code, records in a bit set which of its eight attributes a caller has set, and pushes those
 * values into the view on bind. Attributes left unset are reset through the view's no-argument
 * setters. Every setter calls onMutation, so a change made after the model was added to a
 * controller is caught by the checks in handlePreBind and handlePostBind. A diffing bind compares
 * against the previously bound model and only touches properties whose values changed. equals and
 * hashCode compare listeners only by whether they are present.
 */
package life.league.genesis.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * The bits in assignedAttributes_epoxyGeneratedModel are indexed as follows: 0 background
 * drawable, 1 background resource, 2 background content id, 3 margin, 4 description, 5 action
 * text, 6 title, 7 click listener. The bind methods read them to decide between calling a setter
 * with a stored value and calling the view's default setter.
 */
public class NormalBannerModel_ extends EpoxyModel<NormalBanner> implements GeneratedModel<NormalBanner>, NormalBannerModelBuilder {

    //region Common Methods
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
    /**
     * The lifecycle listeners are stored by the onBind, onUnbind and visibility setters and called
     * from the matching callbacks. Only their null-ness counts in equals and hashCode.
     */
    private OnModelBoundListener<NormalBannerModel_, NormalBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NormalBannerModel_, NormalBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NormalBannerModel_, NormalBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NormalBannerModel_, NormalBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The model is added to the controller first. addWithDebugValidation then lets later calls to
     * validateStateHasNotChangedSinceAdded detect changes made after this point.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * The view is created in code from the parent's context, not inflated. It fills the parent's
     * width and wraps its content height, and MarginLayoutParams lets margins be applied to it.
     */
    @Override
    public NormalBanner buildView(
            ViewGroup parent
    ) {
        NormalBanner normalBanner = new NormalBanner(parent.getContext());
        normalBanner.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return normalBanner;
    }

    /**
     * Fails the bind if any setter ran between addTo and this bind, because the controller's diff
     * would then describe a different model than the one being bound.
     */
    @Override public void handlePreBind(final EpoxyViewHolder holder, final NormalBanner view,
                                        final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Always takes the full row. With a grid of 3 spans, this returns 3 for every position.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * A fixed view type is returned, because the layout-based view type cannot be used when
     * getDefaultLayout throws.
     */
    protected int getViewType() {
        return 0;
    }

    /**
     * Full bind with no previous model to compare against. The three background sources are
     * checked in bit order 0, 1, 2, and the setters keep at most one of those bits set, so only
     * one background call is made. If none is set, the view's default background is applied.
     */
    @Override
    public void bind(
            NormalBanner object
    ) {
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setBackgroundImageResource(backgroundImageResource_Int);
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setBackgroundImageContentId(backgroundImageContentId_String);
        } else {
            object.setBackgroundImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            // StringAttributeData resolves its stored text, resource, format arguments or plural
            // against the view's context only at this point, so the text follows the view's
            // current resources.
            object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setOnClick(onClick_OnClickListener);
        } else {
            object.setOnClick();
        }
    }

    /**
     * Diffing bind. A previous model of another type falls back to the full bind. Otherwise a
     * setter runs only when this model's value differs from the previous one, or the attribute was
     * newly set. A default is restored only when the previous model had the attribute and this one
     * does not. For example, a title of "A" in both models causes no call, while dropping the
     * title calls setTitleText().
     */
    @Override
    public void bind(
            NormalBanner object,
            EpoxyModel previousModel
    ) {
        if (!((previousModel) instanceof NormalBannerModel_)) {
            bind(object);
            return;
        }
        NormalBannerModel_ that = (NormalBannerModel_) previousModel;
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                // Values are compared null-safely with equals, so two distinct Drawable objects
                // count as unchanged only if Drawable.equals reports them equal.
                if ((this.backgroundImageSrc_Drawable) != null ? !this.backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null) {
                    object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
                }
            } else {
                object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if ((backgroundImageResource_Int) != (that.backgroundImageResource_Int)) {
                object.setBackgroundImageResource(backgroundImageResource_Int);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if ((this.backgroundImageContentId_String) != null ? !this.backgroundImageContentId_String.equals(that.backgroundImageContentId_String) : that.backgroundImageContentId_String != null) {
                    object.setBackgroundImageContentId(backgroundImageContentId_String);
                }
            } else {
                object.setBackgroundImageContentId(backgroundImageContentId_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
                || that.assignedAttributes_epoxyGeneratedModel.get(1)
                || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setBackgroundImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                if ((this.actionText_StringAttributeData) != null ? !this.actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
                    object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setActionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                if ((this.titleText_StringAttributeData) != null ? !this.titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
                    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if ((this.marginRes_SpacingAttrRes) != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                if ((this.descriptionText_StringAttributeData) != null ? !this.descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
                    object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setDescriptionText();
        }
        // Click listeners are compared only by null-ness, in the same way as equals. Replacing one
        // non-null listener with another non-null one therefore does not call setOnClick, while a
        // change between null and non-null does.
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                object.setOnClick(onClick_OnClickListener);
            }
            else  if (!(((onClick_OnClickListener == null) ? 1 : 0) == ((that.onClick_OnClickListener == null) ? 1 : 0))) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setOnClick();
        }
    }

    /**
     * The unbound listener sees the view before its click listener is cleared. Clearing it stops
     * the recycled view from holding the listener after this model lets it go.
     */
    public void unbind(NormalBanner object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnClick(null);
    }

    /**
     * The bound listener runs before the check, so if that listener changes the model, the change
     * is reported as a change during bind.
     */
    @Override public void handlePostBind(final NormalBanner object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the listener is stored, so setting a listener after the model was
     * added is caught by the add-time validation.
     */
    @Override public NormalBannerModel_ onBind(OnModelBoundListener<NormalBannerModel_, NormalBanner> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override public NormalBannerModel_ onUnbind(
            OnModelUnboundListener<NormalBannerModel_, NormalBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered listener is notified before the superclass handles the new visibility state.
     */
    @Override public void onVisibilityStateChanged(
            int visibilityState,
            @NonNull NormalBanner view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public NormalBannerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NormalBannerModel_, NormalBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards both the visible fractions and the visible pixel sizes to the registered listener,
     * then lets the superclass handle them.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            NormalBanner view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view,         percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public NormalBannerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NormalBannerModel_, NormalBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    //endregion

    private Drawable backgroundImageSrc_Drawable = null;

    /**
     * This field is one of three background sources, along with the drawable and the content id.
     * Each background setter clears the other two values and bits, so equals never sees a stale
     * background.
     */
    private int backgroundImageResource_Int = 0;

    private String backgroundImageContentId_String;

    /**
     * Stays null until marginRes is called, because the setter rejects null. Only reset clears it
     * again.
     */
    private SpacingAttrRes marginRes_SpacingAttrRes;

    /**
     * Text attributes are held as StringAttributeData so that a literal, a string resource or a
     * plural can be stored without a Context and resolved later in bind.
     */
    private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

    private StringAttributeData actionText_StringAttributeData = new StringAttributeData();

    private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

    /**
     * Holds either a plain listener or a wrapped model listener. A null value is stored when
     * onClick is given null.
     */
    private View.OnClickListener onClick_OnClickListener = null;

    /**
     * Sets bit 0 and clears bits 1 and 2 and their values, which makes this drawable the only
     * background source. A null drawable is still recorded as set, so bind passes null to the view
     * instead of restoring the default.
     */
    @Override
    public NormalBannerModel_ backgroundImageSrc(Drawable backgroundImageSrc) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        backgroundImageResource_Int = 0;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        backgroundImageContentId_String = null;
        onMutation();
        this.backgroundImageSrc_Drawable = backgroundImageSrc;
        return this;
    }

    @Nullable
    public Drawable backgroundImageSrcDrawable() {
        return backgroundImageSrc_Drawable;
    }

    /**
     * Makes the drawable resource the only background source. The drawable and content id are
     * cleared so the three choices stay mutually exclusive.
     */
    @Override
    public NormalBannerModel_ backgroundImageResource(@DrawableRes int backgroundImageResource) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        backgroundImageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        backgroundImageContentId_String = null;
        onMutation();
        this.backgroundImageResource_Int = backgroundImageResource;
        return this;
    }

    @DrawableRes
    public int backgroundImageResourceInt() {
        return backgroundImageResource_Int;
    }

    /**
     * Null is rejected before any state changes, so a failed call leaves the previous background
     * source in place.
     */
    @Override
    public NormalBannerModel_ backgroundImageContentId(@NonNull String backgroundImageContentId) {
        if (backgroundImageContentId == null) {
            throw new IllegalArgumentException("backgroundImageContentId cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        backgroundImageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(1);
        backgroundImageResource_Int = 0;
        onMutation();
        this.backgroundImageContentId_String = backgroundImageContentId;
        return this;
    }

    @Nullable
    public String backgroundImageContentIdString() {
        return backgroundImageContentId_String;
    }

    /**
     * Null is rejected before bit 3 is set. Once set, the margin can only be unset through reset.
     */
    @Override
    public NormalBannerModel_ marginRes(SpacingAttrRes marginRes) {
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    @NonNull
    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    /**
     * Stores literal text. Bind turns it into a string through StringAttributeData.toString.
     */
    @Override
    public NormalBannerModel_ descriptionText(CharSequence descriptionText) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }


    /**
     * Only the resource id is stored. It is looked up against the view's context at bind time.
     */
    @Override
    public NormalBannerModel_ descriptionText(@StringRes int stringRes) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        descriptionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * Stores the resource id together with its format arguments. Formatting happens during bind,
     * with the view's context.
     */
    @Override
    public NormalBannerModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity chooses the plural form at bind time, so with an English plural resource, 1
     * selects the singular form and 3 the plural. The format arguments fill that chosen string.
     */
    @Override
    public NormalBannerModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes,
                                                      int quantity, Object... formatArgs) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }


    @NonNull
    public CharSequence getActionText(Context context) {
        return actionText_StringAttributeData.toString(context);
    }

    @Override
    public NormalBannerModel_ actionText(CharSequence actionText) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (actionText == null) {
            throw new IllegalArgumentException("actionText cannot be null");
        }
        actionText_StringAttributeData.setValue(actionText);
        return this;
    }


    @Override
    public NormalBannerModel_ actionText(@StringRes int stringRes) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        actionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public NormalBannerModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        actionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public NormalBannerModel_ actionTextQuantityRes(@PluralsRes int pluralRes,
                                                      int quantity, Object... formatArgs) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        actionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }


    @NonNull
    public CharSequence getTitleText(Context context) {
        return titleText_StringAttributeData.toString(context);
    }

    @Override
    public NormalBannerModel_ titleText(CharSequence titleText) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        titleText_StringAttributeData.setValue(titleText);
        return this;
    }


    @Override
    public NormalBannerModel_ titleText(@StringRes int stringRes) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        titleText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public NormalBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        titleText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public NormalBannerModel_ titleTextQuantityRes(@PluralsRes int pluralRes,
                                                      int quantity, Object... formatArgs) {
        this.onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }


    /**
     * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so that it is adapted to
     * a View.OnClickListener. Bit 7 is set even when null is passed, so bind then calls
     * setOnClick(null) instead of the view's default.
     */
    @Override
    public NormalBannerModel_ onClick(OnModelClickListener<NormalBannerModel_, NormalBanner> listener) {
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.onMutation();
        if (listener == null) {
            this.onClick_OnClickListener = null;
        }
        else {
            this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stores the plain listener as given. A null listener still marks the attribute as set.
     */
    @Override
    public NormalBannerModel_ onClick(View.OnClickListener listener) {
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.onMutation();
        this.onClick_OnClickListener = listener;
        return this;
    }

    /**
     * Returns the stored listener, which is the wrapper when a model-aware listener was supplied.
     */
    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    /**
     * The id overloads delegate to EpoxyModel and return this model, so calls can stay chained on
     * the concrete type.
     */
    @Override
    public NormalBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NormalBannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NormalBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NormalBannerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NormalBannerModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NormalBannerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, because the view is built in buildView and no layout resource is used.
     */
    @Override
    public NormalBannerModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Delegates the span callback to the superclass and returns this model so the chain keeps its
     * type.
     */
    @Override
    public NormalBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide delegate visibility to the superclass and return this model for
     * chaining.
     */
    @Override
    public NormalBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NormalBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NormalBannerModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws like layout, since no layout resource backs this model.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the model to its freshly built state. Listeners, the bit set and every value are
     * cleared, and new StringAttributeData objects replace the old ones so no earlier text is
     * kept, before the superclass resets its own state.
     */
    @Override
    public NormalBannerModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        backgroundImageSrc_Drawable = null;
        backgroundImageResource_Int = 0;
        backgroundImageContentId_String = null;
        marginRes_SpacingAttrRes = null;
        descriptionText_StringAttributeData = new StringAttributeData();
        actionText_StringAttributeData = new StringAttributeData();
        titleText_StringAttributeData = new StringAttributeData();
        onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Listeners count only by whether they are present. Two models that differ only in their
     * non-null click listeners are equal, which matches the null-ness check in the diffing bind.
     */
    @Override
    public boolean equals(
            Object o
    ) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NormalBannerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NormalBannerModel_ that = (NormalBannerModel_) o;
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
        if ((this.backgroundImageSrc_Drawable) != null ? !this.backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null) {
            return false;
        }
        if ((this.backgroundImageResource_Int) != (that.backgroundImageResource_Int)) {
            return false;
        }
        if ((this.backgroundImageContentId_String) != null ? !this.backgroundImageContentId_String.equals(that.backgroundImageContentId_String) : that.backgroundImageContentId_String != null) {
            return false;
        }
        if ((this.marginRes_SpacingAttrRes) != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        if ((this.descriptionText_StringAttributeData) != null ? !this.descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
            return false;
        }
        if ((this.actionText_StringAttributeData) != null ? !this.actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
            return false;
        }
        if ((this.titleText_StringAttributeData) != null ? !this.titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
            return false;
        }
        if (!(((onClick_OnClickListener == null) ? 1 : 0) == ((that.onClick_OnClickListener == null) ? 1 : 0))) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier hash over the same fields as equals. Each listener adds 1 if
     * present and 0 if absent, so equal models always get equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ((backgroundImageSrc_Drawable != null) ? backgroundImageSrc_Drawable.hashCode() : 0);
        result = 31 * result + (backgroundImageResource_Int);
        result = 31 * result + ((backgroundImageContentId_String != null) ? backgroundImageContentId_String.hashCode() : 0);
        result = 31 * result + ((marginRes_SpacingAttrRes != null) ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + ((descriptionText_StringAttributeData != null) ? descriptionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + ((actionText_StringAttributeData != null) ? actionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + ((titleText_StringAttributeData != null) ? titleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + ((onClick_OnClickListener == null) ? 0 : 1);
        return result;
    }

    /**
     * Lists the attribute values, leaving out the lifecycle listeners, and then appends the
     * superclass's own description.
     */
    @Override
    public String toString() {
        return "NormalBannerModel_{"
                + "backgroundImageSrc_Drawable=" + backgroundImageSrc_Drawable
                + ", backgroundImageResource_Int=" + backgroundImageResource_Int
                + ", backgroundImageContentId_String=" + backgroundImageContentId_String
                + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
                + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
                + ", actionText_StringAttributeData=" + actionText_StringAttributeData
                + ", titleText_StringAttributeData=" + titleText_StringAttributeData
                + ", onClick_OnClickListener=" + onClick_OnClickListener
                + "}"
                + super.toString();
    }

}
