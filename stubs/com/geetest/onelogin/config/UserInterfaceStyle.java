// Stand-in for GeeTest OneLogin com.geetest.onelogin.config.UserInterfaceStyle.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED, LIGHT, DARK
}
