package com.valvanix.tech.enums;

/**
 * How an order ended. A cancelled order (CANCEL) never became a position.
 */
public enum OrderFinishType {
    CLOSE,
    CANCEL
}
