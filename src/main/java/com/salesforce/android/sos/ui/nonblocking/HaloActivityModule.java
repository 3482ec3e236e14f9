package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.tracker.ActivityTracker;

import dagger2.Provides;

/**
 * A dagger module to provide an {@link ActivitySource}
 */
@dagger2.Module
public class HaloActivityModule {

	/**
	 * Returns the process-wide tracker instead of a new instance, so every component observes the
	 * same activities.
	 */
	@Provides
	public ActivitySource provideHaloActivitySource() {
		return ActivityTracker.getInstance();
	}
}
