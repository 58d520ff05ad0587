package com.bralevio.eventapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bralevio.eventapp.smx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Osaka";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.3";
  // Fields from the variant
  public static final String ENDPOINT = "http://eventapp-staging.example/";
  public static final int EVENTID = 4;
}
