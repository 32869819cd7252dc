/*
 * Binds reply records to rows of the comment message list. onCreateViewHolder inflates the row
 * layout and gives each holder the adapter's item click listener. onBindViewHolder passes the item
 * at that position to the holder. The holder fills in the replier's avatar, name and time, the
 * reply text, and a short preview of the post that was replied to.
 */
package com.landavo.social.modules.user.message.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.PostReplyInfo;
import com.landavo.social.views.ForumPostSimpleContentView;
import com.landavo.social.views.ForumUserInfoView;

import java.util.List;

public class CommentMessageListAdapter extends BaseRecyclerAdapter<PostReplyInfo, CommentMessageListAdapter.ViewHolder> {
    public CommentMessageListAdapter(Context context, List<PostReplyInfo> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets the listener that is current when it is created, so the fragment sets
        // it in createAdapter before any row exists.
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_forum_comment_message, parent, false), getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {
        @BindView(R2.id.userInfoView)
        ForumUserInfoView userInfoView;
        @BindView(R2.id.replyTv)
        TextView replyTv;
        @BindView(R2.id.postContentView)
        ForumPostSimpleContentView postContentView;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // Resolves the annotated fields from this row's layout; without this call they stay
            // null.
            ButterKnife.bind(this, itemView);
        }

        void bindData(PostReplyInfo replyInfo) {
            // The replier, not the post author, fills the user row, with the reply time beside it.
            userInfoView.setUser(replyInfo.getReplyUser());
            userInfoView.setTime(replyInfo.getReplyTime());
            replyTv.setText(replyInfo.getReplyContext());
            // The reply record itself serves as the post, so the post's title, text and image come
            // from the same object.
            postContentView.setPost(replyInfo);
        }
    }
}
