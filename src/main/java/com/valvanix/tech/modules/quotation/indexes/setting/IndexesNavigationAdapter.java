/*
 * Single-choice list of ChartIndex values shown as plain text rows. Each row is a TextView built
 * in code: 48dp high, text size 16, text centered. The selected row gets the bg_color background
 * and the other rows a transparent one. SingleSelectAdapter keeps the click handling and the
 * selected position. It receives the clicks because the adapter passes itself as each holder's
 * ItemClickListener.
 */
package com.valvanix.tech.modules.quotation.indexes.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.chart.indexes.ChartIndex;

public class IndexesNavigationAdapter
        extends SingleSelectAdapter<ChartIndex, IndexesNavigationAdapter.NavigationViewHolder> {

    public IndexesNavigationAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull NavigationViewHolder holder, int position) {
        ((TextView) (holder.itemView)).setText(getItem(position).getTag());
        // The cast above works only because onCreateViewHolder makes the row itself a TextView.
        // Color 0 is transparent, which clears any highlight left on a recycled row that was
        // selected before.
        holder.itemView.setBackgroundColor(getSelectedPosition() == position ?
                ContextCompat.getColor(holder.itemView.getContext(), R.color.bg_color) : 0);
    }

    @Override
    public
    @NonNull NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(16);
        tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.title_color));
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(48)));
        // Passing the adapter itself as the listener routes row clicks to SingleSelectAdapter's
        // selection logic.
        return new NavigationViewHolder(tv, this);
    }

    class NavigationViewHolder extends ClickViewHolder {

        public NavigationViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
        }
    }
}
