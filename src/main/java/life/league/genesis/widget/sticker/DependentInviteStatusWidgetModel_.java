/*
 * Describes one row in an Epoxy list whose view is a DependentInviteStatusWidget built in code,
 * not inflated from a layout. Callers set a non-null status and optional listeners through chained
 * setters. A one-bit set records whether status was given, and addTo refuses the model without it.
 * Binding pushes the status into the view, and when a previous model of this type is passed it
 * calls setStatus only if the status differs. equals and hashCode cover the status but only the
 * presence of each listener, and the row always takes the full grid width.
 */
package life.league.genesis.widget.sticker;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

/**
 * Model for a DependentInviteStatusWidget built in code. Bit 0 marks status, which is required.
 */
public class DependentInviteStatusWidgetModel_ extends EpoxyModel<DependentInviteStatusWidget>
        implements GeneratedModel<DependentInviteStatusWidget>, DependentInviteStatusWidgetModelBuilder {
    /**
     * Each listener stays null until its setter runs, and every callback below checks for null
     * before invoking it.
     */
    private OnModelBoundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by status(...), cleared by reset() and read by addTo to enforce the required
     * status.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Null only before status(...) is first called or after reset(), because the setter refuses
     * null.
     */
    private DependentInviteStatus status_DependentInviteStatus;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the moment it is added, so the
        // validateStateHasNotChangedSinceAdded calls in the bind hooks can detect later edits.
        addWithDebugValidation(controller);
        // A model given only an id and never a status fails here with IllegalStateException.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setStatus");
        }
    }

    @Override
    public DependentInviteStatusWidget buildView(ViewGroup parent) {
        // The view is constructed directly from the parent's context with no layout resource,
        // which is why layout() and getDefaultLayout() throw.
        DependentInviteStatusWidget v = new DependentInviteStatusWidget(parent.getContext());
        // Wrap-content on both axes, even though getSpanSize gives the row every column.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DependentInviteStatusWidget v, int p) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p);
    }

    @Override
    public void bind(DependentInviteStatusWidget v) {
        super.bind(v);
        // This full bind always sets the status, unlike the overload below that compares against a
        // previous model.
        v.setStatus(status_DependentInviteStatus);
    }

    @Override
    public void bind(final DependentInviteStatusWidget v, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so the full bind runs
        // instead.
        if (!(previousModel instanceof DependentInviteStatusWidgetModel_)) {
            bind(v);
            return;
        }
        DependentInviteStatusWidgetModel_ that = (DependentInviteStatusWidgetModel_) previousModel;
        super.bind(v);
        // Null-safe inequality: setStatus is skipped when both models hold equal statuses or both
        // hold null, and runs in every other case.
        if ((status_DependentInviteStatus != null ? !status_DependentInviteStatus.equals(that.status_DependentInviteStatus) : that.status_DependentInviteStatus != null)) {
            v.setStatus(status_DependentInviteStatus);
        }
    }

    @Override
    public void handlePostBind(DependentInviteStatusWidget view, int position) {
        // The listener runs before the validation below, so any change it makes to the model is
        // caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DependentInviteStatusWidgetModel_ onBind(OnModelBoundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
        // Each setter calls onMutation before writing its field, so the base model is told about
        // every edit.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DependentInviteStatusWidget v) {
        // The base unbind runs first, and the listener is notified afterwards.
        super.unbind(v);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, v);
        }
    }

    @Override
    public DependentInviteStatusWidgetModel_ onUnbind(OnModelUnboundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DependentInviteStatusWidget view) {
        // The listener is notified before the base class handles the new visibility state. The
        // visibility-change callback below follows the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public DependentInviteStatusWidgetModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DependentInviteStatusWidget view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public DependentInviteStatusWidgetModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ status(DependentInviteStatus status) {
        // Rejecting null up front means bit 0 is only ever set alongside a real value.
        if (status == null) {
            throw new IllegalArgumentException("status cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.status_DependentInviteStatus = status;
        return this;
    }

    /**
     * Returns null if status(...) was never called or reset() ran since.
     */
    public DependentInviteStatus status() {
        return status_DependentInviteStatus;
    }

    @Override
    public DependentInviteStatusWidgetModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ layout(int layoutRes) {
        // There is no layout resource for this view, so any attempt to set one throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DependentInviteStatusWidgetModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DependentInviteStatusWidgetModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public DependentInviteStatusWidgetModel_ reset() {
        // Clears the listeners, the required bit and the status before the base reset. Afterwards
        // addTo throws again until status(...) is called.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.status_DependentInviteStatus = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DependentInviteStatusWidgetModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DependentInviteStatusWidgetModel_ that = (DependentInviteStatusWidgetModel_) o;
        // Listeners are compared only by whether they are set. Two models with different non-null
        // bound listeners are still equal, so swapping one listener for another is not seen as a
        // change.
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
        return status_DependentInviteStatus != null ? status_DependentInviteStatus.equals(that.status_DependentInviteStatus) : that.status_DependentInviteStatus == null;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals by adding 1 or 0 per listener. For a base hash h with only the bound
        // listener set and a null status, the result is (((((31h+1)*31)*31)*31)*31).
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (status_DependentInviteStatus != null ? status_DependentInviteStatus.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "DependentInviteStatusWidgetModel_{"
                + "status_DependentInviteStatus=" + status_DependentInviteStatus
                + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the row fill every column, e.g. 4 of 4.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed value, since there is no default layout to derive a view type from.
        return 0;
    }
}
