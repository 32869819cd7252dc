package com.landavo.base.common.config;

/**
 * Keys of the services the base module talks to. The customer service key is set per build.
 */
public class AppConfig {
    private static final String CUSTOMER_SERVICE_KEY = "YOUR_CUSTOMER_SERVICE_KEY";

    private AppConfig() {
    }

    public static String getCustomerServiceKey() {
        return CUSTOMER_SERVICE_KEY;
    }
}
