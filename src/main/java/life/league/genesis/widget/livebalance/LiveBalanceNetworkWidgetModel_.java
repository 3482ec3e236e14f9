/*
 * Holds the display state for one LiveBalanceNetworkWidget in an Epoxy list and pushes that state
 * onto the widget view. Chained setters store ints, booleans, text (as StringAttributeData, which
 * can hold literal text, a string resource or a plural resource) and click listeners, and most of
 * them also mark a bit in a BitSet of assigned attributes. On a full bind every value is resolved
 * against the widget's Context and passed to the matching widget setter; an attribute whose bit is
 * clear gets the setter's no-argument overload instead. The two-argument bind compares against the
 * previously bound model and calls only the setters whose value or assigned state changed. equals
 * and hashCode cover every stored value except the assigned bits, with listeners counted only by
 * presence, and the pre- and post-bind hooks use that state to detect changes made after addTo.
 * Setters are meant to run before addTo, and reset returns every field to its starting value.
 */
package life.league.genesis.widget.livebalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

/**
 * The builder interface supplies the chained setter signatures and EpoxyModel supplies the bind
 * and unbind lifecycle. Each setter here returns this, so a controller can configure the whole
 * widget in one expression before calling addTo.
 */
public class LiveBalanceNetworkWidgetModel_ extends EpoxyModel<LiveBalanceNetworkWidget> implements GeneratedModel<LiveBalanceNetworkWidget>, LiveBalanceNetworkWidgetModelBuilder {
    /**
     * Optional lifecycle callbacks set through onBind, onUnbind and the two onVisibility setters.
     * Each one is null until set and is called only when non-null. equals and hashCode look only
     * at whether each one is present.
     */
    private OnModelBoundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Has no bit in the assigned set, so bind always passes this value to the widget, and 0 is
     * what the widget receives when pageBackground was never called.
     */
    private int pageBackground_Int = 0;
    /**
     * Unlike pageBackground, these three ints have bits 1, 2 and 3. When a bit is clear, bind
     * calls the widget's no-argument overload instead of passing the field's implicit 0.
     */
    private int individualSpendButtonBackground_Int;
    private int deductibleProgress_Int;
    private int outOfPocketProgress_Int;
    /**
     * tooltipIcons and the two visibility flags below have no assigned bit either, so their field
     * defaults of 0 and false are pushed to the widget on every full bind.
     */
    private int tooltipIcons_Int = 0;
    private boolean deductibleLiveBalanceVisibility_Boolean = false;
    private boolean outOfPocketLiveBalanceVisibility_Boolean = false;
    /**
     * Each text attribute starts as an empty StringAttributeData. The setters mutate it in place,
     * and reset swaps in a fresh instance. No code here assigns null to these fields, so the null
     * guards in bind and equals always take the non-null branch.
     */
    private StringAttributeData lastUpdatedText_StringAttributeData = new StringAttributeData();
    private StringAttributeData networkLabels_StringAttributeData = new StringAttributeData();
    private StringAttributeData deductibleBalanceTitle_StringAttributeData = new StringAttributeData();
    private StringAttributeData deductibleSpentAmount_StringAttributeData = new StringAttributeData();
    private StringAttributeData deductibleBalanceLimit_StringAttributeData = new StringAttributeData();
    private StringAttributeData deductibleRemainingAmount_StringAttributeData = new StringAttributeData();
    private StringAttributeData outOfPocketTitle_StringAttributeData = new StringAttributeData();
    private StringAttributeData outOfPocketSpentAmount_StringAttributeData = new StringAttributeData();
    private StringAttributeData outOfPocketBalanceLimit_StringAttributeData = new StringAttributeData();
    private StringAttributeData outOfPocketRemainingAmount_StringAttributeData = new StringAttributeData();
    /**
     * Click listeners for the two tooltips and the individual-spend action. They are stored as
     * View.OnClickListener whether they came in as a plain listener or as a wrapped model
     * listener.
     */
    private View.OnClickListener deductibleOnTooltipClickListener_OnClickListener = null;
    private View.OnClickListener outOfPocketOnTooltipClickListener_OnClickListener = null;
    private View.OnClickListener individualSpendClickListener_OnClickListener = null;
    /**
     * Indices used: 1 to 3 for the three assigned ints, 7 to 16 for the ten text attributes in
     * declaration order (7 is lastUpdatedText, 16 is outOfPocketRemainingAmount), and 17 to 19 for
     * the three click listeners. Indices 0 and 4 to 6 are never set by the code shown.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(20);

    /**
     * super.addTo registers the model with the controller. addWithDebugValidation then records the
     * model's current state, which handlePreBind and handlePostBind later compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The widget is built in code from the parent's Context rather than inflated.
     * MarginLayoutParams with MATCH_PARENT in both directions makes it fill the item slot it is
     * placed in.
     */
    @Override
    public LiveBalanceNetworkWidget buildView(ViewGroup parent) {
        LiveBalanceNetworkWidget object=new LiveBalanceNetworkWidget(parent.getContext());
        object.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return object;
    }

    /**
     * Runs before either bind. It reports the given message if the model's state no longer matches
     * what addTo recorded, which catches a setter being called after the model was handed to the
     * controller.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LiveBalanceNetworkWidget object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind, used for a new or recycled view with no comparable previous model. Every
     * attribute is pushed. Text is resolved against the widget's own Context, so resource ids and
     * format arguments become strings only at this point.
     */
    @Override
    public void bind(LiveBalanceNetworkWidget object) {
        super.bind(object);
        // The two visibility flags, pageBackground and tooltipIcons have no assigned bit, so they
        // are set unconditionally from their fields.
        object.setDeductibleLiveBalanceVisibility(deductibleLiveBalanceVisibility_Boolean);
        // Bit 14 is set by any outOfPocketSpentAmount overload. With the bit set, the stored text
        // or resource is resolved. Without it, the widget's no-argument setter is called so that
        // no text from an earlier model stays on a recycled view.
        if(assignedAttributes_epoxyGeneratedModel.get(14)) {
        object.setOutOfPocketSpentAmount(outOfPocketSpentAmount_StringAttributeData.toString(object.getContext()));
        } else {
            // Reached when outOfPocketSpentAmount was never called on this model, or after reset
            // cleared the bits.
            object.setOutOfPocketSpentAmount();
        }
        // pageBackground_Int is 0 unless pageBackground was called, and that 0 is passed to the
        // widget as is.
        object.setPageBackground(pageBackground_Int);
        // deductibleProgress keeps the raw int, with no clamping. For example,
        // deductibleProgress(140) passes 140 to the widget unchanged.
        if(assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setDeductibleProgress(deductibleProgress_Int);
        } else {
            object.setDeductibleProgress();
        }
        // A listener attribute counts as assigned even when null was passed, so
        // setOutOfPocketOnTooltipClickListener(null) is called in that case, not the no-argument
        // overload.
        if(assignedAttributes_epoxyGeneratedModel.get(18)) {
        object.setOutOfPocketOnTooltipClickListener(outOfPocketOnTooltipClickListener_OnClickListener);
        } else {
            object.setOutOfPocketOnTooltipClickListener();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(15)) {
        object.setOutOfPocketBalanceLimit(outOfPocketBalanceLimit_StringAttributeData.toString(object.getContext()));
        } else {
            object.setOutOfPocketBalanceLimit();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(11)) {
        object.setDeductibleBalanceLimit(deductibleBalanceLimit_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDeductibleBalanceLimit();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setIndividualSpendButtonBackground(individualSpendButtonBackground_Int);
        } else {
            object.setIndividualSpendButtonBackground();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(7)) {
        object.setLastUpdatedText(lastUpdatedText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setLastUpdatedText();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(13)) {
        object.setOutOfPocketTitle(outOfPocketTitle_StringAttributeData.toString(object.getContext()));
        } else {
            object.setOutOfPocketTitle();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(19)) {
        object.setIndividualSpendClickListener(individualSpendClickListener_OnClickListener);
        } else {
            object.setIndividualSpendClickListener();
        }
        // Always pushed, like deductibleLiveBalanceVisibility above, because it has no assigned
        // bit.
        object.setOutOfPocketLiveBalanceVisibility(outOfPocketLiveBalanceVisibility_Boolean);
        if(assignedAttributes_epoxyGeneratedModel.get(8)) {
        object.setNetworkLabels(networkLabels_StringAttributeData.toString(object.getContext()));
        } else {
            object.setNetworkLabels();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(10)) {
        object.setDeductibleSpentAmount(deductibleSpentAmount_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDeductibleSpentAmount();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(17)) {
        object.setDeductibleOnTooltipClickListener(deductibleOnTooltipClickListener_OnClickListener);
        } else {
            object.setDeductibleOnTooltipClickListener();
        }
        // tooltipIcons is always pushed. It defaults to 0 when never set.
        object.setTooltipIcons(tooltipIcons_Int);
        if(assignedAttributes_epoxyGeneratedModel.get(9)) {
        object.setDeductibleBalanceTitle(deductibleBalanceTitle_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDeductibleBalanceTitle();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setOutOfPocketProgress(outOfPocketProgress_Int);
        } else {
            object.setOutOfPocketProgress();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(12)) {
        object.setDeductibleRemainingAmount(deductibleRemainingAmount_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDeductibleRemainingAmount();
        }
        if(assignedAttributes_epoxyGeneratedModel.get(16)) {
        object.setOutOfPocketRemainingAmount(outOfPocketRemainingAmount_StringAttributeData.toString(object.getContext()));
        } else {
            object.setOutOfPocketRemainingAmount();
        }
    }

    /**
     * Incremental bind used when the view was last bound to another model. Each attribute is
     * compared with that model, and a widget setter is called only if the value changed or its
     * assigned state flipped. This keeps repeated binds with unchanged data from touching the
     * view.
     */
    @Override
    public void bind(LiveBalanceNetworkWidget object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so the full bind runs
        // instead.
        if (!(previousModel instanceof LiveBalanceNetworkWidgetModel_)) {
            bind(object);
            return;
        }
        LiveBalanceNetworkWidgetModel_ that = (LiveBalanceNetworkWidgetModel_) previousModel;
        // The base bind runs once here. The fallback path above already reaches it through
        // bind(object), which is why the return follows that call.
        super.bind(object);
        // Plain fields without an assigned bit are compared by value. For example, false before
        // and true now calls setDeductibleLiveBalanceVisibility(true), and true before and now
        // makes no call.
        if (deductibleLiveBalanceVisibility_Boolean != that.deductibleLiveBalanceVisibility_Boolean) {
            object.setDeductibleLiveBalanceVisibility(deductibleLiveBalanceVisibility_Boolean);
        }
        // Four cases for text attributes. Both assigned with equal data makes no call. Both
        // assigned with different data, for example "$120" before and "$150" now, resolves and
        // pushes "$150". Assigned now but not before pushes the value. Assigned before but not now
        // calls the no-argument setter. Neither assigned makes no call.
        if(assignedAttributes_epoxyGeneratedModel.get(14)) {
            // StringAttributeData equality compares the stored value, not the resolved string.
            // Because of that, a resource id and literal text that happen to render the same still
            // count as different.
            if(!that.assignedAttributes_epoxyGeneratedModel.get(14) || (outOfPocketSpentAmount_StringAttributeData != null ? !outOfPocketSpentAmount_StringAttributeData.equals(that.outOfPocketSpentAmount_StringAttributeData) : that.outOfPocketSpentAmount_StringAttributeData != null)) {
                object.setOutOfPocketSpentAmount(outOfPocketSpentAmount_StringAttributeData.toString(object.getContext()));
            }
        } else {
            // The previous model had set this text and the current one did not, so the widget is
            // told to drop it through the no-argument setter.
            if(that.assignedAttributes_epoxyGeneratedModel.get(14)) {
                object.setOutOfPocketSpentAmount();
            }
        }
        // pageBackground has no assigned bit, so a plain value comparison is enough. For example,
        // 0 before and 0 now makes no call.
        if (pageBackground_Int != that.pageBackground_Int) {
            object.setPageBackground(pageBackground_Int);
        }
        // Ints with a bit compare by value only when this model assigned them. Previous 40 and
        // current 40 makes no call, current 60 pushes 60. If the previous model never assigned the
        // value, its field holds 0, so a current assigned 0 is not pushed.
        if(assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (deductibleProgress_Int != that.deductibleProgress_Int) {
                object.setDeductibleProgress(deductibleProgress_Int);
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                object.setDeductibleProgress();
            }
        }
        // Listeners are compared only by whether they are null, matching equals and hashCode. A
        // call happens when the previous model had not assigned this listener, or when one side is
        // null and the other is not.
        if(assignedAttributes_epoxyGeneratedModel.get(18)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(18) || ((outOfPocketOnTooltipClickListener_OnClickListener == null) != (that.outOfPocketOnTooltipClickListener_OnClickListener == null))) {
                object.setOutOfPocketOnTooltipClickListener(outOfPocketOnTooltipClickListener_OnClickListener);
            }
        } else {
            // This model never assigned the listener and the previous one did, so the widget's
            // no-argument setter runs.
            if(that.assignedAttributes_epoxyGeneratedModel.get(18)) {
                object.setOutOfPocketOnTooltipClickListener();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(15)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(15) || (outOfPocketBalanceLimit_StringAttributeData != null ? !outOfPocketBalanceLimit_StringAttributeData.equals(that.outOfPocketBalanceLimit_StringAttributeData) : that.outOfPocketBalanceLimit_StringAttributeData != null)) {
                object.setOutOfPocketBalanceLimit(outOfPocketBalanceLimit_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(15)) {
                object.setOutOfPocketBalanceLimit();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(11)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(11) || (deductibleBalanceLimit_StringAttributeData != null ? !deductibleBalanceLimit_StringAttributeData.equals(that.deductibleBalanceLimit_StringAttributeData) : that.deductibleBalanceLimit_StringAttributeData != null)) {
                object.setDeductibleBalanceLimit(deductibleBalanceLimit_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(11)) {
                object.setDeductibleBalanceLimit();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (individualSpendButtonBackground_Int != that.individualSpendButtonBackground_Int) {
                object.setIndividualSpendButtonBackground(individualSpendButtonBackground_Int);
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                object.setIndividualSpendButtonBackground();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(7)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(7) || (lastUpdatedText_StringAttributeData != null ? !lastUpdatedText_StringAttributeData.equals(that.lastUpdatedText_StringAttributeData) : that.lastUpdatedText_StringAttributeData != null)) {
                object.setLastUpdatedText(lastUpdatedText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                object.setLastUpdatedText();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(13)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(13) || (outOfPocketTitle_StringAttributeData != null ? !outOfPocketTitle_StringAttributeData.equals(that.outOfPocketTitle_StringAttributeData) : that.outOfPocketTitle_StringAttributeData != null)) {
                object.setOutOfPocketTitle(outOfPocketTitle_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(13)) {
                object.setOutOfPocketTitle();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(19)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(19) || ((individualSpendClickListener_OnClickListener == null) != (that.individualSpendClickListener_OnClickListener == null))) {
                object.setIndividualSpendClickListener(individualSpendClickListener_OnClickListener);
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(19)) {
                object.setIndividualSpendClickListener();
            }
        }
        // Second visibility flag, compared by value for the same reason as the first.
        if (outOfPocketLiveBalanceVisibility_Boolean != that.outOfPocketLiveBalanceVisibility_Boolean) {
            object.setOutOfPocketLiveBalanceVisibility(outOfPocketLiveBalanceVisibility_Boolean);
        }
        if(assignedAttributes_epoxyGeneratedModel.get(8)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(8) || (networkLabels_StringAttributeData != null ? !networkLabels_StringAttributeData.equals(that.networkLabels_StringAttributeData) : that.networkLabels_StringAttributeData != null)) {
                object.setNetworkLabels(networkLabels_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(8)) {
                object.setNetworkLabels();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(10)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(10) || (deductibleSpentAmount_StringAttributeData != null ? !deductibleSpentAmount_StringAttributeData.equals(that.deductibleSpentAmount_StringAttributeData) : that.deductibleSpentAmount_StringAttributeData != null)) {
                object.setDeductibleSpentAmount(deductibleSpentAmount_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(10)) {
                object.setDeductibleSpentAmount();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(17)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(17) || ((deductibleOnTooltipClickListener_OnClickListener == null) != (that.deductibleOnTooltipClickListener_OnClickListener == null))) {
                object.setDeductibleOnTooltipClickListener(deductibleOnTooltipClickListener_OnClickListener);
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(17)) {
                object.setDeductibleOnTooltipClickListener();
            }
        }
        // tooltipIcons is compared by value. For example, 0 before and 2 now calls
        // setTooltipIcons(2).
        if (tooltipIcons_Int != that.tooltipIcons_Int) {
            object.setTooltipIcons(tooltipIcons_Int);
        }
        if(assignedAttributes_epoxyGeneratedModel.get(9)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(9) || (deductibleBalanceTitle_StringAttributeData != null ? !deductibleBalanceTitle_StringAttributeData.equals(that.deductibleBalanceTitle_StringAttributeData) : that.deductibleBalanceTitle_StringAttributeData != null)) {
                object.setDeductibleBalanceTitle(deductibleBalanceTitle_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(9)) {
                object.setDeductibleBalanceTitle();
            }
        }
        // Same rule as deductibleProgress: a change is pushed only when both values are assigned
        // and differ, or when the assigned state flips.
        if(assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (outOfPocketProgress_Int != that.outOfPocketProgress_Int) {
                object.setOutOfPocketProgress(outOfPocketProgress_Int);
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                object.setOutOfPocketProgress();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(12)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(12) || (deductibleRemainingAmount_StringAttributeData != null ? !deductibleRemainingAmount_StringAttributeData.equals(that.deductibleRemainingAmount_StringAttributeData) : that.deductibleRemainingAmount_StringAttributeData != null)) {
                object.setDeductibleRemainingAmount(deductibleRemainingAmount_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(12)) {
                object.setDeductibleRemainingAmount();
            }
        }
        if(assignedAttributes_epoxyGeneratedModel.get(16)) {
            if(!that.assignedAttributes_epoxyGeneratedModel.get(16) || (outOfPocketRemainingAmount_StringAttributeData != null ? !outOfPocketRemainingAmount_StringAttributeData.equals(that.outOfPocketRemainingAmount_StringAttributeData) : that.outOfPocketRemainingAmount_StringAttributeData != null)) {
                object.setOutOfPocketRemainingAmount(outOfPocketRemainingAmount_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if(that.assignedAttributes_epoxyGeneratedModel.get(16)) {
                object.setOutOfPocketRemainingAmount();
            }
        }
    }

    /**
     * Calls the bound listener first, then checks that neither the bind nor that listener changed
     * the model. A listener that calls a setter on the model it receives will trip this check.
     */
    @Override
    public void handlePostBind(final LiveBalanceNetworkWidget object, int position) {
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Replacing the listener counts as a mutation, so this must be called before addTo. Whether
     * the listener is null also affects equals and hashCode.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ onBind(OnModelBoundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The unbound listener sees the widget while its click listeners are still attached. After
     * that, all three click listeners are cleared so that a recycled widget does not keep this
     * model's handlers.
     */
    @Override
    public void unbind(LiveBalanceNetworkWidget object) {
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The cast picks the View.OnClickListener overload, so the widget receives an explicit
        // null rather than going through the no-argument path.
        object.setDeductibleOnTooltipClickListener((View.OnClickListener)null);
        object.setOutOfPocketOnTooltipClickListener((View.OnClickListener)null);
        object.setIndividualSpendClickListener((View.OnClickListener)null);
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ onUnbind(OnModelUnboundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model's listener is told about the change before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, LiveBalanceNetworkWidget object) {
        if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Stored for onVisibilityStateChanged. Setting it counts as a mutation and changes the
     * listener's presence in equals and hashCode.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes to the model's listener, if one is set,
     * then to the base class, in that order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LiveBalanceNetworkWidget object) {
        if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Stored for onVisibilityChanged. Like the other lifecycle listeners, it must be set before
     * addTo.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Sets no assigned bit, so any value, including 0, is treated the same as never calling this
     * method.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ pageBackground(int pageBackground) {
        onMutation();
        this.pageBackground_Int = pageBackground;
        return this;
    }

    public int pageBackground() {
        return pageBackground_Int;
    }

    /**
     * The bit is marked before onMutation. If onMutation rejects the change, bit 1 is already set
     * but the old value stays.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ individualSpendButtonBackground(int individualSpendButtonBackground) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.individualSpendButtonBackground_Int = individualSpendButtonBackground;
        return this;
    }

    public int individualSpendButtonBackground() {
        return individualSpendButtonBackground_Int;
    }

    /**
     * Marks bit 2 so that bind passes this value instead of calling setDeductibleProgress(). An
     * explicit 0 is therefore pushed as 0.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleProgress(int deductibleProgress) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.deductibleProgress_Int = deductibleProgress;
        return this;
    }

    public int deductibleProgress() {
        return deductibleProgress_Int;
    }

    /**
     * Marks bit 3. Otherwise it behaves the same as deductibleProgress.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketProgress(int outOfPocketProgress) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.outOfPocketProgress_Int = outOfPocketProgress;
        return this;
    }

    public int outOfPocketProgress() {
        return outOfPocketProgress_Int;
    }

    /**
     * Sets no assigned bit. The stored value, 0 by default, is always pushed to the widget.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ tooltipIcons(int tooltipIcons) {
        onMutation();
        this.tooltipIcons_Int = tooltipIcons;
        return this;
    }

    public int tooltipIcons() {
        return tooltipIcons_Int;
    }

    /**
     * No assigned bit, so false is both the default and an explicit value, and bind pushes it in
     * either case.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleLiveBalanceVisibility(boolean deductibleLiveBalanceVisibility) {
        onMutation();
        this.deductibleLiveBalanceVisibility_Boolean = deductibleLiveBalanceVisibility;
        return this;
    }

    public boolean deductibleLiveBalanceVisibility() {
        return deductibleLiveBalanceVisibility_Boolean;
    }

    /**
     * Stored as is. The widget receives it on every full bind.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketLiveBalanceVisibility(boolean outOfPocketLiveBalanceVisibility) {
        onMutation();
        this.outOfPocketLiveBalanceVisibility_Boolean = outOfPocketLiveBalanceVisibility;
        return this;
    }

    public boolean outOfPocketLiveBalanceVisibility() {
        return outOfPocketLiveBalanceVisibility_Boolean;
    }

    /**
     * Resolves the stored text with the caller's Context, the same way bind does, for reading the
     * value outside a bind.
     */
    public  CharSequence getLastUpdatedText(android.content.Context context){
        return lastUpdatedText_StringAttributeData.toString(context);
    }
    /**
     * onMutation runs first and bit 7 is set before the null check. A null argument therefore
     * throws with bit 7 already marked, while the previous text is left in place.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ lastUpdatedText(CharSequence lastUpdatedText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        if (lastUpdatedText == null) {
            throw new IllegalArgumentException("lastUpdatedText cannot be null");
        }
        this.lastUpdatedText_StringAttributeData.setValue(lastUpdatedText);
        return this;
    }

    /**
     * Stores only the resource id. The text is looked up when bind or getLastUpdatedText resolves
     * it against a Context.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ lastUpdatedText(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.lastUpdatedText_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * The format arguments are kept with the resource id and applied when the string is resolved,
     * not now.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ lastUpdatedText(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.lastUpdatedText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    /**
     * Stores a plural resource, a quantity and format arguments. Resolution picks the plural form
     * for quantity at bind time.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ lastUpdatedTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.lastUpdatedText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * Resolves the network label text with the given Context. It uses the same resolution path as
     * bind.
     */
    public  CharSequence getNetworkLabels(android.content.Context context){
        return networkLabels_StringAttributeData.toString(context);
    }
    /**
     * Marks bit 8. A null argument throws after the bit has been set.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ networkLabels(CharSequence networkLabels) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        if (networkLabels == null) {
            throw new IllegalArgumentException("networkLabels cannot be null");
        }
        this.networkLabels_StringAttributeData.setValue(networkLabels);
        return this;
    }

    /**
     * Keeps only the resource id until bind resolves it.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ networkLabels(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        this.networkLabels_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * The format arguments are applied to the resource when the text is resolved.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ networkLabels(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        this.networkLabels_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    /**
     * Plural form for networkLabels, chosen from quantity at resolution time.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ networkLabelsQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        this.networkLabels_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * Read accessor that resolves deductibleBalanceTitle against the caller's Context.
     */
    public  CharSequence getDeductibleBalanceTitle(android.content.Context context){
        return deductibleBalanceTitle_StringAttributeData.toString(context);
    }
    /**
     * Marks bit 9 and rejects null after marking it.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitle(CharSequence deductibleBalanceTitle) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(9);
        if (deductibleBalanceTitle == null) {
            throw new IllegalArgumentException("deductibleBalanceTitle cannot be null");
        }
        this.deductibleBalanceTitle_StringAttributeData.setValue(deductibleBalanceTitle);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitle(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(9);
        this.deductibleBalanceTitle_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitle(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(9);
        this.deductibleBalanceTitle_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    /**
     * Plural resource variant for the deductible title. It sets bit 9 like the other overloads.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(9);
        this.deductibleBalanceTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * Resolves the deductible spent amount for the given Context.
     */
    public  CharSequence getDeductibleSpentAmount(android.content.Context context){
        return deductibleSpentAmount_StringAttributeData.toString(context);
    }
    /**
     * Marks bit 10. The text is stored as given and not formatted here.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleSpentAmount(CharSequence deductibleSpentAmount) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(10);
        if (deductibleSpentAmount == null) {
            throw new IllegalArgumentException("deductibleSpentAmount cannot be null");
        }
        this.deductibleSpentAmount_StringAttributeData.setValue(deductibleSpentAmount);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleSpentAmount(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(10);
        this.deductibleSpentAmount_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleSpentAmount(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(10);
        this.deductibleSpentAmount_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    /**
     * Plural variant for deductibleSpentAmount, resolved from quantity later.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleSpentAmountQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(10);
        this.deductibleSpentAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * Read accessor for the deductible limit text.
     */
    public  CharSequence getDeductibleBalanceLimit(android.content.Context context){
        return deductibleBalanceLimit_StringAttributeData.toString(context);
    }
    /**
     * Marks bit 11 and throws on null after marking.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimit(CharSequence deductibleBalanceLimit) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(11);
        if (deductibleBalanceLimit == null) {
            throw new IllegalArgumentException("deductibleBalanceLimit cannot be null");
        }
        this.deductibleBalanceLimit_StringAttributeData.setValue(deductibleBalanceLimit);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimit(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(11);
        this.deductibleBalanceLimit_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimit(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(11);
        this.deductibleBalanceLimit_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimitQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(11);
        this.deductibleBalanceLimit_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * Resolves the deductible remaining text for the caller.
     */
    public  CharSequence getDeductibleRemainingAmount(android.content.Context context){
        return deductibleRemainingAmount_StringAttributeData.toString(context);
    }
    /**
     * Marks bit 12. Null is rejected after the bit is set.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmount(CharSequence deductibleRemainingAmount) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(12);
        if (deductibleRemainingAmount == null) {
            throw new IllegalArgumentException("deductibleRemainingAmount cannot be null");
        }
        this.deductibleRemainingAmount_StringAttributeData.setValue(deductibleRemainingAmount);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmount(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(12);
        this.deductibleRemainingAmount_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmount(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(12);
        this.deductibleRemainingAmount_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmountQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(12);
        this.deductibleRemainingAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * Read accessor for the out-of-pocket title.
     */
    public  CharSequence getOutOfPocketTitle(android.content.Context context){
        return outOfPocketTitle_StringAttributeData.toString(context);
    }
    /**
     * Marks bit 13. Null throws after the bit is set.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketTitle(CharSequence outOfPocketTitle) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(13);
        if (outOfPocketTitle == null) {
            throw new IllegalArgumentException("outOfPocketTitle cannot be null");
        }
        this.outOfPocketTitle_StringAttributeData.setValue(outOfPocketTitle);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketTitle(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(13);
        this.outOfPocketTitle_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketTitle(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(13);
        this.outOfPocketTitle_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketTitleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(13);
        this.outOfPocketTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * Resolves the out-of-pocket spent text for the given Context.
     */
    public  CharSequence getOutOfPocketSpentAmount(android.content.Context context){
        return outOfPocketSpentAmount_StringAttributeData.toString(context);
    }
    /**
     * Marks bit 14, the attribute used in the four-case example in the incremental bind.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmount(CharSequence outOfPocketSpentAmount) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(14);
        if (outOfPocketSpentAmount == null) {
            throw new IllegalArgumentException("outOfPocketSpentAmount cannot be null");
        }
        this.outOfPocketSpentAmount_StringAttributeData.setValue(outOfPocketSpentAmount);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmount(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(14);
        this.outOfPocketSpentAmount_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmount(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(14);
        this.outOfPocketSpentAmount_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmountQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(14);
        this.outOfPocketSpentAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * Read accessor for the out-of-pocket limit text.
     */
    public  CharSequence getOutOfPocketBalanceLimit(android.content.Context context){
        return outOfPocketBalanceLimit_StringAttributeData.toString(context);
    }
    /**
     * Marks bit 15. Null is rejected after marking.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimit(CharSequence outOfPocketBalanceLimit) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(15);
        if (outOfPocketBalanceLimit == null) {
            throw new IllegalArgumentException("outOfPocketBalanceLimit cannot be null");
        }
        this.outOfPocketBalanceLimit_StringAttributeData.setValue(outOfPocketBalanceLimit);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimit(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(15);
        this.outOfPocketBalanceLimit_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimit(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(15);
        this.outOfPocketBalanceLimit_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimitQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(15);
        this.outOfPocketBalanceLimit_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * Resolves the out-of-pocket remaining text for the caller.
     */
    public  CharSequence getOutOfPocketRemainingAmount(android.content.Context context){
        return outOfPocketRemainingAmount_StringAttributeData.toString(context);
    }
    /**
     * Marks bit 16, the highest text index. Null throws after the bit is set.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmount(CharSequence outOfPocketRemainingAmount) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(16);
        if (outOfPocketRemainingAmount == null) {
            throw new IllegalArgumentException("outOfPocketRemainingAmount cannot be null");
        }
        this.outOfPocketRemainingAmount_StringAttributeData.setValue(outOfPocketRemainingAmount);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmount(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(16);
        this.outOfPocketRemainingAmount_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmount(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(16);
        this.outOfPocketRemainingAmount_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    /**
     * Plural variant for the last text attribute. It also sets bit 16.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmountQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(16);
        this.outOfPocketRemainingAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    /**
     * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so that it can be stored
     * as a View.OnClickListener. Null is stored as null, but bit 17 is still set, so bind passes
     * null rather than calling the no-argument setter.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleOnTooltipClickListener(OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
        assignedAttributes_epoxyGeneratedModel.set(17);
        onMutation();
        if (listener == null) {
            this.deductibleOnTooltipClickListener_OnClickListener = null;
        } else {
            this.deductibleOnTooltipClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stores the View listener directly. Bit 17 is marked before onMutation, as in the other
     * listener setters.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ deductibleOnTooltipClickListener(View.OnClickListener listener) {
        assignedAttributes_epoxyGeneratedModel.set(17);
        onMutation();
        this.deductibleOnTooltipClickListener_OnClickListener = listener;
        return this;
    }

    /**
     * Returns what was stored, which is the wrapper when the model-aware overload was used.
     */
    public View.OnClickListener deductibleOnTooltipClickListener() {
        return deductibleOnTooltipClickListener_OnClickListener;
    }

    /**
     * Same wrapping and null handling as the deductible tooltip listener, using bit 18.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketOnTooltipClickListener(OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
        assignedAttributes_epoxyGeneratedModel.set(18);
        onMutation();
        if (listener == null) {
            this.outOfPocketOnTooltipClickListener_OnClickListener = null;
        } else {
            this.outOfPocketOnTooltipClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ outOfPocketOnTooltipClickListener(View.OnClickListener listener) {
        assignedAttributes_epoxyGeneratedModel.set(18);
        onMutation();
        this.outOfPocketOnTooltipClickListener_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener outOfPocketOnTooltipClickListener() {
        return outOfPocketOnTooltipClickListener_OnClickListener;
    }

    /**
     * Same wrapping and null handling, using bit 19.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ individualSpendClickListener(OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
        assignedAttributes_epoxyGeneratedModel.set(19);
        onMutation();
        if (listener == null) {
            this.individualSpendClickListener_OnClickListener = null;
        } else {
            this.individualSpendClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ individualSpendClickListener(View.OnClickListener listener) {
        assignedAttributes_epoxyGeneratedModel.set(19);
        onMutation();
        this.individualSpendClickListener_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener individualSpendClickListener() {
        return individualSpendClickListener_OnClickListener;
    }

    /**
     * Returning spanCount makes the widget take a full row in a grid layout, whatever the position
     * or item count.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * The id overloads only forward to the base class and return this, so they can be used in the
     * setter chain. They must also be called before addTo.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * A text key is handed to the base class, which turns it into the numeric id.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * The widget is always built in buildView, so a layout resource has no meaning here and any
     * call is rejected.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * A callback given here takes over span sizing from getSpanSize.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide forward to the base class and return this model to keep the
     * chain typed.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LiveBalanceNetworkWidgetModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout(int), so nothing may ask this model for a default
     * layout.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returning zero keeps the base class from deriving a view type from the default layout, which
     * would throw.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Restores the state a new instance has: all listeners null, all bits clear, ints 0, flags
     * false, and fresh text holders.
     */
    @Override
    public LiveBalanceNetworkWidgetModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bits sends every assigned attribute back to the widget's no-argument
        // setters on the next bind.
        assignedAttributes_epoxyGeneratedModel.clear();
        pageBackground_Int = 0;
        individualSpendButtonBackground_Int = 0;
        deductibleProgress_Int = 0;
        outOfPocketProgress_Int = 0;
        tooltipIcons_Int = 0;
        deductibleLiveBalanceVisibility_Boolean = false;
        outOfPocketLiveBalanceVisibility_Boolean = false;
        // New instances replace the holders instead of clearing them, so a holder that still
        // refers to an old text object is left alone.
        lastUpdatedText_StringAttributeData = new StringAttributeData();
        networkLabels_StringAttributeData = new StringAttributeData();
        deductibleBalanceTitle_StringAttributeData = new StringAttributeData();
        deductibleSpentAmount_StringAttributeData = new StringAttributeData();
        deductibleBalanceLimit_StringAttributeData = new StringAttributeData();
        deductibleRemainingAmount_StringAttributeData = new StringAttributeData();
        outOfPocketTitle_StringAttributeData = new StringAttributeData();
        outOfPocketSpentAmount_StringAttributeData = new StringAttributeData();
        outOfPocketBalanceLimit_StringAttributeData = new StringAttributeData();
        outOfPocketRemainingAmount_StringAttributeData = new StringAttributeData();
        deductibleOnTooltipClickListener_OnClickListener = null;
        outOfPocketOnTooltipClickListener_OnClickListener = null;
        individualSpendClickListener_OnClickListener = null;
        // Runs last, so the base class resets its own state after this model's fields are
        // restored.
        super.reset();
        return this;
    }

    /**
     * Value equality over every stored field, used to compare models. Listeners count only by
     * presence. The assigned bits are not compared, so a model that set deductibleProgress(0)
     * equals one that never set it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveBalanceNetworkWidgetModel_)) return false;
        // The base class compares its own state first, so two models with different ids are
        // unequal whatever their attributes.
        if (!super.equals(o)) return false;
        LiveBalanceNetworkWidgetModel_ that = (LiveBalanceNetworkWidgetModel_) o;
        // Two models with different non-null bound listeners still compare equal here. Only a null
        // on one side and not the other makes them unequal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
        if (pageBackground_Int != that.pageBackground_Int) {
            return false;
        }
        if (individualSpendButtonBackground_Int != that.individualSpendButtonBackground_Int) {
            return false;
        }
        if (deductibleProgress_Int != that.deductibleProgress_Int) {
            return false;
        }
        if (outOfPocketProgress_Int != that.outOfPocketProgress_Int) {
            return false;
        }
        if (tooltipIcons_Int != that.tooltipIcons_Int) {
            return false;
        }
        if (deductibleLiveBalanceVisibility_Boolean != that.deductibleLiveBalanceVisibility_Boolean) {
            return false;
        }
        if (outOfPocketLiveBalanceVisibility_Boolean != that.outOfPocketLiveBalanceVisibility_Boolean) {
            return false;
        }
        // StringAttributeData equality is used, so text set from the same resource and arguments
        // matches, and a literal string does not match a resource id.
        if (lastUpdatedText_StringAttributeData != null ? !lastUpdatedText_StringAttributeData.equals(that.lastUpdatedText_StringAttributeData) : that.lastUpdatedText_StringAttributeData != null) {
            return false;
        }
        if (networkLabels_StringAttributeData != null ? !networkLabels_StringAttributeData.equals(that.networkLabels_StringAttributeData) : that.networkLabels_StringAttributeData != null) {
            return false;
        }
        if (deductibleBalanceTitle_StringAttributeData != null ? !deductibleBalanceTitle_StringAttributeData.equals(that.deductibleBalanceTitle_StringAttributeData) : that.deductibleBalanceTitle_StringAttributeData != null) {
            return false;
        }
        if (deductibleSpentAmount_StringAttributeData != null ? !deductibleSpentAmount_StringAttributeData.equals(that.deductibleSpentAmount_StringAttributeData) : that.deductibleSpentAmount_StringAttributeData != null) {
            return false;
        }
        if (deductibleBalanceLimit_StringAttributeData != null ? !deductibleBalanceLimit_StringAttributeData.equals(that.deductibleBalanceLimit_StringAttributeData) : that.deductibleBalanceLimit_StringAttributeData != null) {
            return false;
        }
        if (deductibleRemainingAmount_StringAttributeData != null ? !deductibleRemainingAmount_StringAttributeData.equals(that.deductibleRemainingAmount_StringAttributeData) : that.deductibleRemainingAmount_StringAttributeData != null) {
            return false;
        }
        if (outOfPocketTitle_StringAttributeData != null ? !outOfPocketTitle_StringAttributeData.equals(that.outOfPocketTitle_StringAttributeData) : that.outOfPocketTitle_StringAttributeData != null) {
            return false;
        }
        if (outOfPocketSpentAmount_StringAttributeData != null ? !outOfPocketSpentAmount_StringAttributeData.equals(that.outOfPocketSpentAmount_StringAttributeData) : that.outOfPocketSpentAmount_StringAttributeData != null) {
            return false;
        }
        if (outOfPocketBalanceLimit_StringAttributeData != null ? !outOfPocketBalanceLimit_StringAttributeData.equals(that.outOfPocketBalanceLimit_StringAttributeData) : that.outOfPocketBalanceLimit_StringAttributeData != null) {
            return false;
        }
        if (outOfPocketRemainingAmount_StringAttributeData != null ? !outOfPocketRemainingAmount_StringAttributeData.equals(that.outOfPocketRemainingAmount_StringAttributeData) : that.outOfPocketRemainingAmount_StringAttributeData != null) {
            return false;
        }
        // The three click listeners are compared by presence only, consistent with the incremental
        // bind and with hashCode.
        if ((deductibleOnTooltipClickListener_OnClickListener == null) != (that.deductibleOnTooltipClickListener_OnClickListener == null)) { return false; }
        if ((outOfPocketOnTooltipClickListener_OnClickListener == null) != (that.outOfPocketOnTooltipClickListener_OnClickListener == null)) { return false; }
        if ((individualSpendClickListener_OnClickListener == null) != (that.individualSpendClickListener_OnClickListener == null)) { return false; }
        return true;
    }

    /**
     * Folds each field in with the usual multiplier of 31, starting from the base hash. Listeners
     * and flags add 1 or 0. For example, a bound listener present adds 1 to its step, so result
     * becomes 31 times the previous result plus 1, while an absent one adds 0. The fields are
     * combined in the same order that equals checks them, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Presence of each lifecycle listener contributes 1 or 0, matching the null-only
        // comparison in equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The ints are added raw. For example, pageBackground 0 leaves this step at 31 times the
        // previous result.
        result = 31 * result + pageBackground_Int;
        result = 31 * result + individualSpendButtonBackground_Int;
        result = 31 * result + deductibleProgress_Int;
        result = 31 * result + outOfPocketProgress_Int;
        result = 31 * result + tooltipIcons_Int;
        result = 31 * result + (deductibleLiveBalanceVisibility_Boolean ? 1 : 0);
        result = 31 * result + (outOfPocketLiveBalanceVisibility_Boolean ? 1 : 0);
        // The text holders contribute their own hash. The null guard never fires, because these
        // fields are always non-null.
        result = 31 * result + (lastUpdatedText_StringAttributeData != null ? lastUpdatedText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (networkLabels_StringAttributeData != null ? networkLabels_StringAttributeData.hashCode() : 0);
        result = 31 * result + (deductibleBalanceTitle_StringAttributeData != null ? deductibleBalanceTitle_StringAttributeData.hashCode() : 0);
        result = 31 * result + (deductibleSpentAmount_StringAttributeData != null ? deductibleSpentAmount_StringAttributeData.hashCode() : 0);
        result = 31 * result + (deductibleBalanceLimit_StringAttributeData != null ? deductibleBalanceLimit_StringAttributeData.hashCode() : 0);
        result = 31 * result + (deductibleRemainingAmount_StringAttributeData != null ? deductibleRemainingAmount_StringAttributeData.hashCode() : 0);
        result = 31 * result + (outOfPocketTitle_StringAttributeData != null ? outOfPocketTitle_StringAttributeData.hashCode() : 0);
        result = 31 * result + (outOfPocketSpentAmount_StringAttributeData != null ? outOfPocketSpentAmount_StringAttributeData.hashCode() : 0);
        result = 31 * result + (outOfPocketBalanceLimit_StringAttributeData != null ? outOfPocketBalanceLimit_StringAttributeData.hashCode() : 0);
        result = 31 * result + (outOfPocketRemainingAmount_StringAttributeData != null ? outOfPocketRemainingAmount_StringAttributeData.hashCode() : 0);
        // Click listeners contribute only 1 or 0, so swapping one non-null listener for another
        // does not change the hash.
        result = 31 * result + (deductibleOnTooltipClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (outOfPocketOnTooltipClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (individualSpendClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists every attribute field, using StringAttributeData's and each listener's own toString.
     * The lifecycle listeners and the assigned bits are left out, and the base model's description
     * is appended last.
     */
    @Override
    public String toString() {
        return "LiveBalanceNetworkWidgetModel_{"
                   + "pageBackground_Int=" + pageBackground_Int
                   + ", individualSpendButtonBackground_Int=" + individualSpendButtonBackground_Int
                   + ", deductibleProgress_Int=" + deductibleProgress_Int
                   + ", outOfPocketProgress_Int=" + outOfPocketProgress_Int
                   + ", tooltipIcons_Int=" + tooltipIcons_Int
                   + ", deductibleLiveBalanceVisibility_Boolean=" + deductibleLiveBalanceVisibility_Boolean
                   + ", outOfPocketLiveBalanceVisibility_Boolean=" + outOfPocketLiveBalanceVisibility_Boolean
                   + ", lastUpdatedText_StringAttributeData=" + lastUpdatedText_StringAttributeData
                   + ", networkLabels_StringAttributeData=" + networkLabels_StringAttributeData
                   + ", deductibleBalanceTitle_StringAttributeData=" + deductibleBalanceTitle_StringAttributeData
                   + ", deductibleSpentAmount_StringAttributeData=" + deductibleSpentAmount_StringAttributeData
                   + ", deductibleBalanceLimit_StringAttributeData=" + deductibleBalanceLimit_StringAttributeData
                   + ", deductibleRemainingAmount_StringAttributeData=" + deductibleRemainingAmount_StringAttributeData
                   + ", outOfPocketTitle_StringAttributeData=" + outOfPocketTitle_StringAttributeData
                   + ", outOfPocketSpentAmount_StringAttributeData=" + outOfPocketSpentAmount_StringAttributeData
                   + ", outOfPocketBalanceLimit_StringAttributeData=" + outOfPocketBalanceLimit_StringAttributeData
                   + ", outOfPocketRemainingAmount_StringAttributeData=" + outOfPocketRemainingAmount_StringAttributeData
                   + ", deductibleOnTooltipClickListener_OnClickListener=" + deductibleOnTooltipClickListener_OnClickListener
                   + ", outOfPocketOnTooltipClickListener_OnClickListener=" + outOfPocketOnTooltipClickListener_OnClickListener
                   + ", individualSpendClickListener_OnClickListener=" + individualSpendClickListener_OnClickListener
                   + "}"
                   + super.toString();
    }
}
