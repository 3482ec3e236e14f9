// Stand-in for the Salesforce Service SDK's service-common connectivity Technology.
package com.salesforce.android.service.common.utilities.internal.connectivity;

public enum Technology {
    NONE, WIFI, RADIO, OTHER
}
