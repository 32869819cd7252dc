/*
 * Screen that lists an intro row for every ChartIndexIntro constant, in declaration order, through
 * ChartIndexIntroAdapter. getLayoutId supplies the layout, initView sets the title and initData
 * wires up the list.
 */
package com.valvanix.tech.modules.quotation.indexes.intro;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.chart.indexes.ChartIndexIntro;

import java.util.Arrays;

public class ChartIndexesIntroActivity extends BaseActivity {

    /**
     * Static entry point, so callers need only a Context to open the screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChartIndexesIntroActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chart_indexes_intro;
    }

    @Override
    protected void initView() {
        setTitle(R.string.chart_indexes_intro);
    }

    @Override
    protected void initData() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Color 0 is fully transparent, so the divider adds divider_height of spacing between rows
        // with no visible line.
        recyclerView.addItemDecoration(new DividerBuilder(this)
                .sizeResId(R.dimen.divider_height).color(0).build());
        recyclerView.setAdapter(new ChartIndexIntroAdapter(this,
                Arrays.asList(ChartIndexIntro.values())));
    }
}
