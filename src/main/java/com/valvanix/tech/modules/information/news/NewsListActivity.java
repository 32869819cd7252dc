/*
 * Opens a news list for one category through the router. start passes the category's constant name
 * and an optional title as extras. onCreate injects them and parses the name back into a category,
 * then lets the base activity create the NewsFragment and set the title.
 */
package com.valvanix.tech.modules.information.news;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.modules.base.SingleFragActivity;
import com.valvanix.tech.modules.information.news.NewsContract.NewsCategory;

@Route(path = "/news/list")
public class NewsListActivity extends SingleFragActivity {

    private NewsCategory category;
    @Autowired
    String type;
    @Autowired
    String title;

    public static void start(NewsCategory category) {
        startWithTitle(category, null);
    }

    public static void startWithTitle(NewsCategory category, String title) {
        // A null title is still put as an extra, so after injection title is null and initData
        // falls back to the category's name.
        ARouter.getInstance().build("/news/list").withString("type", category.name()).withString("title", title).navigation();
    }

    @Override
    protected Fragment createFragment() {
        return NewsFragment.newInstance(category);
    }

    @Override
    protected void initData() {
        setTitle(title == null ? category.getName() : title);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // A missing or unknown type makes valueOf throw, and FIN is used instead; for example,
        // "HK" maps to HK, while null or "xyz" maps to FIN.
        try {
            category = NewsCategory.valueOf(type);
        } catch (Exception e) {
            category = NewsCategory.FIN;
        }
        // The category is resolved before super.onCreate, so it is ready for createFragment and
        // initData.
        super.onCreate(savedInstanceState);
    }
}
