/*
 * Builds a two-button dialog with a title and a content area that subclasses fill in. initData
 * puts the subclass's content view, title and button texts into the shared layout. Each button tap
 * runs the subclass hook first and then the optional external listener. The abstract getters are
 * read in initData, so the dialog shows whatever they return at that moment.
 */
package com.valvanix.tech.modules.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;

public abstract class BaseCommonDialog extends BaseDialogFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;

    @BindView(R.id.negative_btn)
    TextView negativeBtn;
    @BindView(R.id.positive_btn)
    TextView positiveBtn;
    /**
     * Optional; onViewClicked checks for null, so leaving it unset only skips the external
     * callback.
     */
    private ButtonClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_base_common;
    }

    /**
     * For example, if 320dp is 960px and 24dp is 72px, a 1080px-wide screen gives min(960, 1008) =
     * 960, while a 1000px screen gives min(960, 928) = 928, keeping a side margin on narrow
     * screens.
     */
    @Override
    protected int getDialogWidth() {
        // 最宽320dp，且比屏幕窄24dp
        return Math.min(DensityUtils.dp2px(320.0F), ScreenMetrics.screenWidth
                - DensityUtils.dp2px(24.0F));
    }

    @Override
    protected void initData() {
        // The returned view must not already have a parent, or addView throws; it fills the
        // container between the title and the buttons.
        View contentView = createContentView();
        contentContainer.addView(contentView);
        titleTv.setText(getTitleText());
        CharSequence negativeTxt = getNegativeText();
        // Only a null text hides a button, and GONE means the hidden button takes no space, so a
        // one-button dialog lays out without a gap.
        if (negativeTxt != null) {
            negativeBtn.setText(negativeTxt);
        } else {
            negativeBtn.setVisibility(View.GONE);
        }
        CharSequence positiveTxt = getPositiveText();
        if (positiveTxt != null) {
            positiveBtn.setText(positiveTxt);
        } else {
            positiveBtn.setVisibility(View.GONE);
        }
    }

    protected abstract View createContentView();

    protected abstract CharSequence getTitleText();

    protected abstract CharSequence getNegativeText();

    protected abstract CharSequence getPositiveText();

    @OnClick({R.id.negative_btn, R.id.positive_btn})
    public void onViewClicked(View view) {
        // Both buttons arrive here through one handler and are told apart by id; the subclass hook
        // always runs before the listener, and neither path dismisses the dialog here.
        switch (view.getId()) {
            case R.id.negative_btn:
                onNegativeClicked();
                if (listener != null) {
                    listener.onNegativeClick();
                }
                break;
            case R.id.positive_btn:
                onPositiveClicked();
                if (listener != null) {
                    listener.onPositiveClick();
                }
                break;
        }
    }

    protected abstract void onNegativeClicked();

    protected abstract void onPositiveClicked();

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public interface ButtonClickListener {
        void onNegativeClick();

        void onPositiveClick();
    }
}
