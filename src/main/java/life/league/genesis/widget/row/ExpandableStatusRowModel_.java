/*
 * Describes one full-width ExpandableStatusRow for an Epoxy list and applies that description to a
 * recycled view. Each setter calls onMutation, then stores a value, and for the six row attributes
 * it also marks a bit in assignedAttributes_epoxyGeneratedModel. bind(object) pushes every
 * attribute onto the view, using the stored value when its bit is set and the view's no-argument
 * default setter when it is not. bind(object, previousModel) touches only what differs from the
 * previous model of this type. equals and hashCode compare the same attributes, which is how the
 * list decides whether a row changed, so all setters must run before addTo.
 */
package life.league.genesis.widget.row;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * The view is always built in code by buildView, so the layout-resource entry points throw, and
 * the model always takes the full span.
 */
public class ExpandableStatusRowModel_ extends EpoxyModel<ExpandableStatusRow>
    implements GeneratedModel<ExpandableStatusRow>, ExpandableStatusRowModelBuilder {
  private OnModelBoundListener<ExpandableStatusRowModel_, ExpandableStatusRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ExpandableStatusRowModel_, ExpandableStatusRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ExpandableStatusRowModel_, ExpandableStatusRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExpandableStatusRowModel_, ExpandableStatusRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is collapsed, 1 is status, 2 is marginRes, 3 is headerText, 4 is subTitleText and 5 is
   * descriptionText. A clear bit means bind resets that attribute to the view's default instead of
   * applying the field.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  /**
   * Defaults to false, but bind only reads this when bit 0 is set, so an unset model and
   * collapsed(false) bind differently.
   */
  private boolean collapsed_Boolean;

  /**
   * Stays null until status() is called; that setter rejects null, so a set bit 1 always means a
   * non-null value.
   */
  private ExpandableStatusRow.Status status_Status;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Each text holder starts empty and is resolved to a CharSequence only at bind time, using the
   * view's Context, so resource ids and format arguments stay unresolved until then.
   */
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData((CharSequence) null);

  private StringAttributeData subTitleText_StringAttributeData = new StringAttributeData((CharSequence) null);

  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData((CharSequence) null);

  /**
   * Has no bit in the bitset; a full bind always passes it to the view, even when it is null.
   */
  private Function1<? super Boolean, Unit> onStateChangedListener_Function1;

  public ExpandableStatusRowModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, so the debug validation that follows sees it as
    // added and can catch later setter calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ExpandableStatusRow buildView(ViewGroup parent) {
    // The row is created from the parent's Context and given margin-capable params whose width
    // fills the parent and whose height wraps the content.
    ExpandableStatusRow view = new ExpandableStatusRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ExpandableStatusRow object, final int position) {
    // Throws if the model's state hash differs from when it was added, which catches setters
    // called after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ExpandableStatusRow object) {
    super.bind(object);
    // Every attribute is written on each full bind, either explicitly or through the no-argument
    // default. A recycled view can still hold the previous row's values, and skipping the reset
    // would leak them into this row.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCollapsed(collapsed_Boolean);
    } else {
      object.setCollapsed();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // The text is resolved here against the view's Context, so string and plural resources are
      // looked up only when the row is shown.
      object.setSubTitleText(subTitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setSubTitleText();
    }
    // Set unconditionally, so a model without a listener clears any callback a reused view still
    // carried.
    object.setOnStateChangedListener(onStateChangedListener_Function1);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setStatus(status_Status);
    } else {
      object.setStatus();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  @Override
  public void bind(ExpandableStatusRow object, EpoxyModel previousModel) {
    // A previous model of another type, or null (where instanceof is false), gives no usable
    // baseline, so the method falls back to the full bind.
    if (!(previousModel instanceof ExpandableStatusRowModel_)) {
      bind(object);
      return;
    }
    ExpandableStatusRowModel_ that = (ExpandableStatusRowModel_) previousModel;
    super.bind(object);
    // For collapsed only the value is compared, because it is a primitive. If the previous model
    // had set it and this one has not, the view is reset to its default.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (collapsed_Boolean != that.collapsed_Boolean) {
        object.setCollapsed(collapsed_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setCollapsed();
      }
    }
    // Four cases follow. If both models set the text and it differs, apply it; if only this model
    // sets it, apply it; if only the previous model set it, reset it; if neither set it, do
    // nothing, because the view already shows the default. For example, previous "A" and current
    // "A" leaves the view alone, while previous "A" and current unset calls setSubTitleText().
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (subTitleText_StringAttributeData != null ? !subTitleText_StringAttributeData.equals(that.subTitleText_StringAttributeData) : that.subTitleText_StringAttributeData != null) {
          object.setSubTitleText(subTitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setSubTitleText(subTitleText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.setSubTitleText();
      }
    }
    // Only the listener's nullness is compared, matching equals, so replacing one non-null
    // listener with another does not rebind it here.
    if ((onStateChangedListener_Function1 == null) != (that.onStateChangedListener_Function1 == null)) {
      object.setOnStateChangedListener(onStateChangedListener_Function1);
    }
    // Same four-case pattern as the texts. An unset marginRes after a set one restores the view's
    // default margin.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setMarginRes();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        object.setDescriptionText();
      }
    }
    // status is compared with equals, so a Status whose equals reports equality leaves the view
    // untouched.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (status_Status != null ? !status_Status.equals(that.status_Status) : that.status_Status != null) {
          object.setStatus(status_Status);
        }
      } else {
        object.setStatus(status_Status);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setStatus();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
          object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setHeaderText();
      }
    }
  }

  @Override
  public void handlePostBind(final ExpandableStatusRow object, int position) {
    // The bound listener runs before the second validation, so a listener that calls a setter on
    // this model makes that validation throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExpandableStatusRowModel_ onBind(
      OnModelBoundListener<ExpandableStatusRowModel_, ExpandableStatusRow> listener) {
    // onMutation runs before the field is replaced, so the base class can flag a change to a model
    // that is already in the controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ExpandableStatusRow object) {
    super.unbind(object);
    // The unbound listener is called before the view's state callback is cleared.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Dropping the callback stops a recycled view from reporting expand or collapse changes to
    // this model's listener after it has moved to another row.
    object.setOnStateChangedListener(null);
  }

  @Override
  public ExpandableStatusRowModel_ onUnbind(
      OnModelUnboundListener<ExpandableStatusRowModel_, ExpandableStatusRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ExpandableStatusRow object) {
    // The model's listener runs before the base class handles the same visibility event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExpandableStatusRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableStatusRowModel_, ExpandableStatusRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ExpandableStatusRow object) {
    // Passes the visible fractions and pixel sizes through unchanged, then lets the base class
    // handle them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ExpandableStatusRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableStatusRowModel_, ExpandableStatusRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ collapsed(boolean collapsed) {
    // Marking bit 0 is what makes bind apply the value; without it, even collapsed(false) would be
    // replaced by setCollapsed().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.collapsed_Boolean = collapsed;
    return this;
  }

  public boolean collapsed() {
    return collapsed_Boolean;
  }

  @Override
  public ExpandableStatusRowModel_ status(ExpandableStatusRow.Status status) {
    // Rejecting null keeps bit 1 consistent with a non-null status, so bind never passes null to
    // setStatus.
    if (status == null) {
      throw new IllegalArgumentException("status cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.status_Status = status;
    return this;
  }

  public ExpandableStatusRow.Status status() {
    return status_Status;
  }

  @Override
  public ExpandableStatusRowModel_ marginRes(SpacingAttrRes marginRes) {
    // Same rule as status: bit 2 set implies a non-null SpacingAttrRes.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored text with the caller's Context, so a resource-backed value needs a Context
   * even outside binding.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText_StringAttributeData.toString(context);
  }

  @Override
  public ExpandableStatusRowModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // setValue replaces whatever the holder held before, including an earlier resource id or
    // format arguments.
    this.headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ headerText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.headerText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ headerText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // The format arguments are kept with the resource id and applied when the text is resolved at
    // bind.
    this.headerText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ headerTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // The quantity chooses the plural form, for example quantity 1 against quantity 3, and the
    // format arguments fill that form's placeholders.
    this.headerText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSubTitleText(Context context) {
    return subTitleText_StringAttributeData.toString(context);
  }

  @Override
  public ExpandableStatusRowModel_ subTitleText(CharSequence subTitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.subTitleText_StringAttributeData.setValue(subTitleText);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ subTitleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.subTitleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ subTitleText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.subTitleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ subTitleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.subTitleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public ExpandableStatusRowModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ descriptionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ descriptionText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ descriptionTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ onStateChangedListener(
      Function1<? super Boolean, Unit> onStateChangedListener) {
    // No bit is set, so this listener is always applied on a full bind whether or not it was
    // given.
    onMutation();
    this.onStateChangedListener_Function1 = onStateChangedListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onStateChangedListener() {
    return onStateChangedListener_Function1;
  }

  @Override
  public ExpandableStatusRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and no layout resource exists for it.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExpandableStatusRowModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableStatusRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full count, so in a grid of 4 spans the row takes all 4 and sits alone on its
    // line.
    return totalSpanCount;
  }

  @Override
  public ExpandableStatusRowModel_ reset() {
    // Every listener and field returns to its initial state so the model can be reused as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes the next bind apply every view default rather than the stale field
    // values.
    assignedAttributes_epoxyGeneratedModel.clear();
    collapsed_Boolean = false;
    status_Status = null;
    marginRes_SpacingAttrRes = null;
    // Fresh text holders are created instead of clearing the old ones, matching the state a new
    // model starts with.
    headerText_StringAttributeData = new StringAttributeData((CharSequence) null);
    subTitleText_StringAttributeData = new StringAttributeData((CharSequence) null);
    descriptionText_StringAttributeData = new StringAttributeData((CharSequence) null);
    onStateChangedListener_Function1 = null;
    // The base class reset runs last, after this model's own state is cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ExpandableStatusRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExpandableStatusRowModel_ that = (ExpandableStatusRowModel_) o;
    // Listeners count only by whether they are present. Two models that differ only in which
    // non-null listener they hold compare equal, so no rebind happens.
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
    if (collapsed_Boolean != that.collapsed_Boolean) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, while a null and a non-null value are not.
    if (status_Status != null ? !status_Status.equals(that.status_Status) : that.status_Status != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    // StringAttributeData equality covers how the text was given, so the same wording supplied as
    // a literal and as a resource id may not compare equal.
    if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
      return false;
    }
    if (subTitleText_StringAttributeData != null ? !subTitleText_StringAttributeData.equals(that.subTitleText_StringAttributeData) : that.subTitleText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if ((onStateChangedListener_Function1 == null) != (that.onStateChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each part as 31 * result + term. With a base of h,
    // only collapsed true and every other part null or absent, the result is 31^11·h + 31^6.
    int result = super.hashCode();
    // Listeners add only 1 or 0, matching equals, which checks only their presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (collapsed_Boolean ? 1 : 0);
    result = 31 * result + (status_Status != null ? status_Status.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subTitleText_StringAttributeData != null ? subTitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onStateChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the six row attributes followed by the base description; listeners are left out.
    return "ExpandableStatusRowModel_{"
        + "collapsed_Boolean=" + collapsed_Boolean
        + ", status_Status=" + status_Status
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", headerText_StringAttributeData=" + headerText_StringAttributeData
        + ", subTitleText_StringAttributeData=" + subTitleText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns the same fixed view type for every model of this class.
    return 0;
  }
}
