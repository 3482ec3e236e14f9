/*
 * Chainable setters for a chat message list model. They cover ids, message and timestamp text, a
 * flag for whether the message is from an agent, a long-click listener, span size and lifecycle
 * listeners. Each method returns the builder so calls can be chained.
 */
package life.league.genesis.widget.chat;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ChatMessageModelBuilder {
  ChatMessageModelBuilder id(long id);

  ChatMessageModelBuilder id(long id1, long id2);

  ChatMessageModelBuilder id(CharSequence key);

  ChatMessageModelBuilder id(Number... ids);

  ChatMessageModelBuilder id(CharSequence key1, CharSequence... keys2);

  ChatMessageModelBuilder id(CharSequence key, long id);

  ChatMessageModelBuilder message(CharSequence message);

  /**
   * Text can come from a CharSequence, a string resource, a formatted resource or a plural
   * resource; the timestamp setters offer the same choices.
   */
  ChatMessageModelBuilder message(int stringRes);

  ChatMessageModelBuilder message(int stringRes, Object... formatArgs);

  ChatMessageModelBuilder timestamp(CharSequence timestamp);

  ChatMessageModelBuilder timestamp(int stringRes);

  ChatMessageModelBuilder timestamp(int stringRes, Object... formatArgs);

  /**
   * quantity picks the plural form and formatArgs fill the placeholders. For example, quantity 1
   * selects the "one" form in English, and quantity 3 selects "other".
   */
  ChatMessageModelBuilder messageQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  ChatMessageModelBuilder timestampQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  ChatMessageModelBuilder isFromAgent(boolean isFromAgent);

  /**
   * This overload's listener receives the ChatMessageModel_ and its ChatMessage view; the next
   * overload takes a plain View listener.
   */
  ChatMessageModelBuilder onMessageLongClickListener(OnModelLongClickListener<ChatMessageModel_, ChatMessage> listener);

  ChatMessageModelBuilder onMessageLongClickListener(View.OnLongClickListener listener);

  ChatMessageModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ChatMessageModelBuilder onBind(
      OnModelBoundListener<ChatMessageModel_, ChatMessage> listener);

  ChatMessageModelBuilder onUnbind(
      OnModelUnboundListener<ChatMessageModel_, ChatMessage> listener);

  ChatMessageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageModel_, ChatMessage> listener);

  ChatMessageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageModel_, ChatMessage> listener);
}
