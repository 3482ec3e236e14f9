/*
 * Describes one NoticeBanner row for an Epoxy list, built in code rather than from a layout
 * resource. Builder setters store each value in a field and set a bit in assignedAttributes,
 * calling onMutation so the base model can check that the change is still allowed. bind copies
 * every assigned value onto the view and calls the matching no-argument setter for anything left
 * unassigned, while the two-argument bind pushes only what differs from the previously bound
 * model. equals and hashCode cover the same fields, comparing listeners only by whether they are
 * null, so the controller's diff sees content changes but not a swapped handler. The bound,
 * unbound and visibility listeners are called back from the lifecycle hooks, and validation before
 * and after bind checks that the model has not changed since it was added.
 */
package life.league.genesis.widget.banner;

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

import life.league.genesis.widget.model.SpacingAttrRes;

public class NoticeBannerModel_ extends EpoxyModel<NoticeBanner> implements GeneratedModel<NoticeBanner>, NoticeBannerModelBuilder {
    /**
     * One bit per attribute: 0 image drawable, 1 image resource id, 2 margin, 3 title, 4
     * description, 5 click listener. Bits 0 and 1 are kept mutually exclusive by their setters, so
     * at most one image source counts as assigned.
     */
    private final BitSet assignedAttributes = new BitSet(6);
    /**
     * These four lifecycle listeners are only invoked from the hooks below and take part in equals
     * and hashCode only through whether they are null.
     */
    private OnModelBoundListener<NoticeBannerModel_, NoticeBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NoticeBannerModel_, NoticeBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NoticeBannerModel_, NoticeBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NoticeBannerModel_, NoticeBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Only one of this field and the next is meaningful at a time; each image setter resets the
     * other to null or 0.
     */
    private Drawable imageSrc_Drawable = null;
    private int imageResourceId_Int = 0;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Holds either a literal CharSequence or a string or plural resource reference, resolved
     * against a Context only at bind time or through getTitle.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    private StringAttributeData description_StringAttributeData = new StringAttributeData();
    private View.OnClickListener onClick_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base class attaches the model, it is also registered for debug validation,
        // which lets the pre- and post-bind checks detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public NoticeBanner buildView(ViewGroup parent) {
        NoticeBanner v = new NoticeBanner(parent.getContext());
        // The banner fills the parent's width and wraps its height; MarginLayoutParams give the
        // view a margin-capable layout params object from the start.
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(marginParams);
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NoticeBanner object, final int position) {
        // Runs before bind, so a model changed after being handed to the controller is reported
        // before any of its values reach the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bind(NoticeBanner object) {
        super.bind(object);
        // Image precedence is drawable, then resource id, then the view's default through the
        // no-argument setter; the setters ensure only one of the first two bits is set.
        if (assignedAttributes.get(0)) {
            object.setImageSrc(imageSrc_Drawable);
        } else if (assignedAttributes.get(1)) {
            object.setImageResourceId(imageResourceId_Int);
        } else {
            object.setImageSrc();
        }
        if (assignedAttributes.get(3)) {
            // The title is resolved with the view's own Context on every full bind, so
            // resource-based and formatted titles follow that context.
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        } else {
            object.setTitle();
        }
        if (assignedAttributes.get(2)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes.get(4)) {
            object.setDescription(description_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescription();
        }
        if (assignedAttributes.get(5)) {
            object.setOnClick(onClick_OnClickListener);
        } else {
            object.setOnClick();
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bind(NoticeBanner object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so all
        // attributes are applied through the full bind.
        if (!(previousModel instanceof NoticeBannerModel_)) {
            bind(object);
            return;
        }
        NoticeBannerModel_ that = (NoticeBannerModel_) previousModel;
        super.bind(object);
        if (assignedAttributes.get(0)) {
            // A setter is skipped only when both models assigned the attribute and the values are
            // equal; for example, if the previous title was assigned and equal to this one,
            // setTitle is not called again on the view.
            if (!that.assignedAttributes.get(0) || (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
                object.setImageSrc(imageSrc_Drawable);
            }
        } else if (assignedAttributes.get(1)) {
            // Only the ints are compared here; the previous model's bit 1 is not checked, which
            // matters when it had used a drawable, since its id field is then 0.
            if (imageResourceId_Int != that.imageResourceId_Int) {
                object.setImageResourceId(imageResourceId_Int);
            }
        } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1)) {
            object.setImageSrc();
        }
        if (assignedAttributes.get(3)) {
            if (!that.assignedAttributes.get(3) || (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
                object.setTitle(title_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(3)) {
            object.setTitle();
        }
        if (assignedAttributes.get(2)) {
            if (!that.assignedAttributes.get(2) || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes.get(2)) {
            object.setMarginRes();
        }
        if (assignedAttributes.get(4)) {
            if (!that.assignedAttributes.get(4) || (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
                object.setDescription(description_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(4)) {
            object.setDescription();
        }
        if (assignedAttributes.get(5)) {
            // Listeners are compared only by null-ness: replacing one non-null listener with
            // another when both models assigned bit 5 does not call setOnClick.
            if (!that.assignedAttributes.get(5) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes.get(5)) {
            object.setOnClick();
        }
    }

    @Override
    public void handlePostBind(final NoticeBanner object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs after the values are applied, and the model is then checked
            // again so a listener that mutates the model is reported.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoticeBannerModel_ onBind(OnModelBoundListener<NoticeBannerModel_, NoticeBanner> listener) {
        // onMutation is called before the new listener is stored, so when the base class rejects
        // the change the field stays as it was.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void unbind(NoticeBanner object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The click listener is cleared on unbind so a recycled view does not keep calling back
        // into this model.
        object.setOnClick((View.OnClickListener) null);
    }

    @Override
    public NoticeBannerModel_ onUnbind(OnModelUnboundListener<NoticeBannerModel_, NoticeBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoticeBanner object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is notified before the base class handles the same visibility state
            // change.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NoticeBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoticeBannerModel_, NoticeBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeightPx, int visibleWidthPx, NoticeBanner object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public NoticeBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NoticeBannerModel_, NoticeBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoticeBannerModel_ imageSrc(Drawable imageSrc) {
        // Selecting a drawable clears the resource id bit and zeroes the id so equals, hashCode
        // and bind do not see a stale id beside the drawable.
        assignedAttributes.set(0);
        assignedAttributes.clear(1);
        this.imageResourceId_Int = 0;
        onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    public Drawable imageSrcDrawable() {
        return this.imageSrc_Drawable;
    }

    @Override
    public NoticeBannerModel_ imageResourceId(int imageResourceId) {
        // The mirror of imageSrc: the drawable bit and field are cleared so the resource id alone
        // counts as the image source.
        assignedAttributes.set(1);
        assignedAttributes.clear(0);
        this.imageSrc_Drawable = null;
        onMutation();
        this.imageResourceId_Int = imageResourceId;
        return this;
    }

    public int imageResourceIdInt() {
        return this.imageResourceId_Int;
    }

    @Override
    public NoticeBannerModel_ marginRes(SpacingAttrRes marginRes) {
        // The null check runs before any state changes, so a rejected call leaves the bit and the
        // previous margin untouched.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes.set(2);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return this.marginRes_SpacingAttrRes;
    }

    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public NoticeBannerModel_ title(CharSequence title) {
        // Here onMutation and the bit come before the null check, so passing null throws with bit
        // 3 already set and the earlier title value still stored.
        onMutation();
        assignedAttributes.set(3);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public NoticeBannerModel_ title(int stringRes) {
        onMutation();
        assignedAttributes.set(3);
        // Stores only the resource id; the text is looked up when bound or when getTitle is given
        // a Context.
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public NoticeBannerModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(3);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public NoticeBannerModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(3);
        // The quantity selects the plural form and the format args fill it when the title is
        // resolved against a Context.
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getDescription(Context context) {
        return description_StringAttributeData.toString(context);
    }

    @Override
    public NoticeBannerModel_ description(CharSequence description) {
        onMutation();
        assignedAttributes.set(4);
        // As with title, bit 4 is set before the null check, so a null description throws with the
        // previous value left in place.
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        this.description_StringAttributeData.setValue(description);
        return this;
    }

    @Override
    public NoticeBannerModel_ description(int stringRes) {
        onMutation();
        assignedAttributes.set(4);
        this.description_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public NoticeBannerModel_ description(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);
        this.description_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public NoticeBannerModel_ descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(4);
        this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public NoticeBannerModel_ onClick(OnModelClickListener<NoticeBannerModel_, NoticeBanner> listener) {
        assignedAttributes.set(5);
        onMutation();
        // A null listener is stored as null; a non-null one is wrapped into a View.OnClickListener
        // that forwards view clicks to the model-aware listener.
        if (listener == null) {
            this.onClick_OnClickListener = null;
        } else {
            this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public NoticeBannerModel_ onClick(View.OnClickListener listener) {
        // Bit 5 is set even for null, so bind then explicitly passes null to the view instead of
        // calling the default setter.
        assignedAttributes.set(5);
        onMutation();
        this.onClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onClick() {
        return this.onClick_OnClickListener;
    }

    @Override
    public NoticeBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoticeBannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoticeBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoticeBannerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoticeBannerModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NoticeBannerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoticeBannerModel_ layout(int layoutRes) {
        // The view comes from buildView in code, so setting a layout resource is rejected
        // outright.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public NoticeBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NoticeBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NoticeBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoticeBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Not reached through buildView, since this model creates its view directly, and it throws
        // if asked for a layout.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public NoticeBannerModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing every bit makes the next bind take the default branch for each attribute until
        // setters run again.
        assignedAttributes.clear();
        imageSrc_Drawable = null;
        imageResourceId_Int = 0;
        marginRes_SpacingAttrRes = null;
        // Fresh StringAttributeData objects are created here instead of clearing the old ones.
        title_StringAttributeData = new StringAttributeData();
        description_StringAttributeData = new StringAttributeData();
        onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The banner always takes the full row: with a total of 3 spans it returns 3 whatever the
        // position.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object _that) {
        //noinspection SimplifiableIfStatement
        if (this == _that) return true;
        if (!(_that instanceof NoticeBannerModel_)) return false;
        // The base class comparison runs first, and only then are this model's own fields
        // compared.
        if (!super.equals(_that)) return false;
        NoticeBannerModel_ that = (NoticeBannerModel_) _that;
        // Because listeners are compared only by null-ness, two models that differ just in which
        // non-null listener they hold are equal, so the diff does not rebind for that change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // The image fields are compared directly rather than through the bitset, which works
        // because the image setters keep the unused field at null or 0.
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)
            return false;
        if (imageResourceId_Int != that.imageResourceId_Int) return false;
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)
            return false;
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)
            return false;
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)
            return false;
        //noinspection RedundantIfStatement
        if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Each listener adds 1 or 0, matching equals, so models that equals treats as the same
        // produce the same hash.
        hashCode = 31 * hashCode + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        // Every field is folded in as 31 times the running value plus the field's hash; for
        // example a running value of 2 followed by resource id 5 gives 31 times 2 plus 5, which is
        // 67.
        hashCode = 31 * hashCode + imageResourceId_Int;
        hashCode = 31 * hashCode + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        hashCode = 31 * hashCode + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        hashCode = 31 * hashCode + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        hashCode = 31 * hashCode + (onClick_OnClickListener != null ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // Lists the attribute values followed by the base class's own text; the lifecycle
        // listeners are left out.
        return "NoticeBannerModel_{" +
                "imageSrc_Drawable=" + imageSrc_Drawable +
                ", imageResourceId_Int=" + imageResourceId_Int +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", description_StringAttributeData=" + description_StringAttributeData +
                ", onClick_OnClickListener=" + onClick_OnClickListener +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // Returns 0 for the view type rather than anything tied to getDefaultLayout, which would
        // throw.
        return 0;
    }
}
