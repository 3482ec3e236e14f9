/*
 * Epoxy list model for a ChatInput view that it builds in code, with no layout resource, at full
 * parent width and wrap-content height, spanning the whole grid row. Four optional listener fields
 * are set through chainable setters and called from the bind, unbind and visibility callbacks.
 * Each setter calls onMutation first so Epoxy can check the model is still mutable. equals and
 * hashCode look only at whether each listener is set. handlePreBind and handlePostBind check that
 * the model did not change after it was added or while it was being bound.
 */
package life.league.genesis.widget.chat;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ChatInputModel_ extends EpoxyModel<ChatInput>
    implements GeneratedModel<ChatInput>, ChatInputModelBuilder {
  private OnModelBoundListener<ChatInputModel_, ChatInput> onModelBoundListener;

  private OnModelUnboundListener<ChatInputModel_, ChatInput> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ChatInputModel_, ChatInput> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ChatInputModel_, ChatInput> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the later
    // validateStateHasNotChangedSinceAdded calls have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public ChatInput buildView(ViewGroup parent) {
    ChatInput v = new ChatInput(parent.getContext());
    // MarginLayoutParams lets a parent apply margins to the view, since no layout XML supplies its
    // params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatInput object, int position) {
    // Runs before binding; any setter call made after addTo changes the recorded state and is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChatInput object) {
    super.bind(object);
  }

  @Override
  public void bind(ChatInput object, EpoxyModel previousModel) {
    // The model carries no view properties apart from listeners, so there is nothing to diff
    // against a previous model; both branches end in the plain bind.
    if (!(previousModel instanceof ChatInputModel_)) {
      bind(object);
      return;
    }
    ChatInputModel_ that = (ChatInputModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(ChatInput object, int position) {
    // The listener sees the fully bound view. The validation runs afterwards, so a listener that
    // mutates the model is also caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatInputModel_ onBind(
      OnModelBoundListener<ChatInputModel_, ChatInput> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ChatInput object) {
    // The superclass unbind runs before the listener is told, so the listener sees the view
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatInputModel_ onUnbind(
      OnModelUnboundListener<ChatInputModel_, ChatInput> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatInput object) {
    // The listener is notified before the superclass handles the visibility state, and likewise in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatInputModel_, ChatInput> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatInput object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatInputModel_, ChatInput> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes every span, so in a 3-column grid this returns 3 and the input fills its own
    // row whatever the position or item count.
    return spanCount;
  }

  @Override
  public ChatInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatInputModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatInputModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatInputModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ChatInputModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatInputModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view in code; getDefaultLayout also throws for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatInputModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatInputModel_ reset() {
    // Clears all four listeners before the superclass reset, so a reused model keeps no callbacks
    // from earlier use.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChatInputModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatInputModel_ that = (ChatInputModel_) o;
    // Only the presence of each listener is compared, not which listener it is. Replacing one
    // non-null listener with another therefore leaves the models equal and does not trigger a
    // rebind.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. Two models that differ only in which non-null
    // listener they hold therefore hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatInputModel_{}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Overridden so the view type is not taken from the layout, whose lookup would throw for this
    // model.
    return 0;
  }
}
