package com.zalvetor.app;

public final class BuildConfig {
   public static final boolean DEBUG = Boolean.parseBoolean("true");
   public static final String APPLICATION_ID = "com.zalvetor.app";
   public static final String BUILD_TYPE = "release";
   public static final int VERSION_CODE = 262;
   public static final String VERSION_NAME = "2.58";
}
