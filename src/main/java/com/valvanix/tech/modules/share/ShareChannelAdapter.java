/*
 * Recycler adapter that shows share channels as grid items. It inflates one item layout per row,
 * hands the adapter's click listener to each holder, and binds the channel at the bound position.
 * Taps reach whoever registered the listener on the adapter through the base click holder.
 */
package com.valvanix.tech.modules.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class ShareChannelAdapter extends BaseRecyclerAdapter<ShareChannel, ShareChannelAdapter.ViewHolder> {

    public ShareChannelAdapter(Context context, List<ShareChannel> dataList) {
        super(context, dataList);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is read when each holder is created, so it must be set before items are
        // first laid out; ShareDialog sets it before attaching the adapter.
        return new ViewHolder(getInflater().inflate(R.layout.item_share_channel, parent, false),
                getOnItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * Looks up the icon and label views once, at creation, so binding does no lookups.
     */
    class ViewHolder extends ClickViewHolder {
        ImageView iconIv;
        TextView nameTv;

        public ViewHolder(View view, ItemClickListener listener) {
            super(view, listener);
            iconIv = view.findViewById(R.id.icon_iv);
            nameTv = view.findViewById(R.id.name_tv);
        }

        void bind(ShareChannel channel) {

        }
    }


}
