/*
 * An Epoxy model that builds a QuickActionButton in code and pushes an image, a margin and a click
 * listener onto it. Each setter records its attribute in a four-bit set, and bind reads those bits
 * to choose between the stored value and the view's no-argument default. The diffing bind calls a
 * view setter only when that attribute differs from the previous model's. The image drawable and
 * the image resource id exclude each other, since setting one clears the other's bit and value.
 * Setters call onMutation, and the pre- and post-bind hooks check that the model's state has not
 * changed since it was added to a controller.
 */
package life.league.genesis.widget.button;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

public class QuickActionButtonModel_ extends EpoxyModel<QuickActionButton>
    implements GeneratedModel<QuickActionButton>, QuickActionButtonModelBuilder {
  private OnModelBoundListener<QuickActionButtonModel_, QuickActionButton> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QuickActionButtonModel_, QuickActionButton> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QuickActionButtonModel_, QuickActionButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QuickActionButtonModel_, QuickActionButton> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is the image drawable, 1 the image resource id, 2 the margin and 3 the click listener. A
   * set bit means the caller assigned that attribute, even to null, so bind passes the stored
   * value rather than falling back to the view default.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private Drawable imageSrc_Drawable = null;

  private int imageResourceId_Int = 0;

  private SpacingAttrRes marginRes_SpacingAttrRes = null;

  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model along with the recorded state that validateStateHasNotChangedSinceAdded later
    // compares against in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public QuickActionButton buildView(ViewGroup parent) {
    QuickActionButton view = new QuickActionButton(parent.getContext());
    // Uses MarginLayoutParams rather than plain LayoutParams so the view carries margin fields,
    // and both dimensions wrap content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
    		ViewGroup.MarginLayoutParams.WRAP_CONTENT,
    		ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuickActionButton object,
      final int position) {
    // Throws with this message if any field changed between add and bind, using the state recorded
    // in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(QuickActionButton object) {
    super.bind(object);
    // Image precedence is drawable bit, then resource-id bit, then the no-argument default. The
    // two image setters clear each other's bit, so at most one of the first two is ever set.
    if (assignedAttributes.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes.get(1)) {
      object.setImageResourceId(imageResourceId_Int);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(QuickActionButton object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so every attribute is bound
    // in full.
    if (!(previousModel instanceof QuickActionButtonModel_)) {
      bind(object);
      return;
    }
    QuickActionButtonModel_ that = (QuickActionButtonModel_) previousModel;
    super.bind(object);
    if (this.assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        // Null-safe equality: two null drawables count as equal, so rebinding the same drawable
        // makes no view call.
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (this.assignedAttributes.get(1)) {
      // Compared by value only. For example, ids 3 then 5 trigger setImageResourceId(5), while 5
      // then 5 make no call.
      if (imageResourceId_Int != that.imageResourceId_Int) {
        object.setImageResourceId(imageResourceId_Int);
      }
    } else if (that.assignedAttributes.get(0) ||that.assignedAttributes.get(1)) {
      object.setImageSrc();
    }
    if (this.assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes.get(3)) {
      // Listeners are compared by presence only, which matches equals. Replacing one non-null
      // listener with another non-null listener makes no setOnClick call.
      if (!that.assignedAttributes.get(3) || onClick_OnClickListener == null != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(final QuickActionButton object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches changes made inside the bound listener or during bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public QuickActionButtonModel_ onBind(
      OnModelBoundListener<QuickActionButtonModel_, QuickActionButton> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(QuickActionButton object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaches the click listener so a recycled view does not keep this model's listener. The cast
    // selects the one-argument overload.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public QuickActionButtonModel_ onUnbind(
      OnModelUnboundListener<QuickActionButtonModel_, QuickActionButton> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, QuickActionButton object) {
    // The registered listener runs before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QuickActionButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuickActionButtonModel_, QuickActionButton> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, QuickActionButton object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public QuickActionButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QuickActionButtonModel_, QuickActionButton> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuickActionButtonModel_ imageSrc(Drawable imageSrc) {
    // Clearing bit 1 and zeroing the id keeps the resource id out of bind, equals and hashCode
    // once a drawable is chosen.
    assignedAttributes.set(0);
    assignedAttributes.clear(1);
    imageResourceId_Int = 0;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public QuickActionButtonModel_ imageResourceId(int imageResourceId) {
    assignedAttributes.set(1);
    // This mirrors imageSrc: the drawable bit and value are dropped so the resource id is the only
    // image source.
    assignedAttributes.clear(0);
    imageSrc_Drawable = null;
    onMutation();
    this.imageResourceId_Int = imageResourceId;
    return this;
  }

  public int imageResourceIdInt() {
    return imageResourceId_Int;
  }

  @Override
  public QuickActionButtonModel_ marginRes(SpacingAttrRes marginRes) {
    // Rejecting null means bit 2 set always implies a non-null margin. The view's default margin
    // is reached only while the bit is unset.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public QuickActionButtonModel_ onClick(
      OnModelClickListener<QuickActionButtonModel_, QuickActionButton> listener) {
    assignedAttributes.set(3);
    onMutation();
    // A null listener is stored as null, so bind passes null to the view. Otherwise it is wrapped
    // as a View.OnClickListener that forwards clicks to the model-aware listener.
    if (listener == null) {
      onClick_OnClickListener = null;
    } else {
      onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public QuickActionButtonModel_ onClick(View.OnClickListener onClick) {
    // The bit is set even for a null listener, so bind calls setOnClick(null) rather than the
    // view's no-argument default.
    assignedAttributes.set(3);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public QuickActionButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuickActionButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QuickActionButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QuickActionButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuickActionButtonModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public QuickActionButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public QuickActionButtonModel_ layout(int layoutRes) {
    // buildView creates the view in code, so layout resources cannot be used and any call fails at
    // once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public QuickActionButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public QuickActionButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QuickActionButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QuickActionButtonModel_ hide() {
    super.hide();
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public QuickActionButtonModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing every bit makes the next bind fall back to the view defaults for the image, margin
    // and click listener.
    assignedAttributes.clear();
    imageSrc_Drawable = null;
    imageResourceId_Int = 0;
    marginRes_SpacingAttrRes = null;
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes the full span count, so it fills a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout id exists because the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof QuickActionButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    QuickActionButtonModel_ that = (QuickActionButtonModel_) o;
    // Listener fields are compared by presence only, so swapping one non-null listener for another
    // leaves the models equal.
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
    // The drawable and resource id are both compared. Because each image setter clears the other
    // field, a model set through imageSrc holds id 0.
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageResourceId_Int != that.imageResourceId_Int) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which keeps hashCode consistent with equals. For example, with
    // all listeners, drawable and margin null and id 7, the result is super.hashCode() times 31 to
    // the eighth plus 7 times 961, that is 6727.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResourceId_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four attribute fields are printed, and the base class's string is appended after
    // them.
    return "QuickActionButtonModel_{" +
        "imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageResourceId_Int=" + imageResourceId_Int +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }
}
