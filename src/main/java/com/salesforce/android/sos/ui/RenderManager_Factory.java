/*
 * Dagger factory for RenderManager. Each get() call builds a new RenderManager, and so a new video
 * surface, from the Context its provider returns. The static create method is the same as the
 * constructor.
 */
package com.salesforce.android.sos.ui;

import android.content.Context;
import dagger2.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RenderManager and fills its injected fields.
 */
public final class RenderManager_Factory implements Factory<RenderManager> {
  private final Provider<Context> contextProvider;

  public RenderManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RenderManager get() {
    RenderManager instance = new RenderManager(contextProvider.get());
    return instance;
  }

  public static Factory<RenderManager> create(Provider<Context> contextProvider) {
    return new RenderManager_Factory(contextProvider);
  }
}
