/*
 * Concrete Epoxy model for the health program card. Each builder setter calls onMutation, writes
 * through the parent's setter and returns this, so calls chain. Four optional lifecycle listeners
 * are kept here and called from the matching bind, unbind and visibility hooks. State checks run
 * before and after binding against what addTo recorded. equals and hashCode compare text fields by
 * value but listeners only by whether they are set, which decides when Epoxy sees a change, and
 * reset puts every field back to its default.
 */
package life.league.health.programs.healthprograms;

import android.view.View;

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

/**
 * Epoxy model for {@link HealthProgramCardViewModel} with builder setters and listener hooks.
 */
public class HealthProgramCardViewModel_ extends HealthProgramCardViewModel
        implements GeneratedModel<HealthProgramCardViewModel.SimpleDataBindingHolder>, HealthProgramCardViewModelBuilder {
    /**
     * Optional lifecycle callbacks, each set by its own builder method and null until then; a null
     * field means the matching event is not forwarded. equals and hashCode look only at whether
     * each one is set.
     */
    private OnModelBoundListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo places the model in the controller first; addWithDebugValidation then
        // records its state so the checks in handlePreBind and handlePostBind have a baseline to
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final HealthProgramCardViewModel.SimpleDataBindingHolder object, final int position) {
        // Runs before binding: if a setter changed the model after addTo, this check reports it
        // with the message below, which names the stage where the change happened.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HealthProgramCardViewModel.SimpleDataBindingHolder object, int position) {
        // The bound listener runs after the parent's bind, so it sees views already filled with
        // this model's data.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked again after the listener, so a listener that calls a setter on this model, for
        // example title(...), is caught instead of leaving the bound views out of step with the
        // model's fields.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HealthProgramCardViewModel_ onBind(
            OnModelBoundListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> listener) {
        // Every setter calls onMutation before writing, which lets Epoxy reject changes to a model
        // that is already part of a built list; each setter below follows the same pattern.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HealthProgramCardViewModel.SimpleDataBindingHolder holder) {
        // The parent's unbind runs before the listener. The visibility callbacks below use the
        // reverse order, calling the listener first and then super.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public HealthProgramCardViewModel_ onUnbind(
            OnModelUnboundListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            HealthProgramCardViewModel.SimpleDataBindingHolder object) {
        // The listener receives this model, the holder and the new state value before the parent's
        // handler runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HealthProgramCardViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, HealthProgramCardViewModel.SimpleDataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HealthProgramCardViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ overline(String overline) {
        onMutation();
        // Stores the value through the parent's setter, so it lives in HealthProgramCardViewModel,
        // and the getter below reads it back from there.
        super.setOverline(overline);
        return this;
    }

    public String overline() {
        return super.getOverline();
    }

    @Override
    public HealthProgramCardViewModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    @Override
    public HealthProgramCardViewModel_ caption(String caption) {
        onMutation();
        super.setCaption(caption);
        return this;
    }

    public String caption() {
        return super.getCaption();
    }

    @Override
    public HealthProgramCardViewModel_ description(String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    public String description() {
        return super.getDescription();
    }

    @Override
    public HealthProgramCardViewModel_ imageContentId(String imageContentId) {
        onMutation();
        super.setImageContentId(imageContentId);
        return this;
    }

    public String imageContentId() {
        return super.getImageContentId();
    }

    @Override
    public HealthProgramCardViewModel_ clickListener(
            OnModelClickListener<HealthProgramCardViewModel_, HealthProgramCardViewModel.SimpleDataBindingHolder> clickListener) {
        onMutation();
        // Null stays null so the card ends up with no click handler; wrapping null would produce a
        // non-null listener that equals and hashCode would count as present.
        if (clickListener == null) {
            super.setClickListener(null);
        } else {
            // The wrapper adapts the model-aware listener to a plain View.OnClickListener, handing
            // it this model, the holder, the clicked view and the position when a click happens.
            super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // A plain listener is stored as is, replacing whatever either overload set before, since
        // both write the same parent field.
        super.setClickListener(clickListener);
        return this;
    }

    public View.OnClickListener clickListener() {
        return super.getClickListener();
    }

    @Override
    public HealthProgramCardViewModel_ applyMargins(boolean applyMargins) {
        onMutation();
        super.setApplyMargins(applyMargins);
        return this;
    }

    public boolean applyMargins() {
        return super.getApplyMargins();
    }

    @Override
    public HealthProgramCardViewModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and only narrows the return type, so chains
        // keep access to this class's setters; layout, spanSizeOverride, show and hide below work
        // the same way.
        super.id(id);
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HealthProgramCardViewModel_ reset() {
        // Every field goes back to its default so the model can be reused: listeners to null, text
        // to "", margins to false, then the parent's own reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setOverline("");
        super.setTitle("");
        super.setCaption("");
        super.setDescription("");
        super.setImageContentId("");
        super.setClickListener((View.OnClickListener) null);

        super.setApplyMargins(false);
        // super.reset runs last so the parent restores its own state after the card's fields are
        // set back to their defaults.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HealthProgramCardViewModel_)) return false;
        // super.equals compares the base model state first, so two cards with equal fields but
        // different ids or layouts are still unequal.
        if (!super.equals(o)) return false;

        HealthProgramCardViewModel_ that = (HealthProgramCardViewModel_) o;

        // Listeners are compared only by whether they are set: replacing one lambda with another
        // instance leaves the models equal, so a rebuild with fresh listeners does not count as a
        // change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Text fields use a null-safe value comparison: two nulls are equal, while null against
        // any string is not.
        if (getOverline() != null ? !getOverline().equals(that.getOverline()) : that.getOverline() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        if (getImageContentId() != null ? !getImageContentId().equals(that.getImageContentId()) : that.getImageContentId() != null)
            return false;
        // The click listener is matched by presence like the lifecycle listeners, so a card that
        // gains or loses a click handler differs, but one that swaps handlers does not.
        if ((getClickListener() == null) != (that.getClickListener() == null))
            return false;
        if (getApplyMargins() != that.getApplyMargins()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so equal models hash the same: each listener adds 1 when
        // set and 0 when null, and each string adds its own hash or 0. For example, with every
        // listener null the first four steps multiply super.hashCode() by 31 to the fourth power,
        // 923521, in int arithmetic that wraps on overflow, before the text fields are folded in.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getOverline() != null ? getOverline().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getImageContentId() != null ? getImageContentId().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (getApplyMargins() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the card's own fields, then the parent's toString. The four lifecycle listeners
        // are left out, and the click listener appears through its own toString.
        return "HealthProgramCardViewModel_{" +
                "overline=" + getOverline() +
                ", title=" + getTitle() +
                ", caption=" + getCaption() +
                ", description=" + getDescription() +
                ", imageContentId=" + getImageContentId() +
                ", clickListener=" + getClickListener() +
                ", applyMargins=" + getApplyMargins() +
                "}" + super.toString();
    }
}
