// Stand-in for the Salesforce Service SDK's service-common ConnectivityState.
package com.salesforce.android.service.common.utilities.internal.connectivity;

public enum ConnectivityState {
    UNKNOWN, CONNECTED, DISCONNECTED
}
