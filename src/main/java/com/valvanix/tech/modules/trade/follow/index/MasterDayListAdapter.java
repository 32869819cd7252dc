/*
 * Shows DayProfitListInfo entries as a ranked podium in a RecyclerView. getItemViewType picks a
 * layout type per position, and onCreateViewHolder inflates the big-header or normal layout to
 * match. Each holder loads the avatar and sets the nickname, and for positions 0 to 2 it picks a
 * rank badge and border color. Position 0 is styled as second, 1 as first and 2 as third, so items
 * are drawn in on-screen order, not rank order.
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
import com.valvanix.tech.beans.DayProfitListInfo;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class MasterDayListAdapter extends BaseRecyclerAdapter<DayProfitListInfo, MasterDayListAdapter.ViewHolder> {

    /**
     * Kept for image loading and color lookup in the holder, which reaches it as an inner class.
     */
    private Context context;

    /**
     * Returned by getItemViewType and tested in onCreateViewHolder; any type other than
     * TYPE_BIG_HEADER gets the normal layout.
     */
    public static final int TYPE_BIG_HEADER = 0;
    public static final int TYPE_HEADER = 1;


    public MasterDayListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public MasterDayListAdapter(Context context, List<? extends DayProfitListInfo> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DayProfitListInfo masterInfo = getItem(position);
        holder.bind(masterInfo, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_BIG_HEADER) {
            view = getInflater().inflate(R.layout.item_master_big_header_list, parent, false);
        } else {
            view = getInflater().inflate(R.layout.item_master_header_list, parent, false);
        }
        return new ViewHolder(view, getItemClickListener());
    }

    // 中间位置（position 1）为第一名，使用大头像布局
    @Override
    public int getItemViewType(int position) {
        if (position == 1) {
            return TYPE_BIG_HEADER;
        } else {
            return TYPE_HEADER;
        }
    }

    class ViewHolder extends ClickViewHolder {
        @BindView(R.id.avatar_iv)
        HexagonImageView avatarIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rank_iv)
        ImageView rankIv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);
        }

        void bind(DayProfitListInfo masterInfo, int position) {
            // Loads through the adapter's context rather than the item view, and shows the default
            // user image until the photo arrives.
            ImageLoader.with(context)
                    .load(masterInfo.getProfilePhoto())
                    .placeholder(R.drawable.default_user)
                    .into(avatarIv);
            nameTv.setText(masterInfo.getNickname());

            // Each of the top three positions gets its own badge drawable and matching border
            // color; for example, position 0 shows the second-rank badge and color.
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
