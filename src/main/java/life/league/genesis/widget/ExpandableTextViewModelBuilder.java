package life.league.genesis.widget;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * The chainable setters of {@link ExpandableTextViewModel_}.
 */
public interface ExpandableTextViewModelBuilder {

    /**
     * Set the value for id.
     */
    ExpandableTextViewModelBuilder id(CharSequence key);

    /**
     * Set the value for id.
     */
    ExpandableTextViewModelBuilder id(CharSequence key, long secondaryKey);

    /**
     * Set the value for id.
     */
    ExpandableTextViewModelBuilder id(CharSequence key, CharSequence... otherKeyValues);

    /**
     * Set the value for id.
     */
    ExpandableTextViewModelBuilder id(Number... key);

    /**
     * Set the value for id.
     */
    ExpandableTextViewModelBuilder id(long key);

    /**
     * Set the value for id.
     */
    ExpandableTextViewModelBuilder id(long key, long secondaryKey);

    /**
     * Set the value for spanSizeOverride.
     */
    ExpandableTextViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Set the value for collapsed.
     */
    ExpandableTextViewModelBuilder collapsed(boolean collapsed);

    /**
     * Set the value for marginRes.
     */
    ExpandableTextViewModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * Set the value for text.
     */
    ExpandableTextViewModelBuilder text(CharSequence text);

    /**
     * Set the value for text.
     */
    ExpandableTextViewModelBuilder text(int textRes);

    /**
     * Set the value for text.
     */
    ExpandableTextViewModelBuilder text(int textRes, Object... formatArgs);

    /**
     * Set the value for text.
     */
    ExpandableTextViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... args);

    /**
     * Set the value for expandActionText.
     */
    ExpandableTextViewModelBuilder expandActionText(CharSequence expandActionText);

    /**
     * Set the value for expandActionText.
     */
    ExpandableTextViewModelBuilder expandActionText(int expandActionTextRes);

    /**
     * Set the value for expandActionText.
     */
    ExpandableTextViewModelBuilder expandActionText(int expandActionTextRes, Object... formatArgs);

    /**
     * Set the value for expandActionText.
     */
    ExpandableTextViewModelBuilder expandActionTextQuantityRes(int pluralRes, int quantity, Object... args);

    /**
     * Set the value for onStateChangedListener.
     */
    ExpandableTextViewModelBuilder onStateChangedListener(Function1<? super Boolean, Unit> onStateChangedListener);

    /**
     * Set the listener called when a view is bound to this model.
     */
    ExpandableTextViewModelBuilder onBind(
            OnModelBoundListener<ExpandableTextViewModel_, ExpandableTextView> onModelBoundListener);

    /**
     * Set the listener called when a view is unbound from this model.
     */
    ExpandableTextViewModelBuilder onUnbind(
            OnModelUnboundListener<ExpandableTextViewModel_, ExpandableTextView> onModelUnboundListener);

    /**
     * Set the listener called when the visibility state of the view changes.
     */
    ExpandableTextViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityStateChangedListener);

    /**
     * Set the listener called when the visible portion of the view changes.
     */
    ExpandableTextViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityChangedListener);
}
