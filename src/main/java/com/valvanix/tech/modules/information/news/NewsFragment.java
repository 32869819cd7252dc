/*
 * Shows one news category as a paged list and opens a tapped item in the in-app browser. The
 * category arrives in the argument bundle and is read in onCreate before the base class sets up.
 * It is then sent with every page request through the injected presenter, which calls back
 * showData or showErrorMessage. The fragment is also the adapter's click listener.
 */
package com.valvanix.tech.modules.information.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.information.news.NewsContract.NewsCategory;
import com.valvanix.tech.modules.information.news.NewsContract.NewsViewContract;
import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsFragment extends BaseListFragment<NewsInfo> implements
        NewsViewContract, ItemClickListener {

    private static final String KEY_TYPE = "key_type";
    @Inject
    NewsPresenter presenter;

    private NewsCategory category;

    public static NewsFragment newInstance(NewsCategory category) {
        Bundle bundle = new Bundle();
        // The enum is stored as a Serializable, so it comes back with the arguments when the
        // fragment is recreated.
        bundle.putSerializable(KEY_TYPE, category);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        BrowserActivity.openBrowser(dataList.get(position).getLink(), getString(R.string.news_detail), false);
        // Each tap overwrites the stored event name and its start time with the current clock.
        AdvertStatistics.putString("key_action_event_name", "home_hot_news_time_diff");
        AdvertStatistics.putLong("key_action_event_start", System.currentTimeMillis());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without arguments, category is left null; it is read here, before super.onCreate, so it
        // is in place for the setup that follows.
        if (getArguments() != null) {
            category = (NewsCategory) getArguments().getSerializable(KEY_TYPE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<NewsInfo> listData) {
        NewsAdapter adapter = new NewsAdapter(getContext(), listData);
        // The listener is set before the adapter is returned, so every holder the adapter creates
        // receives it.
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.content_bg_color));
        // The divider's color, height and side margin all come from resources.
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .color(R.color.divider_color)
                .height(R.dimen.divider_height)
                .margin(R.dimen.activity_horizontal_margin_large)
                .build());
    }

    @Override
    protected void loadPage(int pageNumber) {
        Map<String, String> params = new HashMap<>();
        // The category's type string goes first in the query; for example, US sends type "us".
        params.put("type", category.getType());
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(pageNumber));
        presenter.loadNews(category, params);
    }
}
