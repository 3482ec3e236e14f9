package com.salesforce.android.service.common.fetchsave;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.salesforce.android.service.common.fetchsave";
    public static final String BUILD_DATE = "13 February 2019";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String GIT_SHA = "68ce305";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "7.1.1";
}
