/*
 * Binds the Lifecycle interface to the injected LifecycleEvaluator instance.
 */
package com.salesforce.android.sos.lifecycle;

import dagger2.Provides;

@dagger2.Module
public class LifecycleModule {

    @Provides
    public Lifecycle provideLifecycle(LifecycleEvaluator evaluator) {
        return evaluator;
    }
}
