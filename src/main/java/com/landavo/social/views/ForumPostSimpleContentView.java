/*
 * A compact post preview used inside message rows. It shows the title, body and optional image,
 * and opens the post's detail page when any part of the view is tapped. setPost stores the post
 * that the click listener reads, so taps before the first setPost do nothing.
 */
package com.landavo.social.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.PostInfo;
import com.landavo.social.modules.post.detail.PostDetailActivity;

public class ForumPostSimpleContentView extends ConstraintLayout {
    @BindView(R2.id.titleTv)
    TextView titleTv;
    @BindView(R2.id.contentTv)
    TextView contentTv;
    @BindView(R2.id.pictureIv)
    ImageView pictureIv;
    /**
     * Null until setPost, which makes the whole-view click a no-op until then.
     */
    private PostInfo postInfo;

    public ForumPostSimpleContentView(Context context) {
        this(context, null);
    }

    public ForumPostSimpleContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForumPostSimpleContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_forum_post_content_simple, this);
        ButterKnife.bind(this);
        // The listener is set once at creation and reads postInfo at tap time, so rebinding the
        // view to another post needs no new listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postInfo != null) {
                    PostDetailActivity.start(postInfo.getArticleId());
                }
            }
        });
    }

    /**
     * Expects a non-null post; every call replaces the title, body and picture state.
     */
    public void setPost(PostInfo postInfo) {
        this.postInfo = postInfo;
        titleTv.setText(postInfo.getTitle());
        // An empty title is set to GONE so it takes no space.
        titleTv.setVisibility(TextUtils.isEmpty(postInfo.getTitle()) ? GONE : VISIBLE);
        contentTv.setText(postInfo.getContext());
        if (!TextUtils.isEmpty(postInfo.getImage())) {
            pictureIv.setVisibility(View.VISIBLE);
            // The image is center cropped first and then given rounded corners; the placeholder
            // stays until the image loads.
            ImageLoader.with(this)
                    .load(postInfo.getImage())
                    .placeholder(R.drawable.corner_placeholder)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                    .into(pictureIv);
        } else {
            // Hiding the picture when there is no image keeps a reused row from showing an earlier
            // post's picture.
            pictureIv.setVisibility(View.GONE);
        }
    }
}
