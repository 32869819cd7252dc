/*
 * Shows ContractPriceInfo entries as HomeProductView rows. Clicks go through ClickViewHolder,
 * using the item click listener that the base adapter holds when each holder is created. A width
 * set through setWidth is applied in the holder's constructor, and with no width the view keeps
 * its own layout params. Binding reads the view from itemView and passes it the item and its
 * position.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.views.HomeProductView;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

/**
 * 首页商品适配器
 **/
public class HomeProductAdapter extends BaseRecyclerAdapter<ContractPriceInfo, HomeProductAdapter.HomeProductViewHolder> {

    /**
     * 条目宽度
     **/
    private Integer width;

    /**
     * 构造方法
     */
    public HomeProductAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public HomeProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeProductView view = new HomeProductView(parent.getContext());
        // The click listener is taken from the base adapter at creation, so rows created earlier
        // keep the listener that was current then.
        return new HomeProductViewHolder(view, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull HomeProductViewHolder holder, int position) {
        // The holder has no typed field, so the view is cast from itemView. onCreateViewHolder
        // always builds a HomeProductView, so the cast holds.
        HomeProductView view = (HomeProductView) holder.itemView;
        ContractPriceInfo info = getItem(position);
        // The position is passed along with the item, so the view receives the row index as well
        // as the data.
        view.bindContract(info, position);
    }

    class HomeProductViewHolder extends ClickViewHolder {

        public HomeProductViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);

            // The inner holder reads the outer width field at construction. A null width leaves
            // the view's layout params untouched, and a width set later does not resize rows that
            // already exist.
            if (width != null) {
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(lp);
            }
        }
    }

    /**
     * 设置宽度
     */
    public void setWidth(Integer width) {
        // Must be called before rows are created to apply to every row.
        this.width = width;
    }
}
