/*
 * Vertical layout that frames a swappable content view above a QR code image, for composing a
 * shareable picture. Every constructor leads to the three-argument one, which inflates the
 * container layout into this view and binds its children. Callers then place content with
 * setContentView and style the frame with the padding and color setters.
 */
package com.valvanix.tech.modules.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;

public class ShareImageView extends LinearLayout {
    @BindView(R.id.share_content_container)
    FrameLayout container;
    @BindView(R.id.qr_code_iv)
    ImageView qrCodeIv;

    public ShareImageView(Context context) {
        this(context, null);
    }

    public ShareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.layout_share_container, this);
        // Binding must follow inflation, because the bound views exist only after the layout is
        // inflated.
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void removeContentView(View view) {
        container.removeView(view);
    }

    public void setContainerPadding(int left, int top, int right, int bottom) {
        container.setPadding(left, top, right, bottom);
    }

    public void setContainerBackgroundColor(int color) {
        container.setBackgroundColor(color);
    }

    public void setContentView(View contentView) {
        // Clearing first keeps one content view at a time; a second call replaces the first view.
        container.removeAllViews();
        container.addView(contentView);
    }

    public void setQrCode(int resRes) {
        qrCodeIv.setImageResource(resRes);
    }
}
