/*
 * Declares the chained setters a caller uses to configure a loading progress-bar list item, each
 * returning the builder so calls can follow one another. The listener hooks are typed to
 * LoadingStateProgressBarModel_ and LoadingStateProgressBar, so every callback receives that model
 * and view.
 */
package life.league.genesis.widget.progress;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoadingStateProgressBarModelBuilder {
  /**
   * Every id overload returns the builder, so an id can be set mid-chain with any of these key
   * forms.
   */
  LoadingStateProgressBarModelBuilder id(long id);

  LoadingStateProgressBarModelBuilder id(long id1, long id2);

  LoadingStateProgressBarModelBuilder id(CharSequence key);

  LoadingStateProgressBarModelBuilder id(CharSequence key1, CharSequence... key2s);

  LoadingStateProgressBarModelBuilder id(CharSequence key, long id);

  LoadingStateProgressBarModelBuilder id(Number... ids);

  LoadingStateProgressBarModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is the only setter for the item's own content; the other setters cover identity, span
   * size or callbacks.
   */
  LoadingStateProgressBarModelBuilder colorFromAttribute(int value);

  LoadingStateProgressBarModelBuilder onBind(
      OnModelBoundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener);

  LoadingStateProgressBarModelBuilder onUnbind(
      OnModelUnboundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener);

  LoadingStateProgressBarModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener);

  LoadingStateProgressBarModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener);
}
