/*
 * RecyclerView adapter for a list of FinanceEventInfo rows. The base adapter holds the data list
 * and the inflater. onCreateViewHolder inflates one row layout, and onBindViewHolder passes the
 * item at that position to the holder. The holder then loads a round country flag and sets the
 * star rating, the time and the content text.
 */
package com.valvanix.tech.modules.calendar.finance.events;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.calendar.beans.FinanceEventInfo;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

import java.util.List;

public class FinanceEventAdapter extends BaseRecyclerAdapter<FinanceEventInfo, FinanceEventAdapter.ViewHolder> {

    public FinanceEventAdapter(Context context, List<FinanceEventInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder fills every field on each bind, so no values are left over from an earlier
        // item when a row is recycled.
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still given so the layout params resolve.
        View view = getInflater().inflate(R.layout.item_finance_calendar_event, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The expected and published value views are hidden once per holder, and bind never
            // shows them, so they stay hidden for recycled rows as well.
            expectValueTv.setVisibility(View.GONE);
            publishValueTv.setVisibility(View.GONE);
        }

        void bind(FinanceEventInfo info) {

            // The flag URL is a fixed base path plus the URL-encoded country string plus ".png".
            // Uri.encode turns spaces and non-ASCII letters into percent escapes, so a country of
            // "Euro Zone" gives "Euro%20Zone.png". A round placeholder drawable is set for the
            // image.
            ImageLoader.with(countryIv)
                    .load("https://cdn.jin10.com/assets/img/commons/flag/flash/"
                            + Uri.encode(info.getCountry()) + ".png")
                    .placeholder(R.drawable.circle_placeholder)
                    .circleCrop()
                    .into(countryIv);
            ratingBar.setRating(info.getStar());
            timeTv.setText(info.getPublic_time());
            contentTv.setText(info.getEventcontent());
        }
    }
}
