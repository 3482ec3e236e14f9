/*
 * Describes one StatusPageHeader row for an Epoxy controller: builder-style setters record ten
 * attributes and mark each one as assigned in a bitset. When Epoxy binds a view, each assigned
 * attribute is pushed to it, and each unassigned one gets the view's no-argument setter. When a
 * previous model for the same view is given, only attributes whose value or assigned state changed
 * are pushed again. Equality and hashCode cover every attribute (listeners only by whether they
 * are set), so Epoxy can diff models and detect a model that changed after it was added to a
 * controller. Listener hooks for bind, unbind and visibility are called around the base class
 * behaviour.
 */
package life.league.genesis.widget.header;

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
 * Model for status page header
 */
public class StatusPageHeaderModel_ extends EpoxyModel<StatusPageHeader> implements GeneratedModel<StatusPageHeader>, StatusPageHeaderModelBuilder {
    /**
     * Optional callback run after each bind, with the model, the view and the adapter position; it
     * counts toward equality only by being set or not.
     */
    private OnModelBoundListener<StatusPageHeaderModel_, StatusPageHeader> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StatusPageHeaderModel_, StatusPageHeader> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StatusPageHeaderModel_, StatusPageHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StatusPageHeaderModel_, StatusPageHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per attribute, set by its setters and read in bind: 0 buttonAction, 1 status, 2
     * marginRes, 3 overlineText, 4 descriptionText, 5 cardTitleText, 6 titleText, 7 subTitleText,
     * 8 actionText, 9 onActionClick. A clear bit means the view gets the no-argument setter for
     * that attribute.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
    private StatusPageHeader.ButtonAction buttonAction_ButtonAction;
    private StatusPageHeader.Status status_Status;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Each text attribute is held as StringAttributeData, which can store plain text, a string
     * resource, a formatted resource or a plural resource, and only becomes a CharSequence when
     * resolved against a Context at bind time.
     */
    private StringAttributeData overlineText_StringAttributeData = new StringAttributeData();
    private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
    private StringAttributeData cardTitleText_StringAttributeData = new StringAttributeData();
    private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
    private StringAttributeData subTitleText_StringAttributeData = new StringAttributeData();
    private StringAttributeData actionText_StringAttributeData = new StringAttributeData();
    /**
     * Either the raw listener given to onActionClick(View.OnClickListener) or a wrapper around a
     * model click listener; equality and hashCode look only at whether it is null.
     */
    private View.OnClickListener onActionClick_OnClickListener;

    /**
     * Adding goes through the base class first, then the debug validation step, which lets the
     * pre- and post-bind checks compare later state with the state at add time.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The view is created in code rather than inflated from a layout, which is why the layout
     * methods further down throw.
     */
    @Override
    public StatusPageHeader buildView(ViewGroup parent) {
        StatusPageHeader v = new StatusPageHeader(parent.getContext());
        // Full width and content height; MarginLayoutParams lets margin values be applied to the
        // view later.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs before bind and throws with this message if the model's state differs from what it was
     * when added to the controller, so setters must not be called on a model already handed to a
     * controller.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, StatusPageHeader object,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind with no earlier model: every one of the ten attributes is written to the view,
     * either with its value or with the view's no-argument setter, so nothing from a recycled
     * view's earlier use survives.
     */
    @Override
    public void bind(StatusPageHeader object) {
        super.bind(object);
        // Text attributes are resolved here with the view's own Context, so a string resource or
        // plural given to the model is looked up only when the view is bound.
        if (assignedAttributes_epoxyGeneratedModel.get(8)) {
            object.setActionText(this.actionText_StringAttributeData.toString(object.getContext()));
        } else {
            // Not assigned on this model, so the view's no-argument setter is used instead of
            // passing an empty value.
            object.setActionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setTitleText(this.titleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setSubTitleText(this.subTitleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setSubTitleText();
        }
        // Non-text attributes are passed as stored; buttonAction may be null here because its
        // setter accepts null.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setButtonAction(buttonAction_ButtonAction);
        } else {
            object.setButtonAction();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setDescriptionText(this.descriptionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setCardTitleText(this.cardTitleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setCardTitleText();
        }
        // The click listener is passed through as is; unbind later sets it back to null.
        if (assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.setOnActionClick(onActionClick_OnClickListener);
        } else {
            object.setOnActionClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setStatus(status_Status);
        } else {
            object.setStatus();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setOverlineText(this.overlineText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setOverlineText();
        }
    }

    /**
     * Partial rebind against the model previously bound to this view: for each attribute, a value
     * is written only when needed. For example, previous title assigned as "A" and this title
     * assigned as "A" gives no call; this one unassigned while the previous was assigned calls
     * setTitleText(); both unassigned gives no call.
     */
    @Override
    public void bind(StatusPageHeader object, EpoxyModel previousModel) {
        // A previous model of any other type says nothing about this view's current state, so a
        // full bind is done instead.
        if (!(previousModel instanceof StatusPageHeaderModel_)) {
            bind(object);
            return;
        }
        StatusPageHeaderModel_ that = (StatusPageHeaderModel_) previousModel;
        super.bind(object);
        // Assigned on this model: written when the previous model did not assign it or held a
        // different value; left alone when both hold equal data.
        if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
                 // Null-safe comparison of the StringAttributeData objects, not of resolved text,
                 // so two models with the same resource id compare equal without reading
                 // resources.
                 if (this.actionText_StringAttributeData != null ? !this.actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
                    object.setActionText(this.actionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setActionText(this.actionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
            // Only the previous model assigned this attribute, so the view's no-argument setter is
            // used to undo the value that model wrote.
            object.setActionText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                 if (this.titleText_StringAttributeData != null ? !this.titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
                    object.setTitleText(this.titleText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setTitleText(this.titleText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setTitleText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                 if (this.subTitleText_StringAttributeData != null ? !this.subTitleText_StringAttributeData.equals(that.subTitleText_StringAttributeData) : that.subTitleText_StringAttributeData != null) {
                    object.setSubTitleText(this.subTitleText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setSubTitleText(this.subTitleText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setSubTitleText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                 if (this.buttonAction_ButtonAction != null ? !this.buttonAction_ButtonAction.equals(that.buttonAction_ButtonAction) : that.buttonAction_ButtonAction != null) {
                    object.setButtonAction(this.buttonAction_ButtonAction);
                }
            } else {
                object.setButtonAction(this.buttonAction_ButtonAction);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setButtonAction();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                 if (this.marginRes_SpacingAttrRes != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
                    object.setMarginRes(this.marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(this.marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                 if (this.descriptionText_StringAttributeData != null ? !this.descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
                    object.setDescriptionText(this.descriptionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setDescriptionText(this.descriptionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setDescriptionText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                 if (this.cardTitleText_StringAttributeData != null ? !this.cardTitleText_StringAttributeData.equals(that.cardTitleText_StringAttributeData) : that.cardTitleText_StringAttributeData != null) {
                    object.setCardTitleText(this.cardTitleText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setCardTitleText(this.cardTitleText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setCardTitleText();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
                 // Listeners are compared only by whether they are null, matching equals; a new
                 // non-null listener replacing an old non-null one is not written here.
                 if ((this.onActionClick_OnClickListener == null) != (that.onActionClick_OnClickListener == null)) {
                    object.setOnActionClick(this.onActionClick_OnClickListener);
                }
            } else {
                object.setOnActionClick(this.onActionClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.setOnActionClick();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                 // Status is compared with equals, so a status equal to the previous one is not
                 // written to the view again.
                 if (this.status_Status != null ? !this.status_Status.equals(that.status_Status) : that.status_Status != null) {
                    object.setStatus(this.status_Status);
                }
            } else {
                object.setStatus(this.status_Status);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setStatus();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
 if (this.overlineText_StringAttributeData != null ? !this.overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
                    object.setOverlineText(this.overlineText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setOverlineText(this.overlineText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setOverlineText();
        }
    }

    /**
     * Runs after bind: the bound listener sees the model and view first, then the state check
     * runs, so a listener that changes this model makes the check throw with the "during the bind
     * call" message.
     */
    @Override
    public void handlePostBind(StatusPageHeader object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Registering a listener counts as a change to the model, so onMutation is called before
     * storing it, as every setter here does.
     */
    @Override
    public StatusPageHeaderModel_ onBind(
            OnModelBoundListener<StatusPageHeaderModel_, StatusPageHeader> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base class unbinds first, then the unbind listener is told, then the view's click
     * listener is cleared.
     */
    @Override
    public void unbind(StatusPageHeader object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the listener stops the view, which may be recycled for another row, from
        // keeping a reference to this model's click handling; the cast chooses the
        // View.OnClickListener overload of the view's setter.
        object.setOnActionClick((View.OnClickListener) null);
    }

    @Override
    public StatusPageHeaderModel_ onUnbind(
            OnModelUnboundListener<StatusPageHeaderModel_, StatusPageHeader> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered listener receives the visibility state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StatusPageHeader object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StatusPageHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StatusPageHeaderModel_, StatusPageHeader> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards visible size and percentages to the registered listener, then to the base class, in
     * that order.
     */
    @Override
    public void onVisibilityChanged(
        float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, StatusPageHeader object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StatusPageHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<StatusPageHeaderModel_, StatusPageHeader> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Accepts null, unlike status and marginRes, so assigning null still sets bit 0 and bind then
     * passes null to the view rather than calling its no-argument setter.
     */
    @Override
    public StatusPageHeaderModel_ buttonAction(StatusPageHeader.ButtonAction buttonAction) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.buttonAction_ButtonAction = buttonAction;
        return this;
    }

    public StatusPageHeader.ButtonAction buttonAction() {
        return buttonAction_ButtonAction;
    }

    /**
     * Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
     * unchanged.
     */
    @Override
    public StatusPageHeaderModel_ status(StatusPageHeader.Status status) {
        if (status == null) {
            throw new IllegalArgumentException("status cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.status_Status = status;
        return this;
    }

    public StatusPageHeader.Status status() {
        return status_Status;
    }

    @Override
    public StatusPageHeaderModel_ marginRes(SpacingAttrRes marginRes) {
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
     * Resolves the stored text with the given Context, the same way bind does, without needing a
     * view.
     */
    public CharSequence getOverlineText(Context context) {
        return overlineText_StringAttributeData.toString(context);
    }

    /**
     * Sets raw text; onMutation and the assigned bit come before the null check, and the int
     * overloads below take a resource id, so they have no null check.
     */
    @Override
    public StatusPageHeaderModel_ overlineText(CharSequence overlineText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        if (overlineText == null) {
            throw new IllegalArgumentException("overlineText cannot be null");
        }
        overlineText_StringAttributeData.setValue(overlineText);
        return this;
    }

    /**
     * Stores a string resource id, resolved only when the text is read or bound.
     */
    @Override
    public StatusPageHeaderModel_ overlineText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        overlineText_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * Stores a resource id with format arguments; formatting happens when the text is resolved
     * against a Context.
     */
    @Override
    public StatusPageHeaderModel_ overlineText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        overlineText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plural resource, its quantity and format arguments; the quantity picks the plural
     * form when the text is resolved.
     */
    @Override
    public StatusPageHeaderModel_ overlineTextQuantityRes(
            int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        overlineText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored description with the given Context.
     */
    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    /**
     * Same pattern as overlineText for bit 4.
     */
    @Override
    public StatusPageHeaderModel_ descriptionText(CharSequence descriptionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ descriptionText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        descriptionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ descriptionText(
            int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ descriptionTextQuantityRes(
            int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored card title with the given Context.
     */
    public CharSequence getCardTitleText(Context context) {
        return cardTitleText_StringAttributeData.toString(context);
    }

    /**
     * Same pattern as overlineText for bit 5.
     */
    @Override
    public StatusPageHeaderModel_ cardTitleText(CharSequence cardTitleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (cardTitleText == null) {
            throw new IllegalArgumentException("cardTitleText cannot be null");
        }
        cardTitleText_StringAttributeData.setValue(cardTitleText);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ cardTitleText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        cardTitleText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ cardTitleText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        cardTitleText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ cardTitleTextQuantityRes(
            int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        cardTitleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored title with the given Context.
     */
    public CharSequence getTitleText(Context context) {
        return titleText_StringAttributeData.toString(context);
    }

    /**
     * Same pattern as overlineText for bit 6.
     */
    @Override
    public StatusPageHeaderModel_ titleText(CharSequence titleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        titleText_StringAttributeData.setValue(titleText);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ titleText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        titleText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ titleText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        titleText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ titleTextQuantityRes(
            int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored subtitle with the given Context.
     */
    public CharSequence getSubTitleText(Context context) {
        return subTitleText_StringAttributeData.toString(context);
    }

    /**
     * Same pattern as overlineText for bit 7.
     */
    @Override
    public StatusPageHeaderModel_ subTitleText(CharSequence subTitleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        if (subTitleText == null) {
            throw new IllegalArgumentException("subTitleText cannot be null");
        }
        subTitleText_StringAttributeData.setValue(subTitleText);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ subTitleText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        subTitleText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ subTitleText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        subTitleText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ subTitleTextQuantityRes(
            int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        subTitleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored action text with the given Context.
     */
    public CharSequence getActionText(Context context) {
        return actionText_StringAttributeData.toString(context);
    }

    /**
     * Same pattern as overlineText for bit 8.
     */
    @Override
    public StatusPageHeaderModel_ actionText(CharSequence actionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        if (actionText == null) {
            throw new IllegalArgumentException("actionText cannot be null");
        }
        actionText_StringAttributeData.setValue(actionText);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ actionText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        actionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ actionText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        actionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ actionTextQuantityRes(
            int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        actionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Model-level listener: bit 9 is set even for null, so a null listener is still bound as null
     * rather than using the view's no-argument setter.
     */
    @Override
    public StatusPageHeaderModel_ onActionClick(
            OnModelClickListener<StatusPageHeaderModel_, StatusPageHeader> listener) {
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        if (listener == null) {
            this.onActionClick_OnClickListener = null;
        } else {
            // The wrapper adapts the model-level listener to a plain View.OnClickListener that the
            // view can hold.
            this.onActionClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);;
        }
        return this;
    }

    /**
     * Stores the view listener directly; either overload replaces whatever the other one set.
     */
    @Override
    public StatusPageHeaderModel_ onActionClick(
            View.OnClickListener listener) {
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        this.onActionClick_OnClickListener = listener;
        return this;
    }

    /**
     * Returns the stored listener, which is the wrapper when the model-level overload was used.
     */
    public View.OnClickListener onActionClick() {
        return onActionClick_OnClickListener;
    }

    /**
     * The id overloads all delegate to the base class and only narrow the return type so builder
     * calls can keep chaining.
     */
    @Override
    public StatusPageHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    /**
     * The view comes from buildView, so a layout resource can never be used and setting one throws
     * right away.
     */
    @Override
    public StatusPageHeaderModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Delegates to the base class and returns this model so calls can keep chaining, like show and
     * hide below.
     */
    @Override
    public StatusPageHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StatusPageHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StatusPageHeaderModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Also throws, for the same reason as layout: there is no layout resource behind this model.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Puts the model back to its unassigned state: listeners and values are nulled, all assigned
     * bits cleared, and each text holder replaced with a fresh empty one, so the getters resolve
     * to that empty data and bind uses the no-argument setters.
     */
    @Override
    public StatusPageHeaderModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        buttonAction_ButtonAction = null;
        status_Status = null;
        marginRes_SpacingAttrRes = null;
        // New holders are created instead of editing the old ones in place.
        overlineText_StringAttributeData = new StringAttributeData();
        descriptionText_StringAttributeData = new StringAttributeData();
        cardTitleText_StringAttributeData = new StringAttributeData();
        titleText_StringAttributeData = new StringAttributeData();
        subTitleText_StringAttributeData = new StringAttributeData();
        actionText_StringAttributeData = new StringAttributeData();
        onActionClick_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Used by Epoxy for diffing and by the state checks; compares values of the data attributes
     * and only the presence of the five listeners.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StatusPageHeaderModel_)) return false;
        // Base state such as id and shown state must match before the attributes here are
        // compared.
        if (!super.equals(o)) return false;
        StatusPageHeaderModel_ that = (StatusPageHeaderModel_) o;
        // Listener identity never affects equality: two models with different bound listeners are
        // equal as long as both are set or both are null.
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
        // Data attributes use null-safe equals; the text holders compare their stored form, such
        // as resource id and arguments, not resolved text.
        if (buttonAction_ButtonAction != null ? !buttonAction_ButtonAction.equals(that.buttonAction_ButtonAction) : that.buttonAction_ButtonAction != null) {
            return false;
        }
        if (status_Status != null ? !status_Status.equals(that.status_Status) : that.status_Status != null) {
            return false;
        }
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        if (overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
            return false;
        }
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
            return false;
        }
        if (cardTitleText_StringAttributeData != null ? !cardTitleText_StringAttributeData.equals(that.cardTitleText_StringAttributeData) : that.cardTitleText_StringAttributeData != null) {
            return false;
        }
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
            return false;
        }
        if (subTitleText_StringAttributeData != null ? !subTitleText_StringAttributeData.equals(that.subTitleText_StringAttributeData) : that.subTitleText_StringAttributeData != null) {
            return false;
        }
        if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
            return false;
        }
        // Like the other listeners, the click listener counts only by whether it is set.
        if ((onActionClick_OnClickListener == null) != (that.onActionClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each part in with the usual multiply-by-31 step in the same order as equals, so equal
     * models give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add 1 when set and 0 when not; for example, two models that differ only in
        // which non-null bound listener they hold get the same hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (buttonAction_ButtonAction != null ? buttonAction_ButtonAction.hashCode() : 0);
        result = 31 * result + (status_Status != null ? status_Status.hashCode() : 0);
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (overlineText_StringAttributeData != null ? overlineText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (cardTitleText_StringAttributeData != null ? cardTitleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (subTitleText_StringAttributeData != null ? subTitleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
        // Same rule for the click listener, which keeps hashCode consistent with the nullness
        // check in equals.
        result = 31 * result + (onActionClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the attribute fields, then appends the base class's text; the four callback listeners
     * and the assigned bits are not included.
     */
    @Override
    public String toString() {
        return "StatusPageHeaderModel_{" +
                "buttonAction_ButtonAction=" + buttonAction_ButtonAction +
                ", status_Status=" + status_Status +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", overlineText_StringAttributeData=" + overlineText_StringAttributeData +
                ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
                ", cardTitleText_StringAttributeData=" + cardTitleText_StringAttributeData +
                ", titleText_StringAttributeData=" + titleText_StringAttributeData +
                ", subTitleText_StringAttributeData=" + subTitleText_StringAttributeData +
                ", actionText_StringAttributeData=" + actionText_StringAttributeData +
                ", onActionClick_OnClickListener=" + onActionClick_OnClickListener +
                "}" + super.toString();
    }

    /**
     * Returns the full span count, so in a grid this row always spans the whole width; for
     * example, with 3 columns it takes all 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * A fixed value of 0 is returned, since this model has no layout resource to report.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
