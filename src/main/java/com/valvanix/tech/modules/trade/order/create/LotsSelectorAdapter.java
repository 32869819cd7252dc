/*
 * Shows lot-size choices as a plain list, with one text row per LotsSelectorItem. Rows are created
 * from item_lots_selcetor and bound by writing the item's text into the row's value text view.
 * Taps go to the adapter's item click listener, which each holder receives when it is created.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.beans.LotsSelectorItem;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class LotsSelectorAdapter extends BaseRecyclerAdapter<LotsSelectorItem, LotsSelectorAdapter.LotsSelectorViewHolder> {

    public LotsSelectorAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull LotsSelectorViewHolder holder, int position) {
        // Only the text is bound, so a reused row's old text is always overwritten; this adapter
        // applies no selection styling.
        LotsSelectorItem item = getItem(position);
        holder.valueView.setText(item.getText());
    }

    @NonNull
    @Override
    public LotsSelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so the RecyclerView can attach it itself.
        return new LotsSelectorViewHolder(getInflater().inflate(R.layout.item_lots_selcetor,
                parent, false), getItemClickListener());
    }

    class LotsSelectorViewHolder extends ClickViewHolder {
        TextView valueView;

        public LotsSelectorViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            // The view is looked up once per holder and reused on every bind.
            valueView = (TextView) itemView.findViewById(R.id.value_tv);
        }
    }
}
