/*
 * Compile-time constants for the release build: build type, package name, and debug switched off.
 */
package com.valvanix.tech.base;

/**
 * Fields from build type: release
 */
public final class AppBuildConfig {
  public static final String buildType = "release";
  public static final String packageName = "com.valvanix.tech.base";
  public static final boolean debugEnabled = false;
}
