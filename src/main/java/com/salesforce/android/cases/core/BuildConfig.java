package com.salesforce.android.cases.core;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.salesforce.android.cases.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String GIT_SHA = "d9c2d9f";
    public static final String BUILD_DATE = "13 February 2019";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
