/*
 * Displays a post's title, body and optional picture, and opens the picture in a full-screen
 * viewer when it is tapped. setPost stores the post and fills the views. The click handler reads
 * that stored post, so taps before setPost do nothing. expandText removes any line limit on the
 * title and body.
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
import butterknife.OnClick;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valvanix.tech.modules.common.image.PictureViewerActivity;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.PostInfo;

import java.util.ArrayList;

public class ForumPostContentView extends ConstraintLayout {
    @BindView(R2.id.titleTv)
    TextView titleTv;
    @BindView(R2.id.contentTv)
    TextView contentTv;
    @BindView(R2.id.pictureIv)
    ImageView pictureIv;
    /**
     * Kept from the last setPost so the picture click knows which image to open; null until then.
     */
    private PostInfo postInfo;

    public ForumPostContentView(Context context) {
        this(context, null);
    }

    public ForumPostContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForumPostContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates into this layout itself; ButterKnife.bind then resolves the annotated fields
        // from the inflated children.
        inflate(getContext(), R.layout.view_forum_post_content, this);
        ButterKnife.bind(this);
    }

    public void expandText() {
        // Integer.MAX_VALUE effectively removes the line cap, so the full title and body are
        // shown.
        titleTv.setMaxLines(Integer.MAX_VALUE);
        contentTv.setMaxLines(Integer.MAX_VALUE);
    }

    @OnClick(R2.id.pictureIv)
    public void onViewClicked() {
        // With no post yet, or no image address, there is nothing to open, so the tap is ignored.
        if (postInfo == null || TextUtils.isEmpty(postInfo.getImage())) {
            return;
        }
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add(postInfo.getImage());
        // The viewer gets a one-item list and starts at index 0, the only picture.
        PictureViewerActivity.start(getContext(), pictures, 0);
    }

    /**
     * Expects a non-null post; the title, body and picture state are all replaced on every call.
     */
    public void setPost(PostInfo postInfo) {
        this.postInfo = postInfo;
        titleTv.setText(postInfo.getTitle());
        // An empty title is set to GONE so it takes no space at all.
        titleTv.setVisibility(TextUtils.isEmpty(postInfo.getTitle()) ? GONE : VISIBLE);
        contentTv.setText(postInfo.getContext());
        if (!TextUtils.isEmpty(postInfo.getImage())) {
            pictureIv.setVisibility(View.VISIBLE);
            // The center crop runs before the rounded corners, so the corners are cut on the
            // cropped image. The placeholder shows while the image loads.
            ImageLoader.with(this)
                    .load(postInfo.getImage())
                    .placeholder(R.drawable.corner_placeholder)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                    .into(pictureIv);
        } else {
            // Hiding the picture when there is no image keeps an earlier post's picture from
            // staying visible after a rebind.
            pictureIv.setVisibility(View.GONE);
        }
    }
}
