/*
 * Dialog-styled activity that takes the first run of digits in tips as a point count. It shows
 * that count in the subtitle and a highlighted amount derived from it in the description. onCreate
 * narrows its window, and it closes without an exit animation.
 */
package com.valvanix.tech.modules.task;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.utils.DecimalFormatUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.common.text.SpanUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/task/complete/dialog", extras = 1)
public class TaskCompleteDialog extends BaseActivity {

    @Autowired
    String tips;

    @BindView(R.id.subtitle_tv)
    TextView subTitleTv;
    @BindView(R.id.desc_tv)
    TextView descTv;

    public static void start(String tips) {
        ARouter.getInstance().build("/task/complete/dialog").withString("tips", tips).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_task_complete;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        try {
            // Only the first digit run is used: "earned 2500, bonus 10" yields 2500, and "12.5"
            // yields 12.
            Pattern pattern = Pattern.compile("\\d+");
            Matcher matcher = pattern.matcher(tips);
            // When tips contains no digits, nothing is set and the layout's own texts stay in
            // place.
            if (matcher.find()) {
                String subTitle = matcher.group();
                // A run too long for int throws NumberFormatException, and a null tips throws in
                // matcher. Both cases land in the catch below.
                int point = Integer.parseInt(subTitle);
                subTitle = TextUtils.isEmpty(subTitle) ? "" : DecimalFormatUtils.formatLongWithGrouping(point);
                subTitleTv.setText(subTitle);
                // Integer division: 2500 points give 2 and 999 give 0, placed between the
                // literal's brackets and suffix.
                String redPacketMoney = "「" + (point / 1000) + "元」";
                String text = getString(R.string.first_recharge_content, redPacketMoney);
                SpannableString spannableString = new SpannableString(text);
                SpanUtil.highlight(
                        spannableString,
                        text,
                        redPacketMoney,
                        ContextCompat.getColor(this, R.color.color_first_recharge),
                        null);
                descTv.setText(spannableString);
            }
        } catch (Exception e) {
            // Fallback clears the subtitle and fills the description with a fixed word in place of
            // the amount, with no highlight.
            subTitleTv.setText("");
            descTv.setText(getString(R.string.first_recharge_content, "金额"));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations removes the exit transition, so the dialog disappears
        // at once.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so tips is already set for any base-class setup
        // that reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Screen width minus 32dp of margin, capped at 300dp
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: a 1080px screen at density 3 gives 1080 - 96 = 984, which the cap reduces to
        // 900.
        int width = Math.min(ScreenMetrics.screenWidth - DensityUtils.dp2px(32.0F), DensityUtils.dp2px(300.0F));
        lp.width = width;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.close_btn, R.id.go_point_tv, R.id.make_money_tv})
    public void onViewClicked(View view) {
        // Every handled button ends with finish. The two navigation buttons start their target
        // before this dialog closes.
        switch (view.getId()) {
            case R.id.close_btn:
                finish();
                break;
            case R.id.go_point_tv:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.couponMallPage, null, true);
                finish();
                break;
            case R.id.make_money_tv:
                MainActivity.startWithTab("tab_quotation");
                finish();
                break;
        }
    }
}
