/*
 * Holds the display state for one StatusButtonActionRow and applies it to the view when Epoxy
 * binds the row: an icon, title, body and subtitle text, button text and visibility, a badge
 * status and visibility, and two click listeners. The fluent setters store each value and mark the
 * attribute's bit in a shared BitSet. Both bind methods read those bits to decide whether the view
 * gets the stored value or its no-argument default. The diffing bind compares against the
 * previously bound model so only changed attributes reach the view. equals and hashCode give Epoxy
 * the change detection it diffs with, and every setter calls onMutation, so a model must be fully
 * configured before addTo hands it to a controller.
 */
package life.league.genesis.widget.row;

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

import life.league.genesis.widget.sticker.DependentInviteStatus;

/**
 * Generated file. **Do not modify!**
 */
public class StatusButtonActionRowModel_ extends EpoxyModel<StatusButtonActionRow> implements GeneratedModel<StatusButtonActionRow>, StatusButtonActionRowModelBuilder {
    /**
     * Called from handlePostBind after all attributes are on the view. Null means no callback, and
     * equals looks only at whether it is null.
     */
    private OnModelBoundListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per optional attribute: 1 buttonVisibility, 2 badgeStatus, 3 badgeVisibility, 4
     * title, 5 body, 6 subtitle, 7 buttonText, 8 actionRowClick, 9 buttonOnClick. No shown code
     * sets bit 0, and actionRowIcon has no bit. A set bit means a setter was called, even with
     * null, and bind then passes the stored value instead of using the view's default.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
    /**
     * The icon has no assigned bit, so bind always passes this value, and an untouched model sends
     * 0 to setActionRowIcon.
     */
    private int actionRowIcon_Int = 0;
    /**
     * Nullable Boolean. An explicit buttonVisibility(null) still sets bit 1, so bind forwards null
     * rather than calling the no-argument default.
     */
    private Boolean buttonVisibility_Boolean = (Boolean) null;
    private DependentInviteStatus badgeStatus_DependentInviteStatus = (DependentInviteStatus) null;
    private Boolean badgeVisibility_Boolean = (Boolean) null;
    /**
     * Each StringAttributeData holds either a literal CharSequence or a string resource id with
     * optional format arguments and quantity. It is turned into text with a Context only at bind
     * time, and its equals compares that stored form.
     */
    private StringAttributeData actionRowTitleText_StringAttributeData = new StringAttributeData();
    private StringAttributeData actionRowBodyText_StringAttributeData = new StringAttributeData();
    private StringAttributeData actionRowBodySubtitleText_StringAttributeData = new StringAttributeData();
    private StringAttributeData buttonText_StringAttributeData = new StringAttributeData();
    /**
     * May hold a WrappedEpoxyModelClickListener built by the OnModelClickListener overload, or the
     * plain listener passed in. Equality and diffing look only at whether it is null.
     */
    private View.OnClickListener actionRowClick_OnClickListener = (View.OnClickListener) null;
    private View.OnClickListener buttonOnClick_OnClickListener = (View.OnClickListener) null;

    /**
     * Epoxy's debug validation takes a baseline of the model's state here. The checks in
     * handlePreBind and handlePostBind compare against that baseline.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * The row is built in code rather than inflated, which is why layout and getDefaultLayout
     * throw. It fills the parent's width, wraps its content height, and uses MarginLayoutParams so
     * a parent can apply margins.
     */
    @Override
    public StatusButtonActionRow buildView(ViewGroup parent) {
        StatusButtonActionRow v = new StatusButtonActionRow(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Fails with this message if any setter ran between addTo and this bind, because the model's
     * state would no longer match what the controller diffed.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final StatusButtonActionRow object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Writes every attribute. An attribute whose bit is clear gets the view's no-argument setter,
     * so a recycled view drops anything a previous model left on it. Text is resolved with the
     * view's own Context, so resource ids become strings only now.
     */
    @Override
    public void bind(StatusButtonActionRow object) {
        super.bind(object);
        // For example, actionRowClick(null) sets bit 8, so this branch calls
        // setActionRowClick(null) rather than the no-argument default.
        if (assignedAttributes_epoxyGeneratedModel.get(8)) {
            object.setActionRowClick(actionRowClick_OnClickListener);
        } else {
            object.setActionRowClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            // toString(Context) produces the CharSequence here, so a resource with format
            // arguments is formatted on every full bind.
            object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setButtonText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setButtonVisibility(buttonVisibility_Boolean);
        } else {
            object.setButtonVisibility();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setActionRowTitleText(actionRowTitleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionRowTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setBadgeVisibility(badgeVisibility_Boolean);
        } else {
            object.setBadgeVisibility();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setActionRowBodySubtitleText(actionRowBodySubtitleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionRowBodySubtitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setActionRowBodyText(actionRowBodyText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionRowBodyText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setBadgeStatus(badgeStatus_DependentInviteStatus);
        } else {
            object.setBadgeStatus();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.setButtonOnClick(buttonOnClick_OnClickListener);
        } else {
            object.setButtonOnClick();
        }
        // The icon is applied with no bit check, so 0 reaches the view whenever actionRowIcon was
        // never called.
        object.setActionRowIcon(actionRowIcon_Int);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(StatusButtonActionRow object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare against, so the full bind
        // runs.
        if (!(previousModel instanceof StatusButtonActionRowModel_)) {
            bind(object);
            return;
        }
        StatusButtonActionRowModel_ that = (StatusButtonActionRowModel_) previousModel;
        // The single-argument super.bind keeps the base class's bind behaviour, since this path
        // does not call the full bind.
        super.bind(object);
        // Listeners are compared only by whether they are null, the same rule equals uses.
        if (assignedAttributes_epoxyGeneratedModel.get(8)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(8)
                     || (actionRowClick_OnClickListener == null) != (that.actionRowClick_OnClickListener == null)) {
                object.setActionRowClick(actionRowClick_OnClickListener);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
                object.setActionRowClick();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
            } else if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
                object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                object.setButtonText();
            }
        }
        // Example: before buttonVisibility(true), now buttonVisibility(false). Bit 1 is set in
        // both and the values differ, so setButtonVisibility(false) runs. If the new model never
        // called buttonVisibility, bit 1 is clear while the old one is set, so
        // setButtonVisibility() restores the default.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                object.setButtonVisibility(buttonVisibility_Boolean);
            } else if ((buttonVisibility_Boolean != null ? !buttonVisibility_Boolean.equals(that.buttonVisibility_Boolean) : that.buttonVisibility_Boolean != null)) {
                object.setButtonVisibility(buttonVisibility_Boolean);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                object.setButtonVisibility();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                object.setActionRowTitleText(actionRowTitleText_StringAttributeData.toString(object.getContext()));
            } else if ((actionRowTitleText_StringAttributeData != null ? !actionRowTitleText_StringAttributeData.equals(that.actionRowTitleText_StringAttributeData) : that.actionRowTitleText_StringAttributeData != null)) {
                object.setActionRowTitleText(actionRowTitleText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                object.setActionRowTitleText();
            }
        }
        // Same pattern for the badge: an unchanged Boolean skips the call entirely, which avoids
        // redundant work on the view.
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                object.setBadgeVisibility(badgeVisibility_Boolean);
            } else if ((badgeVisibility_Boolean != null ? !badgeVisibility_Boolean.equals(that.badgeVisibility_Boolean) : that.badgeVisibility_Boolean != null)) {
                object.setBadgeVisibility(badgeVisibility_Boolean);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                object.setBadgeVisibility();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                object.setActionRowBodySubtitleText(actionRowBodySubtitleText_StringAttributeData.toString(object.getContext()));
            } else if ((actionRowBodySubtitleText_StringAttributeData != null ? !actionRowBodySubtitleText_StringAttributeData.equals(that.actionRowBodySubtitleText_StringAttributeData) : that.actionRowBodySubtitleText_StringAttributeData != null)) {
                object.setActionRowBodySubtitleText(actionRowBodySubtitleText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                object.setActionRowBodySubtitleText();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                object.setActionRowBodyText(actionRowBodyText_StringAttributeData.toString(object.getContext()));
            } else if ((actionRowBodyText_StringAttributeData != null ? !actionRowBodyText_StringAttributeData.equals(that.actionRowBodyText_StringAttributeData) : that.actionRowBodyText_StringAttributeData != null)) {
                object.setActionRowBodyText(actionRowBodyText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                object.setActionRowBodyText();
            }
        }
        // badgeStatus uses equals on the DependentInviteStatus value, so two equal statuses leave
        // the view untouched.
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                object.setBadgeStatus(badgeStatus_DependentInviteStatus);
            } else if ((badgeStatus_DependentInviteStatus != null ? !badgeStatus_DependentInviteStatus.equals(that.badgeStatus_DependentInviteStatus) : that.badgeStatus_DependentInviteStatus != null)) {
                object.setBadgeStatus(badgeStatus_DependentInviteStatus);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                object.setBadgeStatus();
            }
        }
        // Same null-only comparison as the row click, applied to the button listener.
        if (assignedAttributes_epoxyGeneratedModel.get(9)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(9)
                     || (buttonOnClick_OnClickListener == null) != (that.buttonOnClick_OnClickListener == null)) {
                object.setButtonOnClick(buttonOnClick_OnClickListener);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
                object.setButtonOnClick();
            }
        }
        // With no bit, the icon is compared by value alone. Before 0 and now 0 skips the call;
        // before 0 and now a drawable id applies it.
        if (actionRowIcon_Int != that.actionRowIcon_Int) {
            object.setActionRowIcon(actionRowIcon_Int);
        }
    }

    /**
     * The bound listener sees the fully updated view. Validation then runs, so a setter called
     * from inside bind or from that listener is reported with this message.
     */
    @Override
    public void handlePostBind(StatusButtonActionRow object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Registering a listener counts as a mutation because its presence takes part in equals and
     * hashCode. It must therefore happen before addTo.
     */
    @Override
    public StatusButtonActionRowModel_ onBind(OnModelBoundListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Both click listeners are cleared so a view sitting in the recycled pool no longer fires or
     * holds this model's handlers. The other attributes are left as they are because the next bind
     * overwrites them.
     */
    @Override
    public void unbind(StatusButtonActionRow object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setActionRowClick((View.OnClickListener) null);
        object.setButtonOnClick((View.OnClickListener) null);
    }

    @Override
    public StatusButtonActionRowModel_ onUnbind(OnModelUnboundListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered listener runs before the base class handling for each visibility state
     * change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StatusButtonActionRow object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Stored like the other listeners. Only whether it is null affects equals and hashCode.
     */
    @Override
    public StatusButtonActionRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the visible percentages and pixel sizes straight to the listener, then to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StatusButtonActionRow object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StatusButtonActionRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike the other setters, this one sets no bit, because the icon always has a concrete int
     * to apply.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowIcon(int actionRowIcon) {
        onMutation();
        this.actionRowIcon_Int = actionRowIcon;
        return this;
    }

    public int actionRowIcon() {
        return actionRowIcon_Int;
    }

    /**
     * The bit is set before onMutation and the assignment, so even a null argument marks the
     * attribute as chosen.
     */
    @Override
    public StatusButtonActionRowModel_ buttonVisibility(Boolean buttonVisibility) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.buttonVisibility_Boolean = buttonVisibility;
        return this;
    }

    public Boolean buttonVisibility() {
        return buttonVisibility_Boolean;
    }

    /**
     * A null status is stored and later passed to setBadgeStatus, since bit 2 is set regardless of
     * the argument.
     */
    @Override
    public StatusButtonActionRowModel_ badgeStatus(DependentInviteStatus badgeStatus) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.badgeStatus_DependentInviteStatus = badgeStatus;
        return this;
    }

    public DependentInviteStatus badgeStatus() {
        return badgeStatus_DependentInviteStatus;
    }

    @Override
    public StatusButtonActionRowModel_ badgeVisibility(Boolean badgeVisibility) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.badgeVisibility_Boolean = badgeVisibility;
        return this;
    }

    public Boolean badgeVisibility() {
        return badgeVisibility_Boolean;
    }

    /**
     * Resolves the stored text with the caller's Context, so it can be read before any view
     * exists.
     */
    public CharSequence getActionRowTitleText(Context context) {
        return actionRowTitleText_StringAttributeData.toString(context);
    }

    /**
     * Only the CharSequence overload rejects null, throwing IllegalArgumentException. The
     * resource-id overloads accept any int and resolve it at bind.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowTitleText(CharSequence actionRowTitleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (actionRowTitleText == null) {
            throw new IllegalArgumentException("actionRowTitleText cannot be null");
        }
        this.actionRowTitleText_StringAttributeData.setValue(actionRowTitleText);
        return this;
    }

    /**
     * Stores the resource id, not the text. The string is looked up with the view's Context each
     * time a bind applies it.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowTitleText(int actionRowTitleTextRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        this.actionRowTitleText_StringAttributeData.setValue(actionRowTitleTextRes);
        return this;
    }

    /**
     * The format arguments are kept and applied when the resource is resolved at bind time, not
     * now.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowTitleText(int actionRowTitleTextRes,
            Object... actionRowTitleTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        this.actionRowTitleText_StringAttributeData.setValue(actionRowTitleTextRes, actionRowTitleTextFormatArgs);
        return this;
    }

    /**
     * Chooses the plural form for quantity when resolved. For example, quantity 1 and quantity 3
     * can give different strings from the same resource.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowTitleTextQuantityRes(int actionRowTitleTextRes,
            int quantity, Object... actionRowTitleTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        this.actionRowTitleText_StringAttributeData.setValue(actionRowTitleTextRes, quantity, actionRowTitleTextFormatArgs);
        return this;
    }

    public CharSequence getActionRowBodyText(Context context) {
        return actionRowBodyText_StringAttributeData.toString(context);
    }

    /**
     * Same contract as the title setter: a null CharSequence throws, and all four overloads share
     * bit 5.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowBodyText(CharSequence actionRowBodyText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (actionRowBodyText == null) {
            throw new IllegalArgumentException("actionRowBodyText cannot be null");
        }
        this.actionRowBodyText_StringAttributeData.setValue(actionRowBodyText);
        return this;
    }

    /**
     * Resource id form for the body. Equality compares the id, not the resulting string.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowBodyText(int actionRowBodyTextRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.actionRowBodyText_StringAttributeData.setValue(actionRowBodyTextRes);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodyText(int actionRowBodyTextRes,
            Object... actionRowBodyTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.actionRowBodyText_StringAttributeData.setValue(actionRowBodyTextRes, actionRowBodyTextFormatArgs);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodyTextQuantityRes(int actionRowBodyTextRes,
            int quantity, Object... actionRowBodyTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.actionRowBodyText_StringAttributeData.setValue(actionRowBodyTextRes, quantity, actionRowBodyTextFormatArgs);
        return this;
    }

    public CharSequence getActionRowBodySubtitleText(Context context) {
        return actionRowBodySubtitleText_StringAttributeData.toString(context);
    }

    /**
     * The subtitle uses bit 6. Whichever of its four overloads is called last decides the stored
     * form.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowBodySubtitleText(
            CharSequence actionRowBodySubtitleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        if (actionRowBodySubtitleText == null) {
            throw new IllegalArgumentException("actionRowBodySubtitleText cannot be null");
        }
        this.actionRowBodySubtitleText_StringAttributeData.setValue(actionRowBodySubtitleText);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodySubtitleText(int actionRowBodySubtitleTextRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.actionRowBodySubtitleText_StringAttributeData.setValue(actionRowBodySubtitleTextRes);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodySubtitleText(int actionRowBodySubtitleTextRes,
            Object... actionRowBodySubtitleTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.actionRowBodySubtitleText_StringAttributeData.setValue(actionRowBodySubtitleTextRes, actionRowBodySubtitleTextFormatArgs);
        return this;
    }

    /**
     * Plural resource with format arguments for the subtitle, resolved against the quantity at
     * bind.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowBodySubtitleTextQuantityRes(
            int actionRowBodySubtitleTextRes, int quantity,
            Object... actionRowBodySubtitleTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.actionRowBodySubtitleText_StringAttributeData.setValue(actionRowBodySubtitleTextRes, quantity, actionRowBodySubtitleTextFormatArgs);
        return this;
    }

    public CharSequence getButtonText(Context context) {
        return buttonText_StringAttributeData.toString(context);
    }

    /**
     * The button label's four overloads share bit 7. A null CharSequence throws
     * IllegalArgumentException.
     */
    @Override
    public StatusButtonActionRowModel_ buttonText(CharSequence buttonText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        if (buttonText == null) {
            throw new IllegalArgumentException("buttonText cannot be null");
        }
        this.buttonText_StringAttributeData.setValue(buttonText);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ buttonText(int buttonTextRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.buttonText_StringAttributeData.setValue(buttonTextRes);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ buttonText(int buttonTextRes,
            Object... buttonTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.buttonText_StringAttributeData.setValue(buttonTextRes, buttonTextFormatArgs);
        return this;
    }

    /**
     * The quantity chooses the plural form of buttonTextRes when bind resolves the text.
     */
    @Override
    public StatusButtonActionRowModel_ buttonTextQuantityRes(int buttonTextRes, int quantity,
            Object... buttonTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.buttonText_StringAttributeData.setValue(buttonTextRes, quantity, buttonTextFormatArgs);
        return this;
    }

    /**
     * A model-aware callback is wrapped in a plain View.OnClickListener that forwards clicks to
     * it. Null clears the field but still sets bit 8, so bind passes null instead of using the
     * view default.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowClick(
            OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> actionRowClick) {
        assignedAttributes_epoxyGeneratedModel.set(8);
        onMutation();
        if (actionRowClick == null) {
            this.actionRowClick_OnClickListener = null;
        } else {
            this.actionRowClick_OnClickListener = new WrappedEpoxyModelClickListener<>(actionRowClick);
        }
        return this;
    }

    /**
     * The plain listener is stored as given, with the same bit and null handling as the wrapped
     * form.
     */
    @Override
    public StatusButtonActionRowModel_ actionRowClick(View.OnClickListener actionRowClick) {
        assignedAttributes_epoxyGeneratedModel.set(8);
        onMutation();
        this.actionRowClick_OnClickListener = actionRowClick;
        return this;
    }

    /**
     * Returns the stored listener, which is the wrapper when the OnModelClickListener overload was
     * used.
     */
    public View.OnClickListener actionRowClick() {
        return actionRowClick_OnClickListener;
    }

    /**
     * Same wrapping and null handling as actionRowClick, tracked with bit 9 for the button.
     */
    @Override
    public StatusButtonActionRowModel_ buttonOnClick(
            OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> buttonOnClick) {
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        if (buttonOnClick == null) {
            this.buttonOnClick_OnClickListener = null;
        } else {
            this.buttonOnClick_OnClickListener = new WrappedEpoxyModelClickListener<>(buttonOnClick);
        }
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ buttonOnClick(View.OnClickListener buttonOnClick) {
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        this.buttonOnClick_OnClickListener = buttonOnClick;
        return this;
    }

    public View.OnClickListener buttonOnClick() {
        return buttonOnClick_OnClickListener;
    }

    /**
     * All id overloads delegate to the base class and only narrow the return type so chained calls
     * keep this model's setters. The id is the stable identity Epoxy diffs by.
     */
    @Override
    public StatusButtonActionRowModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * The view comes from buildView, so a layout resource has no meaning here and always throws.
     */
    @Override
    public StatusButtonActionRowModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * A span size override set here takes precedence over getSpanSize.
     */
    @Override
    public StatusButtonActionRowModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show, show(boolean) and hide only change visibility state in the base class and return this
     * model for chaining.
     */
    @Override
    public StatusButtonActionRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Same reason as layout: no layout resource backs this row.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Puts every field back to its declaration default, including new StringAttributeData
     * instances and a cleared BitSet, so every attribute goes back to the view defaults at the
     * next bind. super.reset then resets the base class state.
     */
    @Override
    public StatusButtonActionRowModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        actionRowIcon_Int = 0;
        buttonVisibility_Boolean = (Boolean) null;
        badgeStatus_DependentInviteStatus = (DependentInviteStatus) null;
        badgeVisibility_Boolean = (Boolean) null;
        actionRowTitleText_StringAttributeData = new StringAttributeData();
        actionRowBodyText_StringAttributeData = new StringAttributeData();
        actionRowBodySubtitleText_StringAttributeData = new StringAttributeData();
        buttonText_StringAttributeData = new StringAttributeData();
        actionRowClick_OnClickListener = (View.OnClickListener) null;
        buttonOnClick_OnClickListener = (View.OnClickListener) null;
        super.reset();
        return this;
    }

    /**
     * Drives Epoxy's diffing, so two models that compare equal cause no rebind. Listeners count
     * only by being present or absent, and the BitSet itself is not compared, only the stored
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StatusButtonActionRowModel_)) return false;
        if (!super.equals(o)) return false;
        StatusButtonActionRowModel_ that = (StatusButtonActionRowModel_) o;
        // Presence-only checks keep a new lambda instance created on each rebuild from making
        // otherwise identical models differ.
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
        if (actionRowIcon_Int != that.actionRowIcon_Int) {
            return false;
        }
        if ((buttonVisibility_Boolean != null ? !buttonVisibility_Boolean.equals(that.buttonVisibility_Boolean) : that.buttonVisibility_Boolean != null)) {
            return false;
        }
        if ((badgeStatus_DependentInviteStatus != null ? !badgeStatus_DependentInviteStatus.equals(that.badgeStatus_DependentInviteStatus) : that.badgeStatus_DependentInviteStatus != null)) {
            return false;
        }
        if ((badgeVisibility_Boolean != null ? !badgeVisibility_Boolean.equals(that.badgeVisibility_Boolean) : that.badgeVisibility_Boolean != null)) {
            return false;
        }
        if ((actionRowTitleText_StringAttributeData != null ? !actionRowTitleText_StringAttributeData.equals(that.actionRowTitleText_StringAttributeData) : that.actionRowTitleText_StringAttributeData != null)) {
            return false;
        }
        if ((actionRowBodyText_StringAttributeData != null ? !actionRowBodyText_StringAttributeData.equals(that.actionRowBodyText_StringAttributeData) : that.actionRowBodyText_StringAttributeData != null)) {
            return false;
        }
        if ((actionRowBodySubtitleText_StringAttributeData != null ? !actionRowBodySubtitleText_StringAttributeData.equals(that.actionRowBodySubtitleText_StringAttributeData) : that.actionRowBodySubtitleText_StringAttributeData != null)) {
            return false;
        }
        if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
            return false;
        }
        if ((actionRowClick_OnClickListener == null) != (that.actionRowClick_OnClickListener == null)) {
            return false;
        }
        if ((buttonOnClick_OnClickListener == null) != (that.buttonOnClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals with the usual 31 multiplier. A listener adds 1 if present and 0 if absent.
     * Example: base hash h with only a bound listener starts as 31*h + 1 before the remaining
     * fields are folded in.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + actionRowIcon_Int;
        result = 31 * result + (buttonVisibility_Boolean != null ? buttonVisibility_Boolean.hashCode() : 0);
        result = 31 * result + (badgeStatus_DependentInviteStatus != null ? badgeStatus_DependentInviteStatus.hashCode() : 0);
        result = 31 * result + (badgeVisibility_Boolean != null ? badgeVisibility_Boolean.hashCode() : 0);
        result = 31 * result + (actionRowTitleText_StringAttributeData != null ? actionRowTitleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionRowBodyText_StringAttributeData != null ? actionRowBodyText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionRowBodySubtitleText_StringAttributeData != null ? actionRowBodySubtitleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionRowClick_OnClickListener != null ? 1 : 0);
        result = 31 * result + (buttonOnClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the attribute values followed by the base class text. The four lifecycle listeners are
     * left out.
     */
    @Override
    public String toString() {
        return "StatusButtonActionRowModel_{" +
                "actionRowIcon_Int=" + actionRowIcon_Int +
                ", buttonVisibility_Boolean=" + buttonVisibility_Boolean +
                ", badgeStatus_DependentInviteStatus=" + badgeStatus_DependentInviteStatus +
                ", badgeVisibility_Boolean=" + badgeVisibility_Boolean +
                ", actionRowTitleText_StringAttributeData=" + actionRowTitleText_StringAttributeData +
                ", actionRowBodyText_StringAttributeData=" + actionRowBodyText_StringAttributeData +
                ", actionRowBodySubtitleText_StringAttributeData=" + actionRowBodySubtitleText_StringAttributeData +
                ", buttonText_StringAttributeData=" + buttonText_StringAttributeData +
                ", actionRowClick_OnClickListener=" + actionRowClick_OnClickListener +
                ", buttonOnClick_OnClickListener=" + buttonOnClick_OnClickListener +
                "}" + super.toString();
    }

    /**
     * The row always takes the full width: with totalSpanCount 4 it returns 4, so each row sits
     * alone on its line in a grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 instead of a layout id because none exists. Epoxy then tells view types apart by
     * model class.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
