/*
 * Hands out a new, empty android.graphics.Path on every call.
 */
package com.salesforce.android.sos.drawing;

import android.graphics.Path;

import dagger2.Module;
import dagger2.Provides;

@Module
public class DrawingModule {
  @Provides Path providesPath() {
    return new Path();
  }
}
