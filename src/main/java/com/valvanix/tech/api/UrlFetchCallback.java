/*
 * Handles the reply to one configuration mirror request made by UrlFetchTask. A 200 response with
 * a JSON body is copied into a UrlConfigInfo and handed to ServerConfig with the kinds named in
 * the task. The manager's in-progress flags and attempt counters for those kinds are then reset.
 * Any failure instead asks the manager to try the next mirror, which ends the download once the
 * list runs out.
 */
package com.valvanix.tech.api;

import android.util.Log;

import com.valvanix.tech.beans.UrlConfigInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class UrlFetchCallback implements Callback {
    /**
     * The task supplies the manager, the mirror index and the kinds being fetched, and every call
     * below reads them from here.
     */
    final UrlFetchTask task;

    UrlFetchCallback(UrlFetchTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e(UrlConfigManager.LOG_TAG, "fetchUrlConfiguration onFailure: " + task.owner.configUrls[task.index] + ", " + e.getMessage());
        // On a network failure, move on to the next mirror in the list.
        task.owner.fetchConfigFrom(task.index + 1, task.fetchApi, task.fetchQuotation, task.fetchWeb);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            if (response.code() != 200) {
                Log.e(UrlConfigManager.LOG_TAG, "fetchUrlConfiguration failed with code: " + response.code() + ", url: " + task.owner.configUrls[task.index]);
                task.owner.fetchConfigFrom(task.index + 1, task.fetchApi, task.fetchQuotation, task.fetchWeb);
                return;
            }
            if (response.body() == null) {
                Log.e(UrlConfigManager.LOG_TAG, "fetchUrlConfiguration empty body: " + task.owner.configUrls[task.index]);
                task.owner.fetchConfigFrom(task.index + 1, task.fetchApi, task.fetchQuotation, task.fetchWeb);
                return;
            }

            String responseString = response.body().string();
            Log.d(UrlConfigManager.LOG_TAG, "fetchUrlConfiguration response from " + task.owner.configUrls[task.index] + ": " + responseString);

            JSONObject jsonObject = new JSONObject(responseString);
            // Each key is copied only when present, so a document with none of them still counts
            // as a success and ends the download.
            UrlConfigInfo configInfo = new UrlConfigInfo();

            if (jsonObject.has("warningPage")) {
                configInfo.setWarningPage(jsonObject.getString("warningPage"));
            }
            if (jsonObject.has("apiUrl")) {
                configInfo.setApiUrl(jsonObject.getString("apiUrl"));
            }
            if (jsonObject.has("quotationUrl")) {
                configInfo.setQuotationUrl(jsonObject.getString("quotationUrl"));
            }
            if (jsonObject.has("")) {
                configInfo.setWapUrl(jsonObject.getString(""));
            }

            // An exception thrown while applying the config lands in the catch blocks below and
            // moves on to the next mirror.
            ServerConfig.applyUrlConfigSelectively(configInfo, task.fetchApi, task.fetchQuotation, task.fetchWeb);
            Log.d(UrlConfigManager.LOG_TAG, "URL configuration updated successfully: " + configInfo.toString());

            // Success ends the download without trying later mirrors. Clearing the flags lets a
            // new download start, and the counters restart probing at 1.
            task.owner.setFetchingFlags(task.fetchApi, task.fetchQuotation, task.fetchWeb, false);
            task.owner.resetAttemptCounters(task.fetchApi, task.fetchQuotation, task.fetchWeb);
        } catch (JSONException e) {
            Log.e(UrlConfigManager.LOG_TAG, "fetchUrlConfiguration JSON parsing error: " + task.owner.configUrls[task.index] + ", " + e.getMessage());
            // A body that is not valid JSON is treated as a failed mirror.
            task.owner.fetchConfigFrom(task.index + 1, task.fetchApi, task.fetchQuotation, task.fetchWeb);
        } catch (Exception e) {
            Log.e(UrlConfigManager.LOG_TAG, "fetchUrlConfiguration error: " + task.owner.configUrls[task.index] + ", " + e.getMessage());
            task.owner.fetchConfigFrom(task.index + 1, task.fetchApi, task.fetchQuotation, task.fetchWeb);
        } finally {
            // The response is closed on every path, including the early returns above.
            response.close();
        }
    }
}
