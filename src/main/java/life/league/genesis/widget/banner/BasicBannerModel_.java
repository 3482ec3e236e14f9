/*
 * Describes one full-width BasicBanner row for an Epoxy RecyclerView. Builder calls record a
 * background, margin, description text and click listener, and each marks a bit in
 * assignedAttributes. bind pushes the recorded values onto the view, or calls the view's
 * no-argument setter when a bit is clear. When a view last showed another model of this class, the
 * two-model bind calls only the setters whose value or assigned state differs. Every setter calls
 * onMutation, and the pre- and post-bind hooks check that the model did not change after it was
 * added or while it was bound.
 */
package life.league.genesis.widget.banner;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

public class BasicBannerModel_ extends EpoxyModel<BasicBanner>
                               implements GeneratedModel<BasicBanner>, BasicBannerModelBuilder  {
  private OnModelBoundListener<BasicBannerModel_, BasicBanner> onModelBoundListener;
  private OnModelUnboundListener<BasicBannerModel_, BasicBanner> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<BasicBannerModel_, BasicBanner> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<BasicBannerModel_, BasicBanner> onModelVisibilityChangedListener;
  /**
   * Bit 0 is background, bit 1 marginRes, bit 2 descriptionText and bit 3 onClick. A clear bit
   * makes bind fall back to the view's no-argument setter, so a background set to 0 is not the
   * same as one never set.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private int background;
  private SpacingAttrRes marginRes;
  /**
   * Holds either literal text or a string or plural resource with format args; it becomes text
   * only in bind, using the view's Context.
   */
  private StringAttributeData descriptionText = new StringAttributeData();
  private View.OnClickListener onClick = (View.OnClickListener) null;

  public BasicBannerModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Works with the validateStateHasNotChangedSinceAdded checks in handlePreBind and
    // handlePostBind, which report setter calls made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public BasicBanner buildView(ViewGroup parent) {
    // Built in code rather than inflated, which is why layout and getDefaultLayout throw; the view
    // fills the parent's width and wraps its height.
    BasicBanner v = new BasicBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BasicBanner object,
      final int position) {
    // Throws with this message if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BasicBanner object) {
    super.bind(object);
    // Each attribute gets either its stored value or a reset, so a recycled view never keeps a
    // value from a model that left the attribute unset.
    if (assignedAttributes.get(1)) {
      object.setMarginRes(marginRes);
    }
    else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(2)) {
      // Resolved here because string and plural resources need a Context, and the model gets one
      // only from the view.
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    }
    else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(0)) {
      object.setBackground(background);
    }
    else {
      object.setBackground();
    }
    if (assignedAttributes.get(3)) {
      object.setOnClick(onClick);
    }
    else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(BasicBanner object, EpoxyModel previousModel) {
    // A view last bound to a model of another type has nothing to compare against, so every
    // attribute is set in full.
    if (!(previousModel instanceof BasicBannerModel_)) {
      bind(object);
      return;
    }
    BasicBannerModel_ that = (BasicBannerModel_) previousModel;
    super.bind(object);
    // Each attribute has four cases. If it is set in both models, the setter runs only when the
    // values differ. If it is set only in this one, it is always applied. If it is set only in the
    // previous one, it is reset to the default. If it is unset in both, the view is left alone.
    // Example: previous margin set, this one unset, gives setMarginRes().
    if (this.assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else {
      if (that.assignedAttributes.get(1)) {
        object.setMarginRes();
      }
    }
    if (this.assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes.get(2)) {
        object.setDescriptionText();
      }
    }
    if (this.assignedAttributes.get(0)) {
      // background is a primitive int, so a plain != compare is enough.
      if (background != that.background) {
        object.setBackground(background);
      }
    } else {
      if (that.assignedAttributes.get(0)) {
        object.setBackground();
      }
    }
    if (this.assignedAttributes.get(3)) {
      // Listeners are compared only by null-ness, matching equals, so swapping one non-null
      // listener for another does not call setOnClick here.
      if (!that.assignedAttributes.get(3) || ((onClick == null) != (that.onClick == null))) {
        object.setOnClick(onClick);
      }
    } else {
      if (that.assignedAttributes.get(3)) {
        object.setOnClick();
      }
    }
  }

  @Override
  public void handlePostBind(BasicBanner object, int position) {
    // The bound listener runs before the check, so a listener that changes the model triggers the
    // "changed during the bind call" error.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BasicBannerModel_ onBind(
      OnModelBoundListener<BasicBannerModel_, BasicBanner> listener) {
    // onMutation runs before the field is written, so the base class sees the change first.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(BasicBanner object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the click listener so the recycled view holds no reference to it; other attributes
    // stay until the next bind overwrites or resets them.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public BasicBannerModel_ onUnbind(
      OnModelUnboundListener<BasicBannerModel_, BasicBanner> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BasicBanner object) {
    // The model's listener runs first, then the base class handles the same state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BasicBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BasicBannerModel_, BasicBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BasicBanner object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BasicBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BasicBannerModel_, BasicBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns every span, so in a grid the banner fills a whole row; for example, 3 spans in gives
    // 3 out.
    return totalSpanCount;
  }

  @Override
  public BasicBannerModel_ background(int background) {
    assignedAttributes.set(0);
    onMutation();
    this.background = background;
    return this;
  }

  public int background() {
    return background;
  }

  @Override
  public BasicBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // The null check comes before bit 1 is set, so a rejected call leaves the model unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  /**
   * All four descriptionText setters share bit 2 and one StringAttributeData, so the last call
   * wins, whichever form it used.
   */
  @Override
  public BasicBannerModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(2);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public BasicBannerModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public BasicBannerModel_ descriptionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BasicBannerModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public BasicBannerModel_ onClick(
      OnModelClickListener<BasicBannerModel_, BasicBanner> listener) {
    // A model-aware listener is wrapped into a plain View.OnClickListener. Passing null still sets
    // bit 3, so bind passes null to setOnClick instead of calling setOnClick().
    assignedAttributes.set(3);
    onMutation();
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public BasicBannerModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes.set(3);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public BasicBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BasicBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BasicBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BasicBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BasicBannerModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public BasicBannerModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public BasicBannerModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BasicBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BasicBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BasicBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BasicBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BasicBannerModel_ reset() {
    // Puts every field back to its starting value and clears all bits, so the next bind uses the
    // view defaults; descriptionText gets a fresh holder.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    background = 0;
    marginRes = null;
    descriptionText = new StringAttributeData();
    onClick = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BasicBannerModel_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    BasicBannerModel_ that = (BasicBannerModel_) o;

    // Listeners count only by presence, so two models that hold different non-null listeners but
    // match in everything else are equal.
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
    if (background != that.background) {
      return false;
    }
    if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
      return false;
    }
    if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
      return false;
    }
    return (onClick == null) == (that.onClick == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding 1 or 0. Example: with base hash h and only a bound
    // listener, r reaches (h*31+1)*29791 before background is mixed in.
    int r = result * 31 + (onModelBoundListener != null ? 1 : 0);
    r = r * 31 + (onModelUnboundListener != null ? 1 : 0);
    r = r * 31 + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    r = r * 31 + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = r;
    result = 31 * result + background;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (onClick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Of the four listeners, only onClick is shown; the other three are left out.
    return "BasicBannerModel_{" +
        "background_Int=" + background +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", onClick_OnClickListener=" + onClick +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // There is no layout id to use as the view type, so a constant 0 is returned.
    return 0;
  }
}
