/*
 * Screen for editing the numeric parameters of chart indexes. A navigation list holds every
 * ChartIndex. Selecting one rebuilds indexInfoList from the ChartIndexParam entries tied to that
 * index, each with its stored value or default, and the settings list shows those entries for
 * editing. Save checks every entry and only then writes all of them to AdvertStatistics under the
 * enum constant name, while reset deletes those keys and reloads. Both then post a ChartHolder for
 * the selected index on the default EventBus.
 */
package com.valvanix.tech.modules.quotation.indexes.setting;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.chart.model.ChartHolder;
import com.valvanix.tech.modules.quotation.indexes.intro.ChartIndexesIntroActivity;
import com.valvanix.tech.modules.quotation.indexes.setting.beans.ChartIndexInfo;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.chart.indexes.ChartIndex;
import com.landavo.chart.indexes.ChartIndexParam;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartIndexesSettingActivity extends BaseActivity {
    @BindView(R.id.setting_view) View settingView;
    @BindView(R.id.not_support_view) View notSupportView;
    @BindView(R.id.setting_rv) RecyclerView settingRv;
    @BindView(R.id.navigation_rv) RecyclerView navigationRv;
    private IndexesNavigationAdapter navigationAdapter;
    private IndexesSettingAdapter settingAdapter;
    /**
     * Rows of the currently selected index. The settings adapter is given this list, and each
     * selection clears and refills it in place rather than replacing it.
     */
    private List<ChartIndexInfo> indexInfoList = new ArrayList<>();

    private void initNavigation() {
        navigationRv.setLayoutManager(new LinearLayoutManager(this));
        navigationAdapter = new IndexesNavigationAdapter(this);
        navigationAdapter.setData(Arrays.asList(ChartIndex.values()));
        // Tapping a navigation row reloads the settings for the index at that position.
        navigationAdapter.setOnSelectListener(new SingleSelectAdapter.OnSelectListener() {
            @Override public void onSelected(int position) {
                loadIndexSettings(navigationAdapter.getItem(position));
            }
        });
        navigationRv.setAdapter(navigationAdapter);
    }

    private void initSettingList() {
        settingRv.setLayoutManager(new LinearLayoutManager(this));
        settingRv.addItemDecoration(
                new DividerBuilder(this).size(DensityUtils.dp2px(8f)).color(0).build());
        settingRv.setNestedScrollingEnabled(false);
        settingAdapter = new IndexesSettingAdapter(this);
        settingAdapter.setData(indexInfoList);
        settingRv.setAdapter(settingAdapter);
    }

    /**
     * Wraps the index in a ChartHolder and posts it on the default EventBus. Save and reset both
     * call this after storage has changed.
     */
    private void postIndexSelected(ChartIndex indexEnum) {
        EventBus.getDefault().post(new ChartHolder(indexEnum));
    }

    /**
     * Scans all ChartIndexParam values and keeps those whose getIndex is this index, so an index
     * with no parameters yields an empty list.
     */
    private void loadIndexSettings(ChartIndex indexEnum) {
        indexInfoList.clear();
        for (ChartIndexParam indexParam : ChartIndexParam.values()) {
            if (indexParam.getIndex() == indexEnum) {
                ChartIndexInfo indexInfo = new ChartIndexInfo();
                indexInfo.setIndexParam(indexParam);
                // The key is the enum constant's name(), the same key saveSettings writes and
                // resetToDefault removes. When nothing is stored, getDefaultVal is used.
                Integer value = AdvertStatistics.getInteger(
                        indexParam.name(), indexParam.getDefaultVal());
                indexInfo.setValue(value);
                indexInfoList.add(indexInfo);
            }
        }
        settingAdapter.notifyDataSetChanged();
        // An empty list hides the settings panel and shows the not-support view. A non-empty list
        // does the reverse.
        settingView.setVisibility(indexInfoList.isEmpty() ? View.GONE : View.VISIBLE);
        notSupportView.setVisibility(indexInfoList.isEmpty() ? View.VISIBLE : View.GONE);

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChartIndexesSettingActivity.class));
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_chart_indexes_setting;
    }

    /**
     * Both panels start hidden until loadIndexSettings picks one to show. settingAdapter is
     * created before the first selection because loadIndexSettings calls notifyDataSetChanged on
     * it.
     */
    @Override protected void initView() {
        settingView.setVisibility(View.GONE);
        notSupportView.setVisibility(View.GONE);
        initNavigation();
        initSettingList();
        navigationAdapter.setSelectedPosition(0);
        UmengEventReporter.trackEvent(this, "detail_index_set_click");
    }

    @Override protected void initData() {
        setTitle("指标设置");
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chart_indexes_intro, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The intro item opens ChartIndexesIntroActivity, and every item, intro or not, is reported as
     * handled.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_intro) {
            ChartIndexesIntroActivity.start(this);
        }
        return true;
    }

    /**
     * Does nothing when the selected index has no parameters. Removing the keys makes the reload
     * fall back to each getDefaultVal, and the reloaded rows then show those defaults.
     */
    private void resetToDefault() {
        if (indexInfoList.isEmpty()) {
            return;
        }
        for (ChartIndexInfo indexInfo : indexInfoList) {
            AdvertStatistics.remove(indexInfo.getIndexParam().name());
        }
        ChartIndex indexEnum = navigationAdapter.getItem(navigationAdapter.getSelectedPosition());
        loadIndexSettings(indexEnum);
        postIndexSelected(indexEnum);
        ToastUtils.show("恢复默认成功");
    }

    private void saveSettings() {
        if (indexInfoList.isEmpty()) {
            return;
        }
        // This first pass only validates. A null value, from an emptied field, or a value outside
        // getMinVal to getMaxVal shows a toast naming the parameter and stops before anything is
        // written. For a range of 5 to 30, both 3 and 31 stop here.
        for (ChartIndexInfo indexInfo : indexInfoList) {
            if (indexInfo.getValue() == null) {
                ToastUtils.show(indexInfo.getIndexParam().getName() + "不能为空");
                return;
            }
            if (indexInfo.getValue() > indexInfo.getIndexParam().getMaxVal()
                    || indexInfo.getValue() < indexInfo.getIndexParam().getMinVal()) {
                ToastUtils.show(indexInfo.getIndexParam().getName() + "超出范围，请重新输入");
                return;
            }
        }
        // Reached only when every entry passed, so the values are written all together or not at
        // all.
        for (ChartIndexInfo indexInfo : indexInfoList) {
            AdvertStatistics.putInteger(indexInfo.getIndexParam().name(),
                    indexInfo.getValue());
        }
        postIndexSelected(navigationAdapter.getItem(navigationAdapter.getSelectedPosition()));
        ToastUtils.show("保存成功");
    }

    /**
     * Both bound buttons arrive here, and they are told apart by view id.
     */
    @OnClick({ R.id.reset_btn, R.id.save_btn }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_btn:
                resetToDefault();
                break;
            case R.id.save_btn:
                saveSettings();
                break;
            default:
                break;
        }
    }
}
