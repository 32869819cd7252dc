/*
 * Binds finance data entries to grid cells. onCreateViewHolder inflates one cell layout per item
 * and passes the adapter's item click listener to the holder. onBindViewHolder then hands the item
 * at that position to the holder's bind. Clicks are delivered through the listener that
 * DataFragment sets on the adapter.
 */
package com.valvanix.tech.modules.information.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.information.data.beans.DataInfo;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class DataAdapter extends BaseRecyclerAdapter<DataInfo, DataAdapter.ViewHolder> {
    public DataAdapter(Context context, List<DataInfo> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataInfo info = getItem(position);
        holder.bind(info);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_grid_data, parent, false);
        return new ViewHolder(view, getItemClickListener());
    }


    /**
     * Looks up the five text views once at creation, so bind, called on every recycle, only sets
     * text and visibility.
     */
    class ViewHolder extends ClickViewHolder {
        TextView nameText;
        TextView timeText;
        TextView valueText;
        TextView descText;
        TextView nextTimeText;

        public ViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            nameText = itemView.findViewById(R.id.name_tv);
            timeText = itemView.findViewById(R.id.time_tv);
            valueText = itemView.findViewById(R.id.value_tv);
            descText = itemView.findViewById(R.id.desc_tv);
            nextTimeText = itemView.findViewById(R.id.next_time_tv);
        }

        void bind(DataInfo info) {
            nameText.setText(info.getTitle());
            timeText.setText(info.getNowDate());

            valueText.setText(info.getNum());
            descText.setText(info.getDesc());
            // INVISIBLE rather than GONE keeps the view's space, so cells without a next date stay
            // the same height as their neighbours in the grid.
            if (TextUtils.isEmpty(info.getNextDate())){
                nextTimeText.setVisibility(View.INVISIBLE);
            }else{
                // Visibility is set back to VISIBLE because a recycled holder may have been hidden
                // by an earlier item.
                nextTimeText.setVisibility(View.VISIBLE);
                nextTimeText.setText("下一期:"+info.getNextDate());
            }

        }
    }
}
