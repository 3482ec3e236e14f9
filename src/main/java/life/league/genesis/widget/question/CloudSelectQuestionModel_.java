/*
 * Describes one CloudSelectQuestion row for an Epoxy list: a controller adds the model, the model
 * builds the view in code, and binding copies the stored attributes onto that view. Each setter
 * stores its value and marks a bit in assignedAttributes, and bind uses those bits to choose
 * between the stored value and the view's no-argument default. The three background setters
 * replace one another, so at most one background source is marked at a time. When a view last
 * showed another model of this type, the two-argument bind sets only the attributes whose presence
 * or value changed. equals and hashCode cover the same state, which the base model uses to detect
 * changes made after the model was added.
 */
package life.league.genesis.widget.question;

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
import java.util.List;

/**
 * A typed {@link EpoxyModel} that builds and binds a {@link CloudSelectQuestion}.
 */
public class CloudSelectQuestionModel_
        extends EpoxyModel<CloudSelectQuestion>
        implements GeneratedModel<CloudSelectQuestion>, CloudSelectQuestionModelBuilder {
    /**
     * Optional callbacks supplied through onBind, onUnbind and the two visibility setters; equals
     * and hashCode look only at whether each one is null, never at which listener it is.
     */
    private OnModelBoundListener<CloudSelectQuestionModel_, CloudSelectQuestion>
            onModelBoundListener;
    private OnModelUnboundListener<CloudSelectQuestionModel_, CloudSelectQuestion>
            onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CloudSelectQuestionModel_, CloudSelectQuestion>
            onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CloudSelectQuestionModel_, CloudSelectQuestion>
            onModelVisibilityChangedListener;
    /**
     * Bit i records that attribute i was set: 0 backgroundResId, 1 backgroundImageSrc, 2
     * tintedBackgroudResource, 3 options, 4 headerText, 5 descriptionText, 6 linkText, 7
     * onLinkClick. An unset bit makes bind call the view's no-argument setter instead of passing
     * the field.
     */
    private final BitSet assignedAttributes = new BitSet(8);
    /**
     * Reset to 0 whenever backgroundImageSrc or tintedBackgroudResource is chosen, so only the
     * marked background field holds a value.
     */
    private int backgroundResId_ResId = 0;

    private Drawable backgroundImageSrc_Drawable = null;

    private TintedBackgroundResource tintedBackgroudResource_TintedBackgroundResource = null;

    /**
     * Stays null until options(...) is called, which rejects null; bit 3 tells bind whether this
     * list or the view's default is used.
     */
    private List<CloudSelectQuestion.SelectionOption> options_List;

    /**
     * Each text holds a literal char sequence, a string resource, a formatted resource or a plural
     * resource, and is turned into text with the view's Context only when bound or read.
     */
    private StringAttributeData headerText = new StringAttributeData();
    private StringAttributeData descriptionText = new StringAttributeData();
    private StringAttributeData linkText = new StringAttributeData();

    /**
     * Holds either a listener passed in directly or a wrapped model click listener; equals and the
     * diffing bind compare it only by whether it is null.
     */
    private View.OnClickListener onLinkClick_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers with the controller first, then records the current state so later checks can
        // detect changes made after adding.
        addWithDebugValidation(controller);
    }

    @Override
    public CloudSelectQuestion buildView(ViewGroup parent) {
        CloudSelectQuestion view =
                new CloudSelectQuestion(parent.getContext());
        // The view is built in code from the parent's Context and sized to full width and content
        // height, so each row spans the list.
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final CloudSelectQuestion object, final int position) {
        // Fails with this message when the model's current state differs from the state recorded
        // when addTo ran.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);


    }

    @Override
    public void bind(CloudSelectQuestion object) {
        // Every attribute gets a setter call here: a set bit passes the stored value, an unset bit
        // calls the no-argument form, so a full bind writes all eight attributes onto the view.
        super.bind(object);
        // Background sources exclude one another, so at most one of bits 0 to 2 is set; with none
        // set, the no-argument setBackgroundImageSrc supplies the view's default.
        if (assignedAttributes.get(0)) {
            object.setBackgroundResId(backgroundResId_ResId);
        }
        else if (assignedAttributes.get(1)) {
            object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
        }
        else if (assignedAttributes.get(2)) {
            object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
        }
        else {
            object.setBackgroundImageSrc();
        }
        if (assignedAttributes.get(3)) {
            object.setOptions(options_List);
        }
        else {
            object.setOptions();
        }
        if (assignedAttributes.get(6)) {
            // The stored text is resolved here with the view's Context; for example, a string
            // resource id becomes that resource's text at this point.
            object.setLinkText(linkText.toString(object.getContext()));
        }
        else {
            object.setLinkText();
        }
        if (assignedAttributes.get(7)) {
            object.setOnLinkClick(onLinkClick_OnClickListener);
        }
        else {
            object.setOnLinkClick();
        }
        if (assignedAttributes.get(5)) {
            object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
        else {
            object.setDescriptionText();
        }
        if (assignedAttributes.get(4)) {
            object.setHeaderText(headerText.toString(object.getContext()));
        }
        else {
            object.setHeaderText();
        }
    }

    @Override
    public void bind(CloudSelectQuestion object, EpoxyModel previousModel) {
        // A view last bound to a model of another type gets a full bind, since there are no
        // matching fields to compare.
        if (!(previousModel instanceof CloudSelectQuestionModel_)) {
            bind(object);
            return;
        }
        CloudSelectQuestionModel_ that = (CloudSelectQuestionModel_) previousModel;
        // Per attribute below: set it when this model has it and the previous one lacked it or
        // held a different value; reset it through the no-argument setter when only the previous
        // model had it; leave it alone when neither had it. For example, a previous headerText of
        // "A" and no header here calls setHeaderText().
        super.bind(object);
        if (this.assignedAttributes.get(0)) {
            // Only the int values are compared; with equal ids no call is made.
            if (backgroundResId_ResId != that.backgroundResId_ResId) {
                object.setBackgroundResId(backgroundResId_ResId);
            }
        }
        else if (this.assignedAttributes.get(1)) {
            if (that.assignedAttributes.get(1)) {
                if (backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null) {
                    object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
                }
            }
            else {
                object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
            }
        }
        else if (this.assignedAttributes.get(2)) {
            if (that.assignedAttributes.get(2)) {
                if (tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null) {
                    object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
                }
            }
            else {
                object.setTintedBackgroudResource(tintedBackgroudResource_TintedBackgroundResource);
            }
        }
        else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
            object.setBackgroundImageSrc();
        }
        if (this.assignedAttributes.get(3)) {
            if (that.assignedAttributes.get(3)) {
                // List.equals compares element by element, so a new list holding equal elements in
                // the same order skips setOptions.
                if (options_List != null ? !options_List.equals(that.options_List) : that.options_List != null) {
                    object.setOptions(options_List);
                }
            }
            else {
                object.setOptions(options_List);
            }
        }
        else if (that.assignedAttributes.get(3)) {
            object.setOptions();
        }
        if (this.assignedAttributes.get(6)) {
            if (that.assignedAttributes.get(6)) {
                // Comparison runs on the unresolved text data; toString(Context) is called only
                // once a change is found.
                if (linkText != null ? !linkText.equals(that.linkText) : that.linkText != null) {
                    object.setLinkText(linkText.toString(object.getContext()));
                }
            }
            else {
                object.setLinkText(linkText.toString(object.getContext()));
            }
        }
        else if (that.assignedAttributes.get(6)) {
            object.setLinkText();
        }
        if (this.assignedAttributes.get(7)) {
            // Listeners are compared only by null-ness: the call happens when the previous model
            // lacked bit 7 or exactly one of the two listeners is null.
            if (!that.assignedAttributes.get(7) || ((onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null))) {
                object.setOnLinkClick(onLinkClick_OnClickListener);
            }
        }
        else if (that.assignedAttributes.get(7)) {
            object.setOnLinkClick();
        }
        if (this.assignedAttributes.get(5)) {
            if (that.assignedAttributes.get(5)) {
                if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
                    object.setDescriptionText(descriptionText.toString(object.getContext()));
                }
            }
            else {
                object.setDescriptionText(descriptionText.toString(object.getContext()));
            }
        }
        else if (that.assignedAttributes.get(5)) {
            object.setDescriptionText();
        }
        if (this.assignedAttributes.get(4)) {
            if (that.assignedAttributes.get(4)) {
                if (!(headerText != null ? headerText.equals(that.headerText) : that.headerText == null)) {
                    object.setHeaderText(headerText.toString(object.getContext()));
                }
            }
            else {
                object.setHeaderText(headerText.toString(object.getContext()));
            }
        }
        else if (that.assignedAttributes.get(4)) {
            object.setHeaderText();
        }
    }

    @Override
    public void handlePostBind(final CloudSelectQuestion object, int position) {
        // The bound listener runs first and the state check after it, so a listener that changes
        // the model during binding makes the check fail.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public CloudSelectQuestionModel_ onBind(
            OnModelBoundListener<CloudSelectQuestionModel_, CloudSelectQuestion> listener) {
        // onMutation lets the base model detect changes to a model that is already added to a
        // controller; it runs before the listener is stored.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(CloudSelectQuestion object) {
        // After the base unbind and the unbound listener, the link's click listener is cleared so
        // a recycled view no longer calls this model's handler.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setOnLinkClick((View.OnClickListener) null);
    }

    @Override
    public CloudSelectQuestionModel_ onUnbind(
            OnModelUnboundListener<CloudSelectQuestionModel_, CloudSelectQuestion> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CloudSelectQuestion object) {
        // This model's listener is told first, then the base model handles the same visibility
        // state.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CloudSelectQuestionModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CloudSelectQuestionModel_, CloudSelectQuestion> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleWidth, int visibleHeight, CloudSelectQuestion object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
    }

    @Override
    public CloudSelectQuestionModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CloudSelectQuestionModel_, CloudSelectQuestion> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Choosing a resource id clears the drawable and tinted background bits and values, so bind
     * applies only this source; the other two setters do the same for their own source.
     */
    public CloudSelectQuestionModel_ backgroundResId(int backgroundResId) {
        this.assignedAttributes.set(0);
        this.assignedAttributes.clear(1);
        backgroundImageSrc_Drawable = null;
        this.assignedAttributes.clear(2);
        this.tintedBackgroudResource_TintedBackgroundResource = null;
        onMutation();
        this.backgroundResId_ResId = backgroundResId;
        return this;
    }

    /**
     * Returns 0 when another background source was chosen or none was set.
     */
    public int backgroundResIdInt() {
        return backgroundResId_ResId;
    }

    public CloudSelectQuestionModel_ backgroundImageSrc(Drawable backgroundImageSrc) {
        this.assignedAttributes.set(1);
        this.assignedAttributes.clear(0);
        backgroundResId_ResId = 0;
        this.assignedAttributes.clear(2);
        this.tintedBackgroudResource_TintedBackgroundResource = null;
        onMutation();
        this.backgroundImageSrc_Drawable = backgroundImageSrc;
        return this;
    }

    public Drawable backgroundImageSrcDrawable() {
        return backgroundImageSrc_Drawable;
    }

    public CloudSelectQuestionModel_ tintedBackgroudResource(TintedBackgroundResource tintedBackgroudResource) {
        this.assignedAttributes.set(2);
        this.assignedAttributes.clear(0);
        backgroundResId_ResId = 0;
        this.assignedAttributes.clear(1);
        backgroundImageSrc_Drawable = null;
        onMutation();
        this.tintedBackgroudResource_TintedBackgroundResource = tintedBackgroudResource;
        return this;
    }

    public TintedBackgroundResource tintedBackgroudResourceTintedBackgroundResource() {
        return tintedBackgroudResource_TintedBackgroundResource;
    }

    /**
     * Null is rejected before bit 3 is set or onMutation runs, so a failed call leaves the model
     * unchanged.
     */
    public CloudSelectQuestionModel_ options(List<CloudSelectQuestion.SelectionOption> options) {
        if (options == null) {
            throw new IllegalArgumentException("options cannot be null");
        }
        this.assignedAttributes.set(3);
        onMutation();
        this.options_List = options;
        return this;
    }

    public List<CloudSelectQuestion.SelectionOption> options() {
        return options_List;
    }

    /**
     * Resolves the stored header with the given Context, the same way bind does.
     */
    public CharSequence getHeaderText(Context context) {
        return headerText.toString(context);
    }

    /**
     * Marks bit 4 and stores literal text; null raises IllegalArgumentException.
     */
    public CloudSelectQuestionModel_ headerText(CharSequence headerText) {
        onMutation();
        this.assignedAttributes.set(4);
        if (headerText == null) {
            throw new IllegalArgumentException("headerText cannot be null");
        }
        this.headerText.setValue(headerText);
        return this;
    }
        /**
         * Stores a string resource id, which is looked up only when the text is resolved.
         */
        public CloudSelectQuestionModel_ headerText(int stringRes) {
        onMutation();
        this.assignedAttributes.set(4);
        this.headerText.setValue(stringRes);
        return this;
    }

    /**
     * Stores a format resource and its arguments; formatting happens when the text is resolved
     * with a Context.
     */
    public CloudSelectQuestionModel_ headerText(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(4);
        this.headerText.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity selects the plural form of the resource, so quantities 1 and 5 can resolve to
     * different entries before the format arguments are applied.
     */
    public CloudSelectQuestionModel_ headerTextQuantityRes(int pluralRes, int quantity,
                                                           Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(4);
        this.headerText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getDescriptionText(Context context) {
        return descriptionText.toString(context);
    }

    /**
     * Same storage and null rules as headerText, recorded on bit 5.
     */
    public CloudSelectQuestionModel_ descriptionText(CharSequence descriptionText) {
        onMutation();
        this.assignedAttributes.set(5);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        this.descriptionText.setValue(descriptionText);
        return this;
    }
        public CloudSelectQuestionModel_ descriptionText(int stringRes) {
        onMutation();
        this.assignedAttributes.set(5);
        this.descriptionText.setValue(stringRes);
        return this;
    }

    public CloudSelectQuestionModel_ descriptionText(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(5);
        this.descriptionText.setValue(stringRes, formatArgs);
        return this;
    }

    public CloudSelectQuestionModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
                                                                Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(5);
        this.descriptionText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getLinkText(Context context) {
        return linkText.toString(context);
    }

    /**
     * Same storage and null rules as headerText, recorded on bit 6.
     */
    public CloudSelectQuestionModel_ linkText(CharSequence linkText) {
        onMutation();
        this.assignedAttributes.set(6);
        if (linkText == null) {
            throw new IllegalArgumentException("linkText cannot be null");
        }
        this.linkText.setValue(linkText);
        return this;
    }
        public CloudSelectQuestionModel_ linkText(int stringRes) {
        onMutation();
        this.assignedAttributes.set(6);
        this.linkText.setValue(stringRes);
        return this;
    }

    public CloudSelectQuestionModel_ linkText(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(6);
        this.linkText.setValue(stringRes, formatArgs);
        return this;
    }

    public CloudSelectQuestionModel_ linkTextQuantityRes(int pluralRes, int quantity,
                                                         Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(6);
        this.linkText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * The model click listener is wrapped into a View.OnClickListener so link clicks reach it
     * along with this model; null clears the field but still marks bit 7, so bind passes null
     * instead of the view's default.
     */
    public CloudSelectQuestionModel_ onLinkClick(
            OnModelClickListener<CloudSelectQuestionModel_, CloudSelectQuestion> listener) {
        this.assignedAttributes.set(7);
        onMutation();
        if (listener == null) {
            this.onLinkClick_OnClickListener = null;
        } else {
            this.onLinkClick_OnClickListener =
                    new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stores the plain listener as given; null is accepted and also marks bit 7.
     */
    public CloudSelectQuestionModel_ onLinkClick(View.OnClickListener onLinkClick) {
        this.assignedAttributes.set(7);
        onMutation();
        this.onLinkClick_OnClickListener = onLinkClick;
        return this;
    }

    public View.OnClickListener onLinkClick() {
        return onLinkClick_OnClickListener;
    }

    /**
     * The id overloads delegate to the base model and return this type so calls can be chained.
     */
    @Override
    public CloudSelectQuestionModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CloudSelectQuestionModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CloudSelectQuestionModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CloudSelectQuestionModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CloudSelectQuestionModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CloudSelectQuestionModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CloudSelectQuestionModel_ layout(int layoutRes) {
        // The view is built in code by buildView, so a layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CloudSelectQuestionModel_ spanSizeOverride(
                                                      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Always spans the whole row regardless of position: in a 3-column grid this returns 3.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * show, show(boolean) and hide delegate to the base model and return this type for chaining.
     */
    @Override
    public CloudSelectQuestionModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CloudSelectQuestionModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CloudSelectQuestionModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public CloudSelectQuestionModel_ reset() {
        // Returns the model to its unset state: listeners and fields are cleared, every bit is
        // dropped and the texts are replaced with fresh StringAttributeData before the base reset.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        this.assignedAttributes.clear();
        backgroundResId_ResId = 0;
        backgroundImageSrc_Drawable = null;
        tintedBackgroudResource_TintedBackgroundResource = null;
        options_List = null;
        headerText = new StringAttributeData();
        descriptionText = new StringAttributeData();
        linkText = new StringAttributeData();
        onLinkClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the base state and every attribute value; listeners count only by presence, so
        // two models that differ only in which non-null listener they hold are equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof CloudSelectQuestionModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CloudSelectQuestionModel_ that = (CloudSelectQuestionModel_) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (backgroundResId_ResId != that.backgroundResId_ResId) {
            return false;
        }
        if (backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null) {
            return false;
        }
        if (tintedBackgroudResource_TintedBackgroundResource != null ? !tintedBackgroudResource_TintedBackgroundResource.equals(that.tintedBackgroudResource_TintedBackgroundResource) : that.tintedBackgroudResource_TintedBackgroundResource != null) {
            return false;
        }
        if (options_List != null ? !options_List.equals(that.options_List) : that.options_List != null) {
            return false;
        }
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
            return false;
        }
        if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
            return false;
        }
        if (linkText != null ? !linkText.equals(that.linkText) : that.linkText != null) {
            return false;
        }
        if ((onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 by presence, other fields add their own hash,
        // combined with the usual 31 multiplier so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + backgroundResId_ResId;
        result = 31 * result + (backgroundImageSrc_Drawable != null ? backgroundImageSrc_Drawable.hashCode() : 0);
        result = 31 * result + (tintedBackgroudResource_TintedBackgroundResource != null ? tintedBackgroudResource_TintedBackgroundResource.hashCode() : 0);
        result = 31 * result + (options_List != null ? options_List.hashCode() : 0);
        result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
        result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
        result = 31 * result + (linkText != null ? linkText.hashCode() : 0);
        result = 31 * result + (onLinkClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The bitset is not printed, so an unset field and one set to its default value, such as
        // backgroundResId 0, appear the same.
        return "CloudSelectQuestionModel_{" +
                "backgroundResId_Int=" + backgroundResId_ResId +
                ", backgroundImageSrc_Drawable=" + backgroundImageSrc_Drawable +
                ", tintedBackgroudResource_TintedBackgroundResource=" + tintedBackgroudResource_TintedBackgroundResource +
                ", options_List=" + options_List +
                ", headerText_StringAttributeData=" + headerText +
                ", descriptionText_StringAttributeData=" + descriptionText +
                ", linkText_StringAttributeData=" + linkText +
                ", onLinkClick_OnClickListener=" + onLinkClick_OnClickListener +
                "}" + super.toString();
    }
}
