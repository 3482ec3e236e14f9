package com.salesforce.android.sos.networkcheck;

import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;

import dagger2.Provides;

/**
 * Provides the custom binding of the {@link NetworkCheck} for use in the network
 * check module.
 */
@dagger2.Module
public class NetworkCheckModule {

    /**
     * Binds the OpenTok implementation as the NetworkCheck used by this module.
     * @return the given OpenTok network check
     */
    @Provides
    NetworkCheck provideNetworkCheck(OTNetworkCheck check){
        // Returning the injected OpenTok check binds NetworkCheck to it wherever NetworkCheck is
        // requested.
        return check;
    }
}
