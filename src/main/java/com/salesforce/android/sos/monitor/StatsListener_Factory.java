/*
 * Stateless Dagger factory held as a single enum constant. Each get() builds a new StatsListener.
 */
package com.salesforce.android.sos.monitor;

import dagger2.internal.Factory;

public enum StatsListener_Factory implements Factory<StatsListener> {
  INSTANCE;

  @Override
  public StatsListener get() {
    return new StatsListener();
  }

  public static Factory<StatsListener> create() {
    return INSTANCE;
  }
}
