// Stand-in for the Salesforce Service SDK's service-common DeviceIdentifier.
package com.salesforce.android.service.common.utilities.internal.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** A random id made once per installation and kept in SharedPreferences. */
public class DeviceIdentifier {

    static final String PREFERENCES = "com.salesforce.android.service.common.device";
    static final String KEY_DEVICE_ID = "device_id";

    private final String mDeviceId;

    DeviceIdentifier(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public static class Builder {
        private Context mContext;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public DeviceIdentifier build() {
            SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            synchronized (DeviceIdentifier.class) {
                String id = preferences.getString(KEY_DEVICE_ID, null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    preferences.edit().putString(KEY_DEVICE_ID, id).commit();
                }
                return new DeviceIdentifier(id);
            }
        }
    }
}
