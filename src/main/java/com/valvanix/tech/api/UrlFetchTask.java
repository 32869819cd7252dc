/*
 * A Runnable that asynchronously requests one configuration mirror, configUrls[index] of its
 * owner, and hands the reply to a UrlFetchCallback. That callback carries the same index and kind
 * flags forward.
 */
package com.valvanix.tech.api;

import okhttp3.OkHttpClient;
import okhttp3.Request;

class UrlFetchTask implements Runnable {
    final UrlConfigManager owner;
    /**
     * The position in owner.configUrls; fetchConfigFrom creates a task only when this is below the
     * array length.
     */
    final int index;
    final boolean fetchApi;
    final boolean fetchQuotation;
    final boolean fetchWeb;

    UrlFetchTask(UrlConfigManager owner,
                 int index,
                 boolean fetchApi,
                 boolean fetchQuotation,
                 boolean fetchWeb) {
        this.owner = owner;
        this.index = index;
        this.fetchApi = fetchApi;
        this.fetchQuotation = fetchQuotation;
        this.fetchWeb = fetchWeb;
    }

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(owner.configUrls[index])
                .get()
                .build();
        client.newCall(request).enqueue(new UrlFetchCallback(this));
    }
}
