/*
 * Holds the state for one CaptionedImageView in an Epoxy list and pushes that state into the view
 * when it binds. The setters store values, and for the image choice and the click listener they
 * also set bits in a BitSet. Bind reads those bits to choose between a view setter and the view's
 * no-argument default. The two-argument bind compares against the model bound before it and calls
 * only the setters whose values differ. Each setter calls onMutation first, and handlePreBind and
 * handlePostBind check that the model did not change after it was added to a controller.
 */
package life.league.genesis.widget.carousel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class CaptionedImageViewModel_ extends EpoxyModel<CaptionedImageView>
        implements GeneratedModel<CaptionedImageView>, CaptionedImageViewModelBuilder {
    private OnModelBoundListener<CaptionedImageViewModel_, CaptionedImageView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CaptionedImageViewModel_, CaptionedImageView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CaptionedImageViewModel_, CaptionedImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CaptionedImageViewModel_, CaptionedImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that imageSrc was set, bit 1 imageContentId and bit 3 a click listener;
     * caption has no bit.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private Drawable imageSrc_Drawable;
    private String imageContentId_String;
    private String caption_String;
    private View.OnClickListener onClick_OnClickListener;

    public CaptionedImageViewModel_() {
        this.imageSrc_Drawable = null;
        this.imageContentId_String = null;
        this.caption_String = null;
        this.onClick_OnClickListener = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The debug validation hook pairs with the validateStateHasNotChangedSinceAdded checks
        // made before and after bind.
        addWithDebugValidation(controller);
    }

    @Override
    public CaptionedImageView buildView(ViewGroup parent) {
        // The view is built in code with wrap_content in both directions, so no layout resource is
        // involved; that is why layout() and getDefaultLayout() throw.
        CaptionedImageView v = new CaptionedImageView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CaptionedImageView v, int p) {
        // Runs before bind and reports a setter that changed this model after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p);
    }

    @Override
    public void bind(CaptionedImageView v) {
        super.bind(v);
        // Image precedence is a Drawable if bit 0 is set, else the content id if bit 1 is set,
        // else the view's no-argument setImageSrc.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            v.setImageSrc(imageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            v.setImageContentId(imageContentId_String);
        } else {
            v.setImageSrc();
        }
        // The caption has no assigned bit, so it is always pushed, null included.
        v.setCaption(caption_String);
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            v.setOnClick(onClick_OnClickListener);
        } else {
            v.setOnClick();
        }
    }

    @Override
    public void bind(final CaptionedImageView v, EpoxyModel previousModel) {
        if (!(previousModel instanceof CaptionedImageViewModel_)) {
            bind(v);
            return;
        }
        CaptionedImageViewModel_ that = (CaptionedImageViewModel_) previousModel;
        super.bind(v);
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                // This is a null-safe inequality: two nulls count as equal and are skipped, and
                // exactly one null counts as a change. Drawable keeps Object equality, so a
                // different instance counts as a change even if it draws the same image.
                if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
                    v.setImageSrc(imageSrc_Drawable);
                }
            } else {
                // The previous model had no Drawable assigned, so this one is pushed
                // unconditionally.
                v.setImageSrc(imageSrc_Drawable);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
                    v.setImageContentId(imageContentId_String);
                }
            } else {
                v.setImageContentId(imageContentId_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            v.setImageSrc();
        }
        if ((caption_String != null ? !caption_String.equals(that.caption_String) : that.caption_String != null)) {
            v.setCaption(caption_String);
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            // Listeners are compared only by nullness. The view is updated only when the previous
            // model had no listener assigned or exactly one of the two is null, so two non-null
            // listeners count as unchanged.
            if ((!that.assignedAttributes_epoxyGeneratedModel.get(3)) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
                v.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            // This model has no listener assigned but the previous one did, so the view's default
            // is restored.
            v.setOnClick();
        }
    }

    @Override
    public void handlePostBind(CaptionedImageView view, int position) {
        // The bound listener runs before the second state check, so a listener that edits this
        // model makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CaptionedImageViewModel_ onBind(OnModelBoundListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        // onMutation runs before the assignment, so the base class sees the change before the
        // field moves; every setter below follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CaptionedImageView v) {
        super.unbind(v);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, v);
        }
        // Runs after the unbound callback, so a recycled view holds no listener from this model;
        // the cast picks the View.OnClickListener overload for the null argument.
        v.setOnClick((View.OnClickListener) null);
    }

    @Override
    public CaptionedImageViewModel_ onUnbind(OnModelUnboundListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CaptionedImageView view) {
        // The user listener sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CaptionedImageViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CaptionedImageView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The user listener is called before the base class, with the same order as the
            // visibility state callback.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public CaptionedImageViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CaptionedImageViewModel_ imageSrc(Drawable imageSrc) {
        // Choosing a Drawable clears the content id bit and value, so at most one image source is
        // recorded. For example, imageContentId("x") then imageSrc(d) leaves bit 0 set, bit 1
        // clear and imageContentId_String null.
        assignedAttributes_epoxyGeneratedModel.set(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.imageContentId_String = null;
        onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    @Override
    public CaptionedImageViewModel_ imageContentId(String imageContentId) {
        // Mirrors imageSrc: this source wins, and the Drawable bit and value are cleared.
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        this.imageSrc_Drawable = null;
        onMutation();
        this.imageContentId_String = imageContentId;
        return this;
    }

    public String imageContentIdString() {
        return imageContentId_String;
    }

    @Override
    public CaptionedImageViewModel_ caption(String caption) {
        onMutation();
        this.caption_String = caption;
        return this;
    }

    public String caption() {
        return caption_String;
    }

    @Override
    public CaptionedImageViewModel_ onClick(OnModelClickListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        // Bit 3 is set even for a null listener, so bind then calls setOnClick(null) rather than
        // the view's default.
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        if (listener == null) {
            this.onClick_OnClickListener = null;
        } else {
            // A typed listener is wrapped so that the view receives a plain View.OnClickListener.
            this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public CaptionedImageViewModel_ onClick(View.OnClickListener onClick) {
        // Shares bit 3 and the field with the typed overload, so whichever onClick runs last wins.
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.onClick_OnClickListener = onClick;
        return this;
    }

    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    @Override
    public CaptionedImageViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ layout(int layoutRes) {
        // The view is created in buildView, so a layout resource has nowhere to go.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CaptionedImageViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CaptionedImageViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CaptionedImageViewModel_ reset() {
        // Clears every listener, value and assigned bit before the base reset, so a later bind
        // takes the default branches.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.imageSrc_Drawable = null;
        this.imageContentId_String = null;
        this.caption_String = null;
        this.onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy uses this equality when it diffs models. Listeners count only by nullness, while
        // the image fields and caption are compared by value.
        if (this == o) {
            return true;
        }
        if (!(o instanceof CaptionedImageViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CaptionedImageViewModel_ that = (CaptionedImageViewModel_) o;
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
        if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
            return false;
        }
        if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
            return false;
        }
        if ((caption_String != null ? !caption_String.equals(that.caption_String) : that.caption_String != null)) {
            return false;
        }
        if (((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 by nullness and the other fields add their own
        // hash, folded in with the factor 31. This keeps equal models at equal hashes.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        _result = 31 * _result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
        _result = 31 * _result + (caption_String != null ? caption_String.hashCode() : 0);
        _result = 31 * _result + (onClick_OnClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "CaptionedImageViewModel_{"
                + "imageSrc_Drawable=" + imageSrc_Drawable
                + ", imageContentId_String=" + imageContentId_String
                + ", caption_String=" + caption_String
                + ", onClick_OnClickListener=" + onClick_OnClickListener
                + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The span is the total count, for example 3 in a three-column grid.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed view type is returned because there is no layout resource to derive one from.
        return 0;
    }

}
