/*
 * Immutable value holder for app name and version, SDK version, device info and OS version; Lombok
 * supplies the constructor (fields in declared order), getters, toString and equality.
 */
package com.salesforce.android.sos.client;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@ToString
@EqualsAndHashCode
public class VersionInformation {

    private final String mAppName;
    private final String mAppVersion;
    private final String mSdkVersion;
    private final String mDeviceInfo;
    private final String mDeviceOsVersion;
}
