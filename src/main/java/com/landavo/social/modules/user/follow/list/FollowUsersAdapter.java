/*
 * Binds ForumUser rows into item_forum_follow_users views, showing a circular avatar, the nickname
 * and a follow button whose text and selected state mirror isFollowed. Row clicks go to the
 * ItemClickListener that the base adapter hands to each ViewHolder. Taps on the follow button are
 * routed separately to the OnFollowClickListener set through setOnFollowClickListener. The adapter
 * only reports which user was tapped; changing the follow state and refreshing rows is left to
 * that listener.
 */
package com.landavo.social.modules.user.follow.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.beans.ForumUser;

import java.util.List;

public class FollowUsersAdapter extends BaseRecyclerAdapter<ForumUser, FollowUsersAdapter.ViewHolder> {

    /**
     * Optional; while it is null, follow-button taps are ignored.
     */
    private OnFollowClickListener listener;

    public FollowUsersAdapter(Context context, List<ForumUser> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_forum_follow_users, parent, false), getItemClickListener());
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.avatarIv)
        ImageView avatarIv;
        @BindView(R.id.nicknameTv)
        TextView nicknameTv;
        @BindView(R.id.followBtn)
        TextView followBtn;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        void bind(ForumUser user) {
            ImageLoader.with(avatarIv)
                    .load(user.getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .circleCrop()
                    .into(avatarIv);
            nicknameTv.setText(user.getNickname());
            // Text and selected state come from the same flag, so the label and the selected
            // styling always agree.
            followBtn.setText(user.isFollowed() ? R.string.forum_followed : R.string.forum_follow);
            followBtn.setSelected(user.isFollowed());
        }

        @OnClick(R.id.followBtn)
        public void onViewClicked() {
            // The position is read at click time rather than captured at bind time, so the
            // reported user stays correct after items move; NO_POSITION, such as while the row is
            // being removed, drops the click.
            int position = getAdapterPosition();
            if (FollowUsersAdapter.this.listener != null && position != RecyclerView.NO_POSITION) {
                FollowUsersAdapter.this.listener.onFollowClick(getItem(position));
            }
        }
    }

    /**
     * Callback for taps on a row's follow button, given the user bound to that row.
     */
    public interface OnFollowClickListener {
        void onFollowClick(ForumUser user);
    }
}
