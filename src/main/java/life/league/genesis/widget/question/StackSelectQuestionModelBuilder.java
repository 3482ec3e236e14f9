/*
 * Declares the chainable setters that configure an Epoxy model bound to a StackSelectQuestion
 * view. Every method returns the same builder, so calls can be strung together in any order before
 * the model is added to a controller. The background, header, description, option list, selection
 * mode and link text flow into the model. Two callbacks carry user actions back out: the chosen
 * options when the selection changes, and a click on the link.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface StackSelectQuestionModelBuilder {

    /**
     * Epoxy diffs models by this id, so it must stay unique and stable among the models built in
     * one pass. The other id overloads are alternate ways of producing that same id.
     */
    StackSelectQuestionModelBuilder id(@NonNull CharSequence charSequence);

    StackSelectQuestionModelBuilder id(long value);

    StackSelectQuestionModelBuilder id(long value1, long value2);

    StackSelectQuestionModelBuilder id(@androidx.annotation.Nullable CharSequence value, long id);

    StackSelectQuestionModelBuilder id(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence... keys);

    StackSelectQuestionModelBuilder id(@NonNull Number... value);

    StackSelectQuestionModelBuilder onBind(OnModelBoundListener<StackSelectQuestionModel_, StackSelectQuestion> value);

    StackSelectQuestionModelBuilder onUnbind(OnModelUnboundListener<StackSelectQuestionModel_, StackSelectQuestion> value);

    StackSelectQuestionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StackSelectQuestionModel_, StackSelectQuestion> value);

    StackSelectQuestionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StackSelectQuestionModel_, StackSelectQuestion> value);

    /**
     * Three background setters share this builder: a drawable resource id, a
     * TintedBackgroundResource and a ready Drawable.
     */
    StackSelectQuestionModelBuilder backgroundResId(@DrawableRes int backgroundResId);

    StackSelectQuestionModelBuilder tintedBackgroudResource(TintedBackgroundResource tintedBackgroundResource);

    StackSelectQuestionModelBuilder backgroundImageSrc(Drawable backgroundImageSrc);

    StackSelectQuestionModelBuilder headerText(@StringRes int headerText);

    /**
     * The resource overloads take no Context, so the text can only be resolved from the resource
     * when the view is bound. The formatArgs fill the placeholders of that string resource.
     */
    StackSelectQuestionModelBuilder headerText(@StringRes int headerText, Object... formatArgs);

    StackSelectQuestionModelBuilder headerText(CharSequence headerText);

    /**
     * The quantity picks the plural form of the resource, and formatArgs supply the values shown
     * in it.
     */
    StackSelectQuestionModelBuilder headerTextQuantityRes(@PluralsRes int headerTextQuantityRes, int quantity, Object... formatArgs);

    StackSelectQuestionModelBuilder descriptionText(@StringRes int descriptionText);

    StackSelectQuestionModelBuilder descriptionText(@StringRes int descriptionText, Object... formatArgs);

    StackSelectQuestionModelBuilder descriptionText(CharSequence descriptionText);

    StackSelectQuestionModelBuilder descriptionTextQuantityRes(@PluralsRes int descriptionTextQuantityRes, int quantity, Object... formatArgs);

    StackSelectQuestionModelBuilder options(List<StackSelectQuestion.Option> options);

    /**
     * Takes a raw int with no annotation, so the compiler cannot check which values are valid
     * here.
     */
    StackSelectQuestionModelBuilder selectionMode(int selectionMode);

    StackSelectQuestionModelBuilder linkText(@StringRes int linkText);

    StackSelectQuestionModelBuilder linkText(@StringRes int linkText, Object... formatArgs);

    StackSelectQuestionModelBuilder linkText(CharSequence linkText);

    StackSelectQuestionModelBuilder linkTextQuantityRes(@PluralsRes int linkTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * The callback receives a List of StackSelectQuestion.Option and returns Unit, so a Kotlin
     * lambda can be passed directly.
     */
    StackSelectQuestionModelBuilder onSelectionChanged(Function1<? super List<StackSelectQuestion.Option>, Unit> onSelectionChanged);

    /**
     * This listener is handed the model, the bound view, the clicked view and the adapter
     * position. The View.OnClickListener overload below receives only the clicked view.
     */
    StackSelectQuestionModelBuilder onLinkClick(OnModelClickListener<StackSelectQuestionModel_, StackSelectQuestion> onLinkClick);

    StackSelectQuestionModelBuilder onLinkClick(@Nullable View.OnClickListener onLinkClick);

    /**
     * Null means no span override is applied when the model sits in a grid layout.
     */
    StackSelectQuestionModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
