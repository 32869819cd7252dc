/*
 * Full-screen viewer that pages through a list of image URLs passed in the launching Intent,
 * showing each in a pinch-zoomable view with a position indicator such as 3/10. start packs the
 * list and starting index into extras; initView finds the pager and indicator and links page
 * changes to the indicator. initData reads the extras and uses the views that initView looks up,
 * so it relies on initView running first. The inner adapter reads the shared imageUrls list for
 * its page count and each page's URL.
 */
package com.valvanix.tech.modules.common.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valvanix.tech.base.R;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.PinchImageView;

import java.util.ArrayList;
import java.util.List;

public class PictureViewerActivity extends BaseActivity {

    private static final String IMAGE_LIST_KEY = "key_image_list";
    private static final String DEFAULT_INDEX_KEY = "key_default_index";

    private ViewPager pager;
    private TextView pageIndicator;
    private List<String> imageUrls;

    /**
     * Shows the 1-based position over the adapter's count, e.g. index 2 of 5 pages gives 3/5; it
     * needs an adapter, which initData sets before its first call.
     */
    private void updatePageIndicator(int index) {
        pageIndicator.setText(index + 1 + "/" + pager.getAdapter().getCount());
    }

    /**
     * The list and index travel as Intent extras under the two keys above; the index is not
     * checked against the list size here.
     */
    public static void start(Context context, ArrayList<String> imgList, int defaultIndex) {
        Intent intent = new Intent(context, PictureViewerActivity.class);
        intent.putStringArrayListExtra(IMAGE_LIST_KEY, imgList);
        intent.putExtra(DEFAULT_INDEX_KEY, defaultIndex);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        pager = findViewById(R.id.view_pager);
        pageIndicator = findViewById(R.id.page_tv);

        // Keeps the indicator in step as the user swipes between pages.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                updatePageIndicator(i);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_viewer;
    }

    @Override
    protected void initData() {
        imageUrls = getIntent().getStringArrayListExtra(IMAGE_LIST_KEY);
        // With a missing or empty list no adapter is set and the indicator is never updated, so
        // the screen stays blank.
        if (imageUrls == null || imageUrls.isEmpty()) return;
        pager.setAdapter(new ImagePagerAdapter());
        // Defaults to the first page when the extra is absent; the indicator is set directly too,
        // since selecting the page already current, such as index 0, may not trigger
        // onPageSelected.
        int defaultIndex = getIntent().getIntExtra(DEFAULT_INDEX_KEY, 0);
        pager.setCurrentItem(defaultIndex);
        updatePageIndicator(defaultIndex);
    }

    /**
     * Builds one page per URL when the pager asks for it and removes it when the pager drops it;
     * the page view itself serves as the key object.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent and added to the container below before being returned.
            View view = getLayoutInflater().inflate(R.layout.item_picture_viewer, null);
            final PinchImageView imageView =
                    view.findViewById(R.id.pinch_image_view);

            final ContentLoadingProgressBar progressBar =
                    view.findViewById(R.id.loading_progress_bar);
            // The spinner shows until the load either fails or succeeds; both callbacks return
            // false so the image loader still handles the result itself.
            progressBar.show();
            ImageLoader.with(imageView.getContext())
                    .load(imageUrls.get(position))
                    .fitCenter()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.hide();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.hide();
                            return false;
                        }
                    })
                    .into(imageView);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // Matches because instantiateItem returns the page view itself as its key.
            return arg0 == arg1;
        }

    }
}
