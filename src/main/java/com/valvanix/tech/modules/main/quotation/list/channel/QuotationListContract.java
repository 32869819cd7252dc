/*
 * Declares the single presenter operation the quotation list needs: loading quotations for one
 * channel.
 */
package com.valvanix.tech.modules.main.quotation.list.channel;

public interface QuotationListContract {
    interface Presenter {
        /**
         * 拉取报价
         */
        void loadQuotations(String channel);
    }
}
