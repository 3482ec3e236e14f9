/*
 * Implements the helpful tip card builder on top of HelpfulTipCardViewModel and adds Epoxy
 * lifecycle hooks and change checks. The setters for overline, title, description, image content
 * id, image URL, click listener and margin flag each call onMutation and then write through to the
 * base class. equals and hashCode cover those attributes plus the presence of four private
 * listeners. The controller diffs models with these, and addTo together with the pre-bind and
 * post-bind hooks compares hashCode to spot a model changed after it was added.
 */
package life.league.health.programs.healthprograms;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Generated model for HelpfulTipCardViewModel (written in the shape of the checked-in Epoxy models).
 */
public class HelpfulTipCardViewModel_ extends HelpfulTipCardViewModel implements GeneratedModel<HelpfulTipCardViewModel.SimpleDataBindingHolder>, HelpfulTipCardViewModelBuilder {
  /**
   * Bound callback, set by onBind and run from handlePostBind. Like the other three listener
   * fields, only whether it is null counts toward equality.
   */
  private OnModelBoundListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HelpfulTipCardViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base add so the state it records is the one that handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HelpfulTipCardViewModel.SimpleDataBindingHolder object, final int position) {
    // Fails when hashCode differs from the value recorded at addTo, meaning an attribute was set
    // between adding and binding. A different but non-null listener instance does not change the
    // hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HelpfulTipCardViewModel.SimpleDataBindingHolder object, int position) {
    // Runs the user's bound callback before the second check, so a callback that sets an attribute
    // on this model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HelpfulTipCardViewModel_ onBind(OnModelBoundListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> listener) {
    // onMutation comes before each listener and attribute write, so a model already held by a
    // controller is not changed unnoticed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HelpfulTipCardViewModel.SimpleDataBindingHolder object) {
    // Unbind notifies the listener after the base unbind, while the two visibility hooks below do
    // the reverse and call the listener before the base.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HelpfulTipCardViewModel_ onUnbind(OnModelUnboundListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HelpfulTipCardViewModel.SimpleDataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HelpfulTipCardViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HelpfulTipCardViewModel.SimpleDataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HelpfulTipCardViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ overline(java.lang.String overline) {
    // Each attribute setter follows the same order: onMutation, then the write through the base
    // setter, then return this for chaining. The bare-name method after it reads the value back.
    onMutation();
    super.setOverline(overline);
    return this;
  }

  public java.lang.String overline() {
    return super.getOverline();
  }

  @Override
  public HelpfulTipCardViewModel_ title(java.lang.String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public java.lang.String title() {
    return super.getTitle();
  }

  @Override
  public HelpfulTipCardViewModel_ description(java.lang.String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public java.lang.String description() {
    return super.getDescription();
  }

  @Override
  public HelpfulTipCardViewModel_ imageContentId(java.lang.String imageContentId) {
    onMutation();
    super.setImageContentId(imageContentId);
    return this;
  }

  public java.lang.String imageContentId() {
    return super.getImageContentId();
  }

  @Override
  public HelpfulTipCardViewModel_ imageUrl(java.lang.String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public java.lang.String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public HelpfulTipCardViewModel_ clickListener(final OnModelClickListener<HelpfulTipCardViewModel_, HelpfulTipCardViewModel.SimpleDataBindingHolder> clickListener) {
    onMutation();
    // Null clears the stored listener. A model-aware listener is wrapped into a
    // View.OnClickListener so it shares the base field with the plain overload below, and
    // whichever is set last wins.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns the stored object, which is the wrapper when the model-aware overload was used.
   */
  public android.view.View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public HelpfulTipCardViewModel_ applyMargins(boolean applyMargins) {
    onMutation();
    super.setApplyMargins(applyMargins);
    return this;
  }

  public boolean applyMargins() {
    return super.getApplyMargins();
  }

  @Override
  public HelpfulTipCardViewModel_ id(long id) {
    // The id, layout, span and show or hide overloads forward to the base class and only narrow
    // the return type to this model.
    super.id(id);
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HelpfulTipCardViewModel_ reset() {
    // Clears all four listeners and every attribute, setting strings to empty text, the click
    // listener to null and the margin flag to false, then runs the base reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOverline("");
    super.setTitle("");
    super.setDescription("");
    super.setImageContentId("");
    super.setImageUrl("");
    super.setClickListener(null);
    super.setApplyMargins(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HelpfulTipCardViewModel_)) {
      return false;
    }
    // The base comparison runs before any field here, so models the base class already tells apart
    // are rejected without checking text.
    if (!super.equals(o)) {
      return false;
    }
    HelpfulTipCardViewModel_ that = (HelpfulTipCardViewModel_) o;
    // Listeners count only by presence: a model with a bound listener never equals one without,
    // but two models with different bound listeners can be equal.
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
    // Strings use null-safe equals, so null matches only null, and an empty string is a distinct
    // value.
    if (getOverline() != null ? !getOverline().equals(that.getOverline()) : that.getOverline() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getImageContentId() != null ? !getImageContentId().equals(that.getImageContentId()) : that.getImageContentId() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    // Unlike the text attributes, the click listener is compared by presence only, so replacing
    // one listener with another leaves the models equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // The margin flag is compared by value, so toggling it alone is enough for a diff to see a
    // change.
    if (getApplyMargins() != that.getApplyMargins()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, and every step first multiplies by 31. With a base hash of 0
    // and only the bound listener set, the four listener steps give 1, 31, 961 and 29791.
    // applyMargins adds 1 when true in the last step, so two otherwise identical models differ in
    // hash by exactly 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOverline() != null ? getOverline().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getImageContentId() != null ? getImageContentId().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getApplyMargins() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the click listener object itself, not just its presence, and appends the base
    // description after the closing brace.
    return "HelpfulTipCardViewModel_{"
        + "overline=" + getOverline()
        + ", title=" + getTitle()
        + ", description=" + getDescription()
        + ", imageContentId=" + getImageContentId()
        + ", imageUrl=" + getImageUrl()
        + ", clickListener=" + getClickListener()
        + ", applyMargins=" + getApplyMargins()
        + "}" + super.toString();
  }
}
