/*
 * Loads one page of news for NewsFragment and picks the general or the IT news endpoint by the
 * category's group. The request runs on the IO scheduler under the fragment's lifecycle
 * transformer. The result or error goes back to the fragment on the main thread.
 */
package com.valvanix.tech.modules.information.news;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.information.news.NewsContract.NewsCategory;
import com.valvanix.tech.modules.information.news.NewsContract.NewsGroup;
import com.valvanix.tech.modules.information.news.NewsContract.NewsPresenterContract;
import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.valvanix.tech.net.beans.PageResult;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsPresenter implements NewsPresenterContract {
    private NewsFragment view;
    private ApiService api;

    @Inject
    public NewsPresenter(ApiService api, NewsFragment view) {
        this.api = api;
        this.view = view;
    }

    /**
     * For example, IT_BIZ goes to getItNewsList, while FIN or a null category goes to
     * getBigNewsList; both endpoints return the same page type.
     */
    @Override
    public void loadNews(NewsCategory category, Map<String, String> params) {
        // IT categories use their own list; everything else, including no category, uses the general list
        (category != null && category.getFrom() != NewsGroup.NORMAL
                ? api.getItNewsList(params)
                : api.getBigNewsList(params))
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<NewsInfo>>() {

                    @Override
                    public void onApiError(int status, String statusInfo) {
                        // Only the server's message is shown; the status code is dropped.
                        view.showErrorMessage(statusInfo);
                    }

                    @Override
                    public void onResult(PageResult<NewsInfo> result) {
                        // The page's items and whether more pages exist go to the shared list
                        // view, which decides about further loads.
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }

}
