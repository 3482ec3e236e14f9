/*
 * Declares the chainable setters for an Epoxy model of LogoCtaHeader. They cover two image
 * resources, four text fields and two separate click targets, the points line and the button. Each
 * text field takes literal text, a string resource, a formatted resource or a plural resource
 * chosen by quantity. The points line also has its own loading flag, set apart from its text. Each
 * call returns the builder type so configuration chains inside a controller, and the listener
 * setters are typed to the generated model class and to the view.
 */
package life.league.genesis.widget.header;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model builder for {@link LogoCtaHeader}
 */
public interface LogoCtaHeaderModelBuilder {
    /**
     * Each id overload collapses to one long id. It must stay the same for this header across
     * rebuilds so that Epoxy's diff updates the bound view rather than replacing it.
     */
    LogoCtaHeaderModelBuilder id(long id);

    LogoCtaHeaderModelBuilder id(long id1, long id2);

    LogoCtaHeaderModelBuilder id(CharSequence key);

    LogoCtaHeaderModelBuilder id(CharSequence key, long id);

    LogoCtaHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LogoCtaHeaderModelBuilder id(Number... ids);

    LogoCtaHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * image and logo both take resource ids as plain ints, so the compiler does not check which
     * kind of resource is passed.
     */
    LogoCtaHeaderModelBuilder image(int imageRes);

    LogoCtaHeaderModelBuilder logo(int logoRes);

    LogoCtaHeaderModelBuilder titleText(CharSequence titleText);

    LogoCtaHeaderModelBuilder titleText(int titleTextRes);

    LogoCtaHeaderModelBuilder titleText(int titleTextRes, Object... titleTextArgsRes);

    /**
     * The quantity selects the plural form and the varargs fill its placeholders. For example,
     * quantity 5 with argument 5 gives the English "other" form formatted with 5.
     */
    LogoCtaHeaderModelBuilder titleTextQuantityRes(int titleTextQuantityRes, int quantity, Object... titleTextQuantityArgsRes);

    LogoCtaHeaderModelBuilder descriptionText(CharSequence descriptionText);

    LogoCtaHeaderModelBuilder descriptionText(int descriptionTextRes);

    LogoCtaHeaderModelBuilder descriptionText(int descriptionTextRes, Object... descriptionTextArgsRes);

    LogoCtaHeaderModelBuilder descriptionTextQuantityRes(int descriptionTextQuantityRes, int quantity, Object... descriptionTextQuantityArgsRes);

    LogoCtaHeaderModelBuilder buttonText(CharSequence buttonText);

    LogoCtaHeaderModelBuilder buttonText(int buttonTextRes);

    LogoCtaHeaderModelBuilder buttonText(int buttonTextRes, Object... buttonTextArgsRes);

    LogoCtaHeaderModelBuilder buttonTextQuantityRes(int buttonTextQuantityRes, int quantity, Object... buttonTextQuantityArgsRes);

    LogoCtaHeaderModelBuilder pointsText(CharSequence pointsText);

    LogoCtaHeaderModelBuilder pointsText(int pointsTextRes);

    LogoCtaHeaderModelBuilder pointsText(int pointsTextRes, Object... pointsTextArgsRes);

    LogoCtaHeaderModelBuilder pointsTextQuantityRes(int pointsTextQuantityRes, int quantity, Object... pointsTextQuantityArgsRes);

    /**
     * This is called after the model is bound to a view, with the model, the view and the adapter
     * position, so it suits work that needs the live view.
     */
    LogoCtaHeaderModelBuilder onBind(OnModelBoundListener<LogoCtaHeaderModel_, LogoCtaHeader> onModelBoundListener);

    /**
     * This is called when the view is unbound from this model, so it is the place to release
     * anything set up in onBind.
     */
    LogoCtaHeaderModelBuilder onUnbind(OnModelUnboundListener<LogoCtaHeaderModel_, LogoCtaHeader> onModelUnboundListener);

    LogoCtaHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LogoCtaHeaderModel_, LogoCtaHeader> onModelVisibilityStateChangedListener);

    LogoCtaHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LogoCtaHeaderModel_, LogoCtaHeader> onModelVisibilityChangedListener);

    /**
     * The model-aware form is wrapped by Epoxy so that the callback also receives the model, the
     * clicked view and the position. The plain View.OnClickListener form receives only the view.
     */
    LogoCtaHeaderModelBuilder pointsOnClick(OnModelClickListener<LogoCtaHeaderModel_, LogoCtaHeader> onModelClickListener);

    LogoCtaHeaderModelBuilder pointsOnClick(View.OnClickListener onClickListener);

    LogoCtaHeaderModelBuilder pointsLoadingState(boolean pointsLoadingState);

    /**
     * The button's click handler is independent of the points handler above; setting one does not
     * affect the other.
     */
    LogoCtaHeaderModelBuilder buttonOnClick(OnModelClickListener<LogoCtaHeaderModel_, LogoCtaHeader> onModelClickListener);

    LogoCtaHeaderModelBuilder buttonOnClick(View.OnClickListener onClickListener);
}
