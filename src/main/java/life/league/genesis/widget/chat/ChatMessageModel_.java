/*
 * Describes one chat message row for an Epoxy list and applies its four attributes to a
 * ChatMessage view built in code: the agent flag, the message text, the timestamp and the
 * long-click listener. Each builder setter marks its attribute in a bit set and calls onMutation,
 * so Epoxy can detect changes made after the model was added to a controller. A full bind sends
 * each assigned value to the view and calls the view's no-argument setter for each unassigned one.
 * The diffing bind compares with the previous model and only touches attributes that differ.
 * Optional listeners receive the bound, unbound and visibility callbacks.
 */
package life.league.genesis.widget.chat;

import android.content.Context;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class ChatMessageModel_ extends EpoxyModel<ChatMessage>
    implements GeneratedModel<ChatMessage>, ChatMessageModelBuilder {
  // Bits: 0 isFromAgent, 1 message, 2 timestamp, 3 long click listener.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private OnModelBoundListener<ChatMessageModel_, ChatMessage> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatMessageModel_, ChatMessage> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatMessageModel_, ChatMessage> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatMessageModel_, ChatMessage> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only read by bind while bit 0 is set; false on a new or reset model.
   */
  private boolean isFromAgent_Boolean;

  /**
   * Holds either a CharSequence or a string or plural resource with its arguments, resolved to
   * text against the view's Context at bind time.
   */
  private StringAttributeData message_StringAttributeData = new StringAttributeData();

  private StringAttributeData timestamp_StringAttributeData = new StringAttributeData();

  /**
   * Holds either the caller's OnLongClickListener or a wrapper around an OnModelLongClickListener.
   * Null counts as an assigned value once bit 3 is set.
   */
  private OnLongClickListener onMessageLongClickListener_OnLongClickListener = (OnLongClickListener) null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state on adding, which later validateStateHasNotChangedSinceAdded calls
    // check against.
    addWithDebugValidation(controller);
  }

  @Override
  public ChatMessage buildView(ViewGroup parent) {
    ChatMessage v = new ChatMessage(parent.getContext());
    // Full width and height that wraps the content; MarginLayoutParams lets the parent apply
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatMessage object, int position) {
    // Throws if the model changed after it was added, because the diff that placed it relied on
    // its state at that time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChatMessage object) {
    super.bind(object);
    // Assigned attributes send their stored value; unassigned ones call the no-argument setter, so
    // a recycled view does not keep the previous row's value.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIsFromAgent(isFromAgent_Boolean);
    } else {
      object.setIsFromAgent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOnMessageLongClickListener(onMessageLongClickListener_OnLongClickListener);
    } else {
      object.setOnMessageLongClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // A resource id is turned into text here, using the view's own Context.
      object.setMessage(message_StringAttributeData.toString(object.getContext()));
    } else {
      object.setMessage();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setTimestamp(timestamp_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTimestamp();
    }
  }

  @Override
  public void bind(ChatMessage object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare, so a full bind is done.
    if (!(previousModel instanceof ChatMessageModel_)) {
      bind(object);
      return;
    }
    ChatMessageModel_ that = (ChatMessageModel_) previousModel;
    super.bind(object);
    // Each attribute has four cases: both models assigned it, so it is set only if it differs;
    // only this model did, so it is set; only the previous one did, so the no-argument setter
    // runs; neither did, so the view is left alone. For example, previous isFromAgent(true) and
    // this one unassigned leads to setIsFromAgent().
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (isFromAgent_Boolean != that.isFromAgent_Boolean) {
        object.setIsFromAgent(isFromAgent_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIsFromAgent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Listeners are compared only by whether they are null, as in equals. Replacing one non-null
      // listener with another while both models assigned bit 3 does not call the setter here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (onMessageLongClickListener_OnLongClickListener == null) != (that.onMessageLongClickListener_OnLongClickListener == null)) {
        object.setOnMessageLongClickListener(onMessageLongClickListener_OnLongClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOnMessageLongClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1) ) {
        // The text is sent again only when the attribute data differ from the previous model's.
        if (message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
          object.setMessage(message_StringAttributeData.toString(object.getContext()));
        }
      } else {
        // The previous model left the message unassigned, so the value is sent without comparing.
        object.setMessage(message_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      // The previous model set a message and this one does not, so the view goes back to its
      // no-argument state.
      object.setMessage();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2) ) {
        if (timestamp_StringAttributeData != null ? !timestamp_StringAttributeData.equals(that.timestamp_StringAttributeData) : that.timestamp_StringAttributeData != null) {
          object.setTimestamp(timestamp_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTimestamp(timestamp_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setTimestamp();
    }
  }

  @Override
  public void handlePostBind(final ChatMessage object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // makes that validation throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMessageModel_ onBind(
      OnModelBoundListener<ChatMessageModel_, ChatMessage> listener) {
    // onMutation runs before the field changes; it is what makes Epoxy reject changes to a model
    // that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMessage object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's long-click listener so that a recycled view keeps no reference to this
    // model's listener.
    object.setOnMessageLongClickListener((OnLongClickListener) null);
  }

  @Override
  public ChatMessageModel_ onUnbind(
      OnModelUnboundListener<ChatMessageModel_, ChatMessage> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ChatMessage object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is notified before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMessageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageModel_, ChatMessage> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChatMessage object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMessageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageModel_, ChatMessage> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMessageModel_ isFromAgent(boolean isFromAgent) {
    // Marks bit 0 as assigned, so bind sends the value even when it is false.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.isFromAgent_Boolean = isFromAgent;
    return this;
  }

  /**
   * Also returns false when the attribute was never assigned.
   */
  public boolean isFromAgent() {
    return isFromAgent_Boolean;
  }

  /**
   * Resolves resource text against the given Context, which may differ from the view's.
   */
  public CharSequence getMessage(Context context) {
    return message_StringAttributeData.toString(context);
  }

  /**
   * A null text is rejected. To get the view's default, leave the attribute unassigned.
   */
  @Override
  public ChatMessageModel_ message(CharSequence message) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    message_StringAttributeData.setValue(message);
    return this;
  }

  @Override
  public ChatMessageModel_ message(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.message_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ChatMessageModel_ message(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.message_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ChatMessageModel_ messageQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.message_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves resource timestamps against the given Context.
   */
  public CharSequence getTimestamp(Context context) {
    return timestamp_StringAttributeData.toString(context);
  }

  @Override
  public ChatMessageModel_ timestamp(CharSequence timestamp) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (timestamp == null) {
      throw new IllegalArgumentException("timestamp cannot be null");
    }
    timestamp_StringAttributeData.setValue(timestamp);
    return this;
  }

  @Override
  public ChatMessageModel_ timestamp(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.timestamp_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ChatMessageModel_ timestamp(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.timestamp_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ChatMessageModel_ timestampQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.timestamp_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ChatMessageModel_ onMessageLongClickListener(
      OnModelLongClickListener<ChatMessageModel_, ChatMessage> listener) {
    // A null listener still marks bit 3 and stores null, so bind passes null to the view rather
    // than calling the no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    if (listener == null) {
      this.onMessageLongClickListener_OnLongClickListener = null;
    } else {
      // The wrapper turns a view's long click into a call that receives this model and its view.
      this.onMessageLongClickListener_OnLongClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ChatMessageModel_ onMessageLongClickListener(
      OnLongClickListener onMessageLongClickListener) {
    // Stored as given, with no wrapper.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.onMessageLongClickListener_OnLongClickListener = onMessageLongClickListener;
    return this;
  }

  public OnLongClickListener onMessageLongClickListener() {
    return onMessageLongClickListener_OnLongClickListener;
  }

  /**
   * Each id overload passes to EpoxyModel and returns this model, so builder calls can be chained.
   */
  @Override
  public ChatMessageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMessageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMessageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMessageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMessageModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMessageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMessageModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatMessageModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatMessageModel_ show() {
    // show, show(boolean) and hide pass to EpoxyModel and return this model so calls can be
    // chained.
    super.show();
    return this;
  }

  @Override
  public ChatMessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMessageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatMessageModel_ reset() {
    // Every listener is cleared, every assigned bit is cleared, and new StringAttributeData
    // objects are created instead of the old ones being emptied. The base class resets last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    isFromAgent_Boolean = false;
    message_StringAttributeData = new StringAttributeData();
    timestamp_StringAttributeData = new StringAttributeData();
    onMessageLongClickListener_OnLongClickListener = (OnLongClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy uses this to decide whether a rebind is needed: listeners count only by being present
    // or not, and attributes count by value.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatMessageModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMessageModel_ that = (ChatMessageModel_) o;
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
    if (isFromAgent_Boolean != that.isFromAgent_Boolean) {
      return false;
    }
    if (message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
      return false;
    }
    if (timestamp_StringAttributeData != null ? !timestamp_StringAttributeData.equals(that.timestamp_StringAttributeData) : that.timestamp_StringAttributeData != null) {
      return false;
    }
    if ((onMessageLongClickListener_OnLongClickListener == null) != (that.onMessageLongClickListener_OnLongClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field. Each listener adds 1 or 0, so models whose listeners are
    // different but both non-null hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isFromAgent_Boolean ? 1 : 0);
    result = 31 * result + (message_StringAttributeData != null ? message_StringAttributeData.hashCode() : 0);
    result = 31 * result + (timestamp_StringAttributeData != null ? timestamp_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onMessageLongClickListener_OnLongClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener references are printed as they are; bound and visibility listeners are left out.
    return "ChatMessageModel_{" +
        "isFromAgent_Boolean=" + isFromAgent_Boolean +
        ", message_StringAttributeData=" + message_StringAttributeData +
        ", timestamp_StringAttributeData=" + timestamp_StringAttributeData +
        ", onMessageLongClickListener_OnLongClickListener=" + onMessageLongClickListener_OnLongClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid each message fills a row; with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 because the view is built in code and there is no layout id to serve as the view
    // type.
    return 0;
  }
}
