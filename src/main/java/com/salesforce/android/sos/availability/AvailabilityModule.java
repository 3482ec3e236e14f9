/*
 * Supplies a new Handler and a new Gson on every call; the no-argument Handler binds to the
 * calling thread's Looper.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import com.google.gson.Gson;

import dagger2.Module;
import dagger2.Provides;

@Module
class AvailabilityModule {
    @Provides
    Handler provideHandler() {
        return new Handler();
    }

    @Provides
    Gson provideGson() {
        return new Gson();
    }
}
