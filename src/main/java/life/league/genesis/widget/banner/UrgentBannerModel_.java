/*
 * Holds the seven display attributes of an UrgentBanner view for an Epoxy list, builds the banner
 * in code, and pushes the attributes onto it when the RecyclerView binds a row. Chained setters
 * store each value and mark its bit in a BitSet, so bind can tell attributes the caller set from
 * ones it never touched and use the view's no-argument setter for the latter. When the adapter
 * passes the previously bound model, the second bind overload calls only the setters whose values
 * changed. equals and hashCode cover the same attributes, with listeners reduced to present or
 * absent, and serve Epoxy's diffing and its debug check that a model is not altered after being
 * added. Setters must run before addTo, and each calls onMutation so the base class can notice
 * later changes.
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

/**
 * Epoxy model implementation for {@link UrgentBanner}.
 */
public class UrgentBannerModel_ extends EpoxyModel<UrgentBanner>
        implements GeneratedModel<UrgentBanner>, UrgentBannerModelBuilder {

    /**
     * Records which attributes were assigned, one bit each: 0 bodyBackground, 1
     * titleDrawableStart, 2 marginRes, 3 descriptionText, 4 actionText, 5 titleText, 6 onClick.
     * Both bind overloads read it to choose between the stored value and the view's no-argument
     * setter, and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    /**
     * Optional lifecycle callbacks set through onBind, onUnbind and the two visibility methods;
     * equals and hashCode see only whether each is null, and toString leaves them out.
     */
    private OnModelBoundListener<UrgentBannerModel_, UrgentBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<UrgentBannerModel_, UrgentBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UrgentBannerModel_, UrgentBanner>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UrgentBannerModel_, UrgentBanner>
            onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Unassigned ints stay 0 until a setter runs; bit 0 or 1, not the value, tells bind whether
     * the caller set them.
     */
    private int bodyBackground_Int;
    private int titleDrawableStart_Int;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Each text attribute holds either a literal CharSequence or a string or plural resource with
     * format arguments, and is turned into text only at bind time with the view's Context.
     */
    private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
    private StringAttributeData actionText_StringAttributeData = new StringAttributeData();
    private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
    /**
     * Either a listener passed in directly or an adapter around a model-aware callback; null until
     * onClick is called.
     */
    private View.OnClickListener onClick_OnClickListener = null;


    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model with the controller, and addWithDebugValidation records
        // the model's state so a change made after adding can be reported when debug validation is
        // on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public UrgentBanner buildView(ViewGroup parent) {
        // The banner is built from the parent's Context; width fills the parent and height wraps
        // the content, and MarginLayoutParams lets the view's layout params carry margins.
        UrgentBanner v = new UrgentBanner(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    protected int getDefaultLayout() {
        // Views here come from buildView, not from an XML layout, so asking for a default layout
        // id is an error; layout(int) refuses for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, UrgentBanner object, int position) {
        // Runs before bind and throws if the model's state no longer matches what was recorded in
        // addTo, catching a setter called after the model reached the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(UrgentBanner object) {
        // Full bind: all seven attributes are applied, each either as the stored value when its
        // bit is set or through the view's no-argument overload when not, so the result does not
        // depend on what a recycled view showed before.
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            // Text is resolved here with the banner's own Context; after titleText(stringRes,
            // arg), for example, the resource is looked up and formatted only now, not when the
            // setter ran.
            object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            // marginRes refuses null, so whenever bit 2 is set this value is non-null.
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setOnClick(onClick_OnClickListener);
        } else {
            object.setOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setBodyBackground(bodyBackground_Int);
        } else {
            object.setBodyBackground();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setTitleDrawableStart(titleDrawableStart_Int);
        } else {
            object.setTitleDrawableStart();
        }
    }

    @Override
    public void bind(final UrgentBanner object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so the full bind runs
        // instead.
        if (!(previousModel instanceof UrgentBannerModel_)) {
            bind(object);
            return;
        }
        UrgentBannerModel_ that = (UrgentBannerModel_) previousModel;
        // Each attribute falls into one of four cases: both models assigned it, so the setter runs
        // only if the values differ; only this model did, so the value is applied; only the
        // previous one did, so the no-argument overload runs; neither did, so the view is left
        // alone. For example, previous titleText "Alert" and current "Alert" give no call, while
        // current "Update" gives one setTitleText call.
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                // StringAttributeData equality decides whether anything changed; the text is
                // resolved with the Context only once a difference is found.
                if (actionText_StringAttributeData != null
                        ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData)
                        : that.actionText_StringAttributeData != null) {
                    object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setActionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                if (titleText_StringAttributeData != null
                        ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData)
                        : that.titleText_StringAttributeData != null) {
                    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if (marginRes_SpacingAttrRes != null
                        ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes)
                        : that.marginRes_SpacingAttrRes != null) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if (descriptionText_StringAttributeData != null
                        ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData)
                        : that.descriptionText_StringAttributeData != null) {
                    object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            // Listeners are compared only by being null or not, as in equals. If both models
            // assigned bit 6 and hold two different non-null listeners, setOnClick is not called
            // and the view keeps the listener it already has; only a null/non-null switch or a
            // previous model without bit 6 triggers the call.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(6)
                    || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            // Int attributes are compared by value: previous 5 and current 5 mean no call,
            // previous 5 and current 7 mean setBodyBackground(7).
            if (bodyBackground_Int != that.bodyBackground_Int) {
                object.setBodyBackground(bodyBackground_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setBodyBackground();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (titleDrawableStart_Int != that.titleDrawableStart_Int) {
                object.setTitleDrawableStart(titleDrawableStart_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setTitleDrawableStart();
        }
    }

    @Override
    public void handlePostBind(final UrgentBanner object, int position) {
        // The bound listener sees the fully bound view; the state check after it throws if bind or
        // the listener changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public UrgentBannerModel_ onBind(
            OnModelBoundListener<UrgentBannerModel_, UrgentBanner> listener) {
        // Listener setters call onMutation too, because whether a listener is present is part of
        // equals and hashCode and so of the state checked after adding.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(UrgentBanner object) {
        // After the unbound callback runs, the click listener is cleared so the view, which may be
        // reused for another row, does not keep this model's listener.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnClick((View.OnClickListener) null);
    }

    @Override
    public UrgentBannerModel_ onUnbind(
            OnModelUnboundListener<UrgentBannerModel_, UrgentBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UrgentBanner object) {
        // The model's own listener runs before the base class handling; the same order applies to
        // onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public UrgentBannerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UrgentBannerModel_, UrgentBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, UrgentBanner object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public UrgentBannerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<UrgentBannerModel_, UrgentBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public UrgentBannerModel_ bodyBackground(int bodyBackground) {
        // Each attribute setter marks its bit, calls onMutation, stores the value and returns this
        // so calls can be chained.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.bodyBackground_Int = bodyBackground;
        return this;
    }

    public int bodyBackground() {
        return bodyBackground_Int;
    }

    public UrgentBannerModel_ titleDrawableStart(int titleDrawableStart) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.titleDrawableStart_Int = titleDrawableStart;
        return this;
    }

    public int titleDrawableStart() {
        return titleDrawableStart_Int;
    }

    public UrgentBannerModel_ marginRes(SpacingAttrRes marginRes) {
        // Null is refused before the bit or the value changes, so a failed call leaves the model
        // as it was.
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
     * Resolves the stored text with the caller's Context, which can be any Context, not only the
     * banner's.
     */
    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    public UrgentBannerModel_ descriptionText(CharSequence descriptionText) {
        // The CharSequence overload refuses null; the resource overloads below take any int id and
        // defer the lookup until bind or a getter.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }

    public UrgentBannerModel_ descriptionText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        descriptionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    public UrgentBannerModel_ descriptionText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity picks the plural form when the text is resolved, so one pluralRes can give
     * different strings for quantity 1 and quantity 3.
     */
    public UrgentBannerModel_ descriptionTextQuantityRes(int pluralRes, int quantity,
                                                         Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getActionText(Context context) {
        return actionText_StringAttributeData.toString(context);
    }

    public UrgentBannerModel_ actionText(CharSequence actionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (actionText == null) {
            throw new IllegalArgumentException("actionText cannot be null");
        }
        actionText_StringAttributeData.setValue(actionText);
        return this;
    }

    public UrgentBannerModel_ actionText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        actionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    public UrgentBannerModel_ actionText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        actionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public UrgentBannerModel_ actionTextQuantityRes(int pluralRes, int quantity,
                                                    Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        actionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getTitleText(Context context) {
        return titleText_StringAttributeData.toString(context);
    }

    public UrgentBannerModel_ titleText(CharSequence titleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        titleText_StringAttributeData.setValue(titleText);
        return this;
    }

    public UrgentBannerModel_ titleText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        titleText_StringAttributeData.setValue(stringRes);
        return this;
    }

    public UrgentBannerModel_ titleText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        titleText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public UrgentBannerModel_ titleTextQuantityRes(int pluralRes, int quantity,
                                                   Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * A model-aware callback is wrapped in a WrappedEpoxyModelClickListener so the view can take
     * it as a plain View.OnClickListener. Passing null stores null but still sets bit 6, so bind
     * then calls setOnClick(null) instead of the no-argument overload.
     */
    public UrgentBannerModel_ onClick(
            OnModelClickListener<UrgentBannerModel_, UrgentBanner> listener) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        if (listener == null) {
            onClick_OnClickListener = null;
        } else {
            onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Stored as given; both onClick overloads share one field and one bit, so whichever runs last
     * wins.
     */
    public UrgentBannerModel_ onClick(View.OnClickListener listener) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.onClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    /**
     * The id, span, show and hide overrides defer to the base class and only narrow the return
     * type, so a chain can continue with the banner setters.
     */
    @Override
    public UrgentBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UrgentBannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UrgentBannerModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UrgentBannerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UrgentBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UrgentBannerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UrgentBannerModel_ layout(int layoutRes) {
        // Refused because buildView creates the view in code and no layout resource is used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public UrgentBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public UrgentBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public UrgentBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UrgentBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public UrgentBannerModel_ reset() {
        // Returns the model to its constructed state: listeners dropped, every bit cleared, ints
        // zeroed, marginRes nulled and fresh StringAttributeData objects made, then the base class
        // resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.bodyBackground_Int = 0;
        this.titleDrawableStart_Int = 0;
        this.marginRes_SpacingAttrRes = null;
        descriptionText_StringAttributeData = new StringAttributeData();
        actionText_StringAttributeData = new StringAttributeData();
        titleText_StringAttributeData = new StringAttributeData();
        onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Equality covers the base state and every attribute, but listeners count only as present
        // or absent, so two models that get freshly created lambdas on each build still compare
        // equal.
        if (this == o) return true;
        if (!(o instanceof UrgentBannerModel_)) return false;
        if (!super.equals(o)) return false;
        UrgentBannerModel_ that = (UrgentBannerModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (bodyBackground_Int != that.bodyBackground_Int) {
            return false;
        }
        if (titleDrawableStart_Int != that.titleDrawableStart_Int) {
            return false;
        }
        if (marginRes_SpacingAttrRes != null
                ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes)
                : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        if (descriptionText_StringAttributeData != null
                ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData)
                : that.descriptionText_StringAttributeData != null) {
            return false;
        }
        if (actionText_StringAttributeData != null
                ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData)
                : that.actionText_StringAttributeData != null) {
            return false;
        }
        if (titleText_StringAttributeData != null
                ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData)
                : that.titleText_StringAttributeData != null) {
            return false;
        }
        if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field with the usual multiplier 31, and each listener adds 1 or
        // 0. Changing bodyBackground from 5 to 7 shifts the result by 2 times 31 to the sixth
        // power, with int overflow wrapping, because six more fields are folded in after it; that
        // difference is what the checks after addTo detect.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + bodyBackground_Int;
        result = 31 * result + titleDrawableStart_Int;
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the attribute fields but none of the four lifecycle listeners, followed by the
        // base class's own text.
        return "UrgentBannerModel_{"
                + "bodyBackground_Int=" + bodyBackground_Int
                + ", titleDrawableStart_Int=" + titleDrawableStart_Int
                + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
                + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
                + ", actionText_StringAttributeData=" + actionText_StringAttributeData
                + ", titleText_StringAttributeData=" + titleText_StringAttributeData
                + ", onClick_OnClickListener=" + onClick_OnClickListener
                + "}"
                + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the banner take a whole row when the list uses a
        // grid layout.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
