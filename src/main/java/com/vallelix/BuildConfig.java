package com.vallelix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yourchristiandate";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "christianGoogle";
  public static final int VERSION_CODE = 51253;
  public static final String VERSION_NAME = "8.26.200";
  // Fields from product flavor: christian
  public static final String FLAVOR_product = "christian";
  // Fields from product flavor: google
  public static final String FLAVOR_market = "google";
}
