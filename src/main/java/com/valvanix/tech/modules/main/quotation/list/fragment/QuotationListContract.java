/*
 * Declares the single presenter action, loading quotations, that the quotation list fragment
 * calls.
 */
package com.valvanix.tech.modules.main.quotation.list.fragment;

public interface QuotationListContract {

    interface Presenter {

        void loadQuotations();
    }
}
