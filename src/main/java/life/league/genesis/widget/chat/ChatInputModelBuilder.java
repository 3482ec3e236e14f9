/*
 * Declares the chainable setter contract for the chat input row model, implemented by
 * ChatInputModel_. It covers Epoxy ids, span sizing, and the bind, unbind and visibility
 * listeners. Unlike AgentTypingModelBuilder, it has no content attribute.
 */
package life.league.genesis.widget.chat;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the Epoxy model of {@link ChatInput}.
 */
public interface ChatInputModelBuilder {

    /**
     * The id overloads combine numbers or character sequences into a single model id, which must
     * stay stable across rebuilds for diffing to match rows.
     */
    ChatInputModelBuilder id(long id);

    ChatInputModelBuilder id(Number... arg);

    ChatInputModelBuilder id(long arg0, long arg1);

    ChatInputModelBuilder id(CharSequence arg);

    ChatInputModelBuilder id(CharSequence arg0, long arg1);

    ChatInputModelBuilder id(CharSequence arg0, CharSequence... arg1);

    ChatInputModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Each listener receives the ChatInputModel_ together with its ChatInput view.
     */
    ChatInputModelBuilder onBind(OnModelBoundListener<ChatInputModel_, ChatInput> listener);

    ChatInputModelBuilder onUnbind(OnModelUnboundListener<ChatInputModel_, ChatInput> listener);

    ChatInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatInputModel_, ChatInput> listener);

    ChatInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatInputModel_, ChatInput> listener);

}
