/*
 * Declares the chainable setters that configure a multiple-selection input row model for an Epoxy
 * list, each returning this builder. The row's content is driven by a text value, and changes are
 * reported back as a String through a nullable Kotlin callback. Caption, help, placeholder and
 * text value each come as direct text, a string resource, a resource with format arguments, or a
 * plurals resource with a quantity. Unlike the other row builders, it offers no invalid-state or
 * invalid-text setters.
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

import life.league.genesis.widget.model.SpacingAttrRes;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for creating {@link MultipleSelectionInputRow Multiple Selection Rows}.
 */
public interface MultipleSelectionInputRowModelBuilder {

    /**
     * Each row in one Epoxy list needs its own id, because Epoxy uses it to match the row between
     * list updates.
     */
    MultipleSelectionInputRowModelBuilder id(long id);

    MultipleSelectionInputRowModelBuilder id(long id, long idSuffix);

    MultipleSelectionInputRowModelBuilder id(CharSequence key);

    MultipleSelectionInputRowModelBuilder id(CharSequence key, long idSuffix);

    MultipleSelectionInputRowModelBuilder id(CharSequence key, CharSequence... keys);

    MultipleSelectionInputRowModelBuilder id(Number... ids);

    MultipleSelectionInputRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The bound and unbound listeners receive the model and the MultipleSelectionInputRow view
     * together.
     */
    MultipleSelectionInputRowModelBuilder onBind(OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

    MultipleSelectionInputRowModelBuilder onUnbind(OnModelUnboundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

    MultipleSelectionInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

    MultipleSelectionInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

    /**
     * The callback may be null, per its annotation. It reports the value as a String, while
     * textValue accepts any CharSequence.
     */
    MultipleSelectionInputRowModelBuilder onTextChanged(@Nullable Function1<? super String, Unit> onTextChanged);

    MultipleSelectionInputRowModelBuilder captionText(@Nullable CharSequence captionText);

    MultipleSelectionInputRowModelBuilder captionText(@StringRes int captionTextRes);

    MultipleSelectionInputRowModelBuilder captionText(@StringRes int captionTextRes, @Nullable Object... formatParams);

    MultipleSelectionInputRowModelBuilder helpText(@Nullable CharSequence helpText);

    MultipleSelectionInputRowModelBuilder helpText(@StringRes int helpTextRes);

    MultipleSelectionInputRowModelBuilder helpText(@StringRes int helpTextRes, @Nullable Object... formatParams);

    MultipleSelectionInputRowModelBuilder placeholderText(@Nullable CharSequence placeholderText);

    MultipleSelectionInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes);

    MultipleSelectionInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes, @Nullable Object... formatParams);

    MultipleSelectionInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int placeholderTextRes, int quantity, @Nullable Object... formatParams);

    MultipleSelectionInputRowModelBuilder captionTextQuantityRes(@PluralsRes int captionTextRes, int quantity, @Nullable Object... formatParams);

    MultipleSelectionInputRowModelBuilder helpTextQuantityRes(@PluralsRes int helpTextRes, int quantity, @Nullable Object... formatParams);

    /**
     * Holds the row's current value as text. A caller that tracks changes through onTextChanged
     * feeds the latest value back here when the list is rebuilt.
     */
    MultipleSelectionInputRowModelBuilder textValue(@Nullable CharSequence textValue);

    MultipleSelectionInputRowModelBuilder textValue(@StringRes int textValueRes);

    MultipleSelectionInputRowModelBuilder textValue(@StringRes int textValueRes, @Nullable Object... formatParams);

    /**
     * Quantity selects the plural form and the varargs fill its placeholders. For example,
     * quantity 2 with argument 2 would pick the English "other" form, which shows 2.
     */
    MultipleSelectionInputRowModelBuilder textValueQuantityRes(@PluralsRes int textValueRes, int quantity, @Nullable Object... formatParams);

    /**
     * The margin takes a non-null SpacingAttrRes rather than a pixel value.
     */
    MultipleSelectionInputRowModelBuilder marginRes(@NotNull SpacingAttrRes res);
}
