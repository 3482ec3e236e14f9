/*
 * Declares the chainable setters that configure a free-text input row model for an Epoxy list,
 * each returning this builder. The row shows a text value and reports edits as a String through a
 * nullable Kotlin callback. It can be marked invalid with its own message, disabled, given a
 * caption color, and given an input type as an int. Caption, help, placeholder, text value,
 * invalid and accessibility texts share the same overload pattern: direct text, a string resource,
 * a resource with format arguments, or a plurals resource with a quantity.
 */
package life.league.genesis.widget.input;

import androidx.annotation.ColorInt;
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

import life.league.genesis.widget.model.SpacingAttrRes;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for creating {@link TextInputRow InputRows}s.
 */
public interface TextInputRowModelBuilder {

    /**
     * Epoxy uses this id to match the row between list updates, so every row in one list needs a
     * distinct id.
     */
    TextInputRowModelBuilder id(long id);

    TextInputRowModelBuilder id(long id, long idSuffix);

    TextInputRowModelBuilder id(CharSequence key);

    TextInputRowModelBuilder id(CharSequence key, long idSuffix);

    TextInputRowModelBuilder id(CharSequence key, CharSequence... keys);

    TextInputRowModelBuilder id(Number... ids);

    TextInputRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The bound and unbound listeners receive both the model and the TextInputRow view.
     */
    TextInputRowModelBuilder onBind(OnModelBoundListener<TextInputRowModel_, TextInputRow> listener);

    TextInputRowModelBuilder onUnbind(OnModelUnboundListener<TextInputRowModel_, TextInputRow> listener);

    TextInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextInputRowModel_, TextInputRow> listener);

    TextInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextInputRowModel_, TextInputRow> listener);

    ///////////////////////////////////////////////////////////////////////////
    // BINDINGS
    ///////////////////////////////////////////////////////////////////////////

    TextInputRowModelBuilder captionText(@Nullable CharSequence captionText);

    TextInputRowModelBuilder captionText(@StringRes int captionTextRes);

    TextInputRowModelBuilder captionText(@StringRes int captionTextRes, @Nullable Object... formatParams);

    TextInputRowModelBuilder helpText(@Nullable CharSequence helpText);

    TextInputRowModelBuilder helpText(@StringRes int helpTextRes);

    TextInputRowModelBuilder helpText(@StringRes int helpTextRes, @Nullable Object... formatParams);

    TextInputRowModelBuilder placeholderText(@Nullable CharSequence placeholderText);

    TextInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes);

    TextInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes, @Nullable Object... formatParams);

    /**
     * The callback may be null, per its annotation. A Java caller returns Unit.INSTANCE from it
     * because it is a Kotlin function type.
     */
    TextInputRowModelBuilder onTextChanged(@Nullable Function1<? super String, Unit>  onTextChanged);

    /**
     * Sets the shown text as a CharSequence, while edits come back as a String through
     * onTextChanged. Feeding the latest value back here keeps the row consistent when the list is
     * rebuilt.
     */
    TextInputRowModelBuilder textValue(@Nullable CharSequence textValue);

    TextInputRowModelBuilder textValue(@StringRes int textValueRes);

    TextInputRowModelBuilder textValue(@StringRes int textValueRes, @Nullable Object... formatParams);

    TextInputRowModelBuilder inputType(int inputType);

    TextInputRowModelBuilder invalidText(@Nullable CharSequence invalidText);

    TextInputRowModelBuilder invalidText(@StringRes int invalidTextRes);

    TextInputRowModelBuilder invalidText(@StringRes int invalidTextRes, @Nullable Object... formatParams);

    /**
     * The flag is separate from the invalidText overloads, so an error state and its message are
     * set by two calls.
     */
    TextInputRowModelBuilder isInvalid(boolean isInvalid);

    TextInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int placeholderTextRes, int quantity, @Nullable Object... formatParams);

    TextInputRowModelBuilder captionTextQuantityRes(@PluralsRes int captionTextRes, int quantity, @Nullable Object... formatParams);

    /**
     * Quantity selects the plural form of the value text. For example, quantity 1 can pick a
     * singular wording and quantity 7 the plural one from the same resource.
     */
    TextInputRowModelBuilder textValueQuantityRes(@PluralsRes int textValueRes, int quantity, @Nullable Object... formatParams);

    TextInputRowModelBuilder invalidTextQuantityRes(@PluralsRes int invalidTextRes, int quantity, @Nullable Object... formatParams);

    TextInputRowModelBuilder accessibilityText(@Nullable CharSequence accessibilityText);

    TextInputRowModelBuilder accessibilityText(@StringRes int accessibilityTextRes);

    TextInputRowModelBuilder accessibilityText(@StringRes int accessibilityTextRes, @Nullable Object... formatParams);

    /**
     * Takes a plain boolean, so enabling and disabling the text is done by rebuilding the model
     * with a different value.
     */
    TextInputRowModelBuilder textEnabled(boolean textEnabled);

    /**
     * ColorInt means a packed ARGB value, not a color resource id. For example, 0xFF000000 is
     * opaque black, with alpha FF in the top byte. The boxed Integer type accepts null at the
     * language level.
     */
    TextInputRowModelBuilder captionTextColor(@ColorInt Integer textColor);

    TextInputRowModelBuilder accessibilityTextQuantityRes(@PluralsRes int accessibilityTextRes, int quantity, @Nullable Object... formatParams);

    TextInputRowModelBuilder helpTextQuantityRes(@PluralsRes int helpTextRes, int quantity, @Nullable Object... formatParams);

    /**
     * The margin is given as a non-null SpacingAttrRes rather than a pixel value.
     */
    TextInputRowModelBuilder marginRes(@NotNull SpacingAttrRes res);
}
