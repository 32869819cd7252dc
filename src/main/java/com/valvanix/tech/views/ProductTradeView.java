/*
 * Shows a commodity quote above a horizontal, snapping list of SKUs, and hands the chosen SKU to a
 * listener when one of three trade buttons is tapped. The constructors all lead to initView, which
 * inflates the layout, binds the views and sets up the list and its adapter. bindCommodity then
 * passes the price to the quote view, loads that commodity's SKUs into the adapter and selects the
 * first one. onViewClicked reads the adapter's selected position, so it only does anything once
 * data has been bound and a listener has been set.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.trade.product.TradeProductSkuAdapter;
import com.valvanix.tech.session.SkuManager;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.widgets.recycler.decoration.DividerDecoration;
import com.landavo.base.widgets.recycler.decoration.ScrollIndicatorDecoration;

import java.util.List;

public class ProductTradeView extends ConstraintLayout {
    /**
     * Each callback receives the SKU that is selected in the list at the moment of the tap. Which
     * callback fires depends on the id of the tapped button.
     */
    public interface OnActionListener {
        void onBuyRise(SkuInfo skuInfo);

        void onRestingOrder(SkuInfo skuInfo);

        void onBuyFall(SkuInfo skuInfo);
    }

    @BindView(R.id.product_quote_view)
    ProductQuoteView productQuoteView;
    @BindView(R.id.product_type_rv)
    RecyclerView productTypeRv;

    private ProductTradeView.OnActionListener actionListener;
    private TradeProductSkuAdapter adapter;

    public ProductTradeView(Context context) {
        this(context, null);
    }

    public ProductTradeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductTradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation and ButterKnife.bind must come first, because productTypeRv stays null until the
     * binding assigns it.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_product_trade, this);
        ButterKnife.bind(this);
        setBackgroundColor(Color.WHITE);
        productTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // With nested scrolling off, the horizontal list does not pass its scroll events to an
        // enclosing scrolling parent.
        productTypeRv.setNestedScrollingEnabled(false);
        SnapHelper snapHelper = new LinearSnapHelper();
        // visibleCount(3) matches the three items per screen width that the adapter is sized for
        // below.
        productTypeRv.addItemDecoration(ScrollIndicatorDecoration.builder().trackColor(
                ContextCompat.getColor(getContext(), R.color.black_alpha_10)).indicatorColor(
                ContextCompat.getColor(getContext(), R.color.color_main))
                .indicatorWidth(DensityUtils.dpToPx(40.0F))
                .indicatorMargin(DensityUtils.dpToPx(16.0F))
                .indicatorHeight(DensityUtils.dpToPx(2.0F))
                .visibleCount(3)
                .build());
        snapHelper.attachToRecyclerView(productTypeRv);
        // Color 0 is fully transparent ARGB, so this 8dp divider only adds a gap between items.
        productTypeRv.addItemDecoration(new DividerDecoration.Builder(getContext()).size(DensityUtils.dpToPx(8.0F)).color(0).build());

        adapter = new TradeProductSkuAdapter(getContext());
        // three items fit across the screen between the horizontal margins
        int width = (ScreenMetrics.screenWidth - 2 * getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin) - DensityUtils.dpToPx(16.0F)) / 3;
        adapter.setWidth(width);
        productTypeRv.setAdapter(adapter);
    }

    @OnClick({R.id.buy_rise_btn, R.id.buy_fall_btn, R.id.resting_order_btn})
    public void onViewClicked(View view) {
        // A tap is ignored when no listener is set or when the selected position is negative.
        if (actionListener == null) {
            return;
        }
        if (adapter.getSelectedPosition() < 0) {
            return;
        }
        SkuInfo skuInfo = adapter.getItem(adapter.getSelectedPosition());
        switch (view.getId()) {
            case R.id.buy_fall_btn:
                actionListener.onBuyFall(skuInfo);
                break;
            case R.id.buy_rise_btn:
                actionListener.onBuyRise(skuInfo);
                break;
            case R.id.resting_order_btn:
                actionListener.onRestingOrder(skuInfo);
                break;
        }
    }

    public void setOnActionListener(ProductTradeView.OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Each call replaces the list data and resets the selection to the first SKU. Both filter
     * arguments of the SKU lookup are passed as null.
     */
    public void bindCommodity(CommodityPriceInfo commodityPrice) {
        productQuoteView.bindCommodity(commodityPrice);
        List<SkuInfo> skuList = SkuManager.getInstance().getSkusByWeightAndPrepay(commodityPrice.getCommodityId(),null,null);
        adapter.setData(skuList);
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();
    }
}
