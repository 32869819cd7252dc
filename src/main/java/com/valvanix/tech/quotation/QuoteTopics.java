/*
 * Destination strings that dispatchMessage compares for exact equality when routing incoming
 * messages.
 */
package com.valvanix.tech.quotation;

public interface QuoteTopics {
    String LATEST_QUOTATION_TOPIC = "/topic/latest_quotation";
    String TRADE_INFO_TOPIC = "/topic/trade_info";
}
