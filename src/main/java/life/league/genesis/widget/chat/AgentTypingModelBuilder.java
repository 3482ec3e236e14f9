/*
 * Declares the chainable setter contract for the chat "agent typing" row model. Every method
 * returns the builder so calls can be strung together; AgentTypingModel_ implements it. The
 * methods cover Epoxy ids, span sizing, the message text in four forms, and the bind, unbind and
 * visibility listeners, which are typed to AgentTypingModel_ and the AgentTyping view.
 */
package life.league.genesis.widget.chat;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the Epoxy model of {@link AgentTyping}.
 */
public interface AgentTypingModelBuilder {

    AgentTypingModelBuilder id(long id);

    AgentTypingModelBuilder id(Number... arg);

    AgentTypingModelBuilder id(long arg0, long arg1);

    AgentTypingModelBuilder id(CharSequence arg);

    AgentTypingModelBuilder id(CharSequence arg0, long arg1);

    AgentTypingModelBuilder id(CharSequence arg0, CharSequence... arg1);

    AgentTypingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * The message can be set as literal text, a string resource, a formatted string resource, or a
     * plural resource. Any of these marks the message as assigned, and calling another replaces
     * the earlier value.
     */
    AgentTypingModelBuilder message(CharSequence arg);

    AgentTypingModelBuilder message(int arg0);

    AgentTypingModelBuilder message(int arg0, Object... arg1);

    /**
     * arg0 is the plural resource and arg1 is the quantity that picks its form; arg2 supplies the
     * format arguments.
     */
    AgentTypingModelBuilder messageQuantityRes(int arg0, int arg1, Object... arg2);

    AgentTypingModelBuilder onBind(OnModelBoundListener<AgentTypingModel_, AgentTyping> listener);

    AgentTypingModelBuilder onUnbind(OnModelUnboundListener<AgentTypingModel_, AgentTyping> listener);

    AgentTypingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AgentTypingModel_, AgentTyping> listener);

    AgentTypingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AgentTypingModel_, AgentTyping> listener);

}
