/*
 * Adapts VideoModule.provideAudioLevelView to Dagger's Factory interface. Each get resolves the
 * context from its provider, calls the module method and rejects a null result; create is a static
 * shortcut for the constructor.
 */
package com.salesforce.android.sos.video;

import android.content.Context;

import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class VideoModule_ProvideAudioLevelViewFactory implements Factory<AudioLevelView> {
  private final VideoModule module;

  private final Provider<Context> contextProvider;

  public VideoModule_ProvideAudioLevelViewFactory(VideoModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioLevelView get() {  
    // A null from the module raises a NullPointerException with this message instead of handing
    // null to the injection site.
    return Objects.requireNonNull(
        module.provideAudioLevelView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioLevelView> create(VideoModule module, Provider<Context> contextProvider) {  
    return new VideoModule_ProvideAudioLevelViewFactory(module, contextProvider);
  }
}
