/*
 * Shows a swipeable gallery of remote onboarding images, then moves on to the main screen.
 * initView asks the injected presenter for picture URLs, and the presenter answers through
 * showPictures. Given null, showPictures goes straight to the main screen; otherwise it builds the
 * pager adapter, the circle indicator and a page listener. The listener swaps the skip link for a
 * fading-in enter button on the last page. Both buttons lead to onViewClicked, which records that
 * the guide was shown and opens the main screen. pictureUrls is shared state: the indicator and
 * the listener read its size, so it must be assigned before either is set up.
 */
package com.valvanix.tech.modules.guide;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.modules.main.MainActivity;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.glide.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class GuideActivity extends BaseActivity {
    @Inject
    GuidePresenter presenter;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.pager_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.enter_btn)
    AppCompatButton enterBtn;
    @BindView(R.id.skip_btn)
    TextView skipBtn;

    /**
     * Starts empty so size() is 0 before pictures arrive; showPictures replaces the reference
     * rather than filling this list.
     */
    private List<String> pictureUrls = new ArrayList<>();


    /**
     * Draws one circle per entry in pictureUrls, so it must run after that field holds the final
     * list. Tapping a circle jumps the pager to that index, and binding to the pager keeps the
     * highlighted circle in step with swipes.
     */
    private void setupMagicIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(pictureUrls.size());
        circleNavigator.setStrokeWidth(1);
        circleNavigator.setCircleSpacing(DensityUtils.dp2px(12f));
        circleNavigator.setCircleColor(ContextCompat.getColor(this, R.color.color_main));
        circleNavigator.setCircleClickListener(index -> goToPage(index));
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void goToPage(int index){
        viewPager.setCurrentItem(index);
    }

    /**
     * Launches the guide with a plain intent that carries no extras.
     */
    public static void start3(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        // Loading starts once the views exist; the result comes back later through showPictures on
        // the main thread.
        presenter.fetchPictures();
    }

    @Override
    protected void initData() {
    }

    /**
     * Null means the fetch failed or returned no data, so the guide is skipped and this activity
     * closes. An empty list is not treated as null: the pager gets zero pages and only the skip
     * link shows.
     */
    public void showPictures(List<String> pictures) {
        if (pictures == null) {
            MainActivity.start(this);
            finish();
        } else {
            // Assigned before setupMagicIndicator and the listener below, since both read its
            // size.
            pictureUrls = pictures;
            ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(pictures);
            viewPager.setAdapter(imagePagerAdapter);
            setupMagicIndicator();
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The enter button only appears on the last page
                    if (position == pictureUrls.size() - 1) {
                        // With 3 pictures the last page is position 2 (3 - 1). Alpha is set to 0
                        // before showing the button so it fades in over 1000 ms instead of
                        // flashing at full opacity.
                        skipBtn.setVisibility(View.GONE);
                        enterBtn.setAlpha(0);
                        enterBtn.setVisibility(View.VISIBLE);
                        ObjectAnimator.ofFloat(enterBtn, "alpha", 0, 1).setDuration(1000).start();
                    } else {
                        // Leaving the last page hides the enter button again and brings back the
                        // skip link.
                        enterBtn.setVisibility(View.GONE);
                        skipBtn.setVisibility(View.VISIBLE);
                    }
                    HashMap<String, String> map = new HashMap<String, String>() {{
                        put("page_num", String.valueOf(position+1));
                    }};
                    // Reports one slide event for every page selection, including returns to
                    // earlier pages.
                    UmengEventReporter.trackEvent(getApplicationContext(), "guide_slide_event");
                }
            });
            // Sets the starting button state directly instead of waiting for a page selection.
            enterBtn.setVisibility(View.GONE);
            skipBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both buttons share this handler. Each logs its own click event, then both paths mark the
     * guide as shown and open the main screen.
     */
    @OnClick({R.id.enter_btn, R.id.skip_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enter_btn:
                UmengEventReporter.trackEvent(this, "guide_enter_click");
                break;
            case R.id.skip_btn:
                UmengEventReporter.trackEvent(this, "guide_skip_click");
                break;
        }
        // Remember that the guide has been shown
        AdvertStatistics.putBoolean("key_has_show_guide", true);
        // Finishing after the launch takes the guide off the back stack, so Back does not return
        // to it.
        MainActivity.start(this);
        finish();
    }

    /**
     * Creates one full-size ImageView per page on demand and uses that view as the page's key
     * object.
     */
    private class ImagePagerAdapter extends PagerAdapter{

        List<String> images;

        public ImagePagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added and returned for this position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The image loads asynchronously into the view, with the load tied to this activity.
            ImageLoader.with(GuideActivity.this).load(images.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }
    }
}
