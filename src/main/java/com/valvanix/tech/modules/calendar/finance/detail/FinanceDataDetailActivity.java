/*
 * Screen that shows the detail of one finance data item, chosen by an integer id. The id arrives
 * as a routing extra that is injected in onCreate. initView prepares a key/value list. initData
 * and onRetry both call loadData, which passes the id to the injected presenter. On success the
 * presenter calls back showFinanceDetail, which fills the title, four text fields and three list
 * rows.
 */
package com.valvanix.tech.modules.calendar.finance.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.beans.KeyValue;
import com.valvanix.tech.modules.base.KeyValueAdapter;
import com.valvanix.tech.modules.calendar.beans.FinanceDataDetailInfo;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/finance/data/detail")
public class FinanceDataDetailActivity extends BaseActivity implements FinanceDataDetailContract.View {

    @BindView(R.id.next_publish_time_tv)
    TextView nextPublishTimeTv;

    @BindView(R.id.publish_organization_tv)
    TextView publishOrganizationTv;

    @BindView(R.id.publish_frequency_tv)
    TextView publishFrequencyTv;

    @BindView(R.id.statistical_method_tv)
    TextView statisticalMethodTv;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled from the "id" extra during ARouter injection; if none was passed it stays 0, and that
     * 0 is sent to the presenter unchanged.
     */
    @Autowired(name = "id")
    int dataId;

    private KeyValueAdapter adapter;

    @Inject
    FinanceDataDetailPresenter presenter;

    /**
     * Opens this screen through the route declared on the class and passes id under the same "id"
     * key that the Autowired field reads.
     */
    public static void start(int id) {
        ARouter.getInstance()
                .build("/finance/data/detail")
                .withInt("id", id)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_data_detail;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so inside a scrolling parent the list moves with the
        // parent instead of scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        // Colour 0 is fully transparent in ARGB, so this divider draws nothing visible and only
        // adds a content_vertical_margin gap between rows.
        RecyclerView.ItemDecoration decoration = new DividerBuilder(this)
                .sizeResId(R.dimen.content_vertical_margin)
                .color(0)
                .build();
        recyclerView.addItemDecoration(decoration);
        adapter = new KeyValueAdapter(this, R.layout.item_data_info);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void onRetry() {
        // A retry repeats the same request with the same dataId, so a failed load can be tried
        // again without reopening the screen.
        loadData();
    }

    private void loadData() {
        presenter.loadData(dataId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that dataId is already set when the base-class
        // setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Presenter callback on success. It sets the window title and the four text views straight
     * from the bean.
     */
    @Override
    public void showFinanceDetail(FinanceDataDetailInfo dataDetailInfo) {
        setTitle(dataDetailInfo.getTitle());
        nextPublishTimeTv.setText(dataDetailInfo.getPublictime());
        publishOrganizationTv.setText(dataDetailInfo.getInstitutions());
        publishFrequencyTv.setText(dataDetailInfo.getFrequency());
        statisticalMethodTv.setText(dataDetailInfo.getMethod());
        // A new three-entry list of fixed labels with their values replaces the adapter's rows,
        // and the whole list is redrawn instead of single items.
        List<KeyValue> data = new ArrayList<>();
        data.add(new KeyValue("数据影响", dataDetailInfo.getImpact()));
        data.add(new KeyValue("数据释义", dataDetailInfo.getParaphrase()));
        data.add(new KeyValue("趣味解读", dataDetailInfo.getFocus()));
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }
}
