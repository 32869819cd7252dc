/*
 * Renders each SKU as a selectable card in a RecyclerView, showing its prepay, a per-point profit
 * line and a VIP marker. The base single-select adapter supplies the items and the selected
 * position. onBindViewHolder fills a holder from its SKU, then marks it selected when its position
 * matches the selected one. The holders read two adapter-wide settings: itemWidth only when a
 * holder is constructed, and direction on every bind. The contract's minimum price unit scales
 * each SKU's weight into the profit amount.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.math.BigDecimal;
import java.util.List;

public class SkuTypeAdapter extends SingleSelectAdapter<SkuInfo, SkuTypeAdapter.SkuViewHolder> {

    private Context context;
    private ContractInfo contract;
    /**
     * Null keeps the inflated layout's own width. It is read only in the holder constructor, so a
     * change affects only holders created afterwards.
     */
    private Integer itemWidth;
    /**
     * A value of 1 selects the rise strings and backgrounds, and any other value selects the fall
     * ones.
     */
    private int direction;
    private List<CouponInfo> coupons;

    public SkuTypeAdapter(Context context, ContractInfo contract) {
        super(context);
        this.context = context;
        this.contract = contract;
    }


    /**
     * Content is bound before selection, so setSelectedState switches the selector drawables that
     * applyBackground just installed for this item.
     */
    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        SkuInfo sku = getItem(position);
        holder.bind(sku);
        holder.setSelectedState(getSelectedPosition() == position);
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_create_order_type, parent, false);
        // The adapter is passed as the click listener, so clicks on the holder are reported to
        // this adapter.
        return new SkuViewHolder(view, this);
    }

    /**
     * Null or empty lists are ignored, keeping any earlier list. A non-empty list replaces it and
     * rebinds every visible row.
     */
    public void setCoupons(List<CouponInfo> coupons) {
        if (coupons != null && coupons.size() != 0) {
            this.coupons = coupons;
            notifyDataSetChanged();
        }
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    class SkuViewHolder extends ClickViewHolder {
        LinearLayout priceLayout;
        ConstraintLayout rootView;
        TextView priceView;
        TextView unitView;
        TextView profitView;
        TextView vipView;

        public SkuViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            priceView = itemView.findViewById(R.id.price_tv);
            unitView = itemView.findViewById(R.id.unit_tv);
            profitView = itemView.findViewById(R.id.profit_tv);
            vipView = itemView.findViewById(R.id.vip_img);
            priceLayout = itemView.findViewById(R.id.price_layout);
            rootView = itemView.findViewById(R.id.root_view);
            if (itemWidth != null) {
                // -2 is WRAP_CONTENT, so only the width is fixed and the height follows the
                // content.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, -2);
                itemView.setLayoutParams(params);
            }
        }

        /**
         * Weight and prepay are compared with compareTo, so scale differences such as 1.0 against
         * 1 still count as a match.
         */
        private boolean hasMatchingCoupon(SkuInfo sku) {
            if (coupons == null || coupons.size() <= 0) return false;
            for (CouponInfo info : coupons) {
                if (info.getWeight().compareTo(sku.getWeight()) == 0 && info.getPrepay().compareTo(sku.getPrePay()) == 0) {
                    return true;
                }
            }
            return false;
        }


        void bind(SkuInfo sku) {
            applyBackground(sku);
            priceView.setText(sku.getPrePay().stripTrailingZeros().toPlainString());
            // Example: a weight of 2 times a minimum price unit of 0.5 gives 1.0, which
            // stripTrailingZeros and toPlainString render as "1". toPlainString also keeps
            // exponent forms such as 1E+1 out of the text.
            BigDecimal unitPriceDecimal = sku.getWeight().multiply(contract.getMinPriceUnit());
            String unitPrice = unitPriceDecimal.stripTrailingZeros().toPlainString();
            profitView.setText(itemView.getResources().getString(direction == 1 ? R.string.order_profit_rise_per_point : R.string.order_profit_fall_per_point, unitPrice));
            // Colour the leading label, the amount after it and the trailing character separately
            int priceEnd = 5 + unitPrice.length();
            int c333 = ContextCompat.getColor(context, R.color.title_color);
            SpannableString spannableString = new SpannableString(profitView.getText());
            // The spans cover characters 0 to 5, then 4 up to priceEnd, then the last character.
            // priceEnd is five plus the amount's length, so 6 for "1". The formatted strings must
            // place the amount at that offset for the colours to line up.
            spannableString.setSpan(new ForegroundColorSpan(c333), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_main)), 4, priceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(c333), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            profitView.setText(spannableString);
            vipView.setVisibility(sku.isVip() ? View.VISIBLE : View.GONE);
        }

        /**
         * Sets the selected state on each view, so any state-based drawables on them switch
         * together.
         */
        void setSelectedState(boolean selected) {
            priceLayout.setSelected(selected);
            rootView.setSelected(selected);
            profitView.setSelected(selected);
            priceView.setSelected(selected);
            unitView.setSelected(selected);
        }

        /**
         * Resets a recycled holder's look. The root background is chosen from direction and the
         * VIP flag, the inner backgrounds are cleared, and both text colours go back to the
         * default.
         */
        void applyBackground(SkuInfo sku) {
            if (direction == 1) {
                rootView.setBackground(ContextCompat.getDrawable(context, sku.isVip() ? R.drawable.selector_sku_type_vip_rise : R.drawable.selector_sku_type_rise));
            } else {
                rootView.setBackground(ContextCompat.getDrawable(context, sku.isVip() ? R.drawable.selector_sku_type_vip_fall : R.drawable.selector_sku_type_fall));
            }
            profitView.setBackground(null);
            priceLayout.setBackground(null);
            priceView.setTextColor(ContextCompat.getColor(context, R.color.color_333));
            unitView.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        }
    }
}
