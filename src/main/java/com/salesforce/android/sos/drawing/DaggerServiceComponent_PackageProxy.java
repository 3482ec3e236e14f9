package com.salesforce.android.sos.drawing;

import javax.inject.Provider;

/**
 * Holds the SosDrawView provider so it can be reached from this package.
 */
public final class DaggerServiceComponent_PackageProxy {
  // Helper class to aid in inlining sosDrawViewProvider
  public Provider<SosDrawView> sosDrawViewProvider;
}
