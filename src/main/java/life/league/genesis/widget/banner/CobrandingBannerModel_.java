/*
 * Holds the settings for one CobrandingBanner view built in code and applies them to that view
 * through the Epoxy model lifecycle. Each builder setter stores a value and marks its slot in a
 * BitSet. A full bind pushes every marked value to the view and calls the view's no-argument
 * setter for every unmarked one. A bind against a previous model of the same class pushes only
 * what differs. The four icon setters exclude one another, so at most one icon source is marked at
 * a time. equals and hashCode cover the stored values but compare listeners only by nullness, and
 * they drive Epoxy's change detection.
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

/**
 * Serves as both the model and its own fluent builder, so every setter returns this for chaining.
 */
public class CobrandingBannerModel_ extends EpoxyModel<CobrandingBanner> implements GeneratedModel<CobrandingBanner>, CobrandingBannerModelBuilder {
    /**
     * Each of the four lifecycle listener fields is set only through its matching registration
     * method, is invoked from the matching callback, and counts in equals and hashCode only as
     * null or non-null.
     */
    private OnModelBoundListener<CobrandingBannerModel_, CobrandingBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CobrandingBannerModel_, CobrandingBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CobrandingBannerModel_, CobrandingBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CobrandingBannerModel_, CobrandingBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Marks which attributes were set: bit 0 drawable, 1 resource id, 2 content id, 3 URL, 4
     * margin, 5 title, 6 click listener. Bits 0 to 3 are never set together, because each icon
     * setter clears the other three.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    /**
     * Of the four icon source fields, only the one whose bit is set matters; the setters reset the
     * others to null or 0.
     */
    private Drawable iconImageSrc_Drawable = null;
    private int iconImageResource_Int = 0;
    private String iconContentId_String;
    private String iconUrl_String;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Keeps the title as plain text, a string resource, or a plural resource with arguments, and
     * turns it into text only when a Context is at hand.
     */
    private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
    private View.OnClickListener onClick_OnClickListener = null;


    @Override
    public void addTo(EpoxyController controller) {
        // The super call comes first, then debug validation, which lets
        // validateStateHasNotChangedSinceAdded later spot changes made after the model was added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public CobrandingBanner buildView(ViewGroup parent) {
        // The view is constructed directly from the parent's context, which is why layout and
        // getDefaultLayout throw instead of naming a layout resource.
        CobrandingBanner v = new CobrandingBanner(parent.getContext());
        // The view fills the parent's width and wraps its content's height; MarginLayoutParams
        // carries margin fields that layouts honoring margins read.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CobrandingBanner object, final int position) {
        // Checks, before any binding, that no setter changed the model after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(CobrandingBanner object) {
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setIconImageSrc(iconImageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setIconImageResource(iconImageResource_Int);
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setIconContentId(iconContentId_String);
        } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setIconUrl(iconUrl_String);
        } else  {
            // No icon source was chosen, so the view's no-argument icon setter is called.
            object.setIconImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            // The title is turned into text here with the view's own context, so a resource id or
            // plural becomes the actual string.
            object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        } else  {
            object.setTitleText();
        }
        // Margin is applied after the title even though its bit index is lower; the order comes
        // from the code, not from the bit numbers.
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else  {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setOnClick(onClick_OnClickListener);
        } else  {
            object.setOnClick();
        }
    }

    @Override
    public void bind(CobrandingBanner object, EpoxyModel previousModel) {
        // A previous model of some other class gives nothing to compare against, so this falls
        // back to a full bind.
        if (!(previousModel instanceof CobrandingBannerModel_)) {
            bind(object);
            return;
        }
        CobrandingBannerModel_ that = (CobrandingBannerModel_) previousModel;
        super.bind(object);
        // Within each attribute, a value is pushed when the previous model did not have it marked,
        // or when the two values differ by null-aware equals. An attribute left unset now is reset
        // to its default only if the previous model had it set.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                // A null here equals only another null. Otherwise Drawable.equals decides, which
                // for Drawable means same instance unless a subclass overrides it.
                if ((iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null)) {
                    object.setIconImageSrc(iconImageSrc_Drawable);
                }
            } else {
                object.setIconImageSrc(iconImageSrc_Drawable);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (iconImageResource_Int != that.iconImageResource_Int) {
                object.setIconImageResource(iconImageResource_Int);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if ((iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null)) {
                    object.setIconContentId(iconContentId_String);
                }
            } else {
                object.setIconContentId(iconContentId_String);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if ((iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null)) {
                    object.setIconUrl(iconUrl_String);
                }
            } else {
                object.setIconUrl(iconUrl_String);
            }
        } else  {
            // This model has no icon source. The default is restored only if the previous model
            // had one; if neither had one, the view already shows the default.
            if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                object.setIconImageSrc();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                // Compares the stored title data, not the resolved string, so a change in format
                // arguments or quantity also triggers a new setTitleText call.
                if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
                    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
            }
        } else  {
            // The title default is restored only when the previous model had marked a title.
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                object.setTitleText();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else  {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                object.setMarginRes();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            // Listeners are compared only by whether they are null. Going from no listener to a
            // listener, or from a listener to none, calls setOnClick; two different non-null
            // listeners leave the view's current one in place.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                object.setOnClick(onClick_OnClickListener);
            } else if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else  {
            // The click default is restored only when the previous model had marked a click
            // listener.
            if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                object.setOnClick();
            }
        }
    }

    @Override
    public void handlePostBind(final CobrandingBanner object, int position) {
        // The bound listener runs after the bind itself. The following check then makes sure
        // neither the bind nor the listener changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CobrandingBannerModel_ onBind(OnModelBoundListener<CobrandingBannerModel_, CobrandingBanner> listener) {
        // onMutation comes before the field write, so a model that may no longer change fails
        // before its state moves. The other listener registration methods follow the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CobrandingBanner object) {
        // The unbound listener runs before the view's click listener is set to null, so a recycled
        // view keeps no listener from this model.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnClick((View.OnClickListener) null);
    }

    @Override
    public CobrandingBannerModel_ onUnbind(OnModelUnboundListener<CobrandingBannerModel_, CobrandingBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CobrandingBanner object) {
        // The registered listener is called before the superclass handler, with the arguments in
        // the listener's own order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CobrandingBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CobrandingBannerModel_, CobrandingBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CobrandingBanner object) {
        // The registered listener is called first, then the superclass handler gets the same
        // measurements.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CobrandingBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CobrandingBannerModel_, CobrandingBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CobrandingBannerModel_ iconImageSrc(Drawable iconImageSrc) {
        // Selects the drawable as the icon source by setting bit 0 and clearing bits 1 to 3 along
        // with their stored values. A null drawable is accepted and is passed on to
        // setIconImageSrc at bind time.
        assignedAttributes_epoxyGeneratedModel.set(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.iconImageResource_Int = 0;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        this.iconContentId_String = null;
        assignedAttributes_epoxyGeneratedModel.clear(3);
        this.iconUrl_String = null;
        onMutation();
        this.iconImageSrc_Drawable = iconImageSrc;
        return this;
    }

    public Drawable iconImageSrcDrawable() {
        return iconImageSrc_Drawable;
    }

    @Override
    public CobrandingBannerModel_ iconImageResource(int iconImageResource) {
        // Selects a resource id as the icon source and clears the drawable, content id and URL
        // together with their bits.
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        this.iconImageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        this.iconContentId_String = null;
        assignedAttributes_epoxyGeneratedModel.clear(3);
        this.iconUrl_String = null;
        onMutation();
        this.iconImageResource_Int = iconImageResource;
        return this;
    }

    public int iconImageResourceInt() {
        return iconImageResource_Int;
    }

    @Override
    public CobrandingBannerModel_ iconContentId(String iconContentId) {
        // The content id may not be null, unlike the drawable. The check runs before any bit or
        // field changes, so a rejected call leaves the model as it was.
        if (iconContentId == null) {
            throw new IllegalArgumentException("iconContentId cannot be null");
        }
        // Marks the content id as the icon source and drops the other three sources.
        assignedAttributes_epoxyGeneratedModel.set(2);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        this.iconImageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.iconImageResource_Int = 0;
        assignedAttributes_epoxyGeneratedModel.clear(3);
        this.iconUrl_String = null;
        onMutation();
        this.iconContentId_String = iconContentId;
        return this;
    }

    public String iconContentIdString() {
        return iconContentId_String;
    }

    @Override
    public CobrandingBannerModel_ iconUrl(String iconUrl) {
        // Same null rule as iconContentId: the URL is rejected before any state changes.
        if (iconUrl == null) {
            throw new IllegalArgumentException("iconUrl cannot be null");
        }
        // Marks the URL as the icon source and drops the other three sources.
        assignedAttributes_epoxyGeneratedModel.set(3);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        this.iconImageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.iconImageResource_Int = 0;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        this.iconContentId_String = null;
        onMutation();
        this.iconUrl_String = iconUrl;
        return this;
    }

    public String iconUrlString() {
        return iconUrl_String;
    }

    @Override
    public CobrandingBannerModel_ marginRes(SpacingAttrRes marginRes) {
        // The margin is independent of the icon sources. Once set it cannot be unset except by
        // reset, because null is rejected here.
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
     * Resolves the stored title with the Context passed in, so the result can differ from the
     * bound text if the caller uses another context.
     */
    public CharSequence getTitleText(Context context) {
        return titleText_StringAttributeData.toString(context);
    }

    @Override
    public CobrandingBannerModel_ titleText(CharSequence titleText) {
        // Marks the title as set. The stored data is replaced only after the null check passes.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        this.titleText_StringAttributeData.setValue(titleText);
        return this;
    }

    @Override
    public CobrandingBannerModel_ titleText(int stringRes) {
        // Stores only the resource id; the string is looked up at bind time with the view's
        // context.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.titleText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CobrandingBannerModel_ titleText(int stringRes, Object... formatArgs) {
        // Keeps the format arguments alongside the resource id so the formatted string is built at
        // bind time.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.titleText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CobrandingBannerModel_ titleTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        // Stores a plural resource with its quantity, so the matching plural form is chosen at
        // bind time. For example, quantity 1 and quantity 5 can give different strings from the
        // same resource.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public CobrandingBannerModel_ onClick(OnModelClickListener<CobrandingBannerModel_, CobrandingBanner> listener) {
        // Bit 6 is set even for a null listener, so bind then calls setOnClick(null) instead of
        // the no-argument default.
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        if (listener == null) {
            onClick_OnClickListener = null;
        } else {
            // The wrapper lets the model-aware listener receive this model and its view when the
            // plain view click fires.
            onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public CobrandingBannerModel_ onClick(View.OnClickListener onClick) {
        // Takes a plain view listener as is. Null is allowed and is treated the same way as above.
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.onClick_OnClickListener = onClick;
        return this;
    }

    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    @Override
    public CobrandingBannerModel_ id(long id) {
        // The id overloads hand the id to the superclass and return this type, so chaining
        // continues on this model.
        super.id(id);
        return this;
    }

    @Override
    public CobrandingBannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CobrandingBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CobrandingBannerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CobrandingBannerModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public CobrandingBannerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CobrandingBannerModel_ layout(int layoutRes) {
        // The view comes from buildView, so any layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CobrandingBannerModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        // The span size callback is stored by the superclass. Without one, getSpanSize below
        // returns the full span count.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CobrandingBannerModel_ show() {
        // The visibility overloads only forward to the superclass and return this for chaining.
        super.show();
        return this;
    }

    @Override
    public CobrandingBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CobrandingBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // No default layout exists, because views of this model are always created in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CobrandingBannerModel_ reset() {
        // Returns every field to its starting state, including a fresh title container, so a
        // reused model keeps no stale value. Clearing the BitSet makes the next bind use all
        // defaults.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.iconImageSrc_Drawable = null;
        this.iconImageResource_Int = 0;
        this.iconContentId_String = null;
        this.iconUrl_String = null;
        this.marginRes_SpacingAttrRes = null;
        this.titleText_StringAttributeData = new StringAttributeData();
        onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy compares models with this method to decide whether a bound view needs updating.
        if (o == this) {
            return true;
        }
        if (!(o instanceof CobrandingBannerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CobrandingBannerModel_ that = (CobrandingBannerModel_) o;
        // Listeners count only by nullness, so a new listener object built on each pass does not
        // by itself make the models differ.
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
        // Every value field is compared, including unselected icon sources; the setters keep those
        // at null or 0, so they match between models.
        if ((iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null)) {
            return false;
        }
        if (iconImageResource_Int != that.iconImageResource_Int) {
            return false;
        }
        if ((iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null)) {
            return false;
        }
        if ((iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null)) {
            return false;
        }
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
            return false;
        }
        if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
            return false;
        }
        if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same rules as equals so that equal models hash alike. Each listener adds 1
        // or 0, and each value adds its own hash, multiplied through by 31 at every step.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (iconImageSrc_Drawable != null ? iconImageSrc_Drawable.hashCode() : 0);
        // The resource id is added as is; when no resource source is selected, it is 0.
        result = 31 * result + iconImageResource_Int;
        result = 31 * result + (iconContentId_String != null ? iconContentId_String.hashCode() : 0);
        result = 31 * result + (iconUrl_String != null ? iconUrl_String.hashCode() : 0);
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the stored values and appends the superclass text. Lifecycle listeners are left
        // out.
        return "CobrandingBannerModel_{" +
                "iconImageSrc_Drawable=" + iconImageSrc_Drawable +
                ", iconImageResource_Int=" + iconImageResource_Int +
                ", iconContentId_String=" + iconContentId_String +
                ", iconUrl_String=" + iconUrl_String +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", titleText_StringAttributeData=" + titleText_StringAttributeData +
                ", onClick_OnClickListener=" + onClick_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row. In a grid of 3 spans this returns 3, so no other item sits
        // beside the banner.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() { return 0; }
}
