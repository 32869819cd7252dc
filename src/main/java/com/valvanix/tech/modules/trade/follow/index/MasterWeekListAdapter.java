/*
 * Shows the weekly top masters as a row of podium cards. getItemViewType gives position 1 the
 * large layout, and onCreateViewHolder inflates the layout that matches the type. The ViewHolder
 * paints avatar, name and a rank badge and border that depend on position: 0 is second place, 1
 * first and 2 third. Items come from the BaseRecyclerAdapter list.
 */
package com.valvanix.tech.modules.trade.follow.index;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.HexagonImageView;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class MasterWeekListAdapter extends BaseRecyclerAdapter<MasterInfo, MasterWeekListAdapter.ViewHolder> {
    /**
     * Used by the inner ViewHolder for image loading and colour lookup, reached through the outer
     * adapter instance.
     */
    private Context context;
    public static final int TYPE_HEADER = 1;
    /**
     * onCreateViewHolder checks only TYPE_BIG_HEADER, so any other type value gets the normal
     * layout.
     */
    public static final int TYPE_BIG_HEADER = 0;

    public MasterWeekListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MasterWeekListAdapter.ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    @NonNull
    public MasterWeekListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == TYPE_BIG_HEADER) {
            view = getInflater().inflate(R.layout.item_master_big_header_list, viewGroup, false);
        } else {
            view = getInflater().inflate(R.layout.item_master_header_list, viewGroup, false);
        }
        // Each holder is wired to the adapter's item click listener when it is created.
        return new MasterWeekListAdapter.ViewHolder(view, getItemClickListener());
    }

    @Override
    public int getItemViewType(int position) {
        // The middle slot shows the first-ranked master with the large layout.
        if (position == 1) {
            return TYPE_BIG_HEADER;
        } else {
            return TYPE_HEADER;
        }
    }

    /**
     * Non-static inner class so that bindData can use the adapter's context.
     */
    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.avatar_iv)
        HexagonImageView avatarIv;
        @BindView(R.id.rank_iv)
        ImageView rankIv;
        @BindView(R.id.name_tv)
        TextView nameTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // Fills avatarIv, rankIv and nameTv from the row view through the matching binding
            // class.
            ButterKnife.bind(this, itemView);
        }

        void bindData(MasterInfo data, int position) {
            // The default user drawable is the placeholder while the profile photo loads.
            ImageLoader.with(context).load(data.getProfilePhoto())
                    .placeholder(R.drawable.default_user).into(avatarIv);
            nameTv.setText(data.getNickname());
            // Only positions 0 to 2 get a badge and border colour. The on-screen order is second,
            // first, third, so the winner sits in the centre slot.
            if (position == 0) {
                rankIv.setImageResource(R.drawable.img_master_second_rank);
                avatarIv.setBorderColor(ContextCompat.getColor(context, R.color.color_master_second_rank));
            } else if (position == 1) {
                rankIv.setImageResource(R.drawable.img_master_first_rank);
                avatarIv.setBorderColor(ContextCompat.getColor(context, R.color.color_master_first_rank));
            } else if (position == 2) {
                rankIv.setImageResource(R.drawable.img_master_third_rank);
                avatarIv.setBorderColor(ContextCompat.getColor(context, R.color.color_master_third_rank));
            }
        }
    }
}
