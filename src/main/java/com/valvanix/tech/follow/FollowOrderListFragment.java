/*
 * Extends the list fragment from the follow.list package to show follow orders filtered by ranking
 * criterion, commodity and level. The base class drives paging through loadPage, which assembles
 * the query and passes it to the injected FollowOrderListPresenter. That presenter sends results
 * back into this fragment through showData and showErrorMessage. reload empties the shown rows and
 * requests with the refresh flag set, while loadMore requests without it; both go through
 * requestData.
 */
package com.valvanix.tech.follow;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.follow.model.CattleSelect;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FollowOrderListFragment extends com.valvanix.tech.follow.list.FollowOrderListFragment
        implements FollowOrderContract.ViewContract{

    @Inject
    FollowOrderListPresenter presenter2;

    private String commodityId;
    private Integer level;
    /**
     * Sent as cattleSelectEnum and defaults to the OVERALL value; null makes loadPage send
     * nothing.
     */
    private String cattleSelect = CattleSelect.OVERALL.getValue();

    public static FollowOrderListFragment newInstance(){
        return new FollowOrderListFragment();
    }

    public long getLastLoadTime() {
        return lastLoadTime;
    }

    private long lastLoadTime = 0;

    public void loadMore(){
        requestData(false);
    }

    public void reload(){
        // 如果碎片销毁了则不执行数据的请求
        if (getView() == null){
            return;
        }
        showLoading();
        // Emptying the data and notifying the adapter before the request means the old rows are
        // not shown alongside the loading state.
        dataList.clear();
        adapter.notifyDataSetChanged();
        requestData(true);
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setCattleSelect(String cattleSelect) {
        this.cattleSelect = cattleSelect;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Makes the recycler view fill its parent in both directions and draws a divider, in the
        // app's divider colour and height, between rows.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .setColorRes(R.color.divider_color)
                .setSizeRes(R.dimen.divider_height)
                .build());
        recyclerView.setLayoutParams(params);
    }

    @Override
    protected void loadPage(int pageNo) {
        // With no ranking criterion no request is made, and the list keeps whatever it shows.
        if (cattleSelect == null){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The page size comes from the base class's getPageSize rather than a field of this class.
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("cattleSelectEnum", cattleSelect);
        if(!TextUtils.isEmpty(commodityId)){
            params.put("commodityId", commodityId);
        }
        // level is optional; when set it is sent as its decimal text, so 3 becomes "3".
        if(level != null){
            params.put("level", level.toString());
        }
        presenter2.applyParams(params);
    }

    @Override
    protected boolean isTradeRecord() {
        return true;
    }
}
