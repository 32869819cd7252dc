/*
 * Builds a home row that shows products as a horizontal strip, with a scroll-bar track drawn under
 * it. Each cell is given a third of the screen width. bindProducts reorders the incoming contracts
 * so that three fixed contract codes come first, sorted by amplitude, followed by every other
 * contract in its original order. Tapping a cell reads the contract from the adapter's reordered
 * data, opens the quotation tab for that contract, reports analytics and increases a view count
 * for that contract.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.StatTimesHelper;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.IContract;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.main.home.adapter.HomeProductAdapter;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.widgets.recycler.decoration.ScrollBarDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView productRv;

    private HomeProductAdapter adapter;

    public ProductViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // A horizontal, non-reversed layout turns the nested list into a strip that scrolls
        // sideways.
        productRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new HomeProductAdapter(itemView.getContext());
        productRv.setAdapter(adapter);
        // The track is 30 dp wide with a 12 dp thumb and a bar 2 dp high. bottomMargin is given as
        // a plain 4, with no dp conversion.
        productRv.addItemDecoration(ScrollBarDecoration.builder()
                .trackColor(ContextCompat.getColor(itemView.getContext(), R.color.color_E3E3E5))
                .thumbColor(ContextCompat.getColor(itemView.getContext(), R.color.color_A3AFBF))
                .trackWidth(DensityUtils.dp(30.0F))
                .thumbWidth(DensityUtils.dp(12.0F))
                .barHeight(DensityUtils.dp(2.0F))
                .bottomMargin(4)
                .build());
        // Together with the next two lines, this keeps the scroll bars visible without fading.
        productRv.setVerticalScrollBarEnabled(true);
        productRv.setScrollbarFadingEnabled(false);
        productRv.setScrollBarFadeDuration(0);
        // Integer division drops any remainder, so a width of 1080 gives 360 and so does 1081.
        adapter.setWidth(ScreenMetrics.width / 3);
        adapter.setOnItemClickListener((itemView1, position) -> onProductClick(itemView, itemView1, position));
    }

    private void onProductClick(View itemView, View view, int position) {
        // position refers to the adapter's current data, which is the reordered list built by
        // bindProducts, not the caller's original order.
        IContract contractInfo = adapter.getData().get(position);
        MainActivity.startWithContract("tab_quotation", contractInfo.getContractCode());
        UmengEventReporter.trackEventWithParam(itemView.getContext(), "index_collection_click",
                "name", contractInfo.getContractName());
        EventReporter.trackEventWithParam("商品", "product_name", contractInfo.getContractName());
        // Increases a stored counter whose key is built from the contract code.
        StatTimesHelper.incrementTimes(StatTimesHelper.quotationTimesKey(contractInfo.getContractCode()));
    }

    public void bindProducts(List<? extends ContractPriceInfo> products) {
        // these contracts come first, ordered by amplitude descending
        List<ContractPriceInfo> bankList = new ArrayList<>();
        for (ContractPriceInfo info : products) {
            if (info.getContractCode().equals("100200018") ||
                    info.getContractCode().equals("100200024") ||
                    info.getContractCode().equals("100200020")) {
                bankList.add(info);
            }
        }
        Collections.sort(bankList, new Comparator<ContractPriceInfo>() {
            @Override
            public int compare(ContractPriceInfo o1, ContractPriceInfo o2) {
                // The operands are reversed (o2 before o1), which sorts by amplitude in descending
                // order.
                return o2.getAmplitude().compareTo(o1.getAmplitude());
            }
        });
        List<ContractPriceInfo> list = new ArrayList<>();
        list.addAll(bankList);
        // This second pass uses the exact opposite of the first test, so each input item ends up
        // in list exactly once.
        for (ContractPriceInfo info : products) {
            if (info.getContractCode().equals("100200018") ||
                    info.getContractCode().equals("100200024") ||
                    info.getContractCode().equals("100200020")) {

            } else {
                list.add(info);
            }
        }
        // The adapter gets the new list and then redraws fully.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the product strip view itself. The field is null after unbind.
     */
    public RecyclerView getProductRv() {
        return productRv;
    }
}
