/*
 * Shows a list of capital records in a RecyclerView and opens a detail screen for rows that can be
 * tapped. The adapter inflates item_capital_record for each row and gives every ViewHolder the
 * shared item click listener. onBindViewHolder passes the record at that position to bindRecord,
 * which fills the text views and hides the detail label, fee and status when their data is absent.
 * A row click reaches onViewClicked through the binding's listener, and that method starts
 * CapitalRecordDetailActivity with the record.
 */
package com.valvanix.tech.modules.account.capital.record.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.record.beans.RecordInfo;
import com.valvanix.tech.modules.account.capital.record.detail.CapitalRecordDetailActivity;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.math.BigDecimal;
import java.util.List;

public class RecordAdapter extends BaseRecyclerAdapter<RecordInfo, RecordAdapter.ViewHolder> {

    public RecordAdapter(Context context, List<? extends RecordInfo> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = getInflater().inflate(R.layout.item_capital_record, parent, false);
        return new ViewHolder(view, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecordInfo recordInfo = getItem(position);
        holder.bindRecord(recordInfo);
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;
        @BindView(R.id.fee_tv)
        TextView feeTv;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.title_order_detail_tv)
        TextView titleOrderDetailTv;

        private RecordInfo recordInfo;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Visibility is set in both branches of each check because a recycled holder keeps the
         * state of the row it showed before.
         */
        void bindRecord(RecordInfo recordInfo) {
            this.recordInfo = recordInfo;
            // A null show counts as false, so only Boolean.TRUE shows the detail label; unboxing
            // null directly would throw.
            if (recordInfo.getShow() == null || !recordInfo.getShow()) {
                titleOrderDetailTv.setVisibility(View.GONE);
            } else {
                titleOrderDetailTv.setVisibility(View.VISIBLE);
            }
            typeTv.setText(recordInfo.getRemark());
            timeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", recordInfo.getTime()));
            // stripTrailingZeros drops trailing zeros and toPlainString avoids exponent form:
            // 12.50 becomes "12.5", and 100, which stripTrailingZeros turns into 1E+2, still
            // prints as "100".
            amountTv.setText(itemView.getResources().getString(R.string.yuan_symbol_value, recordInfo.getAmount().stripTrailingZeros().toPlainString()));
            if (recordInfo.getCommission() == null) {
                feeTv.setVisibility(View.GONE);
            } else {
                // The fee always has two decimals, rounded half up: 1.005 becomes "1.01" and 3
                // becomes "3.00".
                feeTv.setText(itemView.getResources().getString(R.string.withdraw_record_fee_value, recordInfo.getCommission().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
                feeTv.setVisibility(View.VISIBLE);
            }

            // TextUtils.isEmpty treats both null and an empty message as absent.
            if (TextUtils.isEmpty(recordInfo.getStatusMsg())) {
                statusTv.setVisibility(View.GONE);
            } else {
                statusTv.setText(recordInfo.getStatusMsg());
                statusTv.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.const_root_view)
        public void onViewClicked() {
            // The detail screen opens only when show is Boolean.TRUE. The record is read again
            // from the adapter at the holder's current position.
            // A row being removed has no position, and nothing opens.
            int position = getAdapterPosition();
            if (recordInfo.getShow() != null && recordInfo.getShow() && position != RecyclerView.NO_POSITION) {
                RecordInfo recordInfo = RecordAdapter.this.getItem(position);
                CapitalRecordDetailActivity.start(itemView.getContext(), recordInfo);
            }
        }
    }
}
