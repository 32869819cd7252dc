/*
 * Shows selectable SKU cards with name, prepayment and per-point profit, marking the card at the
 * selected position. Selection state comes from SingleSelectAdapter; each holder is created with
 * the adapter as its click listener, and an optional fixed width is applied to each card as it is
 * created.
 */
package com.valvanix.tech.modules.trade.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.session.ContractManager;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class TradeProductSkuAdapter extends SingleSelectAdapter<SkuInfo, TradeProductSkuAdapter.ViewHolder> {

    /**
     * Null keeps the layout's own width. Read in each holder's constructor, so only holders
     * created after setWidth use it.
     */
    private Integer width;

    public TradeProductSkuAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
        // Reset on every bind, because a recycled row would otherwise keep a previous row's
        // selected look.
        holder.itemView.setSelected(getSelectedPosition() == position);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.view_product_sku, parent, false), this);
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.price_tv)
        TextView priceTv;

        @BindView(R.id.profit_tv)
        TextView profitTv;

        @BindView(R.id.vip_tag)
        View vipTag;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);

            if (width != null) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }

        void bind(SkuInfo sku) {
            // Profit depends on the commodity's contract; when getContract returns null the text
            // is cleared so a reused row shows no stale value.
            ContractInfo contract = ContractManager.getInstance().getContract(sku.getCommodityId());
            nameTv.setText(sku.getName());
            // Trailing zeros are stripped and plain notation kept, so 100.00 shows as 100 rather
            // than 1E+2.
            priceTv.setText(sku.getPrePay().stripTrailingZeros().toPlainString());
            if (contract != null) {
                // Profit per point is weight times the minimum price unit, for example weight 2
                // and unit 0.01 give 0.02.
                profitTv.setText(itemView.getResources().getString(
                        R.string.order_profit_float_per_point,
                        sku.getWeight().multiply(contract.getMinPriceUnit()).stripTrailingZeros().toPlainString()));
            } else {
                profitTv.setText(null);
            }
            vipTag.setVisibility(sku.isVip() ? View.VISIBLE : View.GONE);
        }
    }
}
