/*
 * Binds the process-wide ActivityTracker singleton, after pointing it at the graph's EventBus, and
 * exposes that same object as the ActivitySource.
 */
package com.salesforce.android.sos.tracker;

import dagger2.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

@dagger2.Module
public class ActivityModule {

    @Provides
    @Singleton
    public ActivityTracker provideActivityTracker(EventBus bus) {
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.setBus(bus);
        return tracker;
    }

    @Provides
    public ActivitySource provideActivitySource(ActivityTracker tracker) {
        return tracker;
    }
}
