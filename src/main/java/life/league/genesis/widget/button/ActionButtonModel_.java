/*
 * Describes an Epoxy model that builds an ActionButton view in code and, when bound, pushes an
 * image, margin, click listener and text onto it. Each setter records in a bit set which attribute
 * was assigned, and bind reads those bits to choose between the stored value and the view's
 * no-argument default. The three image setters exclude one another, so at most one image source is
 * ever marked as assigned. Setters call onMutation, and handlePreBind and handlePostBind check
 * that the model's state has not changed since it was added to a controller.
 */
package life.league.genesis.widget.button;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;
import java.util.Objects;

import life.league.genesis.widget.model.SpacingAttrRes;

public class ActionButtonModel_ extends EpoxyModel<ActionButton>
        implements GeneratedModel<ActionButton>, ActionButtonModelBuilder {
    private OnModelBoundListener<ActionButtonModel_, ActionButton> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ActionButtonModel_, ActionButton> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit indexes are 0 imageSrc, 1 imageResourceId, 2 imageContentId, 3 marginRes, 4 text and 5
     * onClick. A clear bit makes bind call the view's default setter for that attribute. The 6 is
     * only an initial capacity.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
    private Drawable imageSrc_Drawable = null;
    private int imageResourceId_Int = 0;
    private String imageContentId_String;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Starts as an empty holder rather than null, so getText, equals and hashCode work before any
     * text setter runs. reset replaces it with a new instance instead of clearing it.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData();
    private View.OnClickListener onClick_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The second call sets up the state snapshot that validateStateHasNotChangedSinceAdded
        // later compares against.
        addWithDebugValidation(controller);
    }

    @Override
    public ActionButton buildView(ViewGroup parent) {
        ActionButton v = new ActionButton(parent.getContext());
        // The view fills the parent's width and wraps its content's height. MarginLayoutParams is
        // used because it can carry margins, unlike plain LayoutParams.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ActionButton v,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void bind(ActionButton object) {
        super.bind(object);

        // The image setters keep at most one of bits 0 to 2 set, so this chain applies a single
        // image source. When none is set, setImageSrc() with no argument restores the view's
        // default.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setImageSrc(imageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setImageResourceId(imageResourceId_Int);
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setImageContentId(imageContentId_String);
        } else {
            object.setImageSrc();
        }
        // A full bind writes every attribute, either the assigned value or the default, so a
        // recycled view keeps nothing from the model it showed before.
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setOnClick(onClick_OnClickListener);
        } else {
            object.setOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            // Text is resolved against the view's context only here. For example, after
            // text(stringRes) the holder stores the resource id, and the string is looked up at
            // bind time.
            object.setText(text_StringAttributeData.toString(object.getContext()));
        } else {
            object.setText();
        }
    }

    /**
     * Calls a view setter only for attributes that differ from the model previously bound to this
     * view. If the previous model is another type, it falls back to the full bind.
     */
    @Override
    public void bind(ActionButton object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ActionButtonModel_)) {
            bind(object);
            return;
        }
        ActionButtonModel_ that = (ActionButtonModel_) previousModel;
        super.bind(object);

        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(0)
                 || (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
                object.setImageSrc(imageSrc_Drawable);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            // Unlike the other branches, this one does not check the previous model's bit. The
            // other image setters zero imageResourceId_Int, though. For example, if the previous
            // model had a drawable and this one has id 5, then 5 != 0 and the resource is applied.
            if (imageResourceId_Int != that.imageResourceId_Int) {
                object.setImageResourceId(imageResourceId_Int);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(2)
                 || (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
                object.setImageContentId(imageContentId_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)|| that.assignedAttributes_epoxyGeneratedModel.get(1)|| that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3)
                 || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(5)
                 || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(4)
                 || !Objects.equals(text_StringAttributeData, that.text_StringAttributeData)) {
                object.setText(text_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setText();
        }
    }

    @Override
    public void handlePostBind(final ActionButton object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a model changed inside the bind callbacks is reported
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ActionButtonModel_ onBind(
            OnModelBoundListener<ActionButtonModel_, ActionButton> listener) {
        // Like every setter, this calls onMutation before it stores anything.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ActionButton object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Detaching the listener means the view no longer holds this model's click listener once
        // it is unbound.
        object.setOnClick((View.OnClickListener) null);
    }

    @Override
    public ActionButtonModel_ onUnbind(
            OnModelUnboundListener<ActionButtonModel_, ActionButton> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActionButton object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The registered listener runs before the base class handles the new state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ActionButtonModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ActionButton object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ActionButtonModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ActionButtonModel_ imageSrc(Drawable imageSrc) {
        // Sets bit 0 and clears bits 1 and 2 together with their values. For example,
        // imageResourceId(5) followed by imageSrc(d) leaves only d, and bind then calls
        // setImageSrc(d). A null drawable is accepted and is still marked as assigned.
        assignedAttributes_epoxyGeneratedModel.set(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        imageResourceId_Int = 0;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        imageContentId_String = null;
        onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    public ActionButtonModel_ imageResourceId(int imageResourceId) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        imageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        imageContentId_String = null;
        onMutation();
        this.imageResourceId_Int = imageResourceId;
        return this;
    }

    public int imageResourceIdInt() {
        return imageResourceId_Int;
    }

    public ActionButtonModel_ imageContentId(String imageContentId) {
        // A null id throws before any bit or field changes, so the model is left as it was.
        if (imageContentId == null) {
            throw new IllegalArgumentException("imageContentId cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        imageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(1);
        imageResourceId_Int = 0;
        onMutation();
        this.imageContentId_String = imageContentId;
        return this;
    }

    public String imageContentIdString() {
        return imageContentId_String;
    }

    public ActionButtonModel_ marginRes(SpacingAttrRes marginRes) {
        // Null is rejected, so the only way back to the view's default margin is reset, which
        // clears bit 3.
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

    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    public ActionButtonModel_ text(CharSequence text) {
        // onMutation and bit 4 run before the null check. A null argument therefore throws after
        // the text has already been marked as assigned, and the text holder keeps its earlier
        // value.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (text == null)
        { throw new IllegalArgumentException("text cannot be null"); }
        this.text_StringAttributeData.setValue(text);
        return this;
    }

    /**
     * Only the resource id is stored, and it is resolved in bind or getText against the given
     * context.
     */
    public ActionButtonModel_ text(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        this.text_StringAttributeData.setValue(stringRes);
        return this;
    }

    public ActionButtonModel_ text(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        this.text_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plural resource, a quantity and format arguments. The form is picked by quantity
     * when the text is resolved.
     */
    public ActionButtonModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public ActionButtonModel_ onClick(OnModelClickListener<ActionButtonModel_, ActionButton> listener) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        // A null listener still sets bit 5, so bind calls setOnClick(null) rather than the default
        // setOnClick().
        if (listener == null) { this.onClick_OnClickListener = null; }
        else { this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener); }
        return this;
    }

    public ActionButtonModel_ onClick(View.OnClickListener onClick) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.onClick_OnClickListener = onClick;
        return this;
    }

    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    @Override
    public ActionButtonModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActionButtonModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ActionButtonModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActionButtonModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ActionButtonModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ActionButtonModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ActionButtonModel_ layout(int layoutRes) {
        // The view comes from buildView, so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ActionButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ActionButtonModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ActionButtonModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ActionButtonModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the button take a full row in a grid.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ActionButtonModel_ reset() {
        // Returns the model to the state of a new instance: all listeners, bits and values are
        // cleared before the base class resets its own fields.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        imageSrc_Drawable = null;
        imageResourceId_Int = 0;
        imageContentId_String = null;
        marginRes_SpacingAttrRes = null;
        text_StringAttributeData = new StringAttributeData();
        onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionButtonModel_)) return false;
        // The base class comparison runs first. After that, every listener is compared only by
        // null-ness and every value by equals.
        if (!super.equals(o)) return false;

        ActionButtonModel_ that = (ActionButtonModel_) o;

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
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
            return false;
        }
        if (imageResourceId_Int != that.imageResourceId_Int) {
            return false;
        }
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
            return false;
        }
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            return false;
        }
        return (onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
    }

    @Override
    public int hashCode() {
        // This mirrors equals: each listener adds 1 or 0 depending on whether it is null, so
        // swapping one non-null listener for another leaves the hash unchanged.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + imageResourceId_Int;
        result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionButtonModel_{" +
                "imageSrc_Drawable=" + imageSrc_Drawable +
                ", imageResourceId_Int=" + imageResourceId_Int +
                ", imageContentId_String=" + imageContentId_String +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", text_StringAttributeData=" + text_StringAttributeData +
                ", onClick_OnClickListener=" + onClick_OnClickListener +
                "}" + super.toString();
    }
}
