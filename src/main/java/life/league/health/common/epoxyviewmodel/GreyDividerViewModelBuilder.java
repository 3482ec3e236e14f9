/*
 * Declares the chainable setters for a grey divider model: id overloads, bind, unbind and
 * visibility listeners, layout and span size. Each setter returns the builder, so a model can be
 * configured in one chain before it is added to a controller.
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

public interface GreyDividerViewModelBuilder {

  /**
   * The id overloads accept one long, several numbers, a pair of longs, a key, several keys, or a
   * key plus a long.
   */
  GreyDividerViewModelBuilder id(long id);

  GreyDividerViewModelBuilder id(@Nullable Number... ids);

  GreyDividerViewModelBuilder id(long id1, long id2);

  GreyDividerViewModelBuilder id(@Nullable CharSequence key);

  GreyDividerViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  GreyDividerViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Listeners are typed on GreyDividerViewModel_ and a FrameLayout, so callbacks receive the
   * concrete model and its view.
   */
  GreyDividerViewModelBuilder onBind(OnModelBoundListener<GreyDividerViewModel_, android.widget.FrameLayout> listener);

  GreyDividerViewModelBuilder onUnbind(OnModelUnboundListener<GreyDividerViewModel_, android.widget.FrameLayout> listener);

  GreyDividerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GreyDividerViewModel_, android.widget.FrameLayout> listener);

  GreyDividerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GreyDividerViewModel_, android.widget.FrameLayout> listener);

  GreyDividerViewModelBuilder layout(@LayoutRes int layoutRes);

  GreyDividerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
