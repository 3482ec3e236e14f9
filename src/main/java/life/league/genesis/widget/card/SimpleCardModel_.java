/*
 * Holds the settings for one simple card in an Epoxy list and applies them to a SimpleCard view,
 * which it builds in code instead of inflating a layout. Each setter stores its value, calls
 * onMutation, and sets a bit recording that margin (bit 0), title (bit 1) or click (bit 2) was
 * assigned. The one-argument bind pushes each assigned value to the view and calls the view's
 * no-argument setter for the rest. The two-argument bind diffs against the previous model and
 * touches only what changed. equals and hashCode compare listeners only by whether they are
 * present.
 */
package life.league.genesis.widget.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

/**
 * Generated file. Do not modify! 
 */
public class SimpleCardModel_ extends EpoxyModel<SimpleCard> implements GeneratedModel<SimpleCard>, SimpleCardModelBuilder {
  /**
   * Each of the four callbacks is optional, and null means none. They fire from handlePostBind,
   * unbind and the two visibility hooks.
   */
  private OnModelBoundListener<SimpleCardModel_, SimpleCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SimpleCardModel_, SimpleCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SimpleCardModel_, SimpleCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SimpleCardModel_, SimpleCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * A set bit means its setter ran since creation or the last reset, even when the value given was
   * null, which onClick allows. An unset bit makes bind fall back to the view's defaults.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds the title as either a literal or a resource reference. It becomes text only at bind,
   * using the view's context.
   */
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

  /**
   * When bit 2 is set, a null here is passed to the view as null instead of triggering the view's
   * no-argument default.
   */
  private View.OnClickListener onClick_OnClickListener = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state at the moment it is added. The
    // validateStateHasNotChangedSinceAdded checks later compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public SimpleCard buildView(ViewGroup parent) {
    // A new view is created from the parent's context on each call. No layout inflation is
    // involved, which is why layout() and getDefaultLayout() both throw.
    SimpleCard v = new SimpleCard(parent.getContext());
    // The card fills its parent's width and wraps its content height; margins come from
    // setMarginRes, not from these params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleCard view,
      final int position) {
    // This debug check confirms the model still matches what was recorded at addTo. The message
    // marks the window between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(SimpleCard object) {
    super.bind(object);
    // Attributes are applied in the order title, margin, click. Any attribute without its bit gets
    // the view's no-argument default, so a recycled view does not keep values from the last model
    // it showed.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(SimpleCard object, EpoxyModel previousModel) {
    // Diffing needs another model of this exact type; anything else falls back to a full bind.
    if (!(previousModel instanceof SimpleCardModel_)) {
      bind(object);
      return;
    }
    SimpleCardModel_ that = (SimpleCardModel_) previousModel;
    super.bind(object);
    // Each attribute goes through four cases. Set on both and equal: skip. Set on both but
    // different, or set only on this model: apply the new value. Set only on the previous model:
    // restore the view default. Set on neither: leave the view alone. For example, a title
    // changing from text A to text B is re-applied, while an unchanged margin on both models is
    // skipped.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // The empty branch is the equal case. The condition is the same null-safe inequality test
        // that equals uses.
        if (!(titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
        } else {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (!(marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        } else {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // Listeners are compared only by null versus non-null, consistent with equals and
        // hashCode.
        if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
          object.setOnClick(onClick_OnClickListener);
        }
      } else {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(SimpleCard object, int position) {
    // The user's bound listener runs after bind finishes. The check then confirms that neither
    // bind nor that listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SimpleCardModel_ onBind(
      OnModelBoundListener<SimpleCardModel_, SimpleCard> onModelBoundListener) {
    // Every setter calls onMutation, which is Epoxy's hook for guarding models already added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SimpleCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Removes the click listener from the view, so the unbound view keeps no reference to it.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public SimpleCardModel_ onUnbind(
      OnModelUnboundListener<SimpleCardModel_, SimpleCard> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SimpleCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The model's own listener runs before the superclass hook.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SimpleCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleCardModel_, SimpleCard> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SimpleCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SimpleCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleCardModel_, SimpleCard> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SimpleCardModel_ marginRes(SpacingAttrRes marginRes) {
    // A null margin is rejected before the bit is set, so a failed call leaves both the bit and
    // the stored margin unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @Nullable
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Nullable
  public CharSequence getTitleText(Context context) {
    // Resolves the title in whatever form it was given. Resource forms are looked up through the
    // supplied context.
    return titleText_StringAttributeData.toString(context);
  }

  @Override
  public SimpleCardModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  @Override
  public SimpleCardModel_ titleText(@StringRes int titleTextRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.titleText_StringAttributeData.setValue(titleTextRes);
    return this;
  }

  @Override
  public SimpleCardModel_ titleText(@StringRes int titleTextRes, Object... titleTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.titleText_StringAttributeData.setValue(titleTextRes, titleTextFormatArgs);
    return this;
  }

  @Override
  public SimpleCardModel_ titleTextQuantityRes(@PluralsRes int titleTextRes, int quantity,
      Object... titleTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The quantity selects the plural entry, and the format arguments then fill it. For example,
    // quantities 1 and 5 can give different wording from one resource.
    this.titleText_StringAttributeData.setValue(titleTextRes, quantity, titleTextFormatArgs);
    return this;
  }

  @Override
  public SimpleCardModel_ onClick(
      OnModelClickListener<SimpleCardModel_, SimpleCard> onClick) {
    // Bit 2 is set even for null, so bind passes null to the view instead of using its default.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to View.OnClickListener, so both overloads
      // share one field.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public SimpleCardModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public SimpleCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SimpleCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SimpleCardModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView makes the view in code and there is no layout resource to
    // use.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SimpleCardModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SimpleCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SimpleCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SimpleCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SimpleCardModel_ reset() {
    // Returns every field to its starting state, using a new StringAttributeData instead of
    // clearing the old one. The superclass then resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    titleText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SimpleCardModel_)) return false;
    if (!super.equals(o)) return false;
    SimpleCardModel_ that = (SimpleCardModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners are equal.
    // Recreating a listener on each build therefore does not by itself make models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) return false;
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) return false;
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals field by field in the same order with the usual 31 multiplier. Listeners add
    // 1 or 0, and values add their own hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SimpleCardModel_{" +
        "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", titleText_StringAttributeData=" + titleText_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: in a 3-span grid this returns 3, giving one card per row. A
    // spanSizeOverride callback takes precedence when set.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
