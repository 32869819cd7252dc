/*
 * Recycler adapter that lists banks by name. Each row is inflated from item_bank, bound to the
 * BankInfo at its position, and wired to the adapter's item click listener. A tap therefore
 * reaches whoever set that listener, which in this package is BankSelectDialog.
 */
package com.valvanix.tech.bank.select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.BankInfo;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class BankAdapter extends BaseRecyclerAdapter<BankInfo, BankAdapter.BankViewHolder> {

    public BankAdapter(Context context, List<? extends BankInfo> datas) {
        super(context, datas);
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
        // The row is bound to getItem(position), so click positions line up with the list that was
        // passed to the constructor.
        holder.bindBank(getItem(position));
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself. The listener
        // is read when the holder is created, so it must be set before rows exist.
        return new BankViewHolder(getInflater().inflate(R.layout.item_bank, parent, false), getItemClickListener());
    }


    /**
     * Looks up the name TextView once per holder instead of on every bind.
     */
    class BankViewHolder extends ClickViewHolder {
        TextView nameText;

        public BankViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            nameText = itemView.findViewById(R.id.name_tv);
        }

        /**
         * Shows only the bank name; no other BankInfo field is displayed.
         */
        void bindBank(final BankInfo bankInfo) {
            nameText.setText(bankInfo.getBankName());
        }
    }
}
