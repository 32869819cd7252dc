package com.valvanix.tech.beans;

/**
 * The splash picture configuration (its endpoint is not called).
 */
public class SplashImageInfo {
}
