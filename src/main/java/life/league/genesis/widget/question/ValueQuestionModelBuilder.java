/*
 * Declares the chainable setters that configure an Epoxy model bound to a ValueQuestion view.
 * Every setter returns the builder, so the id, background, text slots and callbacks can be set in
 * one chained expression. The value is passed as a single ValueQuestion.ValueAndUnits object
 * rather than as separate fields. Changes come back through a two-argument callback carrying an
 * Integer and a DropDown.Option. Clicks on the link come back through either of two listener
 * shapes.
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
import kotlin.jvm.functions.Function2;

import life.league.genesis.widget.DropDown;

public interface ValueQuestionModelBuilder {

    /**
     * Epoxy uses this id to match models between builds, so it has to be unique and stable. The
     * other overloads compute the same key from longs, numbers or strings.
     */
    ValueQuestionModelBuilder id(@NonNull CharSequence charSequence);

    ValueQuestionModelBuilder id(long value);

    ValueQuestionModelBuilder id(long value1, long value2);

    ValueQuestionModelBuilder id(@androidx.annotation.Nullable CharSequence value, long id);

    ValueQuestionModelBuilder id(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence... keys);

    ValueQuestionModelBuilder id(@NonNull Number... value);

    /**
     * Runs once the model has been bound to its ValueQuestion view. Pair it with onUnbind to
     * release anything acquired there.
     */
    ValueQuestionModelBuilder onBind(OnModelBoundListener<ValueQuestionModel_, ValueQuestion> value);

    ValueQuestionModelBuilder onUnbind(OnModelUnboundListener<ValueQuestionModel_, ValueQuestion> value);

    /**
     * Epoxy only fires both visibility callbacks when a visibility tracker is attached to the
     * RecyclerView.
     */
    ValueQuestionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ValueQuestionModel_, ValueQuestion> value);

    ValueQuestionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ValueQuestionModel_, ValueQuestion> value);

    ValueQuestionModelBuilder backgroundResId(@DrawableRes int backgroundResId);

    ValueQuestionModelBuilder tintedBackgroudResource(TintedBackgroundResource tintedBackgroundResource);

    ValueQuestionModelBuilder backgroundImageSrc(Drawable backgroundImageSrc);

    /**
     * The builder has no Context, so a resource id is resolved into text only at bind time. The
     * same holds for every resource overload in this builder.
     */
    ValueQuestionModelBuilder headerText(@StringRes int headerText);

    ValueQuestionModelBuilder headerText(@StringRes int headerText, Object... formatArgs);

    ValueQuestionModelBuilder headerText(CharSequence headerText);

    /**
     * The quantity chooses which plural form of the resource is used, and formatArgs fill that
     * form's placeholders.
     */
    ValueQuestionModelBuilder headerTextQuantityRes(@PluralsRes int headerTextQuantityRes, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder descriptionText(@StringRes int descriptionText);

    ValueQuestionModelBuilder descriptionText(@StringRes int descriptionText, Object... formatArgs);

    ValueQuestionModelBuilder descriptionText(CharSequence descriptionText);

    ValueQuestionModelBuilder descriptionTextQuantityRes(@PluralsRes int descriptionTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * The value and its units travel together in one object, so updating one means passing a whole
     * ValueAndUnits.
     */
    ValueQuestionModelBuilder valueAndUnits(ValueQuestion.ValueAndUnits valueAndUnits);

    ValueQuestionModelBuilder placeholderText(@StringRes int placeholderText);

    ValueQuestionModelBuilder placeholderText(@StringRes int placeholderText, Object... formatArgs);

    ValueQuestionModelBuilder placeholderText(CharSequence placeholderText);

    ValueQuestionModelBuilder placeholderTextQuantityRes(@PluralsRes int placeholderTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * The callback gets an Integer and a DropDown.Option together, and returns Unit so a Kotlin
     * lambda can be passed.
     */
    ValueQuestionModelBuilder onValueChanged(Function2<? super Integer, ? super DropDown.Option, Unit> onValueChanged);

    ValueQuestionModelBuilder helpText(@StringRes int helpText);

    ValueQuestionModelBuilder helpText(@StringRes int helpText, Object... formatArgs);

    ValueQuestionModelBuilder helpText(CharSequence helpText);

    ValueQuestionModelBuilder helpTextQuantityRes(@PluralsRes int helpTextQuantityRes, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder captionText(@StringRes int captionText);

    ValueQuestionModelBuilder captionText(@StringRes int captionText, Object... formatArgs);

    ValueQuestionModelBuilder captionText(CharSequence captionText);

    ValueQuestionModelBuilder captionTextQuantityRes(@PluralsRes int captionTextQuantityRes, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder linkText(@StringRes int linkText);

    ValueQuestionModelBuilder linkText(@StringRes int linkText, Object... formatArgs);

    ValueQuestionModelBuilder linkText(CharSequence linkText);

    ValueQuestionModelBuilder linkTextQuantityRes(@PluralsRes int linkTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * The listener receives the model, the bound view, the clicked view and the adapter position.
     * The View.OnClickListener form below receives only the clicked view.
     */
    ValueQuestionModelBuilder onLinkClick(OnModelClickListener<ValueQuestionModel_, ValueQuestion> onLinkClick);

    ValueQuestionModelBuilder onLinkClick(@Nullable View.OnClickListener onLinkClick);

    /**
     * Null means no span override for this model in a grid layout.
     */
    ValueQuestionModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
