/*
 * Holds bit flags for a route's extra value; LoginInterceptor tests FLAG_LOGIN_REQUIRED by mask.
 */
package com.valvanix.tech.route;

public interface RouteFlags {
    int FLAG_LOGIN_REQUIRED = 1; //登录标识
}
