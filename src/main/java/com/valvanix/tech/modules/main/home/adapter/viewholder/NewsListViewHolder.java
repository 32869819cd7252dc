/*
 * Builds a home row that shows news in a nested vertical RecyclerView with dividers. bindNews
 * keeps the list in newsList and also gives it to the NewsAdapter. Tapping an item reads that same
 * list by position to open the article link in the in-app browser and report two analytics events.
 * The look-more link opens the full news list in the FUT category.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.information.news.NewsAdapter;
import com.valvanix.tech.modules.information.news.NewsContract.NewsCategory;
import com.valvanix.tech.modules.information.news.NewsListActivity;
import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.landavo.base.widgets.recycler.decoration.DividerDecoration;

import java.util.List;

public class NewsListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private NewsAdapter adapter;
    /**
     * Holds the same list the adapter holds, so adapter positions index straight into it. It stays
     * null until bindNews runs, and a tap before then would fail.
     */
    private List<NewsInfo> newsList;

    public NewsListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.addItemDecoration(new DividerDecoration.Builder(itemView.getContext())
                .colorRes(R.color.divider_color)
                .sizeRes(R.dimen.divider_height)
                .build());
        adapter = new NewsAdapter(itemView.getContext());
        // The lambda captures the row's own itemView, so onNewsClick takes its context from the
        // row and not from the tapped inner item.
        adapter.setOnItemClickListener((itemView1, position) -> onNewsClick(itemView, itemView1, position));
        recyclerView.setAdapter(adapter);
    }

    private void onNewsClick(View view, View itemView, int position) {
        // The string resource supplies the browser page title, and false is passed as the third
        // argument.
        BrowserActivity.openBrowser(newsList.get(position).getLink(),
                view.getContext().getString(R.string.news_detail), false);
        UmengEventReporter.trackEvent(view.getContext(), "index_news_click");
        // Reports the same tap to a second tracker, with the news title as the news_title
        // parameter.
        EventReporter.trackEventWithParam("热点资讯", "news_title", newsList.get(position).getTitle());
    }

    public void bindNews(List<NewsInfo> newsInfos) {
        this.newsList = newsInfos;
        adapter.setData(newsInfos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only look_more_ll is bound to this handler, so any tap here opens the FUT news list.
     */
    @OnClick(R.id.look_more_ll)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_more_ll:
                NewsListActivity.start(NewsCategory.FUT);
                break;
        }
    }
}
