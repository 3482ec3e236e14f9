/*
 * Describes one RecyclerView item for the Epoxy library that shows a ChatHistoryEmptyState view
 * with an image, a title and a description, plus up to four optional lifecycle listeners. Chained
 * setters store each value, mark it in a bit set and call onMutation. The single-argument bind
 * pushes assigned values to the view and falls back to the view's no-argument setters for the
 * rest. The two-argument bind compares against the previously bound model and touches only what
 * changed. equals and hashCode let Epoxy's diffing decide whether a rebind is needed.
 */
package life.league.genesis.widget.emptystate;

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

public class ChatHistoryEmptyStateModel_ extends EpoxyModel<ChatHistoryEmptyState>
        implements GeneratedModel<ChatHistoryEmptyState>, ChatHistoryEmptyStateModelBuilder {
    private OnModelBoundListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks imageSrc, bit 1 imageResourceId, bit 2 titleText and bit 3 descriptionText. The
     * two image setters clear each other's bit, so at most one image source is set at a time.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private Drawable imageSrc_Drawable = null;
    private int imageResourceId_Int = 0;
    /**
     * Holds a plain CharSequence, a string resource, a formatted string resource or a plural
     * resource, and resolves it to text only when a Context is supplied at bind time.
     */
    private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
    private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

    @Override
    public void addTo(EpoxyController controller) {
        // The base class handles the normal add first. The debug-validation step then records this
        // model's state so that handlePreBind and handlePostBind can detect later changes to it.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ChatHistoryEmptyState buildView(ViewGroup parent) {
        // The view is built in code rather than inflated, and fills its parent in both directions.
        ChatHistoryEmptyState v = new ChatHistoryEmptyState(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ChatHistoryEmptyState view,
                              final int position) {
        // Runs before bind and fails if any setter changed the model after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ChatHistoryEmptyState chatHistoryEmptyState) {
        super.bind(chatHistoryEmptyState);

        // Image precedence is Drawable, then resource id, then the view's own default. For
        // example, imageResourceId(5) clears bit 0 and sets bit 1, so setImageResourceId(5) runs.
        // A model with neither bit set calls setImageSrc() with no argument.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            chatHistoryEmptyState.setImageSrc(imageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            chatHistoryEmptyState.setImageResourceId(imageResourceId_Int);
        } else {
            chatHistoryEmptyState.setImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            // Resolving with the view's context turns a resource id into its text at this point,
            // so the same model can display differently under different locales.
            chatHistoryEmptyState.setTitleText(titleText_StringAttributeData.toString(chatHistoryEmptyState.getContext()));
        } else {
            chatHistoryEmptyState.setTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            chatHistoryEmptyState.setDescriptionText(descriptionText_StringAttributeData.toString(chatHistoryEmptyState.getContext()));
        } else {
            chatHistoryEmptyState.setDescriptionText();
        }
    }

    @Override
    public void bind(ChatHistoryEmptyState chatHistoryEmptyState, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so every attribute is
        // pushed through the full bind.
        if (!(previousModel instanceof ChatHistoryEmptyStateModel_)) {
            bind(chatHistoryEmptyState);
            return;
        }
        ChatHistoryEmptyStateModel_ that = (ChatHistoryEmptyStateModel_) previousModel;
        super.bind(chatHistoryEmptyState);

        // When both models hold a Drawable, the view is updated only if the Drawables are not
        // equal. When the previous model used a resource id or the default, the new Drawable is
        // always applied.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
                    chatHistoryEmptyState.setImageSrc(imageSrc_Drawable);
                }
            } else {
                chatHistoryEmptyState.setImageSrc(imageSrc_Drawable);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            // Compares against the previous model's id. That id is 0 when the previous model used
            // a Drawable or never set an image, because the imageSrc setter and reset both store
            // 0.
            if (imageResourceId_Int != that.imageResourceId_Int) {
                chatHistoryEmptyState.setImageResourceId(imageResourceId_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            chatHistoryEmptyState.setImageSrc();
        }
        // Title diffing uses the same three cases as the image. Update when the value differs,
        // apply when only this model set it, and restore the default when only the previous model
        // set it.
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
                    chatHistoryEmptyState.setTitleText(titleText_StringAttributeData.toString(chatHistoryEmptyState.getContext()));
                }
            } else {
                chatHistoryEmptyState.setTitleText(titleText_StringAttributeData.toString(chatHistoryEmptyState.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            chatHistoryEmptyState.setTitleText();
        }
        // Description text follows the same rule as the title, comparing the stored
        // StringAttributeData values rather than the resolved strings.
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
                    chatHistoryEmptyState.setDescriptionText(descriptionText_StringAttributeData.toString(chatHistoryEmptyState.getContext()));
                }
            } else {
                chatHistoryEmptyState.setDescriptionText(descriptionText_StringAttributeData.toString(chatHistoryEmptyState.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            chatHistoryEmptyState.setDescriptionText();
        }
    }

    @Override
    public void handlePostBind(ChatHistoryEmptyState chatHistoryEmptyState, int position) {
        // The bound listener runs after the view has received its values. The check that follows
        // fails if the listener or bind code changed this model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, chatHistoryEmptyState, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ChatHistoryEmptyStateModel_ onBind(
            OnModelBoundListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> listener) {
        // onMutation comes before the assignment so the base class can reject a change to a model
        // that is already in use. A non-null listener also changes equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ChatHistoryEmptyState chatHistoryEmptyState) {
        // The base unbind runs before the unbound listener is notified.
        super.unbind(chatHistoryEmptyState);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, chatHistoryEmptyState);
        }
    }

    public ChatHistoryEmptyStateModel_ onUnbind(
            OnModelUnboundListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         ChatHistoryEmptyState chatHistoryEmptyState) {
        // The listener sees the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, chatHistoryEmptyState, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, chatHistoryEmptyState);
    }

    public ChatHistoryEmptyStateModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeightPx, int visibleWidthPx,
                                    ChatHistoryEmptyState chatHistoryEmptyState) {
        // Passes through the visible fractions and pixel sizes of the view unchanged, before the
        // base class handling.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, chatHistoryEmptyState, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, chatHistoryEmptyState);
    }

    public ChatHistoryEmptyStateModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ChatHistoryEmptyStateModel_ imageSrc(Drawable imageSrc) {
        // Choosing a Drawable discards any resource id, both its bit and its value. Whichever
        // image setter is called last therefore decides which branch bind takes.
        assignedAttributes_epoxyGeneratedModel.set(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.imageResourceId_Int = 0;
        onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    public ChatHistoryEmptyStateModel_ imageResourceId(int imageResourceId) {
        // Mirror of imageSrc: the resource id wins, and the stored Drawable is dropped so it no
        // longer affects equals or hashCode.
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        this.imageSrc_Drawable = null;
        onMutation();
        this.imageResourceId_Int = imageResourceId;
        return this;
    }

    public int imageResourceIdInt() {
        return imageResourceId_Int;
    }

    /**
     * Resolves the stored title with the given context, whether it was set as text or as a
     * resource.
     */
    public CharSequence getTitleText(Context context) {
        return titleText_StringAttributeData.toString(context);
    }

    public ChatHistoryEmptyStateModel_ titleText(CharSequence titleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // A null title is rejected with IllegalArgumentException. To show the view's default
        // title, leave the attribute unset instead.
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        titleText_StringAttributeData.setValue(titleText);
        return this;
    }

    /**
     * Stores only the resource id. The string is looked up with the view's context when bind runs.
     */
    public ChatHistoryEmptyStateModel_ titleText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        titleText_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * The format arguments are kept with the resource id and applied when the text is resolved at
     * bind time.
     */
    public ChatHistoryEmptyStateModel_ titleText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        titleText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plural resource with its quantity, so the quantity picks the plural form when the
     * text is resolved.
     */
    public ChatHistoryEmptyStateModel_ titleTextQuantityRes(int pluralRes, int quantity,
                                                            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    public ChatHistoryEmptyStateModel_ descriptionText(CharSequence descriptionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        // Same rule as the title: null is refused, and an unset description falls back to the
        // view's setDescriptionText().
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }

    public ChatHistoryEmptyStateModel_ descriptionText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        descriptionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    public ChatHistoryEmptyStateModel_ descriptionText(int stringRes,
                                                       Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public ChatHistoryEmptyStateModel_ descriptionTextQuantityRes(int pluralRes,
                                                                  int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Each id overload forwards to the base class and returns this model so calls can be chained
     * in the builder style.
     */
    public ChatHistoryEmptyStateModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ChatHistoryEmptyStateModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ChatHistoryEmptyStateModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ChatHistoryEmptyStateModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ChatHistoryEmptyStateModel_ id(CharSequence key,
                                          CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ChatHistoryEmptyStateModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ChatHistoryEmptyStateModel_ layout(int res) {
        // The view is always constructed in buildView, so a layout resource has no meaning for
        // this model.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ChatHistoryEmptyStateModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the full span count makes the item take a whole row in a grid layout. For
        // example, with 3 spans it takes all 3.
        return spanCount;
    }

    public ChatHistoryEmptyStateModel_ show() {
        super.show();
        return this;
    }

    public ChatHistoryEmptyStateModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ChatHistoryEmptyStateModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // No layout resource exists for this model; buildView supplies the view instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned because there is no layout id to use as the view type.
        return 0;
    }

    /**
     * Returns the model to its freshly constructed state. Listeners and assignment bits are
     * cleared, the image fields go back to null and 0, and the text holders are replaced with new
     * empty instances before the base reset runs.
     */
    public ChatHistoryEmptyStateModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        imageSrc_Drawable = null;
        imageResourceId_Int = 0;
        titleText_StringAttributeData = new StringAttributeData();
        descriptionText_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Only another model of this class can be equal. The base class comparison runs next,
        // before any field is checked.
        if (!(o instanceof ChatHistoryEmptyStateModel_)) return false;
        if (!super.equals(o)) return false;
        ChatHistoryEmptyStateModel_ that = (ChatHistoryEmptyStateModel_) o;
        // Listeners are compared only by whether they are present. For example, a new lambda
        // passed on each rebuild does not make two otherwise equal models differ, but adding or
        // removing a listener does.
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
        // Drawables are compared with their own equals, and the resource id with ==, matching the
        // checks in the diffing bind.
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
            return false;
        }
        if (imageResourceId_Int != that.imageResourceId_Int) {
            return false;
        }
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
            return false;
        }
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same facts that equals checks, with each listener counted as 1 or 0 by
        // presence, so equal models always produce equal hash codes.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + imageResourceId_Int;
        result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the image and text fields, then appends the base class's own description; the
        // listeners are not included.
        return "ChatHistoryEmptyStateModel_{" +
                "imageSrc_Drawable=" + imageSrc_Drawable +
                ", imageResourceId_Int=" + imageResourceId_Int +
                ", titleText_StringAttributeData=" + titleText_StringAttributeData +
                ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
                "}" + super.toString();
    }
}
