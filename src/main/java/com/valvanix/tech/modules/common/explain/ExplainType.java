/*
 * Names the preset explanations, which ExplainDialog receives by name through its route.
 */
package com.valvanix.tech.modules.common.explain;

public enum ExplainType {
    COUPON,
    RESTING_ORDER_STATEMENT
}
