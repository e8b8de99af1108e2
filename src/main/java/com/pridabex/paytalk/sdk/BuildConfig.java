package com.pridabex.paytalk.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.pridabex.paytalk.sdk";
  public static final String VERSION_NAME = "0.3.9";
}
