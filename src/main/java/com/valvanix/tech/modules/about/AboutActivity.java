package com.valvanix.tech.modules.about;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.app.App;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.channel.ChannelUtils;
import com.landavo.base.util.market.MarketUtils;
import com.landavo.base.utils.toast.ToastUtils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.copyright_name_tv)
    TextView copyRightNameTv;
    @BindView(R.id.privacy_statement_btn)
    RelativeLayout privacyStatementBtn;

    /**
     * Sets the size of the tap-time window; both the first allocation of mHits and its reset read
     * this value, so they stay the same length.
     */
    private int CLICK_COUNTS = 5;
    private long DEFAULT_CLICK_TOTAL_TIME = 2000L;
    /**
     * Holds the times of the last five taps, oldest at index 0; a zero slot means no tap has
     * filled it yet.
     */
    private long[] mHits = new long[CLICK_COUNTS];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitle(R.string.about_us);
        copyRightNameTv.setText(getString(R.string.copyright_name, getString(R.string.app_name)));
    }

    @Override
    protected void initData() {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @OnClick({R.id.agreement_btn, R.id.disclaimer_btn, R.id.iv_more_click, R.id.privacy_statement_btn, R.id.score_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement_btn:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.userAgreementPage, getString(R.string.user_agreement), false);
                break;
            case R.id.disclaimer_btn:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.disclaimerPage, getString(R.string.disclaimer), false);
                break;
            case R.id.iv_more_click:
                //每次点击时，数组向前移动一位
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                //为数组最后一位赋值
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Example: taps at uptime 1000, 1400, 1800, 2300 and 2900 ms leave mHits[0] =
                // 1000, which is at least 2900 − 2000 = 900, so the toast shows. With fewer than
                // five taps a 0 stays at index 0, which fails the test once uptime passes 2000 ms.
                if (mHits[0] >= (SystemClock.uptimeMillis() - DEFAULT_CLICK_TOTAL_TIME)) {
                    ToastUtils.show("" + ChannelUtils.getChannel(App.getInstance2()) + "");
                    //重新初始化数组
                    mHits = new long[CLICK_COUNTS];
                }
                break;
            case R.id.privacy_statement_btn:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.privacyStatementPage, getString(R.string.privacy_statement), false);
                break;
            case R.id.score_btn:
                MarketUtils.openScore(this);
                break;
        }
    }
}
