package com.salesforce.android.knowledge.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.salesforce.android.knowledge.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "4.2.2";
  public static final String BUILD_DATE = "13 February 2019";
  public static final String GIT_SHA = "16036360";
}
