/*
 * Fixed build constants for the quotation package: release build type, debugging off.
 */
package com.valvanix.tech.quotation;

public final class QuotationBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.valvanix.tech.quotation";
  public static final String BUILD_TYPE = "release";
}
