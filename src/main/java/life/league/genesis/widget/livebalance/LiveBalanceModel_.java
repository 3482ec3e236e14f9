/*
 * Describes one LiveBalance row for an Epoxy list. It holds two ints, five text attributes and an
 * optional tooltip click listener, builds the view in code, and copies those values onto the view
 * when it is bound. Builder-style setters each call onMutation and return this, so calls can be
 * chained. When the previous model for the same view is passed in, bind pushes only the values
 * that differ, which relies on equals and hashCode covering the same fields. Bound, unbound and
 * visibility listeners are invoked around the library callbacks; unbind detaches the tooltip
 * listener from the view, and reset restores every field to its starting value.
 */
package life.league.genesis.widget.livebalance;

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

public class LiveBalanceModel_ extends EpoxyModel<LiveBalance> implements GeneratedModel<LiveBalance>, LiveBalanceModelBuilder {

  /**
   * Optional callback run in handlePostBind after the view has received this model's values; set
   * through onBind.
   */
  private OnModelBoundListener<LiveBalanceModel_, LiveBalance> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run in unbind before the tooltip listener is cleared from the view; set
   * through onUnbind.
   */
  private OnModelUnboundListener<LiveBalanceModel_, LiveBalance> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveBalanceModel_, LiveBalance> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveBalanceModel_, LiveBalance> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes have been explicitly assigned. Only bit 7 is read or written here: it
   * marks that a tooltip listener was set, even a null one, and that decides which view setter
   * bind calls.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  /**
   * Both ints start at 0 and go to the view unchanged; reset puts them back to 0.
   */
  private int balanceProgress_Int = 0;
  private int tooltipIcon_Int = 0;
  /**
   * Each text attribute holds a literal CharSequence, a string resource, or a plural resource with
   * format arguments, and is resolved to text only when a Context is available.
   */
  private StringAttributeData amountRemaining_StringAttributeData;
  private StringAttributeData balanceMilestone_StringAttributeData;
  private StringAttributeData amountSpent_StringAttributeData;
  private StringAttributeData balanceName_StringAttributeData;
  private StringAttributeData labelNetwork_StringAttributeData;
  /**
   * Either a plain listener or a WrappedEpoxyModelClickListener around a model click listener;
   * null when unset or explicitly cleared.
   */
  private View.OnClickListener onTooltipClickListener_OnClickListener;

  public LiveBalanceModel_() {
    super();
    // Every text holder starts as a wrapper around a null CharSequence rather than a null field,
    // so the getters and bind can call toString(context) without a null check.
    this.amountRemaining_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.balanceMilestone_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.amountSpent_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.balanceName_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.labelNetwork_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.onTooltipClickListener_OnClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's state at the time it is added; the
    // validateStateHasNotChangedSinceAdded calls in the bind hooks compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public LiveBalance buildView(ViewGroup parent) {
    // The view is built directly from the parent's Context instead of being inflated, which is why
    // layout and getDefaultLayout throw.
    LiveBalance view = new LiveBalance(parent.getContext());
    // Fills the parent's width and sizes its height to the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveBalance object,
      final int position) {
    // Fails the bind if any setter changed the model after it was added to the controller, since
    // the list diff would then be based on stale values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LiveBalance object) {
    super.bind(object);
    // Bit 7 set means the caller chose a listener, possibly null, and it is passed on as is.
    // Otherwise the no-argument view setter is called, leaving the view to decide what an unset
    // listener means.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnTooltipClickListener(onTooltipClickListener_OnClickListener);
    }    else {
      object.setOnTooltipClickListener();
    }
    // Every remaining value is pushed unconditionally here; the text holders are resolved against
    // the view's own Context, so resource ids become the strings from the view's resources.
    object.setBalanceProgress(balanceProgress_Int);
    object.setTooltipIcon(tooltipIcon_Int);
    object.setAmountSpent(amountSpent_StringAttributeData.toString(object.getContext()));
    object.setLabelNetwork(labelNetwork_StringAttributeData.toString(object.getContext()));
    object.setBalanceName(balanceName_StringAttributeData.toString(object.getContext()));
    object.setAmountRemaining(amountRemaining_StringAttributeData.toString(object.getContext()));
    object.setBalanceMilestone(balanceMilestone_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(LiveBalance object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof LiveBalanceModel_)) {
      bind(object);
      return;
    }
    LiveBalanceModel_ that = (LiveBalanceModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Listeners are compared only by whether they are null. If both models hold different
      // non-null listeners, the view keeps the older one, because the listener is re-set only when
      // the assignment status or null-ness changes.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7) || (this.onTooltipClickListener_OnClickListener == null) != (that.onTooltipClickListener_OnClickListener == null)) {
        object.setOnTooltipClickListener(onTooltipClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnTooltipClickListener();
    }
    // Each value is re-sent only when it differs from the previous model's. For example, a
    // progress going from 40 to 40 makes no call, while 40 to 55 calls setBalanceProgress(55).
    if (balanceProgress_Int != that.balanceProgress_Int) {
      object.setBalanceProgress(balanceProgress_Int);
    }
    if (tooltipIcon_Int != that.tooltipIcon_Int) {
      object.setTooltipIcon(tooltipIcon_Int);
    }
    // The holders are never null after the constructor or reset, so in practice this is
    // StringAttributeData.equals; the null branch only matches two null fields.
    if (amountSpent_StringAttributeData != null ? !amountSpent_StringAttributeData.equals(that.amountSpent_StringAttributeData) : that.amountSpent_StringAttributeData != null) {
      object.setAmountSpent(amountSpent_StringAttributeData.toString(object.getContext()));
    }
    if (labelNetwork_StringAttributeData != null ? !labelNetwork_StringAttributeData.equals(that.labelNetwork_StringAttributeData) : that.labelNetwork_StringAttributeData != null) {
      object.setLabelNetwork(labelNetwork_StringAttributeData.toString(object.getContext()));
    }
    if (balanceName_StringAttributeData != null ? !balanceName_StringAttributeData.equals(that.balanceName_StringAttributeData) : that.balanceName_StringAttributeData != null) {
      object.setBalanceName(balanceName_StringAttributeData.toString(object.getContext()));
    }
    if (amountRemaining_StringAttributeData != null ? !amountRemaining_StringAttributeData.equals(that.amountRemaining_StringAttributeData) : that.amountRemaining_StringAttributeData != null) {
      object.setAmountRemaining(amountRemaining_StringAttributeData.toString(object.getContext()));
    }
    if (balanceMilestone_StringAttributeData != null ? !balanceMilestone_StringAttributeData.equals(that.balanceMilestone_StringAttributeData) : that.balanceMilestone_StringAttributeData != null) {
      object.setBalanceMilestone(balanceMilestone_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final LiveBalance object, int position) {
    // The bound listener runs after the view has all its values, so it sees the fully bound view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener runs, so a bound listener that changes the model is
    // rejected as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveBalanceModel_ onBind(OnModelBoundListener<LiveBalanceModel_, LiveBalance> listener) {
    // onMutation runs before each assignment in the setters, so the library can reject a change to
    // a model that is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveBalance object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The unbound listener is called before the tooltip listener is removed, so it still sees
      // the view as it was bound.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The cast selects the View.OnClickListener overload. Dropping the listener means the recycled
    // view no longer holds this model's click handler or anything that handler captures.
    object.setOnTooltipClickListener((View.OnClickListener) null);
  }

  @Override
  public LiveBalanceModel_ onUnbind(OnModelUnboundListener<LiveBalanceModel_, LiveBalance> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveBalance object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener is told first, then the base class handles the same state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveBalanceModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveBalanceModel_, LiveBalance> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveBalance object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes are passed through unchanged, first to the user listener and
      // then to the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveBalanceModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LiveBalanceModel_, LiveBalance> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  /**
   * Plain getter; it returns 0 until balanceProgress(int) is called.
   */
  public int balanceProgress() {
    return balanceProgress_Int;
  }

  @Override
  public LiveBalanceModel_ balanceProgress(int balanceProgress) {
    onMutation();
    this.balanceProgress_Int = balanceProgress;
    return this;
  }


  public int tooltipIcon() {
    return tooltipIcon_Int;
  }

  @Override
  public LiveBalanceModel_ tooltipIcon(int tooltipIcon) {
    onMutation();
    this.tooltipIcon_Int = tooltipIcon;
    return this;
  }


  /**
   * Resolves the stored value with the given Context: literal text as it is, or a resource id
   * looked up through that Context.
   */
  public CharSequence getAmountRemaining(Context context) {

    return amountRemaining_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceModel_ amountRemaining(CharSequence amountRemaining) {
    onMutation();
    // The existing holder is updated in place rather than replaced; reset is where fresh holders
    // are created.
    this.amountRemaining_StringAttributeData.setValue(amountRemaining);
    return this;
  }

  @Override
  public LiveBalanceModel_ amountRemaining(int stringRes) {
    onMutation();
    this.amountRemaining_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceModel_ amountRemaining(int stringRes, Object... formatArgs) {
    onMutation();
    this.amountRemaining_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }


  /**
   * Stores a plural resource id, the quantity that selects the plural form, and the format
   * arguments; the text is resolved later when bind or the getter supplies a Context.
   */
  @Override
  public LiveBalanceModel_ amountRemainingQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.amountRemaining_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution as getAmountRemaining, applied to the milestone holder.
   */
  public CharSequence getBalanceMilestone(Context context) {

    return balanceMilestone_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceModel_ balanceMilestone(CharSequence balanceMilestone) {
    onMutation();
    this.balanceMilestone_StringAttributeData.setValue(balanceMilestone);
    return this;
  }

  @Override
  public LiveBalanceModel_ balanceMilestone(int stringRes) {
    onMutation();
    this.balanceMilestone_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceModel_ balanceMilestone(int stringRes, Object... formatArgs) {
    onMutation();
    this.balanceMilestone_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }


  /**
   * Plural form of the milestone text, resolved only when a Context is supplied.
   */
  @Override
  public LiveBalanceModel_ balanceMilestoneQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.balanceMilestone_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution as getAmountRemaining, applied to the amount-spent holder.
   */
  public CharSequence getAmountSpent(Context context) {

    return amountSpent_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceModel_ amountSpent(CharSequence amountSpent) {
    onMutation();
    this.amountSpent_StringAttributeData.setValue(amountSpent);
    return this;
  }

  @Override
  public LiveBalanceModel_ amountSpent(int stringRes) {
    onMutation();
    this.amountSpent_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceModel_ amountSpent(int stringRes, Object... formatArgs) {
    onMutation();
    this.amountSpent_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }


  @Override
  public LiveBalanceModel_ amountSpentQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.amountSpent_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution as getAmountRemaining, applied to the balance-name holder.
   */
  public CharSequence getBalanceName(Context context) {

    return balanceName_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceModel_ balanceName(CharSequence balanceName) {
    onMutation();
    this.balanceName_StringAttributeData.setValue(balanceName);
    return this;
  }

  @Override
  public LiveBalanceModel_ balanceName(int stringRes) {
    onMutation();
    this.balanceName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceModel_ balanceName(int stringRes, Object... formatArgs) {
    onMutation();
    this.balanceName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }


  @Override
  public LiveBalanceModel_ balanceNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.balanceName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution as getAmountRemaining, applied to the network-label holder.
   */
  public CharSequence getLabelNetwork(Context context) {

    return labelNetwork_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceModel_ labelNetwork(CharSequence labelNetwork) {
    onMutation();
    this.labelNetwork_StringAttributeData.setValue(labelNetwork);
    return this;
  }

  @Override
  public LiveBalanceModel_ labelNetwork(int stringRes) {
    onMutation();
    this.labelNetwork_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LiveBalanceModel_ labelNetwork(int stringRes, Object... formatArgs) {
    onMutation();
    this.labelNetwork_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }


  @Override
  public LiveBalanceModel_ labelNetworkQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.labelNetwork_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LiveBalanceModel_ onTooltipClickListener(
      OnModelClickListener<LiveBalanceModel_, LiveBalance> listener) {
    // The assigned bit is set before the null check, so passing null still counts as a choice and
    // bind hands null to the view rather than calling the no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (listener == null) {
      onTooltipClickListener_OnClickListener = null;
    }    else {
      // Wrapping adapts the model-aware listener to a plain View.OnClickListener, so the view only
      // needs the standard click interface.
      onTooltipClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }    return this;
  }
  @Override
  public LiveBalanceModel_ onTooltipClickListener(View.OnClickListener listener) {
    // Same bookkeeping as the model-listener overload, but the listener is stored without
    // wrapping.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onTooltipClickListener_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener onTooltipClickListener() {
    return onTooltipClickListener_OnClickListener;
  }

  @Override
  public LiveBalanceModel_ id(long id) {
    // Each id overload delegates to the base class and narrows the return type so chaining stays
    // on LiveBalanceModel_.
    super.id(id);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LiveBalanceModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveBalanceModel_ layout(int layoutRes) {
    // This model has no layout resource because buildView creates the view in code, so setting one
    // is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LiveBalanceModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LiveBalanceModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveBalanceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveBalanceModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout id can be returned for a view built in code; getViewType returns 0 in its place.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LiveBalanceModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bitset makes a later bind treat the tooltip listener as unset again.
    assignedAttributes_epoxyGeneratedModel.clear();
    balanceProgress_Int = 0;
    tooltipIcon_Int = 0;
    // New holders are created instead of clearing the existing ones, matching the state the
    // constructor produces.
    this.amountRemaining_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.balanceMilestone_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.amountSpent_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.balanceName_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.labelNetwork_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.onTooltipClickListener_OnClickListener = null;
    // Base-class state is reset last, after this model's fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveBalanceModel_)) {
      return false;
    }
    // Base-class fields are compared first; a mismatch there ends the check early.
    if (!super.equals(o)) {
      return false;
    }
    LiveBalanceModel_ that = (LiveBalanceModel_) o;
    // Listeners count only by being present or absent, so replacing one non-null listener with
    // another does not make two models unequal.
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
    if (balanceProgress_Int != that.balanceProgress_Int) {
      return false;
    }
    if (tooltipIcon_Int != that.tooltipIcon_Int) {
      return false;
    }
    if (amountRemaining_StringAttributeData != null ? !amountRemaining_StringAttributeData.equals(that.amountRemaining_StringAttributeData) : that.amountRemaining_StringAttributeData != null) {
      return false;
    }
    if (balanceMilestone_StringAttributeData != null ? !balanceMilestone_StringAttributeData.equals(that.balanceMilestone_StringAttributeData) : that.balanceMilestone_StringAttributeData != null) {
      return false;
    }
    if (amountSpent_StringAttributeData != null ? !amountSpent_StringAttributeData.equals(that.amountSpent_StringAttributeData) : that.amountSpent_StringAttributeData != null) {
      return false;
    }
    if (balanceName_StringAttributeData != null ? !balanceName_StringAttributeData.equals(that.balanceName_StringAttributeData) : that.balanceName_StringAttributeData != null) {
      return false;
    }
    if (labelNetwork_StringAttributeData != null ? !labelNetwork_StringAttributeData.equals(that.labelNetwork_StringAttributeData) : that.labelNetwork_StringAttributeData != null) {
      return false;
    }
    if ((onTooltipClickListener_OnClickListener == null) != (that.onTooltipClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same field order and null-only listener rule as equals, so models that are equal
    // always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A one-step change in balanceProgress is multiplied by 31 in each of the seven later steps,
    // so the final hash shifts by 31^7, with int wraparound.
    result = 31 * result + balanceProgress_Int;
    result = 31 * result + tooltipIcon_Int;
    result = 31 * result + (amountRemaining_StringAttributeData != null ? amountRemaining_StringAttributeData.hashCode() : 0);
    result = 31 * result + (balanceMilestone_StringAttributeData != null ? balanceMilestone_StringAttributeData.hashCode() : 0);
    result = 31 * result + (amountSpent_StringAttributeData != null ? amountSpent_StringAttributeData.hashCode() : 0);
    result = 31 * result + (balanceName_StringAttributeData != null ? balanceName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (labelNetwork_StringAttributeData != null ? labelNetwork_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onTooltipClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text; the base-class description is
    // appended after the closing brace.
    return "LiveBalanceModel_{" +
        "balanceProgress_Int=" + balanceProgress_Int +
        ", tooltipIcon_Int=" + tooltipIcon_Int +
        ", amountRemaining_StringAttributeData=" + amountRemaining_StringAttributeData +
        ", balanceMilestone_StringAttributeData=" + balanceMilestone_StringAttributeData +
        ", amountSpent_StringAttributeData=" + amountSpent_StringAttributeData +
        ", balanceName_StringAttributeData=" + balanceName_StringAttributeData +
        ", labelNetwork_StringAttributeData=" + labelNetwork_StringAttributeData +
        ", onTooltipClickListener_OnClickListener=" + onTooltipClickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the row takes a whole grid line: with 3 spans per line it
    // returns 3, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 because there is no layout id to report as the view type.
    return 0;
  }
}
