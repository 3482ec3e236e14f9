/*
 * Holds the display attributes for one DetailView in an Epoxy list and applies them to the view
 * when RecyclerView binds it. The attributes are two styles, an image given either as a Drawable
 * or as a content id, a margin spacing, and header and description text. Each builder setter
 * records its attribute as a bit in a BitSet and calls onMutation. bind reads those bits to choose
 * between a setter that takes the stored value and the view's no-argument default. The
 * two-argument bind diffs against a previous model and touches only attributes that differ, while
 * equals and hashCode cover every attribute and only whether each listener is present.
 */
package life.league.genesis.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

public class DetailViewModel_ extends EpoxyModel<DetailView>
        implements GeneratedModel<DetailView>, DetailViewModelBuilder {
    /**
     * Listeners are stored by the onBind, onUnbind and onVisibility* setters, invoked from the
     * matching lifecycle callbacks, and compared only for presence in equals and hashCode.
     */
    private OnModelBoundListener<DetailViewModel_, DetailView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DetailViewModel_, DetailView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DetailViewModel_, DetailView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DetailViewModel_, DetailView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit index per attribute: 0 headerStyle, 1 descriptionHeaderStyle, 2 imageSrc, 3
     * imageContentId, 4 marginRes, 5 headerText, 6 descriptionText. Bits 2 and 3 are never both
     * set, because each image setter clears the other's bit.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    /**
     * These defaults matter only to equals, hashCode and toString when the attribute is
     * unassigned; bind then calls the view's no-argument setter instead of passing them.
     */
    private int headerStyle_Integer = 0;
    private int descriptionHeaderStyle_Integer = 0;
    private Drawable imageSrc_Drawable = null;
    private String imageContentId_String = null;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Each StringAttributeData holds either a literal CharSequence or a string or plural resource
     * with format arguments, and is resolved to text against a Context only at bind time.
     */
    private StringAttributeData headerText_StringAttributeData = new StringAttributeData();
    private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

    public DetailViewModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);

        // Registers the model with the controller under Epoxy's debug validation, so later
        // validateStateHasNotChangedSinceAdded calls can detect changes made after this point.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public DetailView buildView(ViewGroup parent) {
        // The view is constructed in code rather than inflated. It fills the parent's width, wraps
        // its content height, and is given a margin-capable params type.
        DetailView view = new DetailView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DetailView viewToBind, final int position) {
        // Throws if any attribute changed between addTo and this bind, using the message given
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(DetailView view) {
        super.bind(view);
        // The image is chosen by priority: a Drawable (bit 2), then a content id (bit 3),
        // otherwise the view's no-argument setImageSrc. Because the setters keep these bits
        // exclusive, at most one branch carries a value.
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            view.setImageSrc(imageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            view.setImageContentId(imageContentId_String);
        } else {
            view.setImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            view.setHeaderStyle(headerStyle_Integer);
        } else {
            view.setHeaderStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            view.setDescriptionHeaderStyle(descriptionHeaderStyle_Integer);
        } else {
            view.setDescriptionHeaderStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            view.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            view.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            // Text is resolved with the view's own Context, so resource-based text is looked up at
            // bind time rather than when the model is built.
            view.setDescriptionText(descriptionText_StringAttributeData.toString(view.getContext()));
        } else {
            view.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            view.setHeaderText(headerText_StringAttributeData.toString(view.getContext()));
        } else {
            view.setHeaderText();
        }
    }

    @Override
    public void bind(final DetailView view, final EpoxyModel previousModel) {
        // Without a previous DetailViewModel_ to compare against, every attribute is applied as in
        // the one-argument bind.
        if (!(previousModel instanceof DetailViewModel_)) {
            bind(view);
            return;
        }
        DetailViewModel_ that = (DetailViewModel_) previousModel;
        super.bind(view);
        // Example: the previous model set a content id and this one sets a Drawable. that's bit 2
        // is clear, so setImageSrc(Drawable) runs unconditionally. If both models set Drawables
        // that are equal, no call is made.
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if (!(imageSrc_Drawable != null ? imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable == null)) {
                    view.setImageSrc(imageSrc_Drawable);
                }
            } else {
                view.setImageSrc(imageSrc_Drawable);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if (!(imageContentId_String != null ? imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String == null)) {
                    view.setImageContentId(imageContentId_String);
                }
            } else {
                view.setImageContentId(imageContentId_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            view.setImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            // The setter runs only when the int differs from the previous model's field, which
            // holds 0 when that model never assigned it.
            if (headerStyle_Integer != that.headerStyle_Integer) {
                view.setHeaderStyle(headerStyle_Integer);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            // If this model leaves the style unassigned but the previous one set it, the view is
            // returned to its no-argument default.
            view.setHeaderStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (descriptionHeaderStyle_Integer != that.descriptionHeaderStyle_Integer) {
                view.setDescriptionHeaderStyle(descriptionHeaderStyle_Integer);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            view.setDescriptionHeaderStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                // marginRes is never null once bit 4 is set, because the setter rejects null; the
                // null branch only guards the comparison.
                if (!(marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes == null)) {
                    view.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                view.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            view.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                // StringAttributeData equality compares the stored value or resource and its
                // arguments, not the resolved text, so a changed locale alone does not trigger a
                // rebind here.
                if (!(descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData == null)) {
                    view.setDescriptionText(descriptionText_StringAttributeData.toString(view.getContext()));
                }
            } else {
                view.setDescriptionText(descriptionText_StringAttributeData.toString(view.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
            view.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                if (!(headerText_StringAttributeData != null ? headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData == null)) {
                    view.setHeaderText(headerText_StringAttributeData.toString(view.getContext()));
                }
            } else {
                view.setHeaderText(headerText_StringAttributeData.toString(view.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            view.setHeaderText();
        }
    }

    @Override
    public void handlePostBind(final DetailView view, final int position) {
        // The bound listener runs after all attributes are applied. The validation that follows
        // also catches changes to this model made inside that listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(
                    this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DetailViewModel_ onBind(
            OnModelBoundListener<DetailViewModel_, DetailView> listener) {
        // onMutation lets Epoxy reject changes once the model has been added to a controller
        // outside a build. The listener itself is then stored for handlePostBind.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DetailView view) {
        super.unbind(view);
        // The unbound listener runs after the base class has unbound the view.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public DetailViewModel_ onUnbind(
            OnModelUnboundListener<DetailViewModel_, DetailView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DetailView view) {
        // The listener is notified before the base class handles the same visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public DetailViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DetailViewModel_, DetailView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DetailView view) {
        // The visibility listener receives the visible fractions and pixel sizes of height and
        // width, and is called before the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public DetailViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DetailViewModel_, DetailView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DetailViewModel_ headerStyle(int headerStyle) {
        // Marks headerStyle as assigned, so bind passes this value instead of using the view's
        // default style, even when the value is 0.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.headerStyle_Integer = headerStyle;
        return this;
    }

    public int headerStyle() {
        return headerStyle_Integer;
    }

    @Override
    public DetailViewModel_ descriptionHeaderStyle(int descriptionHeaderStyle) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.descriptionHeaderStyle_Integer = descriptionHeaderStyle;
        return this;
    }

    public int descriptionHeaderStyle() {
        return descriptionHeaderStyle_Integer;
    }

    @Override
    public DetailViewModel_ imageSrc(Drawable imageSrc) {
        // Choosing a Drawable discards any content id, so the image bits stay exclusive. No null
        // check is made here, so a null Drawable is stored and later passed to
        // setImageSrc(Drawable).
        assignedAttributes_epoxyGeneratedModel.set(2);
        assignedAttributes_epoxyGeneratedModel.clear(3);
        imageContentId_String = null;
        onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    @Override
    public DetailViewModel_ imageContentId(String imageContentId) {
        // Null is rejected, since an unset content id is expressed by not calling this method.
        // Setting an id clears bit 2 and the Drawable, so bind uses the id.
        if (imageContentId == null) {
            throw new IllegalArgumentException("imageContentId cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        assignedAttributes_epoxyGeneratedModel.clear(2);
        imageSrc_Drawable = null;
        onMutation();
        this.imageContentId_String = imageContentId;
        return this;
    }

    public String imageContentIdString() {
        return imageContentId_String;
    }

    @Override
    public DetailViewModel_ marginRes(SpacingAttrRes marginRes) {
        // Null is rejected, so an assigned margin is always non-null; leave it unassigned to get
        // the view's default margin.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    /**
     * Resolves the stored text against the given Context, so resource-based text is returned in
     * that Context's resources.
     */
    public CharSequence getHeaderText(Context context) {
        return headerText_StringAttributeData.toString(context);
    }

    @Override
    public DetailViewModel_ headerText(CharSequence headerText) {
        // Unlike the style setters, onMutation runs first. A null argument then throws after bit 5
        // is already set, and the previously stored text is left unchanged.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (headerText == null) {
            throw new IllegalArgumentException("headerText cannot be null");
        }
        headerText_StringAttributeData.setValue(headerText);
        return this;
    }

    @Override
    public DetailViewModel_ headerText(int stringRes) {
        // Stores only the resource id; the string is looked up in bind with the view's Context.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        headerText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public DetailViewModel_ headerText(int stringRes, Object... formatArgs) {
        // The resource is stored with its format arguments and formatted when the text is resolved
        // at bind time.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        headerText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public DetailViewModel_ headerTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        // Stores a plural resource with the quantity that selects the plural form, and the
        // arguments used to format it at bind time.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        headerText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    @Override
    public DetailViewModel_ descriptionText(CharSequence descriptionText) {
        // Same order as the CharSequence headerText setter: a null argument throws with bit 6
        // already set and the old description kept.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }

    @Override
    public DetailViewModel_ descriptionText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        descriptionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public DetailViewModel_ descriptionText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public DetailViewModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public DetailViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DetailViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DetailViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DetailViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DetailViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DetailViewModel_ layout(int layoutRes) {
        // The view is built in code by buildView, so a layout resource cannot be used and this
        // always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DetailViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Delegates to the base class but returns this type for chaining. getSpanSize below
        // ignores any stored callback and always returns the full span count.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public DetailViewModel_ show() {
        // show, show(boolean) and hide only delegate visibility to EpoxyModel and narrow the
        // return type for chaining.
        super.show();
        return this;
    }

    @Override
    public DetailViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DetailViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Throws for the same reason as layout; getViewType below supplies a view type without a
        // layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full row. For example, in a grid with a totalSpanCount of 3, the model
        // spans all 3 columns regardless of position or itemCount.
        return totalSpanCount;
    }

    @Override
    public DetailViewModel_ reset() {
        // Returns the model to its freshly constructed state. The text holders are replaced with
        // new instances rather than cleared, and every assigned bit is dropped, so bind falls back
        // to the view's defaults.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        headerStyle_Integer = 0;
        descriptionHeaderStyle_Integer = 0;
        imageSrc_Drawable = null;
        imageContentId_String = null;
        marginRes_SpacingAttrRes = null;
        headerText_StringAttributeData = new StringAttributeData();
        descriptionText_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DetailViewModel_)) return false;
        // super.equals compares the base model state, such as id and shown state, before any of
        // this model's attributes are checked.
        if (!super.equals(o)) return false;
        DetailViewModel_ that = (DetailViewModel_) o;
        // Listeners count as equal when both are set or both are null. Replacing one listener with
        // another therefore leaves the models equal and does not trigger a rebind.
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
        if (headerStyle_Integer != that.headerStyle_Integer) {
            return false;
        }
        if (descriptionHeaderStyle_Integer != that.descriptionHeaderStyle_Integer) {
            return false;
        }
        // Drawable does not override equals, so two Drawables loaded separately compare unequal
        // even with the same content, and the image is reapplied.
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
            return false;
        }
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
            return false;
        }
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
            return false;
        }
        // The assigned bits are not compared. Equality rests on the field values, so an unassigned
        // style and one explicitly set to 0 compare equal.
        return descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listener presence adds 1 or 0, matching equals, which compares only whether each
        // listener is null.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + headerStyle_Integer;
        result = 31 * result + descriptionHeaderStyle_Integer;
        result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners and assigned bits are left out; only attribute values and the base model's
        // description appear.
        return "DetailViewModel_{" +
                "headerStyle_Int=" + headerStyle_Integer +
                ", descriptionHeaderStyle_Int=" + descriptionHeaderStyle_Integer +
                ", imageSrc_Drawable=" + imageSrc_Drawable +
                ", imageContentId_String=" + imageContentId_String +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", headerText_StringAttributeData=" + headerText_StringAttributeData +
                ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // Returns a fixed view type, since getDefaultLayout cannot provide one for a view created
        // in code.
        return 0;
    }
}
