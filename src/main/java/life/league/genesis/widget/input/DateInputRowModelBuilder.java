/*
 * Declares the chainable setters that configure a date input row model for an Epoxy list. Every
 * method returns this same builder type, so calls can be strung together in one expression. Each
 * text property comes in overloads: plain text, a string resource, a string resource with format
 * arguments, or a plurals resource with a quantity. Identity and lifecycle hooks use Epoxy's id
 * and listener types. Date bounds, the initial values and the change callback use java.util.Date.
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

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.widget.model.SpacingAttrRes;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for creating {@link DateInputRow DateInputRow}s.
 */
public interface DateInputRowModelBuilder {

    /**
     * Epoxy matches models across list updates by their id, so each row in one list needs its own
     * id. The overloads below build that id from longs, from a string key, or from several parts
     * combined.
     */
    DateInputRowModelBuilder id(long id);

    DateInputRowModelBuilder id(long id, long idSuffix);

    DateInputRowModelBuilder id(CharSequence key);

    DateInputRowModelBuilder id(CharSequence key, long idSuffix);

    /**
     * Lets an id be composed from several string parts without joining them by hand first.
     */
    DateInputRowModelBuilder id(CharSequence key, CharSequence... keys);

    DateInputRowModelBuilder id(Number... ids);

    DateInputRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The bound and unbound listeners receive both the model and the DateInputRow view, following
     * Epoxy's listener signatures, so a caller can reach the view without casting.
     */
    DateInputRowModelBuilder onBind(OnModelBoundListener<DateInputRowModel_, DateInputRow> listener);

    DateInputRowModelBuilder onUnbind(OnModelUnboundListener<DateInputRowModel_, DateInputRow> listener);

    DateInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DateInputRowModel_, DateInputRow> listener);

    DateInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DateInputRowModel_, DateInputRow> listener);

    /**
     * Listener for when the date changes.
     */
    DateInputRowModelBuilder onDateChangedListener(@NotNull Function1<? super Date, Unit> onDateChangeListener);

    DateInputRowModelBuilder captionText(@Nullable CharSequence captionText);

    DateInputRowModelBuilder captionText(@StringRes int captionTextRes);

    /**
     * The varargs fill the placeholders in the string resource, so a resource with one placeholder
     * is given one argument here.
     */
    DateInputRowModelBuilder captionText(@StringRes int captionTextRes, @Nullable Object... formatParams);

    DateInputRowModelBuilder accessibilityText(@Nullable CharSequence accessibilityText);

    DateInputRowModelBuilder accessibilityText(@StringRes int accessibilityTextRes);

    DateInputRowModelBuilder accessibilityText(@StringRes int accessibilityTextRes, @Nullable Object... formatParams);

    DateInputRowModelBuilder helpText(@Nullable CharSequence helpText);

    DateInputRowModelBuilder helpText(@StringRes int helpTextRes);

    DateInputRowModelBuilder helpText(@StringRes int helpTextRes, @Nullable Object... formatParams);

    /**
     * The invalid state is a plain flag set apart from invalidText below, so showing an error
     * takes both this call and a message call.
     */
    DateInputRowModelBuilder isInvalid(boolean invalid);

    DateInputRowModelBuilder invalidText(@Nullable CharSequence invalidText);

    DateInputRowModelBuilder invalidText(@StringRes int invalidTextRes);

    DateInputRowModelBuilder invalidText(@StringRes int invalidTextRes, @Nullable Object... formatParams);

    DateInputRowModelBuilder placeholderText(@Nullable CharSequence placeholderText);

    DateInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes);

    DateInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes, @Nullable Object... formatParams);

    /**
     * Quantity picks the plural form and the varargs fill placeholders. For example, quantity 3
     * with argument 3 would select the English "other" form and put 3 into its number placeholder.
     */
    DateInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int placeholderTextRes, int quantity, @Nullable Object... formatParams);

    DateInputRowModelBuilder captionTextQuantityRes(@PluralsRes int captionTextRes, int quantity, @Nullable Object... formatParams);

    DateInputRowModelBuilder invalidTextQuantityRes(@PluralsRes int invalidTextRes, int quantity, @Nullable Object... formatParams);

    /**
     * The bounds take only Date objects, with no millisecond overload, unlike defaultDate and date
     * below.
     */
    DateInputRowModelBuilder minDate(Date minDate);

    DateInputRowModelBuilder maxDate(Date maxDate);

    /**
     * The millisecond overloads count from the epoch in the java.util.Date sense, so passing
     * someDate.getTime() here means the same instant as passing someDate to the Date overload.
     */
    DateInputRowModelBuilder defaultDate(long dateInMillis);

    DateInputRowModelBuilder defaultDate(Date defaultDate);

    /**
     * Offered in the same two forms as defaultDate, so callers holding either a Date or a raw
     * millisecond count can set the value without converting.
     */
    DateInputRowModelBuilder date(long dateInMillis);

    DateInputRowModelBuilder date(Date date);

    DateInputRowModelBuilder accessibilityTextQuantityRes(@PluralsRes int accessibilityTextRes, int quantity, @Nullable Object... formatParams);

    DateInputRowModelBuilder helpTextQuantityRes(@PluralsRes int helpTextRes, int quantity, @Nullable Object... formatParams);

    /**
     * Spacing is given as a SpacingAttrRes value rather than a raw dimension, and the argument is
     * marked not null.
     */
    DateInputRowModelBuilder marginRes(@NotNull SpacingAttrRes res);
}
