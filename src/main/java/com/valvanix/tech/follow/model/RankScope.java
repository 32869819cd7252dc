/*
 * Enumerates two scopes, LEVEL and PRODUCT, with no attached data.
 */
package com.valvanix.tech.follow.model;

public enum RankScope {
    LEVEL,
    PRODUCT
}
