/*
 * Declares the chainable setters that configure a phone number input row model for an Epoxy list,
 * each returning this builder. Taps are handled through a click listener in either Epoxy's
 * model-aware form or Android's plain View form. The number itself, its caption, help and
 * placeholder texts accept direct text, a string resource, a resource with format arguments, or a
 * plurals resource with a quantity. A country code is given as an int.
 */
package life.league.genesis.widget.input;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A ViewModel builder interface to create {@link PhoneNumberInputRow PhoneNumberInputRow}s.
 */
public interface PhoneNumberInputRowModelBuilder {

    /**
     * Epoxy tells rows apart by this id when the list changes, so it should stay the same for the
     * same row across rebuilds.
     */
    PhoneNumberInputRowModelBuilder id(long id);

    PhoneNumberInputRowModelBuilder id(long id, long idSuffix);

    PhoneNumberInputRowModelBuilder id(CharSequence key);

    PhoneNumberInputRowModelBuilder id(CharSequence key, long idSuffix);

    PhoneNumberInputRowModelBuilder id(CharSequence key, CharSequence... keys);

    PhoneNumberInputRowModelBuilder id(Number... ids);

    PhoneNumberInputRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    PhoneNumberInputRowModelBuilder onBind(OnModelBoundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener);

    PhoneNumberInputRowModelBuilder onUnbind(OnModelUnboundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener);

    PhoneNumberInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener);

    PhoneNumberInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener);

    /**
     * The Epoxy form of the click listener receives the model and the PhoneNumberInputRow view,
     * and per Epoxy's listener signature also the clicked view and the adapter position.
     */
    PhoneNumberInputRowModelBuilder onClickListener(OnModelClickListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> listener);

    /**
     * The plain Android form receives only the clicked View, for callers that need no model or
     * position.
     */
    PhoneNumberInputRowModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * Unlike the text setters, this int carries no resource annotation, so lint does not check
     * what kind of value is passed.
     */
    PhoneNumberInputRowModelBuilder countryCode(int countryCodeDrawableRes);

    PhoneNumberInputRowModelBuilder captionText(@Nullable CharSequence captionText);

    PhoneNumberInputRowModelBuilder captionText(@StringRes int captionTextRes);

    PhoneNumberInputRowModelBuilder captionText(@StringRes int captionTextRes, @Nullable Object... formatParams);

    PhoneNumberInputRowModelBuilder helpText(@Nullable CharSequence helpText);

    PhoneNumberInputRowModelBuilder helpText(@StringRes int helpTextRes);

    PhoneNumberInputRowModelBuilder helpText(@StringRes int helpTextRes, @Nullable Object... formatParams);

    PhoneNumberInputRowModelBuilder placeholderText(@Nullable CharSequence placeholderText);

    PhoneNumberInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes);

    PhoneNumberInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes, @Nullable Object... formatParams);

    PhoneNumberInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int placeholderTextRes, int quantity, @Nullable Object... formatParams);

    PhoneNumberInputRowModelBuilder captionTextQuantityRes(@PluralsRes int captionTextRes, int quantity, @Nullable Object... formatParams);

    PhoneNumberInputRowModelBuilder helpTextQuantityRes(@PluralsRes int helpTextRes, int quantity, @Nullable Object... formatParams);

    /**
     * The number is set as displayable text and may be null, per its annotation.
     */
    PhoneNumberInputRowModelBuilder phoneNumber(@Nullable CharSequence phoneNumberText);

    PhoneNumberInputRowModelBuilder phoneNumber(@StringRes int phoneNumberRes);

    PhoneNumberInputRowModelBuilder phoneNumber(@StringRes int phoneNumberRes, @Nullable Object... formatParams);

    /**
     * Quantity chooses the plural form, so the same resource id can give different wording for 1
     * and for 4.
     */
    PhoneNumberInputRowModelBuilder phoneNumberQuantityRes(@PluralsRes int phoneNumberRes, int quantity, @Nullable Object... formatParams);
}
