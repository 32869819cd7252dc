/*
 * Backs a single-select RecyclerView of QuotationView rows. Each row gets its price item, the
 * shared coupon list and whether its position is the selected one. Rows are built in code rather
 * than inflated from a layout. An optional fixed width is applied when each holder is created.
 */
package com.valvanix.tech.modules.main.quotation.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class QuotationAdapter extends SingleSelectAdapter<ContractPriceInfo, QuotationAdapter.QuotationViewHolder> {
    private List<CouponInfo> coupons;
    /**
     * A null value keeps the row's default layout params. A non-null value is read only when a
     * holder is constructed.
     */
    private Integer itemWidth;

    class QuotationViewHolder extends ClickViewHolder {

        public QuotationViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            // The width is fixed here once per holder, so setItemWidth must run before the
            // RecyclerView creates holders. Holders that already exist keep their old width.
            if(itemWidth!=null) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(params);
            }
        }
    }

    private Context context;

    public QuotationAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The selected flag is true only for the row whose position equals the base adapter's selected
     * position. For example, with selection at 2, only row 2 binds with true.
     */
    @Override
    public void onBindViewHolder(@NonNull QuotationViewHolder holder, int position) {
        ((QuotationView) holder.itemView).bind(getItem(position), coupons, getSelectedPosition() == position);
    }

    @Override
    @NonNull
    public QuotationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuotationViewHolder(new QuotationView(context), getItemClickListener());
    }

    /**
     * Stores the list without notifying the adapter, so rows pick up the new coupons only when
     * they are next bound.
     */
    public void setCoupons(List<CouponInfo> coupons) {
        this.coupons = coupons;
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }
}
