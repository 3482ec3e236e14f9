/*
 * Declares the chainable setters for a header model with title and description text, alongside the
 * id overloads, listener setters, layout and span size. Each setter returns the builder, so a
 * model can be configured in one chain.
 */
package life.league.health.common.epoxyviewmodel;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HeaderWithDescriptionViewModelBuilder {

  /**
   * The id forms are one long, varargs numbers, two longs, a key, several keys, or a key with a
   * long.
   */
  HeaderWithDescriptionViewModelBuilder id(long id);

  HeaderWithDescriptionViewModelBuilder id(@Nullable Number... ids);

  HeaderWithDescriptionViewModelBuilder id(long id1, long id2);

  HeaderWithDescriptionViewModelBuilder id(@Nullable CharSequence key);

  HeaderWithDescriptionViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  HeaderWithDescriptionViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Listener types name HeaderWithDescriptionViewModel_ and its SimpleDataBindingHolder, so
   * callbacks get the concrete model and holder rather than a raw view.
   */
  HeaderWithDescriptionViewModelBuilder onBind(OnModelBoundListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> listener);

  HeaderWithDescriptionViewModelBuilder onUnbind(OnModelUnboundListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> listener);

  HeaderWithDescriptionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> listener);

  HeaderWithDescriptionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderWithDescriptionViewModel_, HeaderWithDescriptionViewModel.SimpleDataBindingHolder> listener);

  /**
   * Both texts accept null. The model's equals and hashCode handle null, so a null title matches
   * only another null title.
   */
  HeaderWithDescriptionViewModelBuilder title(@Nullable java.lang.CharSequence title);

  HeaderWithDescriptionViewModelBuilder description(@Nullable java.lang.CharSequence description);

  HeaderWithDescriptionViewModelBuilder layout(@LayoutRes int layoutRes);

  HeaderWithDescriptionViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
