// Stand-in for the Salesforce Service SDK's service-common ConnectionInfo.
package com.salesforce.android.service.common.utilities.internal.connectivity;

import android.net.NetworkCapabilities;

/** The current network's technology and radio type. */
public class ConnectionInfo {

    /** The cellular radio in use, by name. */
    public enum RadioType {
        NONE("none"), CELLULAR("cellular");

        private final String mRadioName;

        RadioType(String radioName) {
            mRadioName = radioName;
        }

        public String getRadioName() {
            return mRadioName;
        }
    }

    private final Technology mTechnology;
    private final RadioType mRadioType;

    ConnectionInfo(Technology technology, RadioType radioType) {
        mTechnology = technology;
        mRadioType = radioType;
    }

    static ConnectionInfo from(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return new ConnectionInfo(Technology.NONE, RadioType.NONE);
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return new ConnectionInfo(Technology.WIFI, RadioType.NONE);
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return new ConnectionInfo(Technology.RADIO, RadioType.CELLULAR);
        }
        return new ConnectionInfo(Technology.OTHER, RadioType.NONE);
    }

    public Technology getTechnology() {
        return mTechnology;
    }

    public RadioType getRadioType() {
        return mRadioType;
    }
}
