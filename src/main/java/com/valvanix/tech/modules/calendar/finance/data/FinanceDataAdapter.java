/*
 * Turns FinanceDataInfo rows into list items. Each holder loads a round country flag, sets the
 * star rating, time and title, builds a previous/consensus line, and shows the actual value large
 * or a not-published label small. Clicks go through the ItemClickListener given by
 * BaseRecyclerAdapter, which FinanceDataFragment sets to itself.
 */
package com.valvanix.tech.modules.calendar.finance.data;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.calendar.beans.FinanceDataInfo;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class FinanceDataAdapter extends BaseRecyclerAdapter<FinanceDataInfo, FinanceDataAdapter.ViewHolder> {


    public FinanceDataAdapter(Context ctx, List<FinanceDataInfo> data) {
        super(ctx, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching to parent, because RecyclerView attaches item
        // views itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_finance_calendar_event,
                parent, false), getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }


    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.country_iv)
        ImageView countryIv;

        @BindView(R.id.rating_bar)
        RatingBar ratingBar;

        @BindView(R.id.content_tv)
        TextView contentTv;

        @BindView(R.id.expect_value_tv)
        TextView expectValueTv;

        @BindView(R.id.publish_value_tv)
        TextView publishValueTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is set on every call, so a recycled holder never keeps text or sizes from a
         * previous row.
         */
        void bind(FinanceDataInfo item) {
            String url = "https://cdn.jin10.com/assets/img/commons/flag/flash/";
            // Uri.encode percent-encodes the country text, so non-ASCII names form a valid path
            // segment before .png is added.
            url += Uri.encode(item.getCountry());
            url += ".png";

            // Shows a circular placeholder until the image loads, then crops the flag to a circle.
            ImageLoader.with(countryIv)
                    .load(url)
                    .placeholder(R.drawable.circle_placeholder)
                    .circleCrop()
                    .into(countryIv);
            ratingBar.setRating(item.getStar());
            timeTv.setText(item.getTime_show());
            contentTv.setText(item.getTitle());
            StringBuilder sb = new StringBuilder();
            // A null or empty value shows the dash placeholder, so both labels always show
            // something after their colons.
            sb.append("前值:").append(TextUtils.isEmpty(item.getPrevious()) ? "- -" : item.getPrevious());
            // A full-width space separates the previous and consensus parts on the same line.
            sb.append("　");
            sb.append("预期:").append(TextUtils.isEmpty(item.getConsensus()) ? "- -" : item.getConsensus());
            expectValueTv.setText(sb);
            // The size is reset in both branches because holders are reused; without it, a
            // published value could appear in 12sp or the label in 28sp.
            // TextView.setTextSize(float) uses sp units.
            if (!TextUtils.isEmpty(item.getActual())) {
                publishValueTv.setText(item.getActual());
                publishValueTv.setTextSize(28);
            } else {
                publishValueTv.setText("未公布");
                publishValueTv.setTextSize(12);
            }
        }
    }
}
