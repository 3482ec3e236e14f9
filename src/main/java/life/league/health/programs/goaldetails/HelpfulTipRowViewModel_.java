/*
 * Extends the helpful-tip row model with the builder methods, lifecycle listener slots and debug
 * checks that Epoxy calls around binding. Each data setter first calls onMutation and then writes
 * through to the base model's properties, so the setters must run before the model is added to a
 * controller. Epoxy diffs models through equals and hashCode, which compare the strings by value
 * but compare listeners only by whether they are present. As a result, swapping one click lambda
 * for another does not cause a rebind. reset returns every field to its empty state so the
 * instance can be configured again.
 */
package life.league.health.programs.goaldetails;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class HelpfulTipRowViewModel_ extends HelpfulTipRowViewModel implements GeneratedModel<HelpfulTipRowViewModel.SimpleDataBindingHolder>, HelpfulTipRowViewModelBuilder {
  /**
   * The four listener slots stay null until set through onBind, onUnbind and the two visibility
   * methods; reset clears them again.
   */
  private OnModelBoundListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HelpfulTipRowViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding the model with debug validation records its state at the moment of adding, and the
    // later bind checks compare the model against that recorded state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HelpfulTipRowViewModel.SimpleDataBindingHolder object, final int position) {
    // Runs before the base bind, so a change made after addTo but before binding fails here, with
    // its own message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HelpfulTipRowViewModel.SimpleDataBindingHolder object,
      int position) {
    // The bound listener runs before the check that follows, so a listener that mutates the model
    // is also caught as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HelpfulTipRowViewModel_ onBind(
      OnModelBoundListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> listener) {
    // Each setter calls onMutation first, which lets the base model reject the change once the
    // model has been added to a controller with validation enabled.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HelpfulTipRowViewModel.SimpleDataBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model
    // has already released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HelpfulTipRowViewModel_ onUnbind(
      OnModelUnboundListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HelpfulTipRowViewModel.SimpleDataBindingHolder object) {
    // Here the listener is called before the base class, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HelpfulTipRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      HelpfulTipRowViewModel.SimpleDataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HelpfulTipRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ overline(@org.jetbrains.annotations.Nullable String overline) {
    onMutation();
    super.setOverline(overline);
    return this;
  }

  /**
   * These no-argument overloads read back the value held by the base model, since each setter
   * writes straight through to it.
   */
  public String overline() {
    return super.getOverline();
  }

  @Override
  public HelpfulTipRowViewModel_ title(@org.jetbrains.annotations.Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public HelpfulTipRowViewModel_ description(@org.jetbrains.annotations.Nullable String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  @Override
  public HelpfulTipRowViewModel_ imageContentId(
      @org.jetbrains.annotations.Nullable String imageContentId) {
    onMutation();
    super.setImageContentId(imageContentId);
    return this;
  }

  public String imageContentId() {
    return super.getImageContentId();
  }

  @Override
  public HelpfulTipRowViewModel_ imageUrl(@org.jetbrains.annotations.Nullable String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public HelpfulTipRowViewModel_ clickListener(
      @org.jetbrains.annotations.Nullable OnModelClickListener<HelpfulTipRowViewModel_, HelpfulTipRowViewModel.SimpleDataBindingHolder> clickListener) {
    onMutation();
    // A null callback clears the click listener. Any other callback is wrapped so that it receives
    // the model, the holder and the view when the row is clicked.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ clickListener(
      @org.jetbrains.annotations.Nullable android.view.View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public HelpfulTipRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HelpfulTipRowViewModel_ reset() {
    // The listeners are set back to null, but the text fields become empty strings rather than
    // null. Because equals compares strings by value, a reset model does not equal one whose
    // fields were never set.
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
    // The base reset runs last, after this class has cleared its own state.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HelpfulTipRowViewModel_)) {
      return false;
    }
    // The base comparison covers the state held by the base model before the fields of this class
    // are compared.
    if (!super.equals(o)) {
      return false;
    }
    HelpfulTipRowViewModel_ that = (HelpfulTipRowViewModel_) o;
    // The listeners are compared only by whether each is null. For example, two rows with the same
    // text and different non-null click lambdas are equal, so Epoxy does not rebind when only the
    // callback instance changes.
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
    // Strings are compared by value, and two nulls count as equal.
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
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash alike. Each listener adds only a 0
    // or a 1 per step of 31 * result; for example, setting an onBind listener changes that step's
    // term from 0 to 1.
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
    return result;
  }

  @Override
  public String toString() {
    // Prints the row's data fields and the click listener followed by the base description; the
    // four lifecycle listeners are not included.
    return "HelpfulTipRowViewModel_{"
        + "overline=" + getOverline()
        + ", title=" + getTitle()
        + ", description=" + getDescription()
        + ", imageContentId=" + getImageContentId()
        + ", imageUrl=" + getImageUrl()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
