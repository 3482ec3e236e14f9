/*
 * Dagger component that combines the availability and HTTP modules and hands out a fully injected
 * availability poller.
 */
package com.salesforce.android.sos.availability;

import com.salesforce.android.sos.http.HttpModule;

import dagger2.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AvailabilityModule.class, HttpModule.class })
interface AvailabilityComponent {
    AvailabilityPoller getPoller();
}
