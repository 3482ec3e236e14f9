/*
 * An Epoxy model for one SystemChatMessage row. It builds the view in code at full width, puts a
 * single message text on it, and passes bind, unbind and visibility events to optional listeners.
 * Callers set it up through chained setters and then add it to an EpoxyController. After that the
 * model is expected to stay unchanged, and the pre-bind and post-bind checks test this. equals and
 * hashCode look at the message and at whether each listener is present, so diffing can tell when a
 * row needs binding again.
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

public class SystemChatMessageModel_ extends EpoxyModel<SystemChatMessage>
    implements GeneratedModel<SystemChatMessage>, SystemChatMessageModelBuilder {
  private OnModelBoundListener<SystemChatMessageModel_, SystemChatMessage> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SystemChatMessageModel_, SystemChatMessage> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SystemChatMessageModel_, SystemChatMessage> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SystemChatMessageModel_, SystemChatMessage> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether any message setter has run, which lets bind tell a message that was
   * never set apart from one that was. message(CharSequence) sets this bit before it rejects null.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Holds either a CharSequence or a string or plural resource with format arguments. It is only
   * turned into text against a Context, through toString(context), at bind time or in getMessage.
   */
  private StringAttributeData message_StringAttributeData = new StringAttributeData();

  public SystemChatMessageModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model through Epoxy's debug path, which gives the later
    // validateStateHasNotChangedSinceAdded calls the state from add time to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public SystemChatMessage buildView(ViewGroup parent) {
    // The view is built in code, which is why layout and getDefaultLayout throw instead of
    // supplying a layout resource.
    SystemChatMessage v = new SystemChatMessage(parent.getContext());
    // Each row takes the parent's full width and wraps its content height. MarginLayoutParams
    // leaves room for margins set by the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SystemChatMessage object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SystemChatMessage object) {
    super.bind(object);
    // When no message was set, the no-argument setMessage still runs, so a recycled view does not
    // keep text from an earlier row.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMessage(message_StringAttributeData.toString(object.getContext()));
    } else {
      object.setMessage();
    }
  }

  @Override
  public void bind(SystemChatMessage object, EpoxyModel previousModel) {
    // A partial update is only possible against a previous model of this same class. Any other
    // model falls back to a full bind.
    if (!(previousModel instanceof SystemChatMessageModel_)) {
      bind(object);
      return;
    }
    SystemChatMessageModel_ that = (SystemChatMessageModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // The text is only pushed to the view when it is new or changed. If the old and new models
      // both hold the same value, no call is made. If the old model had no message and the new one
      // does, setMessage is called.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0)
          || !(message_StringAttributeData != null ? message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData == null)) {
        object.setMessage(message_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMessage();
    }
  }

  @Override
  public void handlePostBind(final SystemChatMessage object, int position) {
    // The listener runs after binding has finished. The check that follows also catches any
    // changes the listener itself makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SystemChatMessageModel_ onBind(
      OnModelBoundListener<SystemChatMessageModel_, SystemChatMessage> listener) {
    // Each listener setter calls onMutation first, so Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SystemChatMessage object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SystemChatMessageModel_ onUnbind(
      OnModelUnboundListener<SystemChatMessageModel_, SystemChatMessage> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SystemChatMessage object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this,
          object, visibilityState);
    }
    // The registered listener is told before the base class handles the new state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SystemChatMessageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SystemChatMessageModel_, SystemChatMessage> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SystemChatMessage object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SystemChatMessageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SystemChatMessageModel_, SystemChatMessage> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public CharSequence getMessage(Context context) {
    return message_StringAttributeData.toString(context);
  }

  @Override
  public SystemChatMessageModel_ message(CharSequence message) {
    onMutation();
    // Marking the attribute comes before the null check, so a rejected null still leaves bit 0
    // set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    this.message_StringAttributeData.setValue(message);
    return this;
  }

  @Override
  public SystemChatMessageModel_ message(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the resource id is stored here. The string is looked up at bind time with the view's
    // context.
    this.message_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SystemChatMessageModel_ message(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.message_StringAttributeData.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public SystemChatMessageModel_ messageQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The plural form is picked by quantity when the text is resolved. For example, quantity 1 and
    // quantity 3 can produce different forms from the same pluralRes.
    this.message_StringAttributeData.setValue(pluralRes,quantity,formatArgs);
    return this;
  }

  @Override
  public SystemChatMessageModel_ id(long id) {
    // The id overloads pass the id to EpoxyModel and return this typed model, so chained calls
    // keep access to message and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public SystemChatMessageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SystemChatMessageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SystemChatMessageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SystemChatMessageModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SystemChatMessageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SystemChatMessageModel_ layout(int layoutRes) {
    // A programmatic view has no layout to swap in, so any call fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SystemChatMessageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SystemChatMessageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SystemChatMessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SystemChatMessageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid. With totalSpanCount 3, for example, it takes all 3
    // spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SystemChatMessageModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    message_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SystemChatMessageModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SystemChatMessageModel_ that = (SystemChatMessageModel_) o;
    // Listeners are compared only on whether they are present. Replacing one non-null listener
    // with another therefore leaves the models equal, and no rebind is triggered.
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
    // The message holder is compared with its own equals, so two models with the same resource id
    // and arguments, or the same text, count as equal.
    if (message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which only checks whether it is present. Equal
    // models therefore always share a hash code.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message_StringAttributeData != null ? message_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Appends the base model's toString after the message holder, so the output shows both the
    // message and the model's base state.
    return "SystemChatMessageModel_{" +
        "message_StringAttributeData=" + message_StringAttributeData +
        "}" + super.toString();
  }
}
