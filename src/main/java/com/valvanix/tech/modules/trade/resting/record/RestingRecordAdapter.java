/*
 * Lists resting orders in a RecyclerView, where a selected row expands to show a two-column grid
 * of extra details. onBindViewHolder passes each item and its selection state from
 * SelectableAdapter to the holder's bind. bind fills the summary row and rebuilds the detail list
 * only when the row is selected. Tapping the name opens the quotation tab for that commodity, and
 * tapping the summary opens RestingRecordDetailActivity.
 */
package com.valvanix.tech.modules.trade.resting.record;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.KeyValue;
import com.valvanix.tech.modules.base.KeyValueAdapter;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.adapter.SelectableAdapter;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package: com.valvanix.tech.modules.trade.resting.record
 * @ClassName: RestingRecordAdapter
 * @Description: 预约订单列表
 */
public class RestingRecordAdapter extends SelectableAdapter<RestingOrderInfo, RestingRecordAdapter.ViewHolder> {
    private Context context;

    private Drawable puckerDrawable;
    private Drawable unfoldDrawable;

    /**
     * The context is kept for the holders' text formatting, colours and navigation, and both
     * drawables are loaded once per adapter.
     */
    public RestingRecordAdapter(Context context, List<? extends RestingOrderInfo> list) {
        super(context, list);
        this.context = context;
        puckerDrawable = context.getResources().getDrawable(R.drawable.img_pucker);
        unfoldDrawable = context.getResources().getDrawable(R.drawable.img_unfold);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_resting_order_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RestingRecordAdapter.ViewHolder holder, int position) {
        // The selection state comes from SelectableAdapter, so a change in selection needs a
        // rebind of that position to expand or collapse the row.
        holder.bind(position, getItem(position), isSelected(position));
    }

    /**
     * This is a non-static inner class so that bind and onViewClick can use the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.side_tv)
        TextView sideTv;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.divider_view)
        View dividerView;
        @BindView(R.id.info_rv)
        RecyclerView infoRv;
        @BindView(R.id.price_num_tv)
        TextView priceNumTv;

        /**
         * position and order are replaced on every bind, so a click acts on the item the recycled
         * holder currently shows.
         */
        int position;
        RestingOrderInfo order;

        /**
         * Each holder owns its own detail list and KeyValueAdapter. They are created once in the
         * constructor and refilled by fillInfoItems.
         */
        List<KeyValue> infoItems = new ArrayList<>();
        KeyValueAdapter infoAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Two columns place the six details in three rows, with a 6dp divider of colour 0
            // between cells.
            infoRv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            infoRv.addItemDecoration(new DividerBuilder(itemView.getContext())
                    .setColor(0)
                    .setSize(DensityUtils.dp2px(6.0F))
                    .build());
            infoAdapter = new KeyValueAdapter(itemView.getContext(), infoItems, R.layout.item_trade_record_info);
            infoRv.setAdapter(infoAdapter);
        }

        void bind(int pos, RestingOrderInfo info, boolean select) {
            this.position = pos;
            this.order = info;

            nameTv.setText(info.getCommodityName());
            sideTv.setText(FundsFormatter.getBuyDirectionOneText(context, info.getOpenDirector()));
            statusTv.setText(info.getStatus().getName());
            // Status SUCCESS uses color_646372, and every other status uses color_fall.
            statusTv.setTextColor(ContextCompat.getColor(
                    context,
                    info.getStatus() == RestingOrderInfo.Status.SUCCESS ? R.color.color_646372 : R.color.color_fall));

            // Prepay is shown with trailing zeros stripped and in plain notation, so 50.00 becomes
            // 50 and not 5E+1. The format string then combines it with the quantity.
            priceNumTv.setText(info != null ?context.getResources().getString(R.string.home_follow_price_num,
                    info.getPrepay().stripTrailingZeros().toPlainString(),
                            info.getQuantity()
                    ) : null);
            // Only a selected row shows the divider and the grid, and only then is the detail list
            // rebuilt. An unselected row keeps its old items, but they stay hidden.
            if (select) {
                dividerView.setVisibility(View.VISIBLE);
                infoRv.setVisibility(View.VISIBLE);
                fillInfoItems(info);
            } else {
                dividerView.setVisibility(View.GONE);
                infoRv.setVisibility(View.GONE);
            }
        }

        void fillInfoItems(RestingOrderInfo info) {
            // Clearing first stops the six entries from piling up across rebinds of a recycled
            // holder.
            infoItems.clear();
            // If the contract is not found, the two stop-point entries get null values while the
            // other rows still show.
            ContractInfo contractInfo = ContractManager.getInstance().getContract(info.getCommodityId());
            // The tolerance is shown with a ± prefix, so 0.5 is shown as ±0.5.
            infoItems.add(new KeyValue("误差价", "±" + info.getHungRange().toPlainString()));
            // Both times use the month/day hour:minute pattern of android.text.format.DateFormat.
            infoItems.add(new KeyValue("挂单时间", DateFormat.format("MM/dd HH:mm", info.getCreateTime())));
            infoItems.add(new KeyValue("止损点", contractInfo == null ? null : FundsFormatter.formatStopPoints(itemView.getContext(), info.getSlPrice(), contractInfo.getMinPriceUnit())));
            infoItems.add(new KeyValue("过期时间", DateFormat.format("MM/dd HH:mm", info.getExpireTime())));
            infoItems.add(new KeyValue("止盈点", contractInfo != null ?FundsFormatter.formatStopPoints(itemView.getContext(), info.getTpPrice(), contractInfo.getMinPriceUnit()) : null));
            // The payment method is fixed text and is not read from the order.
            infoItems.add(new KeyValue("购买方式", "余额支付"));
            // A full refresh is used because the whole list was replaced.
            infoAdapter.notifyDataSetChanged();
        }

        @OnClick({R.id.name_tv, R.id.simple_info_layout})
        void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.name_tv:
                    // Opens the main screen on the quotation tab for this order's commodity.
                    MainActivity.startWithContract("tab_quotation", order.getCommodityId());
                    break;
                case R.id.simple_info_layout:
                    // Opens the detail screen for the order bound to this row.
                    RestingRecordDetailActivity.start(context, order);
                    break;
            }
        }
    }
}
