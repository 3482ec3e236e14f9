/*
 * Wraps DrawingModule.providesPath as a Factory, so each get asks the module for another Path.
 */
package com.salesforce.android.sos.drawing;

import android.graphics.Path;

import dagger2.internal.Factory;

public final class DrawingModule_ProvidesPathFactory implements Factory<Path> {
  private final DrawingModule module;

  public DrawingModule_ProvidesPathFactory(DrawingModule module) {
    this.module = module;
  }

  @Override
  public Path get() {
    Path provided = module.providesPath();
    // The providing method is not marked @Nullable, so a null result is raised as a
    // NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Path> create(DrawingModule module) {
    return new DrawingModule_ProvidesPathFactory(module);
  }
}
