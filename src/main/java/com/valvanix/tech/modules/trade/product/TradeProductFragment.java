/*
 * Lists tradable commodities and turns a row's rise, fall or resting-order action into an order
 * flow. Each row action records the chosen SKU, then placeOrder sends logged-out users to login
 * and otherwise asks the order presenter to handle a create-order request built from the SKU, side
 * and option. The order presenter answers through proceedOrder, which opens the order dialog with
 * the parameters it receives. Loading goes through the list presenter, which fetches the whole
 * quotation list.
 */
package com.valvanix.tech.modules.trade.product;

import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.views.ProductTradeView;
import com.landavo.base.app.BaseListFragment;

import java.util.List;

import javax.inject.Inject;

public class TradeProductFragment extends BaseListFragment<CommodityPriceInfo> implements OrderContract.OrderView, ProductTradeView.OnActionListener {

    @Inject
    TradeProductPresenterImpl presenter;

    @Inject
    OrderPresenterImpl orderPresenter;

    /**
     * SKU of the last row action; placeOrder reads it, so each action handler sets it before
     * calling.
     */
    private SkuInfo selectedSku;

    public static TradeProductFragment newInstance() {
        return new TradeProductFragment();
    }

    /**
     * Rise passes side 1, fall passes side 2 and a resting order passes a null side. Login is
     * checked before the SKU, so a logged-out user is sent to login even when no SKU is selected.
     */
    private void placeOrder(Integer side, CreateOrderDefaultParams.Option option) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.navigateToLogin("行情-下单");
            return;
        }
        if (selectedSku == null) {
            return;
        }
        orderPresenter.handleOrder(selectedSku.getCommodityId(), OrderContract.OrderType.CREATE_ORDER,
                CreateOrderDefaultParams.builder()
                        .option(option)
                        .commodityId(selectedSku.getCommodityId())
                        .skuId(selectedSku.getSkuId())
                        .side(side)
                        .build()
        );
        // Reported only after the order request is handed off; all three callers pass a non-null
        // option, so name() is safe to call here.
        UmengEventReporter.trackEventWithParam(getContext(), "trade_product_order_click", "type", option.name());
    }


    @Override
    public void onBuyRise(SkuInfo sku) {
        selectedSku = sku;
        placeOrder(1, CreateOrderDefaultParams.Option.NORMAL);
    }

    @Override
    public void onRestingOrder(SkuInfo sku) {
        selectedSku = sku;
        placeOrder(null, CreateOrderDefaultParams.Option.RESTING_ORDER);
    }

    @Override
    public void onBuyFall(SkuInfo sku) {
        selectedSku = sku;
        placeOrder(2, CreateOrderDefaultParams.Option.NORMAL);
    }

    @Override
    public void proceedOrder(OrderContract.OrderType type, Object param) {
        // The cast assumes param is a CreateOrderDefaultParams; any other type throws
        // ClassCastException.
        CreateOrderDialog.launch(getContext(), (CreateOrderDefaultParams) param);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CommodityPriceInfo> list) {
        ProductTradeAdapter adapter = new ProductTradeAdapter(getContext(), list);
        adapter.setActionListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        recyclerView.addItemDecoration(new com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder(getContext())
                .color(0)
                .sizeRes(R.dimen.content_vertical_margin)
                .build());
        // Top and bottom padding with clipToPadding off lets rows scroll through the padded area
        // instead of being cut off at its edge.
        recyclerView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.activity_top_margin),
                0, getResources().getDimensionPixelSize(R.dimen.activity_bottom_margin));
        recyclerView.setClipToPadding(false);
    }

    @Override
    protected void loadPage(int page) {
        // The page number is ignored: every load requests the full list with null parameters.
        presenter.applyParams(null);
    }
}
