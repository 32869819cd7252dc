/*
 * Activity styled as a bottom sheet that shows a horizontal strip of contract prices above an
 * embedded QuotationDetailFragment. initData starts loading through OrderQuotationPresenter, and
 * prices and coupons come back through the View2 callbacks. The code from the launch intent or
 * setContractCode picks the starting selection. Tapping another item moves the selection, reloads
 * the detail fragment and updates the market-closed reminder. contractCode and selectedPosition
 * are the shared state tying these together, and proceedOrder opens CreateOrderDialog with the
 * order parameters.
 */
package com.valvanix.tech.modules.trade.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.GuessCommodityInfo;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.quotation.NewQuotationContract;
import com.valvanix.tech.modules.main.quotation.list.QuotationAdapter;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailFragment;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;

import java.util.List;

import javax.inject.Inject;

public class OrderQuotationDialog extends BaseActivity implements NewQuotationContract.View2, OrderContract.OrderView {

    private static final String KEY_CONTRACT_CODE = "key_contract_code";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private QuotationDetailFragment quotationFragment;

    private QuotationAdapter adapter;

    @Inject
    OrderQuotationPresenter presenter;

    @Inject
    OrderPresenterImpl orderPresenter;

    private List<? extends ContractPriceInfo> contractPrices;

    private String contractCode;

    /**
     * Index into contractPrices of the highlighted item. It starts at the first item and changes
     * only on a tap or when a matching contract code is found.
     */
    private int selectedPosition = 0;


    @Override
    public Context getContext() {
        // The activity serves as its own Context for the view contracts.
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_quotation;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new QuotationAdapter(this);
        // A width of 1/3.5 of the screen shows three and a half items at once. On a 1080 px screen
        // each item is 308 px (308.57 truncated).
        adapter.setItemWidth((int)(ScreenMetrics.screenWidth / 3.5));
        recyclerView.setAdapter(adapter);
        adapter.setSelectedPosition(selectedPosition);
        adapter.setOnItemClickListener((view, position) ->{
            // Tapping the already selected item does nothing, which avoids a redundant reload.
            if (position == adapter.getSelectedPosition()) {
                return;
            }
            adapter.setSelectedPosition(position);
            selectedPosition = position;
            contractCode = contractPrices.get(position).getContractCode();
            quotationFragment.loadByContractCode(contractCode, null);
            updateRemindVisibility(contractCode);
            // Reports the tap with the contract's display name as the option value.
            UmengEventReporter.trackEventWithParam(this, "quote_product_click", "option",
                    contractPrices.get(position).getContractName());
        });

        quotationFragment =(QuotationDetailFragment)getSupportFragmentManager().findFragmentById(R.id.new_quotation_fragment);
        // The fragment comes from the layout. When it is found, its own header view is hidden.
        if (quotationFragment != null) {
            quotationFragment.getQuotationHeaderView().setVisibility(View.GONE);
        }
    }

    private void placeOrder(Integer side, CreateOrderDefaultParams.Option option) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.launch(this, "");
            return;
        }
        String contractCode = contractPrices.get(adapter.getSelectedPosition()).getContractCode();
        orderPresenter.handleOrder(contractCode, OrderContract.OrderType.CREATE_ORDER,
                CreateOrderDefaultParams.builder()
                        .option(option)
                        .commodityId(contractCode)
                        .side(side)
                        .build());
        UmengEventReporter.trackEventWithParam(getContext(), "detail_order_click",
                "option", option.name());
    }

    private void scrollToContract() {
        // Needs both the loaded list and a target code; otherwise the selection stays as it is.
        if (contractPrices == null || contractCode == null) {
            return;
        }
        // Linear scan: the first item whose code matches becomes the selection and is scrolled
        // into view. If none matches, selectedPosition keeps its old value. The adapter's
        // highlight is not touched here.
        for (int i = 0; i < contractPrices.size(); i++) {
            if (contractPrices.get(i).getContractCode().equals(contractCode)) {
                selectedPosition = i;
                recyclerView.scrollToPosition(i);
                return ;
            }
        }
    }

    @Override
    protected void initData() {
        // Loading starts through the presenter's retry, and the results arrive later through the
        // view callbacks.
        presenter.retry();
    }

    @Override
    public void showFollowRates(List<FollowRateInfo> followRateInfos) {

    }


    @Override
    public void finish() {
        super.finish();
        // Zero resource ids turn off the closing transition animation.
        overridePendingTransition(0,0);
    }

    private void loadContractCode(Intent intent) {
        contractCode = intent.getStringExtra(KEY_CONTRACT_CODE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read ahead of super.onCreate, so contractCode is already set for anything the base
        // creation runs.
        loadContractCode(getIntent());
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenMetrics.screenWidth;
        // The window spans the full width and 80% of the screen height, pinned to the bottom. For
        // example, a 2340 px tall screen gives 1872 px.
        attributes.height = (int) (ScreenMetrics.screenHeight * 0.8);
        getWindow().setAttributes(attributes);
    }


    public static void launch(Context context, String contractCode) {
        Intent intent = new Intent(context, OrderQuotationDialog.class);
        // NEW_TASK allows launching from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_CONTRACT_CODE, contractCode);
        context.startActivity(intent);
    }

    @Override
    public void proceedOrder(OrderContract.OrderType type, Object actionBean) {
        CreateOrderDialog.launch(getContext(), (CreateOrderDefaultParams) actionBean);
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
        // Scrolls to the new code's position when prices are already loaded. Otherwise the code is
        // kept for the next showContractPrices.
        scrollToContract();
    }

    @Override
    public void showContractPrices(List<? extends ContractPriceInfo> contractPrices) {
        // A null list is ignored and keeps any earlier data. An empty list is stored but leaves
        // the adapter and the fragment untouched.
        if (contractPrices == null) {
            return;
        }
        this.contractPrices = contractPrices;
        if (contractPrices.size() > 0) {
            adapter.setData(contractPrices);
            adapter.notifyDataSetChanged();
            // Example: codes A, B, C with contractCode B make selectedPosition 1, so B is
            // highlighted and loaded into the detail fragment.
            scrollToContract();
            adapter.setSelectedPosition(selectedPosition); //scrollToContract于notifyDataSetChanged之后。
            quotationFragment.loadByContractCode(contractPrices.get(selectedPosition).getContractCode(), null);
            updateRemindVisibility(contractPrices.get(selectedPosition).getContractCode());
        }
    }

    private void updateRemindVisibility(String contractCode) {
        if (quotationFragment == null || contractPrices == null) {
            return;
        }
        TextView closeRemind = quotationFragment.getOpenRemindTv();
        boolean inTradeTime = MarketStatusManager.getInstance().isInTradeTime(
                contractCode);
        // The trade-time check uses the code passed in, while the reminder text comes from the
        // selected entry. Callers pass the selected entry's code, and entries must be
        // CommodityPriceInfo for this cast to hold.
        CommodityPriceInfo priceInfo = (CommodityPriceInfo) contractPrices.get(selectedPosition);
        // Shown only when the market is outside trade time for this contract, with the next
        // trading time filled into open_time_remind; otherwise hidden.
        if (!inTradeTime && priceInfo != null) {
            closeRemind.setVisibility(View.VISIBLE);
            closeRemind.setText(getString(R.string.open_time_remind, priceInfo.getNextTradeTime()));
        } else {
            closeRemind.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGuessCommodities(List<GuessCommodityInfo> commodityInfos) {

    }

    @Override
    public void showCoupons(List<CouponInfo> coupons) {
        // Coupons go to the strip adapter, and the whole strip is redrawn.
        adapter.setCoupons(coupons);
        adapter.notifyDataSetChanged();
    }

}
