/*
 * Header model that adds title and description text and optional lifecycle listeners to
 * HeaderWithDescriptionViewModel. Setters call onMutation(), write through the base setters and
 * return this for chaining. After addTo records the model's state, the pre-bind and post-bind
 * checks compare it again through hashCode, which folds in both texts and whether each listener is
 * present. reset returns the texts to empty and drops the listeners. equals matches texts by value
 * but listeners only by presence.
 */
package life.league.health.common.epoxyviewmodel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated model for HeaderWithDescriptionViewModel (written in the shape of the checked-in Epoxy models).
 */
public class HeaderWithDescriptionViewModel_ extends HeaderWithDescriptionViewModel implements GeneratedModel<HeaderWithDescriptionViewModel.SimpleDataBindingHolder>, HeaderWithDescriptionViewModelBuilder {
  /**
   * Optional listener fields. Null disables the callback, and only whether a field is null counts
   * in equals.
   */
  private OnModelBoundListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HeaderWithDescriptionViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state recorded here is what handlePreBind and handlePostBind validate against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderWithDescriptionViewModel.SimpleDataBindingHolder object, final int position) {
    // Fails with this message if the title, the description or a listener's presence changed after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderWithDescriptionViewModel.SimpleDataBindingHolder object, int position) {
    // The listener sees the holder after base binding. The second check then catches a listener
    // that edits the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderWithDescriptionViewModel_ onBind(OnModelBoundListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> listener) {
    // onMutation() runs before the write, so a change made after the model joined a controller is
    // reported.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HeaderWithDescriptionViewModel.SimpleDataBindingHolder object) {
    // Base unbind runs first, then the listener, which is the reverse of the order used by the
    // visibility callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderWithDescriptionViewModel_ onUnbind(OnModelUnboundListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderWithDescriptionViewModel.SimpleDataBindingHolder object) {
    // The listener runs before the base model handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderWithDescriptionViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderWithDescriptionViewModel.SimpleDataBindingHolder object) {
    // The percentages and pixel sizes reach the listener in the order received, then go to the
    // base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeaderWithDescriptionViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ title(java.lang.CharSequence title) {
    // The mutation is flagged before the title is stored, so setting it on a model already added
    // is reported by the base model instead of silently altering a bound row.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Getter with the same name and no argument, reading straight from the base property.
   */
  public java.lang.CharSequence title() {
    return super.getTitle();
  }

  @Override
  public HeaderWithDescriptionViewModel_ description(java.lang.CharSequence description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  /**
   * Returns whatever the base property holds, which is empty after reset unless set again.
   */
  public java.lang.CharSequence description() {
    return super.getDescription();
  }

  @Override
  public HeaderWithDescriptionViewModel_ id(long id) {
    // The id overloads delegate and return the subclass, so a chain can continue to title or
    // description.
    super.id(id);
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Delegates to the base. The callback decides this row's span in a grid layout.
   */
  @Override
  public HeaderWithDescriptionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ show() {
    // The visibility setters only delegate, keeping the subclass return type.
    super.show();
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderWithDescriptionViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The texts go back to empty rather than null before the base reset, along with every
    // listener.
    super.setTitle("");
    super.setDescription("");
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only another HeaderWithDescriptionViewModel_ can be equal, and the base type alone is
    // rejected.
    if (!(o instanceof HeaderWithDescriptionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // Listeners compare by presence only.
    HeaderWithDescriptionViewModel_ that = (HeaderWithDescriptionViewModel_) o;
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
    // For example, a null title against a null title passes, null against a set title fails, and
    // equal non-null titles pass.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Terms follow the order of equals: four listener flags, then title and description, with each
    // null adding 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For example, a title hash of t and no description give (r*31+t)*31, where r is the value
    // before the title term.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes both texts ahead of the base model's own text.
    return "HeaderWithDescriptionViewModel_{"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + "}" + super.toString();
  }
}
