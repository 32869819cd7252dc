// Stand-in for GeeTest OneLogin com.geetest.onelogin.config.ProtocolShakeStyle.
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle {
    NONE, SHAKE_HORIZONTAL, SHAKE_VERTICAL
}
