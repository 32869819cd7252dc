/*
 * Binds like records to rows of the like message list. onCreateViewHolder inflates the row layout
 * and gives each holder the adapter's item click listener. onBindViewHolder passes the item at
 * that position to the holder. The holder shows who liked, when, and a short preview of the liked
 * post.
 */
package com.landavo.social.modules.user.message.like;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.PostLikeInfo;
import com.landavo.social.views.ForumPostSimpleContentView;
import com.landavo.social.views.ForumUserInfoView;

import java.util.List;

public class LikeMessageListAdapter extends BaseRecyclerAdapter<PostLikeInfo, LikeMessageListAdapter.ViewHolder> {
    public LikeMessageListAdapter(Context context, List<PostLikeInfo> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder receives the listener current at creation, which the fragment sets in
        // createAdapter before rows are built.
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_forum_like_message, parent, false), getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {
        @BindView(R2.id.userInfoView)
        ForumUserInfoView userInfoView;
        @BindView(R2.id.postContentView)
        ForumPostSimpleContentView postContentView;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // Resolves the annotated fields from this row's layout; without it they stay null.
            ButterKnife.bind(this, itemView);
        }

        void bindData(PostLikeInfo likeInfo) {
            // The user row shows the liker and the like time, not the post author.
            userInfoView.setUser(likeInfo.getLikeUser());
            userInfoView.setTime(likeInfo.getLikerTime());
            // The like record itself serves as the post for the preview.
            postContentView.setPost(likeInfo);
        }
    }
}
