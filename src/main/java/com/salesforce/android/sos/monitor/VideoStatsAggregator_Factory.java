/*
 * Single enum-constant Dagger factory. Every get() call returns a new VideoStatsAggregator that
 * starts unpaused with an empty window.
 */
package com.salesforce.android.sos.monitor;

import dagger2.internal.Factory;

public enum VideoStatsAggregator_Factory implements Factory<VideoStatsAggregator> {
  INSTANCE;

  @Override
  public VideoStatsAggregator get() {
    return new VideoStatsAggregator();
  }

  public static Factory<VideoStatsAggregator> create() {
    return INSTANCE;
  }
}
