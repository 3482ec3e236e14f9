/*
 * Lists the chainable setters for a system chat message model that is not yet built: several ways
 * to give its id, the message as text or as a plain, formatted or plural resource, a span-size
 * callback, and lifecycle listeners. Each method returns the builder, so calls can be chained.
 */
package life.league.genesis.widget.chat;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on a SystemChatMessageModel_ that has not yet been built.
 */
public interface SystemChatMessageModelBuilder {
  SystemChatMessageModelBuilder id(long id);

  SystemChatMessageModelBuilder id(long id1, long id2);

  SystemChatMessageModelBuilder id(CharSequence key);

  SystemChatMessageModelBuilder id(CharSequence key1, long id);

  SystemChatMessageModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  SystemChatMessageModelBuilder id(Number... ids);

  SystemChatMessageModelBuilder message(CharSequence message);

  SystemChatMessageModelBuilder message(int stringRes);

  SystemChatMessageModelBuilder message(int stringRes, Object... formatArgs);

  /**
   * The quantity picks the plural form, and formatArgs then fill its placeholders.
   */
  SystemChatMessageModelBuilder messageQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  SystemChatMessageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name the concrete model and view, so callbacks get both without casts.
   */
  SystemChatMessageModelBuilder onBind(
      OnModelBoundListener<SystemChatMessageModel_, SystemChatMessage> listener);

  SystemChatMessageModelBuilder onUnbind(
      OnModelUnboundListener<SystemChatMessageModel_, SystemChatMessage> listener);

  SystemChatMessageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SystemChatMessageModel_, SystemChatMessage> listener);

  SystemChatMessageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SystemChatMessageModel_, SystemChatMessage> listener);
}
