/*
 * Shows the paged flash list, grouped under sticky date headers. The base list fragment calls
 * loadPage with a page number. This class builds the query map and hands it to the injected
 * presenter, which later calls back showData or showErrorMessage. The adapter and the header
 * decoration both read the same dataList, so each header follows its items' dates.
 */
package com.valvanix.tech.modules.information.flash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.information.flash.FlashContract.FlashViewContract;
import com.valvanix.tech.modules.information.flash.beans.FlashInfo;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.common.display.DensityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FlashFragment extends BaseListFragment<FlashInfo> implements FlashViewContract {

    @Inject
    FlashPresenter presenter;

    public static FlashFragment newInstance() {

        // The bundle stays empty because the flash list takes no parameters.
        Bundle args = new Bundle();

        FlashFragment fragment = new FlashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FlashInfo> listData) {
        return new FlashAdapter(getContext(), listData);
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        // Each position's group name is its item's getDate() label, so items that share a day
        // share a header.
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {

                    @Override
                    public String getGroupName(int position) {
                        return dataList.get(position).getDate();
                    }

                    @Override
                    public View getGroupView(int position) {
                        // A new header view is inflated on each call and filled with the date of
                        // the group's position.
                        View groupView = getLayoutInflater().inflate(R.layout.item_flash_header, null);
                        TextView textView = groupView.findViewById(R.id.date_tv);
                        textView.setText(dataList.get(position).getDate());
                        return groupView;
                    }
                })
                .setGroupHeight(DensityUtils.dp2px(30.0F))
                .build();
        this.recyclerView.addItemDecoration(decoration);
        // Stops the pull-to-refresh header from moving the list content while it is pulled.
        refreshLayout.setEnableHeaderTranslationContent(false);
        this.recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));
    }

    @Override
    protected void loadPage(int pageNumber) {
        Map<String, String> params = new HashMap<>();
        // The page size comes from the base class and the page number from its caller, both sent
        // as strings: for example, pageSize "20" and pageNo "2".
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(pageNumber));
        presenter.applyParams(params);
    }
}
