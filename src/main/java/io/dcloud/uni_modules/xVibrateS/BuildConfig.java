package io.dcloud.uni_modules.xVibrateS;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "io.dcloud.uni_modules.xVibrateS";
  public static final String BUILD_TYPE = "debug";
}
