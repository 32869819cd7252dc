/*
 * Shows the detail screen for one economic data item chosen by the routed "id" extra. onCreate
 * runs ARouter injection before calling the base class, so dataId is filled before any setup the
 * base onCreate starts. initData and onRetry both ask the injected DataDetailPresenter to load,
 * and the presenter calls back showData with the fetched DataDetailInfo, which writes the figures,
 * comparison icons, the optional unemployment and time lines, and the text rows of the list.
 */
package com.valvanix.tech.modules.information.data.detail;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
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
import com.valvanix.tech.modules.information.data.beans.DataContentInfo;
import com.valvanix.tech.modules.information.data.beans.DataDetailInfo;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Same path that start builds, so start and any other navigation to "/data/detail" open this
 * screen.
 */
@Route(path = "/data/detail")
public class DataDetailActivity extends BaseActivity implements DataDetailContract.View {
    @BindView(R.id.category_name_tv)
    TextView categoryNameTv;
    @BindView(R.id.actual_value_tv)
    TextView actualValueTv;
    @BindView(R.id.previous_iv)
    ImageView previousIv;
    @BindView(R.id.previous_tv)
    TextView previousTv;
    @BindView(R.id.previous_value_tv)
    TextView previousValueTv;
    @BindView(R.id.predictive_iv)
    ImageView predictiveIv;
    @BindView(R.id.predictive_tv)
    TextView predictiveTv;
    @BindView(R.id.predictive_value_tv)
    TextView predictiveValueTv;
    @BindView(R.id.other_value_tv)
    TextView otherValueTv;
    @BindView(R.id.next_time_tv)
    TextView nextTimeTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    // filled from the "id" route extra
    @Autowired
    int dataId;

    /**
     * Set by DataDetailActivity_MembersInjector; the presenter holds this activity as its view.
     */
    @Inject
    DataDetailPresenter presenter;
    /**
     * Created in initView and refilled by showData, so showData relies on initView having run
     * first.
     */
    private KeyValueAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_detail;
    }

    @Override
    protected void initView() {
        setTitle(R.string.data_analysis);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerBuilder(this)
                .sizeResId(R.dimen.content_vertical_margin)
                .color(0)
                .build());
        adapter = new KeyValueAdapter(this, R.layout.item_data_info);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before super.onCreate so dataId is already set when the base class
        // begins its setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRetry() {
        // A retry repeats the same request for the same dataId.
        loadData();
    }

    @Override
    public void showData(DataDetailInfo data) {
        categoryNameTv.setText(data.getCategoryName());
        // Each figure is written only when present; an absent one leaves whatever the view already
        // shows.
        if (data.getActualValue() != null)
            actualValueTv.setText(data.getActualValue().getValueDisplay());
        if (data.getActualValue() != null && data.getPreviousValue() != null) {
            // Compares the raw integers without applying offset: actual 52 against previous 50 is
            // at least as large, so the better icon and label show; 48 would show the worse ones.
            boolean previous = data.getActualValue().getValue() >= data.getPreviousValue().getValue();
            previousIv.setImageResource(previous ? R.drawable.icon_data_better : R.drawable.icon_data_worse);
            previousTv.setText(previous ? "优于" : "差于前值");
        }
        if (data.getActualValue() != null && data.getPredictiveValue() != null) {
            // Same rule against the expected figure; equal values count as better.
            boolean predictive = data.getActualValue().getValue() >= data.getPredictiveValue().getValue();
            predictiveIv.setImageResource(predictive ? R.drawable.icon_data_better : R.drawable.icon_data_worse);
            predictiveTv.setText(predictive ? "优于" : "差于预期");
        }
        if (data.getPreviousValue() != null)
            previousValueTv.setText(data.getPreviousValue().getValueDisplay());
        if (data.getPredictiveValue() != null)
            predictiveValueTv.setText(data.getPredictiveValue().getValueDisplay());
        // Only category 1 shows the unemployment rate line, with a percent sign appended, once
        // that value is published.
        if (data.getCategory()==1 && data.getUnempActualValue() != null){
            otherValueTv.setText("实际失业率:"+data.getUnempActualValue().getValueDisplay()+"%");
        }else {
            // No path in this class makes the line visible again once hidden.
            otherValueTv.setVisibility(View.GONE);
        }
        if (data.getPublicationTime()!=0){
            // a publication time in the future is the next release
            if (data.getPublicationTime()>System.currentTimeMillis()){
                // Formats the epoch-millisecond time as year/month/day with 24-hour time in the
                // device's time zone.
                nextTimeTv.setText("下一期："+DateFormat.format("yyyy/MM/dd HH:mm",data.getPublicationTime()));
            }else {
                nextTimeTv.setText("发布时间："+DateFormat.format("yyyy/MM/dd HH:mm",data.getPublicationTime()));
            }
        }else {
            nextTimeTv.setVisibility(View.GONE);
        }
        // Each text line becomes one row of its getTitle heading and its text; a null or empty
        // list leaves the adapter's rows as they were.
        if (data.getCharacterContent()!=null&&!data.getCharacterContent().isEmpty()){
            List<KeyValue> list = new ArrayList<>();
            for (DataContentInfo content: data.getCharacterContent()) {
                list.add(new KeyValue(content.getTitle(),content.getLineDetail()));
            }
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadData() {
        presenter.loadData(dataId);
    }

    /**
     * Launches this screen with the given id as the "id" extra, which the generated injector reads
     * into dataId.
     */
    public static void start(int id) {
        ARouter.getInstance().build("/data/detail")
                .withInt("id", id)
                .navigation();
    }
}
