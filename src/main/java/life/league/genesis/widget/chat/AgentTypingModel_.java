/*
 * Implements the Epoxy model that creates an AgentTyping view in code and pushes one optional
 * message into it. The message setters store the value in a StringAttributeData and set bit 0 of
 * assignedAttributes_epoxy. Binding later resolves the value against the view's Context, or calls
 * the no-argument setMessage when no message was set. Every setter calls onMutation before
 * changing anything, and the pre-bind and post-bind hooks check that the model has not changed
 * since it was added. equals and hashCode, which Epoxy uses for diffing, compare the message by
 * value and the listeners only by whether they are set.
 */
package life.league.genesis.widget.chat;

import android.content.Context;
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

public class AgentTypingModel_ extends EpoxyModel<AgentTyping> implements GeneratedModel<AgentTyping>, AgentTypingModelBuilder {
    /**
     * Bit 0 means a message setter has run. bind reads it to choose between setMessage(text) and
     * setMessage(), and reset clears it.
     */
    private final BitSet assignedAttributes_epoxy = new BitSet(1);
    private OnModelBoundListener<AgentTypingModel_, AgentTyping> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<AgentTypingModel_, AgentTyping> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<AgentTypingModel_, AgentTyping> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<AgentTypingModel_, AgentTyping> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Holds the message as text or as a resource id plus arguments until bind resolves it. reset
     * replaces the instance rather than clearing it, so the field is always non-null.
     */
    private StringAttributeData message_StringAttributeData = new StringAttributeData();

    public CharSequence getMessage(Context context) {
        return message_StringAttributeData.toString(context);
    }

    @Override
    public AgentTypingModel_ message(CharSequence attributeValue) {
        // onMutation runs before any field changes, so the base class can flag a change made after
        // the model was added to a controller.
        onMutation();
        assignedAttributes_epoxy.set(0);
        // A null message is rejected with an exception. The int overloads need no such check
        // because resource ids are primitives.
        if (attributeValue == null) {
            throw new IllegalArgumentException("message cannot be null");
        }
        message_StringAttributeData.setValue(attributeValue);
        return this;
    }

    @Override
    public AgentTypingModel_ message(int stringRes) {
        onMutation();
        assignedAttributes_epoxy.set(0);
        // Only the resource id is kept here; the text is looked up at bind time using the view's
        // Context.
        message_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public AgentTypingModel_ message(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxy.set(0);
        message_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public AgentTypingModel_ messageQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxy.set(0);
        // The quantity chooses which plural entry is used, while formatArgs fill that entry's
        // placeholders.
        message_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state when it is added, which the validation calls in handlePreBind
        // and handlePostBind later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AgentTyping object,
            final int position) {
        // Throws with this message if any setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(AgentTyping object) {
        super.bind(object);
        // If no message was ever set, setMessage() is called so the view applies its own
        // no-message state.
        if (assignedAttributes_epoxy.get(0)) {
            object.setMessage(message_StringAttributeData.toString(object.getContext()));
        } else {
            object.setMessage();
        }
    }

    @Override
    public void bind(AgentTyping object, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so a full bind is done instead.
        if (!(previousModel instanceof AgentTypingModel_)) {
            bind(object);
            return;
        }
        AgentTypingModel_ that = (AgentTypingModel_) previousModel;
        super.bind(object);
        // Updates the view only when the message changed. For example, previous "A" and new "A"
        // makes no call; new "B" calls setMessage("B"); previous set and new unset calls
        // setMessage(); neither set makes no call. The comparison is between the stored values,
        // not the resolved text.
        if (assignedAttributes_epoxy.get(0)) {
            if (!that.assignedAttributes_epoxy.get(0) || !message_StringAttributeData.equals(that.message_StringAttributeData)) {
                object.setMessage(message_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxy.get(0)) {
            object.setMessage();
        }
    }

    @Override
    public void handlePostBind(final AgentTyping object, final int position) {
        // The bound listener runs after the view is bound and receives the adapter position. The
        // check that follows also catches changes the listener makes to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AgentTypingModel_ onBind(OnModelBoundListener<AgentTypingModel_, AgentTyping> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(AgentTyping object) {
        // The base unbind runs before the listener is notified.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public AgentTypingModel_ onUnbind(
            OnModelUnboundListener<AgentTypingModel_, AgentTyping> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            AgentTyping object) {
        // The listener is notified before the base class handles the visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AgentTypingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AgentTypingModel_, AgentTyping> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, AgentTyping object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AgentTypingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AgentTypingModel_, AgentTyping> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The view is built in buildView, not inflated, so there is no layout resource to return;
        // layout(int) throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public AgentTyping buildView(ViewGroup parent) {
        AgentTyping v = new AgentTyping(parent.getContext());
        // Margin layout params let the view fill the parent's width and take only the height its
        // content needs.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public AgentTypingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AgentTypingModel_ id(Number... arg) {
        super.id(arg);
        return this;
    }

    @Override
    public AgentTypingModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public AgentTypingModel_ id(CharSequence arg) {
        super.id(arg);
        return this;
    }

    @Override
    public AgentTypingModel_ id(CharSequence arg0,
            long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public AgentTypingModel_ id(CharSequence arg0,
            CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public AgentTypingModel_ layout(int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AgentTypingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public AgentTypingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AgentTypingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AgentTypingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always claims every span, so in a 3-column grid this row takes all 3 columns.
        return totalSpanCount;
    }


    @Override
    public AgentTypingModel_ reset() {
        // Clears every listener, the assigned bit and the message, then lets the base class reset
        // its own state, returning the model to its freshly built condition.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxy.clear();
        message_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentTypingModel_)) return false;
        if (!super.equals(o)) return false;
        AgentTypingModel_ that = (AgentTypingModel_) o;
        // Listeners count only by presence: two models that differ only in which listener instance
        // they hold compare equal, so the diff does not rebind them.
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
        if (message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching the presence-only rule in equals so that equal
        // models hash equally.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (message_StringAttributeData != null ? message_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the message is shown, followed by the base class's description.
        return "AgentTypingModel_{" +
                "message_StringAttributeData=" + message_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
