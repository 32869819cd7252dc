/*
 * Shows a dialog-styled screen comparing a user's old and new level: level titles, HungNum values,
 * speed and discount, with the old values struck through. start() puts a UserLevelInfo parcel in
 * the intent, onCreate reads it and sizes the window, and initData fills the views from it. The
 * coupon image opens the coupon mall page for a logged-in user and the login screen otherwise.
 */
package com.valvanix.tech.modules.account.userinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.UserLevelInfo;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;

import java.text.DecimalFormat;

public class UserLevelDialog extends BaseActivity {
    /**
     * Extra key shared by start and readLevelInfo.
     */
    private static final String EXTRA_USER_LEVEL = "key_user_level";

    @BindView(R.id.level_new)
    TextView levelNew;
    @BindView(R.id.level_old)
    TextView levelOld;
    @BindView(R.id.newSpeed)
    TextView newSpeed;
    @BindView(R.id.oldSpeed)
    TextView oldSpeed;
    @BindView(R.id.newHangNum)
    TextView newHangNum;
    @BindView(R.id.oldHangNum)
    TextView oldHangNum;
    @BindView(R.id.newDiscount)
    TextView newDiscount;
    @BindView(R.id.oldDiscount)
    TextView oldDiscount;
    @BindView(R.id.integral_conversion)
    ImageView integralConversion;

    private UserLevelInfo userLevelInfo;

    private void readLevelInfo(Intent intent) {
        userLevelInfo = intent.getParcelableExtra(EXTRA_USER_LEVEL);
    }

    private void applyStrikethrough() {
        // setFlags replaces the paint's existing flags, so anti-aliasing is set again together
        // with strikethrough.
        oldSpeed.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        oldDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        oldHangNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_level;
    }

    @Override
    protected void initView() {

    }

    public static void start(Context context, UserLevelInfo userLevelInfo) {
        Intent intent = new Intent(context, UserLevelDialog.class);
        // FLAG_ACTIVITY_NEW_TASK lets the caller pass a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_USER_LEVEL, userLevelInfo);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources make the screen close without the default exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // Without level info the views keep their layout defaults.
        if (null == userLevelInfo) {
            return;
        }
        applyStrikethrough();
        levelNew.setText(getResources().getString(R.string.level_new, userLevelInfo.getNewLevel()));
        levelOld.setText(getResources().getString(R.string.level_old, userLevelInfo.getOldLevel()));

        // The added empty string turns the count into text, because setText with an int would be
        // read as a string resource id.
        newHangNum.setText(userLevelInfo.getNewHungNum() + "");
        oldHangNum.setText(userLevelInfo.getOldHungNum() + "");

        // The pattern "#.0" always prints one decimal place and drops a leading zero, rounding
        // half-even by default. After the ×10 scaling, a discount of 0.75 shows as 7.5 and 0.05
        // shows as .5.
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        newSpeed.setText(decimalFormat.format(userLevelInfo.getNewSpeed()));
        oldSpeed.setText(decimalFormat.format(userLevelInfo.getOldSpeed()));

        oldDiscount.setText(decimalFormat.format(userLevelInfo.getOldDiscount() * 10.0));
        newDiscount.setText(decimalFormat.format(userLevelInfo.getNewDiscount() * 10.0));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so userLevelInfo is already set if the base class runs
        // initData during its onCreate.
        readLevelInfo(getIntent());
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window takes 90% of the screen width, for example 972 px on a 1080 px screen, and
        // wraps its content in height.
        params.width = (int) (ScreenMetrics.screenWidth * 0.9f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored level info with the one in the new intent.
        readLevelInfo(intent);
    }

    @OnClick(R.id.integral_conversion)
    void onViewClicked() {
        if (UserManager.getInstance().isLoggedIn()) {
            BrowserActivity.openBrowser(ServerConfig.WebPaths.couponMallPage, null, true);
        } else {
            // The login screen receives a label naming where the request came from.
            LoginActivity.navigateToLogin("我的-等级-会员福利");
        }
    }
}
