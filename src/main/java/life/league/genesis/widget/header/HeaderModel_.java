/*
 * Describes one Header row for an Epoxy list. Callers chain setter calls to record values, Epoxy
 * builds a Header view in code, and bind copies the recorded values onto that view. A 15-bit set
 * records which of the fifteen attributes were assigned. bind uses it to choose between each value
 * setter and the no-argument setter on Header, and the two-model bind uses it together with the
 * previous model to call only the setters whose input changed. Every setter calls onMutation, and
 * equals and hashCode cover the same fields, so Epoxy's change checks and diffing see each
 * assignment. The three image setters exclude one another, and reset returns the model to its
 * unassigned state.
 */
package life.league.genesis.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
 * Model for a Header view whose setters each return this, so calls can be chained before the model
 * is added to a controller.
 */
public class HeaderModel_ extends EpoxyModel<Header>
        implements GeneratedModel<Header>, HeaderModelBuilder {
    /**
     * Optional callbacks registered through onBind, onUnbind and the two onVisibility setters.
     * Null means no callback; equals and hashCode look only at whether each one is null, not at
     * which instance it is.
     */
    private OnModelBoundListener<HeaderModel_, Header> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HeaderModel_, Header> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HeaderModel_, Header> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HeaderModel_, Header> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit i is set once attribute i has been assigned: 0 header style, 1 description style, 2
     * background colour attr, 3 image drawable, 4 image resource, 5 image content id, 6 action
     * icon, 7 header gravity, 8 description gravity, 9 margin, 10 padding, 11 header text, 12
     * description text, 13 action text, 14 action click. A clear bit makes bind use the
     * no-argument setter for that attribute.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(15);
    private int headerStyle_Int;
    private int descriptionStyle_Int;
    private int headerBackgroundColorAttr_Int;
    /**
     * Bits 3, 4 and 5 choose which of these three image fields bind uses. Each image setter sets
     * its own bit, clears the other two bits and resets their fields to null or 0.
     */
    private Drawable imageSrc_Drawable = null;
    private int imageResource_Int = 0;
    private String imageContentId_String;
    /**
     * Boxed so that null can be stored; bit 6, not whether this is null, decides whether bind
     * passes the value on.
     */
    private Integer actionIconRes_Integer = null;
    private int headerGravity_Int;
    private int descriptionGravity_Int;
    /**
     * Stays null until marginRes or paddingRes is called, because those setters reject null.
     */
    private SpacingAttrRes marginRes_SpacingAttrRes;
    private SpacingAttrRes paddingRes_SpacingAttrRes;
    /**
     * Each holds either a literal CharSequence or a string or plural resource with arguments. The
     * value is turned into text only when a Context is supplied, at bind time or by the getters.
     */
    private StringAttributeData headerText_StringAttributeData = new StringAttributeData();
    private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
    private StringAttributeData actionText_StringAttributeData = new StringAttributeData();
    /**
     * Set directly or as a WrappedEpoxyModelClickListener. Bit 14 decides whether bind passes it,
     * even when it is null.
     */
    private OnClickListener onActionClick_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registering for debug validation records this model's state at add time; handlePreBind
        // and handlePostBind later compare against it to report changes made after adding.
        addWithDebugValidation(controller);
    }

    @Override
    public Header buildView(ViewGroup parent) {
        // The view is built in code with no layout resource. Width MATCH_PARENT and height
        // WRAP_CONTENT make the header fill the list width and grow with its content.
        Header v = new Header(parent.getContext());
        v.setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Header object, final int position) {
        // Runs before every bind and fails if the model was changed after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    /**
     * Full bind, used when there is no comparable previous model. Each of the thirteen view
     * attributes gets exactly one call, either with the stored value or through the no-argument
     * overload, so every Header setter runs once whatever this model holds.
     */
    @Override
    public void bind(Header object) {
        super.bind(object);
        // Bits 3, 4 and 5 are checked in that order, and each image setter clears the other two
        // bits, so at most one branch can match. Example: imageSrc(d) followed by
        // imageResource(42) leaves only bit 4 set, so setImageResource(42) runs. With none of the
        // bits set, the no-argument setImageSrc is called.
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setImageSrc(imageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setImageResource(imageResource_Int);
        } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setImageContentId(imageContentId_String);
        } else {
            object.setImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(13)) {
            // The text is resolved here against the view's own Context, so a resource id passed to
            // actionText becomes text only at this point.
            object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setHeaderStyle(headerStyle_Int);
        } else {
            object.setHeaderStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setHeaderGravity(headerGravity_Int);
        } else {
            object.setHeaderGravity();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setHeaderBackgroundColorAttr(headerBackgroundColorAttr_Int);
        } else {
            object.setHeaderBackgroundColorAttr();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            // The boxed Integer is passed on as stored, including null if null was set.
            object.setActionIconRes(actionIconRes_Integer);
        } else {
            object.setActionIconRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(14)) {
            // Passes the listener even when it is null, because onActionClick(null) also sets bit
            // 14.
            object.setOnActionClick(onActionClick_OnClickListener);
        } else {
            object.setOnActionClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setDescriptionStyle(descriptionStyle_Int);
        } else {
            object.setDescriptionStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(10)) {
            object.setPaddingRes(paddingRes_SpacingAttrRes);
        } else {
            object.setPaddingRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(8)) {
            object.setDescriptionGravity(descriptionGravity_Int);
        } else {
            object.setDescriptionGravity();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(12)) {
            // Description and header text are resolved the same way as the action text, each with
            // the view's Context.
            object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(11)) {
            object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setHeaderText();
        }
    }

    @Override
    public void bind(Header object, EpoxyModel previousModel) {
        if (!(previousModel instanceof HeaderModel_)) {
            bind(object);
            return;
        }
        HeaderModel_ that = (HeaderModel_) previousModel;
        super.bind(object);
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                // Null-safe equals comparison: two models holding the same drawable skip the call.
                if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
                    object.setImageSrc(imageSrc_Drawable);
                }
            } else {
                object.setImageSrc(imageSrc_Drawable);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            // Only the int values are compared here, not the previous model's bits. Example: a
            // previous model that used imageSrc holds imageResource_Int 0, so a new
            // imageResource(7) gives 7 != 0 and setImageResource(7) runs.
            if (imageResource_Int != that.imageResource_Int) {
                object.setImageResource(imageResource_Int);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
                    object.setImageContentId(imageContentId_String);
                }
            } else {
                object.setImageContentId(imageContentId_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)
                || that.assignedAttributes_epoxyGeneratedModel.get(4)
                || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setImageSrc();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(13)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
                // StringAttributeData equality decides. Equal text data skips both resolving the
                // string and setting it.
                if ((actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null)) {
                    object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
            object.setActionText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            // Example: previous headerStyle 5 and new headerStyle 5 make no call; a new value of 7
            // calls setHeaderStyle(7).
            if (headerStyle_Int != that.headerStyle_Int) {
                object.setHeaderStyle(headerStyle_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setHeaderStyle();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
            if (headerGravity_Int != that.headerGravity_Int) {
                object.setHeaderGravity(headerGravity_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setHeaderGravity();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
                if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.setMarginRes();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (headerBackgroundColorAttr_Int != that.headerBackgroundColorAttr_Int) {
                object.setHeaderBackgroundColorAttr(headerBackgroundColorAttr_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setHeaderBackgroundColorAttr();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                if ((actionIconRes_Integer != null ? !actionIconRes_Integer.equals(that.actionIconRes_Integer) : that.actionIconRes_Integer != null)) {
                    object.setActionIconRes(actionIconRes_Integer);
                }
            } else {
                object.setActionIconRes(actionIconRes_Integer);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setActionIconRes();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(14)) {
            // Listeners are compared only by whether each is null. A non-null listener replacing
            // another non-null one makes no call. A change between null and non-null, or a
            // previous model that had not set bit 14, calls setOnActionClick.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(14) || ((onActionClick_OnClickListener == null) != (that.onActionClick_OnClickListener == null))) {
                object.setOnActionClick(onActionClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
            object.setOnActionClick();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (descriptionStyle_Int != that.descriptionStyle_Int) {
                object.setDescriptionStyle(descriptionStyle_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setDescriptionStyle();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(10)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
                if ((paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null)) {
                    object.setPaddingRes(paddingRes_SpacingAttrRes);
                }
            } else {
                object.setPaddingRes(paddingRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
            object.setPaddingRes();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
            if (descriptionGravity_Int != that.descriptionGravity_Int) {
                object.setDescriptionGravity(descriptionGravity_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
            object.setDescriptionGravity();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(12)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
                if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
                    object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
            object.setDescriptionText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(11)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
                if ((headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
                    object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
            object.setHeaderText();
        }
    }

    @Override
    public void handlePostBind(final Header object, int position) {
        // The bound callback receives this model, the view and the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Validation runs after the callback, so a change the callback makes to this model is also
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Registers the callback that handlePostBind runs after each bind; null removes it. The call
     * goes through onMutation, so it must happen before the model is added to a controller.
     */
    public HeaderModel_ onBind(
            OnModelBoundListener<HeaderModel_, Header> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Header object) {
        super.unbind(object);
        // The unbind callback runs first, while the view still holds this model's values.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the click listener stops a recycled Header from keeping the listener that came
        // from this model.
        object.setOnActionClick(null);
    }

    public HeaderModel_ onUnbind(
            OnModelUnboundListener<HeaderModel_, Header> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Header object) {
        // The registered callback is notified before the base class handles the new visibility
        // state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Registers the visibility-state callback; like the other callback setters, it counts as a
     * mutation.
     */
    public HeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HeaderModel_, Header> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Header object) {
        // The callback receives the visible fractions and pixel sizes unchanged, before the base
        // class sees them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public HeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HeaderModel_, Header> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Marks bit 0 and stores the value; bind applies it with setHeaderStyle. Like every setter
     * here, it calls onMutation, which Epoxy uses to reject changes made after the model was
     * added.
     */
    public HeaderModel_ headerStyle(int headerStyle) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.headerStyle_Int = headerStyle;
        return this;
    }

    public int headerStyle() {
        return headerStyle_Int;
    }

    /**
     * The same pattern as headerStyle, using bit 1 for the description style.
     */
    public HeaderModel_ descriptionStyle(int descriptionStyle) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.descriptionStyle_Int = descriptionStyle;
        return this;
    }

    public int descriptionStyle() {
        return descriptionStyle_Int;
    }

    /**
     * The same pattern, using bit 2 for the background colour attribute.
     */
    public HeaderModel_ headerBackgroundColorAttr(int headerBackgroundColorAttr) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.headerBackgroundColorAttr_Int = headerBackgroundColorAttr;
        return this;
    }

    public int headerBackgroundColorAttr() {
        return headerBackgroundColorAttr_Int;
    }

    /**
     * Selects the drawable as the image source. Clearing bits 4 and 5 and their fields keeps the
     * three sources exclusive. A null drawable is allowed and still sets bit 3, so bind passes
     * null to setImageSrc instead of calling the no-argument form.
     */
    public HeaderModel_ imageSrc(Drawable imageSrc) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        assignedAttributes_epoxyGeneratedModel.clear(4);
        imageResource_Int = 0;
        assignedAttributes_epoxyGeneratedModel.clear(5);
        imageContentId_String = null;
        onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    /**
     * Selects an image resource id and drops any drawable or content id chosen earlier, so only
     * bit 4 stays set among the three.
     */
    public HeaderModel_ imageResource(int imageResource) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        assignedAttributes_epoxyGeneratedModel.clear(3);
        imageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(5);
        imageContentId_String = null;
        onMutation();
        this.imageResource_Int = imageResource;
        return this;
    }

    public int imageResourceInt() {
        return imageResource_Int;
    }

    public HeaderModel_ imageContentId(String imageContentId) {
        // Null is rejected before any state changes, so a failed call leaves the earlier image
        // choice in place.
        if (imageContentId == null) {
            throw new IllegalArgumentException("imageContentId cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(5);
        assignedAttributes_epoxyGeneratedModel.clear(3);
        imageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(4);
        imageResource_Int = 0;
        onMutation();
        this.imageContentId_String = imageContentId;
        return this;
    }

    public String imageContentIdString() {
        return imageContentId_String;
    }

    /**
     * Null is accepted and stored; bit 6 is still set, so bind forwards the null.
     */
    public HeaderModel_ actionIconRes(Integer actionIconRes) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.actionIconRes_Integer = actionIconRes;
        return this;
    }

    public Integer actionIconRes() {
        return actionIconRes_Integer;
    }

    /**
     * The same pattern as headerStyle, using bit 7; the gravity value is passed to the view as
     * given.
     */
    public HeaderModel_ headerGravity(int headerGravity) {
        assignedAttributes_epoxyGeneratedModel.set(7);
        onMutation();
        this.headerGravity_Int = headerGravity;
        return this;
    }

    public int headerGravity() {
        return headerGravity_Int;
    }

    /**
     * The same pattern, using bit 8 for the description gravity.
     */
    public HeaderModel_ descriptionGravity(int descriptionGravity) {
        assignedAttributes_epoxyGeneratedModel.set(8);
        onMutation();
        this.descriptionGravity_Int = descriptionGravity;
        return this;
    }

    public int descriptionGravity() {
        return descriptionGravity_Int;
    }

    public HeaderModel_ marginRes(SpacingAttrRes marginRes) {
        // Null is rejected before bit 9 is set, so a failed call leaves the earlier margin
        // assignment as it was.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    public HeaderModel_ paddingRes(SpacingAttrRes paddingRes) {
        // Null is rejected before bit 10 is set, as with marginRes.
        if (paddingRes == null) {
            throw new IllegalArgumentException("paddingRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(10);
        onMutation();
        this.paddingRes_SpacingAttrRes = paddingRes;
        return this;
    }

    public SpacingAttrRes paddingRes() {
        return paddingRes_SpacingAttrRes;
    }

    /**
     * Resolves the stored header text with the caller's Context, in the same way bind does with
     * the view's Context.
     */
    public CharSequence getHeaderText(Context context) {
        return headerText_StringAttributeData.toString(context);
    }

    /**
     * Stores a literal CharSequence; null is rejected with IllegalArgumentException.
     */
    public HeaderModel_ headerText(CharSequence headerText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(11);
        if (headerText == null) {
            throw new IllegalArgumentException("headerText cannot be null");
        }
        this.headerText_StringAttributeData.setValue(headerText);
        return this;
    }

    /**
     * Stores only the string resource id; lookup waits until a Context is supplied.
     */
    public HeaderModel_ headerText(
            @StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(11);
        this.headerText_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * Stores the resource id with format arguments, which fill the string when it is resolved.
     */
    public HeaderModel_ headerText(
            @StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(11);
        this.headerText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plural resource. The quantity picks the plural form and the format arguments fill
     * it, both when the text is resolved.
     */
    public HeaderModel_ headerTextQuantityRes(
            @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(11);
        this.headerText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the description text with the caller's Context.
     */
    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    /**
     * The same as headerText(CharSequence), using bit 12; null is rejected.
     */
    public HeaderModel_ descriptionText(CharSequence descriptionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(12);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        this.descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }

    /**
     * The three overloads below mirror the header text ones, using bit 12 and resolving only when
     * a Context is given.
     */
    public HeaderModel_ descriptionText(
            @StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(12);
        this.descriptionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    public HeaderModel_ descriptionText(
            @StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(12);
        this.descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public HeaderModel_ descriptionTextQuantityRes(
            @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(12);
        this.descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the action text with the caller's Context.
     */
    public CharSequence getActionText(Context context) {
        return actionText_StringAttributeData.toString(context);
    }

    /**
     * The same as headerText(CharSequence), using bit 13; null is rejected.
     */
    public HeaderModel_ actionText(CharSequence actionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(13);
        if (actionText == null) {
            throw new IllegalArgumentException("actionText cannot be null");
        }
        this.actionText_StringAttributeData.setValue(actionText);
        return this;
    }

    /**
     * The three overloads below mirror the header text ones, using bit 13.
     */
    public HeaderModel_ actionText(
            @StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(13);
        this.actionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    public HeaderModel_ actionText(
            @StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(13);
        this.actionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public HeaderModel_ actionTextQuantityRes(
            @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(13);
        this.actionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Wraps a model-aware listener in WrappedEpoxyModelClickListener so the view can take it as a
     * plain OnClickListener. Null is stored as null but still sets bit 14, so bind then calls
     * setOnActionClick(null).
     */
    public HeaderModel_ onActionClick(
            OnModelClickListener<HeaderModel_, Header> listener) {
        assignedAttributes_epoxyGeneratedModel.set(14);
        onMutation();
        if (listener == null) {
            this.onActionClick_OnClickListener = null;
        } else {
            this.onActionClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stores a plain listener as given, with the same bit 14 rule as the overload above.
     */
    public HeaderModel_ onActionClick(OnClickListener listener) {
        assignedAttributes_epoxyGeneratedModel.set(14);
        onMutation();
        this.onActionClick_OnClickListener = listener;
        return this;
    }

    public OnClickListener onActionClick() {
        return onActionClick_OnClickListener;
    }

    /**
     * Each id overload calls the base method and only narrows the return type to HeaderModel_, so
     * chained calls keep access to the setters above.
     */
    @Override
    public HeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeaderModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeaderModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public HeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HeaderModel_ layout(int layoutRes) {
        // The view comes from buildView, so a layout resource cannot be set.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public HeaderModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        // This and the show and hide overloads below defer to the base class and return this for
        // chaining.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public HeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Throws for the same reason as layout: there is no layout resource behind this model.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The header always takes a whole grid row; with 3 spans in total, this returns 3.
        return totalSpanCount;
    }

    /**
     * Drops every callback, every assigned bit and every value, and gives each text attribute a
     * new StringAttributeData, so a reused model acts like a newly created one. super.reset then
     * resets the base model state.
     */
    @Override
    public HeaderModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        headerStyle_Int = 0;
        descriptionStyle_Int = 0;
        headerBackgroundColorAttr_Int = 0;
        imageSrc_Drawable = null;
        imageResource_Int = 0;
        imageContentId_String = null;
        actionIconRes_Integer = null;
        headerGravity_Int = 0;
        descriptionGravity_Int = 0;
        marginRes_SpacingAttrRes = null;
        paddingRes_SpacingAttrRes = null;
        headerText_StringAttributeData = new StringAttributeData();
        descriptionText_StringAttributeData = new StringAttributeData();
        actionText_StringAttributeData = new StringAttributeData();
        onActionClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HeaderModel_ that = (HeaderModel_) o;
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
        if (headerStyle_Int != that.headerStyle_Int) {
            return false;
        }
        if (descriptionStyle_Int != that.descriptionStyle_Int) {
            return false;
        }
        if (headerBackgroundColorAttr_Int != that.headerBackgroundColorAttr_Int) {
            return false;
        }
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
            return false;
        }
        if (imageResource_Int != that.imageResource_Int) {
            return false;
        }
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
            return false;
        }
        if (actionIconRes_Integer != null ? !actionIconRes_Integer.equals(that.actionIconRes_Integer) : that.actionIconRes_Integer != null) {
            return false;
        }
        if (headerGravity_Int != that.headerGravity_Int) {
            return false;
        }
        if (descriptionGravity_Int != that.descriptionGravity_Int) {
            return false;
        }
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        if (paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null) {
            return false;
        }
        if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
            return false;
        }
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
            return false;
        }
        if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
            return false;
        }
        if ((onActionClick_OnClickListener == null) != (that.onActionClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + headerStyle_Int;
        result = 31 * result + descriptionStyle_Int;
        result = 31 * result + headerBackgroundColorAttr_Int;
        result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + imageResource_Int;
        result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
        result = 31 * result + (actionIconRes_Integer != null ? actionIconRes_Integer.hashCode() : 0);
        result = 31 * result + headerGravity_Int;
        result = 31 * result + descriptionGravity_Int;
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (paddingRes_SpacingAttrRes != null ? paddingRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onActionClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HeaderModel_{"
                + "headerStyle_Int=" + headerStyle_Int
                + ", " + "descriptionStyle_Int=" + descriptionStyle_Int
                + ", " + "headerBackgroundColorAttr_Int=" + headerBackgroundColorAttr_Int
                + ", " + "imageSrc_Drawable=" + imageSrc_Drawable
                + ", " + "imageResource_Int=" + imageResource_Int
                + ", " + "imageContentId_String=" + imageContentId_String
                + ", " + "actionIconRes_Integer=" + actionIconRes_Integer
                + ", " + "headerGravity_Int=" + headerGravity_Int
                + ", " + "descriptionGravity_Int=" + descriptionGravity_Int
                + ", " + "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
                + ", " + "paddingRes_SpacingAttrRes=" + paddingRes_SpacingAttrRes
                + ", " + "headerText_StringAttributeData=" + headerText_StringAttributeData
                + ", " + "descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
                + ", " + "actionText_StringAttributeData=" + actionText_StringAttributeData
                + ", " + "onActionClick_OnClickListener=" + onActionClick_OnClickListener
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
