// Stand-in for the Salesforce Service SDK's service-common DeviceInfoLoader.
package com.salesforce.android.service.common.utilities.internal.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Device model, application name and version, OS version. */
public class DeviceInfoLoader {

    private final String mAppName;
    private final String mAppVersion;

    DeviceInfoLoader(String appName, String appVersion) {
        mAppName = appName;
        mAppVersion = appVersion;
    }

    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getDeviceOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static class Builder {
        private Context mContext;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public DeviceInfoLoader build() {
            PackageManager pm = mContext.getPackageManager();
            ApplicationInfo info = mContext.getApplicationInfo();
            String name = String.valueOf(pm.getApplicationLabel(info));
            String version;
            try {
                PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
                version = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
            return new DeviceInfoLoader(name, version);
        }
    }
}
