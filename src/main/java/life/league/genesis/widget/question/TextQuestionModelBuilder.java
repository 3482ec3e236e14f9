/*
 * Declares the chainable setters that configure an Epoxy model bound to a TextQuestion view. Each
 * setter returns the builder, so one expression can set the id, background and the several text
 * slots: header, description, placeholder, current value, help, caption and link. Each text slot
 * accepts a string resource, a formatted resource, a plural resource or a plain CharSequence. The
 * text the user enters is reported through a String callback, and a link click through either of
 * two listener shapes.
 */
package life.league.genesis.widget.question;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextQuestionModelBuilder {

    /**
     * The id is Epoxy's diffing key, so two models in the same build must not share it. The
     * overloads below derive that key from longs, numbers or strings instead of one CharSequence.
     */
    TextQuestionModelBuilder id(@NonNull CharSequence charSequence);

    TextQuestionModelBuilder id(long value);

    TextQuestionModelBuilder id(long value1, long value2);

    TextQuestionModelBuilder id(@androidx.annotation.Nullable CharSequence value, long id);

    TextQuestionModelBuilder id(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence... keys);

    TextQuestionModelBuilder id(@NonNull Number... value);

    /**
     * Runs after the model has been bound to its TextQuestion view. It is paired with onUnbind for
     * setup that must be undone when the view is released.
     */
    TextQuestionModelBuilder onBind(OnModelBoundListener<TextQuestionModel_, TextQuestion> value);

    TextQuestionModelBuilder onUnbind(OnModelUnboundListener<TextQuestionModel_, TextQuestion> value);

    /**
     * Epoxy only delivers the two visibility callbacks when a visibility tracker is attached to
     * the RecyclerView.
     */
    TextQuestionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextQuestionModel_, TextQuestion> value);

    TextQuestionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextQuestionModel_, TextQuestion> value);

    TextQuestionModelBuilder backgroundResId(@DrawableRes int backgroundResId);

    TextQuestionModelBuilder tintedBackgroudResource(TintedBackgroundResource tintedBackgroundResource);

    TextQuestionModelBuilder backgroundImageSrc(Drawable backgroundImageSrc);

    /**
     * No Context is passed, so a resource id given here is only turned into text at bind time,
     * against the view's resources.
     */
    TextQuestionModelBuilder headerText(@StringRes int headerText);

    TextQuestionModelBuilder headerText(@StringRes int headerText, Object... formatArgs);

    TextQuestionModelBuilder headerText(CharSequence headerText);

    /**
     * The quantity selects the plural form of the resource, and formatArgs fill its placeholders.
     */
    TextQuestionModelBuilder headerTextQuantityRes(@PluralsRes int headerTextQuantityRes, int quantity, Object... formatArgs);

    TextQuestionModelBuilder descriptionText(@StringRes int descriptionText);

    TextQuestionModelBuilder descriptionText(@StringRes int descriptionText, Object... formatArgs);

    TextQuestionModelBuilder descriptionText(CharSequence descriptionText);

    TextQuestionModelBuilder descriptionTextQuantityRes(@PluralsRes int descriptionTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * Holds the prompt text shown in the input, which is kept apart from textValue below.
     */
    TextQuestionModelBuilder placeholderText(@StringRes int placeholderText);

    TextQuestionModelBuilder placeholderText(@StringRes int placeholderText, Object... formatArgs);

    TextQuestionModelBuilder placeholderText(CharSequence placeholderText);

    TextQuestionModelBuilder placeholderTextQuantityRes(@PluralsRes int placeholderTextQuantityRes, int quantity, Object... formatArgs);

    TextQuestionModelBuilder textValue(@StringRes int textValue);

    TextQuestionModelBuilder textValue(@StringRes int textValue, Object... formatArgs);

    /**
     * Sets the text the input is bound with. Edits made by the user come back through
     * onTextChanged.
     */
    TextQuestionModelBuilder textValue(CharSequence textValue);

    TextQuestionModelBuilder textValueQuantityRes(@PluralsRes int textValueQuantityRes, int quantity, Object... formatArgs);

    /**
     * The callback receives the text as a String, not a CharSequence, and returns Unit so a Kotlin
     * lambda fits.
     */
    TextQuestionModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);

    TextQuestionModelBuilder helpText(@StringRes int helpText);

    TextQuestionModelBuilder helpText(@StringRes int helpText, Object... formatArgs);

    TextQuestionModelBuilder helpText(CharSequence helpText);

    TextQuestionModelBuilder helpTextQuantityRes(@PluralsRes int helpTextQuantityRes, int quantity, Object... formatArgs);

    TextQuestionModelBuilder captionText(@StringRes int captionText);

    TextQuestionModelBuilder captionText(@StringRes int captionText, Object... formatArgs);

    TextQuestionModelBuilder captionText(CharSequence captionText);

    TextQuestionModelBuilder captionTextQuantityRes(@PluralsRes int captionTextQuantityRes, int quantity, Object... formatArgs);

    TextQuestionModelBuilder linkText(@StringRes int linkText);

    TextQuestionModelBuilder linkText(@StringRes int linkText, Object... formatArgs);

    TextQuestionModelBuilder linkText(CharSequence linkText);

    TextQuestionModelBuilder linkTextQuantityRes(@PluralsRes int linkTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * This listener gets the model, the bound view, the clicked view and the adapter position. The
     * View.OnClickListener overload gets only the clicked view.
     */
    TextQuestionModelBuilder onLinkClick(OnModelClickListener<TextQuestionModel_, TextQuestion> onLinkClick);

    TextQuestionModelBuilder onLinkClick(@Nullable View.OnClickListener onLinkClick);

    /**
     * Passing null leaves the span size without an override in a grid layout.
     */
    TextQuestionModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
