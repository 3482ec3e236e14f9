/*
 * Exposes the PhoneListener instance as the PhoneState interface for injection.
 */
package com.salesforce.android.sos.phone;

import dagger2.Provides;

@dagger2.Module
public class PhoneModule {
    @Provides PhoneState providePhoneState(PhoneListener pl) {
        return pl;
    }
}
