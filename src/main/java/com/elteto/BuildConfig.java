package com.elteto;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norsarex";
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 191214;
  public static final String VERSION_NAME = "1.0.2";
  public static final boolean ENABLE_LOGGING = false;
  public static final String BUILD_HASH = "PLACEHOLDER_APP_KEY";
  public static final String SIGNATURE_HASH = "PLACEHOLDER_APP_SECRET";
}
