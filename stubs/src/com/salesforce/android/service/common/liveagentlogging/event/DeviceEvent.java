// Stand-in for the Salesforce Service SDK's service-common logging DeviceEvent.
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "deviceEvents")
public class DeviceEvent extends BaseEvent {

    @SerializedName("sdkVersion")
    private final String mSdkVersion;
    @SerializedName("deviceInfo")
    private final String mDeviceInfo;
    @SerializedName("appName")
    private final String mAppName;
    @SerializedName("appVersion")
    private final String mAppVersion;
    @SerializedName("osVersion")
    private final String mOsVersion;

    public DeviceEvent(String sdk, String correlationId, String sdkVersion, String deviceInfo, String appName, String appVersion, String osVersion) {
        super(sdk, correlationId);
        mSdkVersion = sdkVersion;
        mDeviceInfo = deviceInfo;
        mAppName = appName;
        mAppVersion = appVersion;
        mOsVersion = osVersion;
    }
}
