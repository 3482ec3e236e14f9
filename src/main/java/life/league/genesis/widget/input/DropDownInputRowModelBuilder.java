/*
 * Declares the chainable setters that configure a drop-down input row model for an Epoxy list,
 * each returning this builder. The choices come from a DropDownInputRow.Options value. The text
 * shown for the current choice is set through the selectedValue overloads. A Kotlin callback
 * receives the DropDown.Option the user picks. Caption, help, invalid and placeholder texts, plus
 * the selected value, share one overload pattern: direct text, a string resource, a resource with
 * format arguments, or a plurals resource with a quantity.
 */
package life.league.genesis.widget.input;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.DropDown;
import life.league.genesis.widget.model.SpacingAttrRes;

import org.jetbrains.annotations.NotNull;

/**
 * A ViewModel builder interface to create {@link DropDownInputRow DropDownInputRow}s.
 */
public interface DropDownInputRowModelBuilder {

    /**
     * Epoxy relies on this id to match the row between list updates, so a row that should keep its
     * state needs the same id each time the list is rebuilt.
     */
    DropDownInputRowModelBuilder id(long id);

    DropDownInputRowModelBuilder id(long id, long idSuffix);

    DropDownInputRowModelBuilder id(CharSequence key);

    DropDownInputRowModelBuilder id(CharSequence key, long idSuffix);

    DropDownInputRowModelBuilder id(CharSequence key, CharSequence... keys);

    DropDownInputRowModelBuilder id(Number... ids);

    /**
     * Accepts null, per its annotation. The callback lets a grid layout give this row a custom
     * span count instead of the default.
     */
    DropDownInputRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    DropDownInputRowModelBuilder onBind(OnModelBoundListener<DropDownInputRowModel_, DropDownInputRow> listener);

    DropDownInputRowModelBuilder onUnbind(OnModelUnboundListener<DropDownInputRowModel_, DropDownInputRow> listener);

    DropDownInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DropDownInputRowModel_, DropDownInputRow> listener);

    DropDownInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DropDownInputRowModel_, DropDownInputRow> listener);

    /**
     * Set this to false to prevent the {@link DropDown DropDown} from being clickable.
     */
    DropDownInputRowModelBuilder dropDownClickable(boolean dropDownClickable);

    /**
     * The choices are passed as one non-null Options value nested in DropDownInputRow, not as
     * separate items.
     */
    DropDownInputRowModelBuilder options(@NotNull DropDownInputRow.Options options);

    DropDownInputRowModelBuilder captionText(@Nullable CharSequence captionText);

    DropDownInputRowModelBuilder captionText(@StringRes int captionTextRes);

    DropDownInputRowModelBuilder captionText(@StringRes int captionTextRes, @Nullable Object... formatParams);

    DropDownInputRowModelBuilder helpText(@Nullable CharSequence helpText);

    DropDownInputRowModelBuilder helpText(@StringRes int helpTextRes);

    DropDownInputRowModelBuilder helpText(@StringRes int helpTextRes, @Nullable Object... formatParams);

    DropDownInputRowModelBuilder invalidText(@Nullable CharSequence invalidText);

    DropDownInputRowModelBuilder invalidText(@StringRes int invalidTextRes);

    DropDownInputRowModelBuilder invalidText(@StringRes int invalidTextRes, @Nullable Object... formatParams);

    DropDownInputRowModelBuilder placeholderText(@Nullable CharSequence placeholderText);

    DropDownInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes);

    DropDownInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes, @Nullable Object... formatParams);

    /**
     * Sets only the displayed text of the selection, apart from onSelectionChanged, so reflecting
     * a pick means feeding the chosen text back through this setter.
     */
    DropDownInputRowModelBuilder selectedValue(@Nullable CharSequence selectedValueText);

    DropDownInputRowModelBuilder selectedValue(@StringRes int selectedValueTextRes);

    DropDownInputRowModelBuilder selectedValue(@StringRes int selectedValueTextRes, @Nullable Object... formatParams);

    DropDownInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int placeholderTextRes, int quantity, @Nullable Object... formatParams);

    DropDownInputRowModelBuilder captionTextQuantityRes(@PluralsRes int captionTextRes, int quantity, @Nullable Object... formatParams);

    DropDownInputRowModelBuilder invalidTextQuantityRes(@PluralsRes int invalidTextRes, int quantity, @Nullable Object... formatParams);

    /**
     * The callback is a Kotlin function type, so a Java caller supplies a Function1 that returns
     * Unit.INSTANCE after handling the picked DropDown.Option.
     */
    DropDownInputRowModelBuilder onSelectionChanged(@NotNull Function1<? super DropDown.Option, Unit> onSelected);

    /**
     * Quantity chooses the plural form of the resource. For example, quantity 1 and quantity 5 can
     * give different wording from the same resource id.
     */
    DropDownInputRowModelBuilder selectedValueQuantityRes(@PluralsRes int selectedValueTextRes, int quantity, @Nullable Object... formatParams);

    DropDownInputRowModelBuilder helpTextQuantityRes(@PluralsRes int helpTextRes, int quantity, @Nullable Object... formatParams);

    DropDownInputRowModelBuilder marginRes(@NotNull SpacingAttrRes res);

    /**
     * Pairs with the invalidText overloads above, so the flag and its message are set in separate
     * calls.
     */
    DropDownInputRowModelBuilder isInvalid(boolean invalid);
}
