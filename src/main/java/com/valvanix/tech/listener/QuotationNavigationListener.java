package com.valvanix.tech.listener;

/**
 * Told when a quotation refresh starts and when it has finished (with or without success).
 */
public interface QuotationNavigationListener {

    void onRefresh();

    void onRefreshComplete();
}
