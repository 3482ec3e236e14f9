/*
 * Describes one SimpleAvatarHeader row for an Epoxy-driven list: a caller chains attribute setters
 * for the avatar image, name text, margin, settings visibility and two click listeners, then adds
 * the model to an EpoxyController, and Epoxy later builds the view in code and binds the stored
 * values onto it. A BitSet records which attributes were explicitly set, so bind pushes those
 * values and calls the view's no-argument default setters for the rest. The four image setters
 * exclude each other, because each one clears the other three. Each attribute and listener setter
 * calls onMutation, and addTo together with the pre- and post-bind hooks asks the library to check
 * that the model's state has not changed since it was added. When a view is rebound with the
 * previous model for its position, the two-argument bind pushes only the attributes that differ.
 */
package life.league.genesis.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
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
 * Implements SimpleAvatarHeaderModelBuilder by returning this from every setter, so calls chain,
 * and each setter declares the concrete model type so no cast is needed.
 */
public class SimpleAvatarHeaderModel_ extends EpoxyModel<SimpleAvatarHeader> implements GeneratedModel<SimpleAvatarHeader>, SimpleAvatarHeaderModelBuilder {
    /**
     * Optional lifecycle callbacks, with null meaning none. equals and hashCode look only at
     * whether each is set, never at which instance it is.
     */
    private OnModelBoundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // One bit per attribute: 0 showSettings, 1-4 image source (mutually exclusive), 5 marginRes, 6 nameText, 7 settingsOnClick, 8 onClick
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
    /**
     * Meaningful only while bit 0 is set; otherwise bind calls setShowSettings() and this field's
     * value is ignored.
     */
    private boolean showSettings_boolean;
    /**
     * The four image-source fields hold at most one non-default value at a time, because each
     * image setter resets the other three to null or 0.
     */
    private Drawable imageSrc_Drawable = (Drawable)null;
    private int imageResource_int = 0;
    private int imageResourceAttr_int = 0;
    private String imageContentId_String;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Holds either literal text or a string or plural resource with its format arguments, resolved
     * against a Context only at bind time. It starts as an empty object, and reset replaces it
     * with a fresh instance instead of clearing it.
     */
    private StringAttributeData nameText_StringAttributeData = new StringAttributeData();
    /**
     * Both listeners default to null, and bits 7 and 8 separate "explicitly set to null" from
     * "never set", which decides whether bind passes null or calls the view's default setter.
     */
    private OnClickListener settingsOnClickListener_OnClickListener = (OnClickListener)null;
    private OnClickListener onClick_OnClickListener = (OnClickListener)null;

    public SimpleAvatarHeaderModel_() {
    }

    /**
     * Registers with the controller first, then records the model's state, which handlePreBind and
     * handlePostBind later compare against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * The view is built in code rather than inflated. -1 and -2 are MATCH_PARENT width and
     * WRAP_CONTENT height, so the header fills the row horizontally and sizes itself vertically.
     */
    public SimpleAvatarHeader buildView(ViewGroup parent) {
        SimpleAvatarHeader v = new SimpleAvatarHeader(parent.getContext());
        v.setLayoutParams(new MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Runs before bind, so a setter called after addTo and before binding is reported here with
     * this message instead of passing silently.
     */
    public void handlePreBind(EpoxyViewHolder holder, SimpleAvatarHeader object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind with no previous model. Each attribute either receives its stored value or is
     * returned to the view's default, so a recycled view keeps nothing from its last model.
     */
    public void bind(SimpleAvatarHeader object) {
        super.bind(object);
        // Only one of bits 1 to 4 can be set, because the image setters clear one another, so the
        // order of these checks does not change the result.
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setImageSrc(this.imageSrc_Drawable);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setImageResource(this.imageResource_int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setImageResourceAttr(this.imageResourceAttr_int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setImageContentId(this.imageContentId_String);
        } else {
            // No image source was chosen, so the view's no-argument setter restores its default
            // image.
            object.setImageSrc();
        }

        if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setSettingsOnClick(this.settingsOnClickListener_OnClickListener);
        } else {
            object.setSettingsOnClick();
        }

        if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setShowSettings(this.showSettings_boolean);
        } else {
            object.setShowSettings();
        }

        if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setMarginRes(this.marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }

        if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            // String and plural resources are resolved with the view's own Context at this point,
            // so the text follows the view's current locale and configuration.
            object.setNameText(this.nameText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setNameText();
        }

        if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
            object.setOnClick(this.onClick_OnClickListener);
        } else {
            object.setOnClick();
        }

    }

    /**
     * Diff bind: given the model that was last bound to this view, it calls only the setters whose
     * values changed, which avoids redundant view updates when a list is refreshed.
     */
    public void bind(SimpleAvatarHeader object, EpoxyModel previousModel) {
        // A different model class shares no fields to compare, so everything is bound from
        // scratch.
        if (!(previousModel instanceof SimpleAvatarHeaderModel_)) {
            this.bind(object);
        } else {
            SimpleAvatarHeaderModel_ that = (SimpleAvatarHeaderModel_)previousModel;
            super.bind(object);
            if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                    // Null-safe comparison. If both models hold the same Drawable, nothing is set;
                    // if this one is null and the previous one is not, setImageSrc(null) is
                    // pushed. A previous model that used another source always triggers the set.
                    if (this.imageSrc_Drawable != null) {
                        if (!this.imageSrc_Drawable.equals(that.imageSrc_Drawable)) {
                            object.setImageSrc(this.imageSrc_Drawable);
                        }
                    } else if (that.imageSrc_Drawable != null) {
                        object.setImageSrc(this.imageSrc_Drawable);
                    }
                } else {
                    object.setImageSrc(this.imageSrc_Drawable);
                }
            } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
                // The previous model's bit is not checked here, because an unassigned or cleared
                // resource field is always 0. For example, previous drawable source with resource
                // 0 against new resource 42 differs, so 42 is applied.
                if (this.imageResource_int != that.imageResource_int) {
                    object.setImageResource(this.imageResource_int);
                }
            } else if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if (this.imageResourceAttr_int != that.imageResourceAttr_int) {
                    object.setImageResourceAttr(this.imageResourceAttr_int);
                }
            } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
                if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                    if (this.imageContentId_String != null) {
                        if (!this.imageContentId_String.equals(that.imageContentId_String)) {
                            object.setImageContentId(this.imageContentId_String);
                        }
                    } else if (that.imageContentId_String != null) {
                        object.setImageContentId(this.imageContentId_String);
                    }
                } else {
                    object.setImageContentId(this.imageContentId_String);
                }
            } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                object.setImageSrc();
            }

            if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
                // The listener is pushed when the previous model never set it or when one side is
                // null and the other not. Two non-null listeners count as equal here, matching
                // equals and hashCode.
                if (!that.assignedAttributes_epoxyGeneratedModel.get(7) || (this.settingsOnClickListener_OnClickListener == null) != (that.settingsOnClickListener_OnClickListener == null)) {
                    object.setSettingsOnClick(this.settingsOnClickListener_OnClickListener);
                }
            } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                object.setSettingsOnClick();
            }

            // When bit 0 was unassigned on the previous model, its field holds false, so a new
            // value of false pushes nothing.
            if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if (this.showSettings_boolean != that.showSettings_boolean) {
                    object.setShowSettings(this.showSettings_boolean);
                }
            } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                object.setShowSettings();
            }

            // Same null-safe pattern as the drawable: pushed when newly assigned or when the two
            // values differ by equals.
            if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
                if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                    if (this.marginRes_SpacingAttrRes != null) {
                        if (!this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes)) {
                            object.setMarginRes(this.marginRes_SpacingAttrRes);
                        }
                    } else if (that.marginRes_SpacingAttrRes != null) {
                        object.setMarginRes(this.marginRes_SpacingAttrRes);
                    }
                } else {
                    object.setMarginRes(this.marginRes_SpacingAttrRes);
                }
            } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                object.setMarginRes();
            }

            if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
                if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                    // Compared as unresolved StringAttributeData, so a resource id plus format
                    // arguments is resolved to text only when it actually changed.
                    if (this.nameText_StringAttributeData != null) {
                        if (!this.nameText_StringAttributeData.equals(that.nameText_StringAttributeData)) {
                            object.setNameText(this.nameText_StringAttributeData.toString(object.getContext()));
                        }
                    } else if (that.nameText_StringAttributeData != null) {
                        object.setNameText(this.nameText_StringAttributeData.toString(object.getContext()));
                    }
                } else {
                    object.setNameText(this.nameText_StringAttributeData.toString(object.getContext()));
                }
            } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                object.setNameText();
            }

            // Same rule as the settings listener: only a change in assignment or in null-ness
            // re-applies it.
            if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
                if (!that.assignedAttributes_epoxyGeneratedModel.get(8) || (this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
                    object.setOnClick(this.onClick_OnClickListener);
                }
            } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
                object.setOnClick();
            }

        }
    }

    /**
     * The bound listener runs before the check, so a listener that mutates the model is reported
     * with the "during the bind call" message.
     */
    public void handlePostBind(SimpleAvatarHeader object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Setting a lifecycle callback also counts as a mutation, so it too must happen before the
     * model is added.
     */
    public SimpleAvatarHeaderModel_ onBind(OnModelBoundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Both click listeners are cleared from the view after the unbound callback runs, so a
     * recycled view cannot fire this model's handlers while showing another item.
     */
    public void unbind(SimpleAvatarHeader object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

        object.setSettingsOnClick((OnClickListener)null);
        object.setOnClick((OnClickListener)null);
    }

    public SimpleAvatarHeaderModel_ onUnbind(OnModelUnboundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model's own listener is notified before the base class handles the change.
     */
    public void onVisibilityStateChanged(int visibilityState, SimpleAvatarHeader object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Replaces any previous listener; passing null removes it.
     */
    public SimpleAvatarHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Percentages and pixel sizes are passed unchanged to the listener, then to the base class.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SimpleAvatarHeader object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public SimpleAvatarHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The bit is set before the value is stored, and it stays set even for false, so bind pushes
     * false instead of the default.
     */
    public SimpleAvatarHeaderModel_ showSettings(boolean showSettings) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.showSettings_boolean = showSettings;
        return this;
    }

    /**
     * Returns the raw field, which is false both when unassigned and when set to false.
     */
    public boolean showSettings() {
        return this.showSettings_boolean;
    }

    /**
     * Clears bits 2 to 4 and zeroes their fields, so equals and hashCode only ever see the active
     * source. For example, imageResource(42) followed by imageSrc(d) leaves bit 1 set, resource 0
     * and the drawable d.
     */
    public SimpleAvatarHeaderModel_ imageSrc(Drawable imageSrc) {
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.assignedAttributes_epoxyGeneratedModel.clear(2);
        this.imageResource_int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.imageResourceAttr_int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.imageContentId_String = null;
        this.onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    /**
     * Returns null unless the drawable source is the active one.
     */
    public Drawable imageSrcDrawable() {
        return this.imageSrc_Drawable;
    }

    /**
     * Selects a drawable resource id as the image source and discards any other source.
     */
    public SimpleAvatarHeaderModel_ imageResource(int imageResource) {
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.assignedAttributes_epoxyGeneratedModel.clear(1);
        this.imageSrc_Drawable = (Drawable)null;
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.imageResourceAttr_int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.imageContentId_String = null;
        this.onMutation();
        this.imageResource_int = imageResource;
        return this;
    }

    public int imageResourceInt() {
        return this.imageResource_int;
    }

    /**
     * Selects an attribute-based image, resolved by the view, and discards any other source.
     */
    public SimpleAvatarHeaderModel_ imageResourceAttr(int imageResourceAttr) {
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.assignedAttributes_epoxyGeneratedModel.clear(1);
        this.imageSrc_Drawable = (Drawable)null;
        this.assignedAttributes_epoxyGeneratedModel.clear(2);
        this.imageResource_int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.imageContentId_String = null;
        this.onMutation();
        this.imageResourceAttr_int = imageResourceAttr;
        return this;
    }

    public int imageResourceAttrInt() {
        return this.imageResourceAttr_int;
    }

    /**
     * Null is rejected before any bit or field changes, so a failed call leaves the previous image
     * source untouched.
     */
    public SimpleAvatarHeaderModel_ imageContentId(String imageContentId) {
        if (imageContentId == null) {
            throw new IllegalArgumentException("imageContentId cannot be null");
        } else {
            this.assignedAttributes_epoxyGeneratedModel.set(4);
            this.assignedAttributes_epoxyGeneratedModel.clear(1);
            this.imageSrc_Drawable = (Drawable)null;
            this.assignedAttributes_epoxyGeneratedModel.clear(2);
            this.imageResource_int = 0;
            this.assignedAttributes_epoxyGeneratedModel.clear(3);
            this.imageResourceAttr_int = 0;
            this.onMutation();
            this.imageContentId_String = imageContentId;
            return this;
        }
    }

    public String imageContentIdString() {
        return this.imageContentId_String;
    }

    /**
     * Null is rejected before bit 5 is set, so the previous margin and its assignment survive a
     * failed call.
     */
    public SimpleAvatarHeaderModel_ marginRes(SpacingAttrRes marginRes) {
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        } else {
            this.assignedAttributes_epoxyGeneratedModel.set(5);
            this.onMutation();
            this.marginRes_SpacingAttrRes = marginRes;
            return this;
        }
    }

    public SpacingAttrRes marginRes() {
        return this.marginRes_SpacingAttrRes;
    }

    /**
     * Resolves the stored text with the caller's Context, the same way bind does with the view's
     * Context.
     */
    public CharSequence getNameText(Context context) {
        return this.nameText_StringAttributeData.toString(context);
    }

    /**
     * Accepts literal text; null is rejected with an IllegalArgumentException.
     */
    public SimpleAvatarHeaderModel_ nameText(CharSequence nameText) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        if (nameText == null) {
            throw new IllegalArgumentException("nameText cannot be null");
        } else {
            this.nameText_StringAttributeData.setValue(nameText);
            return this;
        }
    }

    /**
     * Stores only the resource id; the text is looked up at bind time.
     */
    public SimpleAvatarHeaderModel_ nameText(int stringRes) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.nameText_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * The format arguments are kept with the id and applied when the string is resolved at bind
     * time.
     */
    public SimpleAvatarHeaderModel_ nameText(int stringRes, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.nameText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * quantity picks the plural form, and formatArgs fill its placeholders once it is resolved.
     */
    public SimpleAvatarHeaderModel_ nameTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.nameText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }


    /**
     * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it can be stored as a
     * plain OnClickListener. Null still sets bit 7, so bind pushes null rather than the view's
     * default.
     */
    public SimpleAvatarHeaderModel_ settingsOnClick(OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> settingsOnClick) {
        this.assignedAttributes_epoxyGeneratedModel.set(7);
        this.onMutation();
        if (settingsOnClick == null) {
            this.settingsOnClickListener_OnClickListener = null;
        } else {
            this.settingsOnClickListener_OnClickListener = new WrappedEpoxyModelClickListener(settingsOnClick);
        }

        return this;
    }

    /**
     * Stores a plain listener as given, with the same bit 7 meaning as the wrapped form.
     */
    public SimpleAvatarHeaderModel_ settingsOnClick(OnClickListener settingsOnClick) {
        this.assignedAttributes_epoxyGeneratedModel.set(7);
        this.onMutation();
        this.settingsOnClickListener_OnClickListener = settingsOnClick;
        return this;
    }

    /**
     * Returns the stored form, which is the wrapper when the model-aware overload was used.
     */
    public OnClickListener settingsOnClick() {
        return this.settingsOnClickListener_OnClickListener;
    }

    /**
     * Same wrapping and null handling as settingsOnClick, tracked by bit 8.
     */
    public SimpleAvatarHeaderModel_ onClick(OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onClick) {
        this.assignedAttributes_epoxyGeneratedModel.set(8);
        this.onMutation();
        if (onClick == null) {
            this.onClick_OnClickListener = null;
        } else {
            this.onClick_OnClickListener = new WrappedEpoxyModelClickListener(onClick);
        }

        return this;
    }

    /**
     * Stores a plain listener for the whole header, with the same bit 8 meaning as the wrapped
     * form.
     */
    public SimpleAvatarHeaderModel_ onClick(OnClickListener onClick) {
        this.assignedAttributes_epoxyGeneratedModel.set(8);
        this.onMutation();
        this.onClick_OnClickListener = onClick;
        return this;
    }

    public OnClickListener onClick() {
        return this.onClick_OnClickListener;
    }

    /**
     * The id overloads delegate to the base class and narrow the return type so chaining keeps the
     * concrete model.
     */
    public SimpleAvatarHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SimpleAvatarHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public SimpleAvatarHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public SimpleAvatarHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SimpleAvatarHeaderModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public SimpleAvatarHeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Views for this model are always created by buildView, so a layout resource has no meaning
     * and is refused.
     */
    public SimpleAvatarHeaderModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }


    /**
     * Passes the callback through; getSpanSize below is what applies when no override is given.
     */
    public SimpleAvatarHeaderModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide delegate to the base class and return this for chaining.
     */
    public SimpleAvatarHeaderModel_ show() {
        super.show();
        return this;
    }

    public SimpleAvatarHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public SimpleAvatarHeaderModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout, so no code path can fall back to inflating a layout.
     */
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Always spans the full width: in a grid with 3 spans the header takes all 3.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 in place of a layout id, since getDefaultLayout never supplies one.
     */
    protected int getViewType() {
        return 0;
    }

    /**
     * Restores every field and bit to its constructor default so the instance can be reused;
     * nameText receives a new StringAttributeData, then the base class resets its own state.
     */
    public SimpleAvatarHeaderModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.showSettings_boolean = false;
        this.imageSrc_Drawable = (Drawable)null;
        this.imageResource_int = 0;
        this.imageResourceAttr_int = 0;
        this.imageContentId_String = null;
        this.marginRes_SpacingAttrRes = null;
        this.nameText_StringAttributeData = new StringAttributeData();
        this.settingsOnClickListener_OnClickListener = (OnClickListener)null;
        this.onClick_OnClickListener = (OnClickListener)null;
        super.reset();
        return this;
    }

    /**
     * Compares the base state first, then the callbacks and click listeners by presence only, and
     * the attribute fields by value. Fields are compared whether or not their bits are set, which
     * works because the image setters zero out the inactive sources.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SimpleAvatarHeaderModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SimpleAvatarHeaderModel_ that = (SimpleAvatarHeaderModel_)o;
            // Any two non-null callbacks count as equal, so replacing one listener with another
            // does not make two models differ.
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.showSettings_boolean != that.showSettings_boolean) {
                return false;
            } else {
                if (this.imageSrc_Drawable != null) {
                    if (!this.imageSrc_Drawable.equals(that.imageSrc_Drawable)) {
                        return false;
                    }
                } else if (that.imageSrc_Drawable != null) {
                    return false;
                }

                if (this.imageResource_int != that.imageResource_int) {
                    return false;
                } else if (this.imageResourceAttr_int != that.imageResourceAttr_int) {
                    return false;
                } else {
                    if (this.imageContentId_String != null) {
                        if (!this.imageContentId_String.equals(that.imageContentId_String)) {
                            return false;
                        }
                    } else if (that.imageContentId_String != null) {
                        return false;
                    }

                    if (this.marginRes_SpacingAttrRes != null) {
                        if (!this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes)) {
                            return false;
                        }
                    } else if (that.marginRes_SpacingAttrRes != null) {
                        return false;
                    }

                    // StringAttributeData equality covers the text or the resource id with its
                    // arguments, before any resolution against a Context.
                    if (this.nameText_StringAttributeData != null) {
                        if (!this.nameText_StringAttributeData.equals(that.nameText_StringAttributeData)) {
                            return false;
                        }
                    } else if (that.nameText_StringAttributeData != null) {
                        return false;
                    }

                    if ((this.settingsOnClickListener_OnClickListener == null) != (that.settingsOnClickListener_OnClickListener == null)) {
                        return false;
                    } else {
                        return (this.onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
                    }
                }
            }
        }
    }

    /**
     * Mirrors equals term by term so equal models hash alike. Listeners add 1 or 0, for example a
     * bound listener turns result r into 31*r+1, and each next term multiplies the running total
     * by 31 again.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.showSettings_boolean ? 1 : 0);
        result = 31 * result + (this.imageSrc_Drawable != null ? this.imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + this.imageResource_int;
        result = 31 * result + this.imageResourceAttr_int;
        result = 31 * result + (this.imageContentId_String != null ? this.imageContentId_String.hashCode() : 0);
        result = 31 * result + (this.marginRes_SpacingAttrRes != null ? this.marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (this.nameText_StringAttributeData != null ? this.nameText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (this.settingsOnClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (this.onClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the attribute values after the model's name and appends the base class description;
     * the lifecycle callbacks are not shown.
     */
    public String toString() {
        return "SimpleAvatarHeaderModel_{showSettings_Boolean=" + this.showSettings_boolean + ", imageSrc_Drawable=" + this.imageSrc_Drawable + ", imageResource_Int=" + this.imageResource_int + ", imageResourceAttr_Int=" + this.imageResourceAttr_int + ", imageContentId_String=" + this.imageContentId_String + ", marginRes_SpacingAttrRes=" + this.marginRes_SpacingAttrRes + ", nameText_StringAttributeData=" + this.nameText_StringAttributeData + ", settingsOnClick_OnClickListener=" + this.settingsOnClickListener_OnClickListener + ", onClick_OnClickListener=" + this.onClick_OnClickListener + "}" + super.toString();
    }
}
