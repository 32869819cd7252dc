/*
 * Paged list of GainSquareInfo rows. For each page it builds a query map and passes it to the
 * injected presenter, which calls the API and answers through showData or showErrorMessage.
 * GainSquareAdapter draws the rows, with a resource-styled divider between them, and
 * setCommodityId narrows later loads.
 */
package com.valvanix.tech.modules.square;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.modules.main.home.adapter.GainSquareAdapter;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GainSquareFragment extends BaseListFragment<GainSquareInfo> {

    @Inject
    GainSquarePresenter presenter;

    /**
     * Optional filter: when it is null or empty, commodityId is left out of the request entirely.
     */
    private String commodityId;
    /**
     * Sent as pageSize on every request, and nothing here changes it.
     */
    private int pageSize = 10;

    public static GainSquareFragment newInstance() {
        return new GainSquareFragment();
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<GainSquareInfo> data) {
        return new GainSquareAdapter(getContext(), data);
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        recyclerView.addItemDecoration(new DividerBuilder(recyclerView.getContext())
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.divider_height)
                .build());
    }

    @Override
    protected void loadPage(int page) {
        // Example: page 2 with no commodity id gives {pageSize=10, pageNo=2}, and with id "A1" a
        // third entry commodityId=A1 is added. All values are strings.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(page));
        if (!TextUtils.isEmpty(commodityId)) {
            params.put("commodityId", commodityId);
        }
        presenter.applyParams(params);
    }

    public void refresh() {
        // Public hook so other screens can call requestData(true) on this list, for instance after
        // changing the commodity id.
        requestData(true);
    }

}
