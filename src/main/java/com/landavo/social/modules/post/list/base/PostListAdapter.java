/*
 * Renders each PostInfo as a list row showing a circular avatar, name, title, text, a
 * likes-and-replies line, a formatted time and an optional rounded image. A row tap goes through
 * ClickViewHolder to the ItemClickListener the base adapter supplies. The row's report button goes
 * through OnPostClickListener instead, carrying the PostInfo that the holder kept from its last
 * bind. Holders are recycled, so bind writes every field again, including the image's visibility,
 * on each call.
 */
package com.landavo.social.modules.post.list.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.landavo.base.common.time.TimeUtils;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.PostInfo;

import java.util.List;

public class PostListAdapter extends BaseRecyclerAdapter<PostInfo, PostListAdapter.PostViewHolder> {
    public PostListAdapter(Context context, List<PostInfo> data) {
        super(context, data);
    }

    /**
     * An inner class, not static, so its report handler can read the adapter's clickListener.
     */
    class PostViewHolder extends ClickViewHolder {
        @BindView(R2.id.user_avatar_iv)
        ImageView userAvatarIv;
        @BindView(R2.id.user_name_tv)
        TextView userNameTv;
        @BindView(R2.id.post_title_tv)
        TextView postTitleTv;
        @BindView(R2.id.post_content_tv)
        TextView postContentTv;
        @BindView(R2.id.post_image_iv)
        ImageView postImageIv;
        @BindView(R2.id.post_likes_comments_tv)
        TextView postLikesCommentsTv;
        @BindView(R2.id.post_time_tv)
        TextView postTimeTv;

        /**
         * Replaced on every bind, so a recycled holder reports the post it now shows, not an
         * earlier one.
         */
        PostInfo postInfo;

        public PostViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PostInfo info) {
            postInfo = info;
            ImageLoader.with(itemView)
                    .load(info.getUserAvatar())
                    .placeholder(R.drawable.circle_placeholder)
                    .circleCrop()
                    .into(userAvatarIv);
            userNameTv.setText(info.getNickname());
            postTitleTv.setText(info.getTitle());
            postContentTv.setText(info.getContext());
            // The format string receives likes then replies, for example 3 and 5.
            postLikesCommentsTv.setText(itemView.getResources()
                    .getString(R.string.forum_post_like_comment_count_value
                            , info.getLikes(), info.getReplys()));
            postTimeTv.setText(TimeUtils.formatTime(info.getCreateTime()));
            // Both branches set visibility because a recycled holder may still be visible from a
            // post that had an image.
            if (!TextUtils.isEmpty(info.getProfilePhoto())) {
                postImageIv.setVisibility(View.VISIBLE);
                // Center-crop runs before rounding, so the corners are cut on the final cropped
                // bounds; the radius is the normal_corner_radius dimension in pixels.
                ImageLoader.with(itemView)
                        .load(info.getProfilePhoto())
                        .placeholder(R.drawable.corner_placeholder)
                        .transform(new MultiTransformation<>(
                                new CenterCrop()
                                , new RoundedCorners(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))
                        ))
                        .into(postImageIv);
            } else {
                postImageIv.setVisibility(View.GONE);
            }
        }

        @OnClick(R2.id.report_tv)
        public void onViewClicked() {
            // The report listener is optional; without one the tap is ignored.
            if (clickListener != null) {
                clickListener.onPostClick(postInfo);
            }
        }
    }

    /**
     * Shared by every holder and read at tap time, so setting it after holders exist still reaches
     * them.
     */
    private OnPostClickListener clickListener;

    public void setOnPostClickListener(OnPostClickListener listener) {
        clickListener = listener;
    }

    public interface OnPostClickListener {
        void onPostClick(PostInfo postInfo);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        // Each bind overwrites the holder's stored postInfo with the item at this position.
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // and the RecyclerView attaches it later; the base adapter's item listener goes to the
        // holder for row taps.
        return new PostViewHolder(getInflater().inflate(R.layout.item_forum_post, parent, false), getItemClickListener());
    }
}
