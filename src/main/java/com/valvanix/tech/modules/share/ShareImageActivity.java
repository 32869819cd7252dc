/*
 * Full-screen preview of an image with an embedded share sheet below it. start passes the image
 * path as an intent extra. initView reads the path, hands it to the share fragment and plays the
 * entrance animations; initData then loads the image, so initView must run first or the load gets
 * a null path. Closing from the cancel button skips the exit transition.
 */
package com.valvanix.tech.modules.share;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.utils.glide.ImageLoader;

public class ShareImageActivity extends BaseActivity {
    private static final String KEY_IMAGE_PATH = "key_image_path";

    @BindView(R.id.image_view)
    ImageView imageView;

    private String imagePath;

    private ShareDialog shareDialog;

    public static void start(Context context, String imagePath) {
        Intent intent = new Intent(context, ShareImageActivity.class);
        intent.putExtra(KEY_IMAGE_PATH, imagePath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_image;
    }

    @Override
    protected void initView() {
        setTitle(R.string.share);

        imagePath = getIntent().getStringExtra(KEY_IMAGE_PATH);
        // The layout must hold a ShareDialog fragment with this id; otherwise the cast or the next
        // call fails.
        shareDialog = (ShareDialog) getSupportFragmentManager().findFragmentById(R.id.share_dialog);
        shareDialog.setShareTypeImage(imagePath);

        // The image zooms from 120% down to normal size over 500 ms, while the share sheet slides
        // up from 100 dp below its final spot to zero offset.
        ValueAnimator anim = ValueAnimator.ofFloat(1.2f, 1.0f);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                imageView.setScaleX(value);
                imageView.setScaleY(value);
            }
        });
        anim.setDuration(500)
                .start();
        ObjectAnimator.ofFloat(shareDialog.getView(), "translationY", DensityUtils.dp2px(100f), 0)
                .setDuration(500)
                .start();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations removes the window exit transition.
        overridePendingTransition(0,0);
    }

    @Override
    protected void initData() {
        ImageLoader.with(this)
                .load(imagePath)
                .fitCenter()
                .into(imageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.cancel_btn)
    public void onViewClicked() {
        finish();
    }

}
