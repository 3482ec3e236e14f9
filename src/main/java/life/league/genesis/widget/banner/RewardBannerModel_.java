/*
 * Describes one reward banner row in an Epoxy list. It holds a point count, a margin, title text
 * and a click listener, creates a full-width RewardBanner in code and pushes those values onto it
 * when bound. A four-bit set records which attributes a caller assigned, so bind can call the
 * view's no-argument setter for each unassigned one and the diffing bind can skip unchanged ones.
 * Every setter calls onMutation so that changes made after the model joins a controller can be
 * detected, and the pre-bind and post-bind hooks check that nothing changed in between. Listeners
 * count in equals and hashCode only by whether they are set.
 */
package life.league.genesis.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

public class RewardBannerModel_ extends EpoxyModel<RewardBanner>
        implements GeneratedModel<RewardBanner>, RewardBannerModelBuilder {
    private OnModelBoundListener<RewardBannerModel_, RewardBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RewardBannerModel_, RewardBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RewardBannerModel_, RewardBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RewardBannerModel_, RewardBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks rewardPoints as assigned, bit 1 marginRes, bit 2 titleText and bit 3 onClick;
     * reset clears all of them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private int rewardPoints_Int;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Holds either a literal CharSequence or a string or plural resource with its arguments, and
     * becomes text only when a Context is supplied.
     */
    private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
    /**
     * Either the caller's listener or a wrapper around an OnModelClickListener; null while unset
     * or after being cleared.
     */
    private View.OnClickListener onClick_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state as added, which validateStateHasNotChangedSinceAdded later
        // compares against.
        addWithDebugValidation(controller);
    }

    @Override
    public RewardBanner buildView(ViewGroup parent) {
        RewardBanner v = new RewardBanner(parent.getContext());
        // Fills the parent's width and sizes its height to the content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RewardBanner object, int position) {
        // Fails if the model changed after it was added to the controller, before any value
        // reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(RewardBanner object) {
        super.bind(object);
        // Attributes are applied in the order title, margin, points, click. Each unassigned one
        // gets the view's no-argument setter, so no attribute is left untouched on a recycled
        // view.
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            // The text is resolved with the view's Context, so resource strings use that view's
            // configuration.
            object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setRewardPoints(rewardPoints_Int);
        } else {
            object.setRewardPoints();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setOnClick(onClick_OnClickListener);
        } else {
            object.setOnClick();
        }
    }

    @Override
    public void bind(RewardBanner object, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to compare, so a full bind is done.
        if (!(previousModel instanceof RewardBannerModel_)) {
            bind(object);
            return;
        }
        RewardBannerModel_ that = (RewardBannerModel_) previousModel;
        super.bind(object);
        // Each attribute follows the same cases. Set now and before: update only if the value
        // differs. Set now but not before: always apply. Unset now but set before: reset through
        // the no-argument setter. Unset both times: leave the view alone.
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
                    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            // Only a changed count is pushed; for example, 120 after a previous 120 makes no call.
            if (rewardPoints_Int != that.rewardPoints_Int) {
                object.setRewardPoints(rewardPoints_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setRewardPoints();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            // Listeners are compared only by nullness. A listener is pushed when the previous
            // model had none assigned, or when exactly one side is null. Two non-null listeners
            // count as the same, and no call is made.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setOnClick();
        }
    }

    @Override
    public void handlePostBind(RewardBanner object, int position) {
        // The bound listener runs after all values are on the view and receives the adapter
        // position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Runs after the listener, so a listener that edits the model during binding is also
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public RewardBannerModel_ onBind(OnModelBoundListener<RewardBannerModel_, RewardBanner> listener) {
        // Runs before the field changes, so a model already added to a controller can be rejected
        // before it is modified.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(RewardBanner object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the view's click listener so a recycled view cannot call into this model's
        // listener.
        object.setOnClick((View.OnClickListener) null);
    }

    public RewardBannerModel_ onUnbind(OnModelUnboundListener<RewardBannerModel_, RewardBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RewardBanner view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The registered listener sees the change before the base model handles it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public RewardBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RewardBannerModel_, RewardBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, RewardBanner view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public RewardBannerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RewardBannerModel_, RewardBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Any int is accepted, including 0 and negatives. Setting it marks bit 0, so bind passes this
     * value rather than calling setRewardPoints().
     */
    public RewardBannerModel_ rewardPoints(int rewardPoints) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.rewardPoints_Int = rewardPoints;
        return this;
    }

    public int rewardPoints() {
        return rewardPoints_Int;
    }

    public RewardBannerModel_ marginRes(SpacingAttrRes marginRes) {
        // Null is rejected before anything is marked or mutated, so a failed call leaves the model
        // unchanged.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    public CharSequence getTitleText(Context context) {
        // Resolves the stored literal or resource title against the given Context and applies any
        // format arguments.
        return titleText_StringAttributeData.toString(context);
    }

    @Override
    public RewardBannerModel_ titleText(CharSequence titleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        titleText_StringAttributeData.setValue(titleText);
        return this;
    }

    @Override
    public RewardBannerModel_ titleText(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // Only the resource id is stored; the lookup waits until bind, so the text follows the
        // view's Context.
        titleText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public RewardBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        titleText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public RewardBannerModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // Stores the plural id, the quantity that picks the form and the arguments; for example,
        // quantities 1 and 5 can pick different forms of the same resource.
        titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public RewardBannerModel_ onClick(OnModelClickListener<RewardBannerModel_, RewardBanner> listener) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        // A null listener still counts as assigned, so bind passes null to setOnClick instead of
        // calling its no-argument form.
        if (listener == null) {
            onClick_OnClickListener = null;
        } else {
            // Wrapping adapts the model-aware listener into a plain View.OnClickListener that the
            // view can hold.
            onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public RewardBannerModel_ onClick(View.OnClickListener listener) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.onClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole grid row; with 3 spans per row it takes all 3.
        return totalSpanCount;
    }

    @Override
    public RewardBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RewardBannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RewardBannerModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public RewardBannerModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public RewardBannerModel_ id(CharSequence id, CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public RewardBannerModel_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public RewardBannerModel_ layout(int layoutRes) {
        // The view is built in buildView, so a layout resource cannot apply and this always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RewardBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public RewardBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RewardBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RewardBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the model to its freshly built state: listeners and values cleared, no bits marked,
     * a new empty title holder, then the base model's reset.
     */
    public RewardBannerModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        rewardPoints_Int = 0;
        marginRes_SpacingAttrRes = null;
        titleText_StringAttributeData = new StringAttributeData();
        onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardBannerModel_)) {
            return false;
        }
        // The base model's fields are compared before this model's own.
        if (!super.equals(o)) {
            return false;
        }
        RewardBannerModel_ that = (RewardBannerModel_) o;
        // Two models that differ only in which non-null listener they hold compare equal.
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
        if (rewardPoints_Int != that.rewardPoints_Int) {
            return false;
        }
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        // Compares what was stored rather than the resolved text, so a literal and a resource are
        // compared as different kinds of value.
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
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
        // Listeners add 1 or 0, matching equals; for example, from a base of 0 a bound listener
        // alone gives 31*0+1 = 1 before the next step multiplies by 31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + rewardPoints_Int;
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the attribute fields and then appends the base model's description; of the
        // listeners, only the click listener is shown.
        return "RewardBannerModel_{"
                + "rewardPoints_Int=" + rewardPoints_Int + ", marginRes_SpacingAttrRes="
                + marginRes_SpacingAttrRes + ", titleText_StringAttributeData=" + titleText_StringAttributeData
                + ", onClick_OnClickListener=" + onClick_OnClickListener +
                "}" + super.toString();
    }
}
