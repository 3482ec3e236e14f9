/*
 * Fluent builder contract for an Epoxy list model that shows a detail view. Every method returns
 * the builder, so calls can be chained. The methods set the model's identity, margin, image,
 * header and description text with their styles, span size, and lifecycle and visibility
 * listeners. Header and description text each come as plain text, a string resource, or a
 * formatted resource.
 */
package life.league.genesis.widget;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface DetailViewModelBuilder {
    /**
     * The id overloads offer different ways to give the model an identity, which Epoxy uses to
     * tell models apart when the list changes.
     */
    DetailViewModelBuilder id(long id);

    DetailViewModelBuilder id(long id1, long id2);

    DetailViewModelBuilder id(CharSequence key);

    DetailViewModelBuilder id(CharSequence key, long id);

    DetailViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DetailViewModelBuilder id(Number... ids);

    DetailViewModelBuilder marginRes(SpacingAttrRes marginRes);

    DetailViewModelBuilder imageContentId(String value);

    DetailViewModelBuilder imageSrc(Drawable value);

    DetailViewModelBuilder headerText(CharSequence value);

    DetailViewModelBuilder headerText(int stringRes);

    DetailViewModelBuilder headerText(int stringRes, Object... formatArgs);

    /**
     * Uses value1, value2 and the format arguments in value3, as an alternative to the other
     * headerText overloads.
     */
    DetailViewModelBuilder headerTextQuantityRes(int value1, int value2, Object... value3);

    DetailViewModelBuilder headerStyle(int value);

    DetailViewModelBuilder descriptionText(CharSequence value);

    DetailViewModelBuilder descriptionText(int stringRes);

    DetailViewModelBuilder descriptionText(int stringRes, Object... formatArgs);

    DetailViewModelBuilder descriptionTextQuantityRes(int value1, int value2, Object... value3);

    DetailViewModelBuilder descriptionHeaderStyle(int value);

    DetailViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * These listeners receive both the DetailViewModel_ and its DetailView, as their generic types
     * show.
     */
    DetailViewModelBuilder onBind(OnModelBoundListener<DetailViewModel_, DetailView> listener);

    DetailViewModelBuilder onUnbind(OnModelUnboundListener<DetailViewModel_, DetailView> listener);

    DetailViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailViewModel_, DetailView> listener);

    DetailViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailViewModel_, DetailView> listener);
}
