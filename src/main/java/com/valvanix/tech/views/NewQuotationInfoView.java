/*
 * Shows four price figures for one quoted contract in a grid, with a button that opens an order
 * dialog for that contract. initView inflates the layout into this view and fills a four-entry
 * list with a placeholder price for the adapter. updatePrices later overwrites those entries in
 * place, by position. setPriceInfo stores the contract the dialog will use and refreshes the
 * figures. resetPrices brings back the placeholders but keeps the stored contract.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.KeyValue;
import com.valvanix.tech.modules.base.KeyValueAdapter;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.quotation.NewQuotationFragment;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.common.storage.AdvertStatistics;

import java.util.ArrayList;
import java.util.List;

public class NewQuotationInfoView extends ConstraintLayout {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.order_tv)
    TextView orderTv;
    /**
     * Shared with updatePrices, which edits the entries in this list and then asks the adapter to
     * redraw.
     */
    private KeyValueAdapter adapter;
    private List<KeyValue> infoList;

    private IPriceInfo priceInfo;
    // Looked up directly in initView, since this view is not bound through ButterKnife
    private TextView orderView;

    public NewQuotationInfoView(Context context) {
        this(context, null);
    }

    public NewQuotationInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewQuotationInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout here, so the lookups below search
        // this view's new children.
        View view = ViewGroup.inflate(getContext(), R.layout.new_view_quotation_info, this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        orderView = view.findViewById(R.id.order_tv);
        setupLayoutManager(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new KeyValueAdapter(getContext(), R.layout.item_quotation_info);
        infoList = new ArrayList<>();
        String defaultPriceStr = getResources().getString(R.string.default_price);
        // Exactly four entries are created, and updatePrices writes to indexes 0 to 3, so it
        // depends on this count.
        infoList.add(new KeyValue("", defaultPriceStr));
        infoList.add(new KeyValue("", defaultPriceStr));
        infoList.add(new KeyValue("", defaultPriceStr));
        infoList.add(new KeyValue("", defaultPriceStr));

        adapter.setData(infoList);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        orderView.setOnClickListener(this::onOrderClicked);
    }

    private void onOrderClicked(View v) {
        // Clears a static flag on NewQuotationFragment before the dialog is shown.
        NewQuotationFragment.initialized=false;
        showCreateOrderDialog();
    }

    /**
     * 下单弹框
     */
    public void showCreateOrderDialog() {
        // A logged-out user is sent to login and no dialog opens. If no contract has been set yet,
        // the click does nothing.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.navigateToLogin("");
            return;
        }
        if (priceInfo == null) {
            return;
        }
        // Opens the dialog as a resting order for the stored contract, with no side chosen.
        CreateOrderDialog.launch(getContext(), CreateOrderDefaultParams.builder()
                .option(CreateOrderDefaultParams.Option.RESTING_ORDER)
                .commodityId(priceInfo.getContractCode())
                .side(null)
                .build());
    }


    /**
     * Protected so a subclass can lay the items out differently. Four spans put the four entries
     * on one row.
     */
    protected void setupLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    /**
     * The argument order decides which entry shows what: highest, lowest, open, then close.
     */
    public void updatePrices(String highestPrice, String lowestPrice, String openPrice, String closePrice) {
        infoList.get(0).setValue(highestPrice);
        infoList.get(1).setValue(lowestPrice);
        infoList.get(2).setValue(openPrice);
        infoList.get(3).setValue(closePrice);
        adapter.notifyDataSetChanged();
    }

    /**
     * Passing false leaves the button's visibility unchanged.
     */
    public void setSHowRestingOrderBtn(boolean show) {
        if (show) {
            orderView.setVisibility(View.VISIBLE);
        }
    }

    public void setPriceInfo(IPriceInfo priceInfo) {
        // A null argument is ignored, so the previous contract and figures stay on screen.
        if (priceInfo == null) {
            return;
        }
        this.priceInfo = priceInfo;
        // The previous close price fills the fourth slot.
        updatePrices(priceInfo.getHighestPriceDisplay(), priceInfo.getLowestPriceDisplay(),
                priceInfo.getOpenPriceDisplay(), priceInfo.getPreClosePriceDisplay());
        AdvertStatistics.record(priceInfo.getContractCode(), priceInfo.getOpenPriceDisplay());
    }

    /**
     * Only the displayed figures change. priceInfo is kept, so the order button still opens the
     * dialog for the last contract.
     */
    public void resetPrices() {
        String defaultPriceStr = getResources().getString(R.string.default_price);
        updatePrices(defaultPriceStr, defaultPriceStr, defaultPriceStr, defaultPriceStr);
    }

}
