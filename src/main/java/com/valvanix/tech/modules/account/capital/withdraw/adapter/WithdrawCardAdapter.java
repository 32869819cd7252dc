/*
 * Shows withdrawal channels in a RecyclerView, one row per WithdrawChannelInfo with its name and,
 * when present, the tail of its card number. onCreateViewHolder inflates the row and hands the
 * adapter's click listener to the holder; onBindViewHolder fills the holder with the item at that
 * position. Field binding is done by ButterKnife in the holder's constructor.
 */
package com.valvanix.tech.modules.account.capital.withdraw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.withdraw.beans.WithdrawChannelInfo;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class WithdrawCardAdapter extends BaseRecyclerAdapter<WithdrawChannelInfo, WithdrawCardAdapter.ViewHolder> {

    public WithdrawCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawChannelInfo card = getItem(position);
        holder.bind(card);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout params are read.
        View view = getInflater().inflate(R.layout.item_withdraw_card, parent, false);
        // Passing the adapter's listener lets each row report clicks through ClickViewHolder.
        return new ViewHolder(view, getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {
        @BindView(R.id.card_name_tv)
        TextView cardNameTv;
        @BindView(R.id.card_no_tv)
        TextView cardNoTv;

        /**
         * Keeps the item last bound to this row.
         */
        WithdrawChannelInfo channelInfo;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        void bind(WithdrawChannelInfo channelInfo) {
            this.channelInfo = channelInfo;
            cardNameTv.setText(channelInfo.getName());

            // A null or empty card number hides the number field entirely.
            if (TextUtils.isEmpty(channelInfo.getCardNo())) {
                cardNoTv.setVisibility(View.GONE);
            } else {
                // Show only the last four digits of the card number
                cardNoTv.setText("(" + channelInfo.getCardNo().substring(channelInfo.getCardNo().length() - 4) + ")");
                // Visibility is reset here because holders are recycled and may still be GONE from
                // an earlier row without a card number.
                cardNoTv.setVisibility(View.VISIBLE);
            }
        }
    }
}
