/*
 * Shows two switches for the follower's order-follow and push settings, loads their current values
 * through the presenter, and sends each toggle back to it. followStatus and pushStatus hold the
 * last values the server returned or confirmed. The presenter updates them through onFollowUpdated
 * and onPushUpdated on success, and calls the revert methods on failure. The switch listeners are
 * attached only after the settings arrive, so the first load never sends a request.
 */
package com.valvanix.tech.modules.trade.follow.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.FollowOrderSettingInfo;
import com.landavo.base.app.BaseActivity;

import javax.inject.Inject;

/**
 * Describe: 跟单员的订单跟随功能设置界面类
 * <P>
 */
public class FollowOrderSettingActivity extends BaseActivity implements FollowOrderSettingContract.FollowOrderSettingViewContract {

    @Inject
    FollowOrderSettingPresenter presenter;

    @BindView(R.id.switch_view)
    SwitchCompat switchView;

    @BindView(R.id.push_switch_view)
    SwitchCompat pushSwitchView;

    /**
     * Launches this screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FollowOrderSettingActivity.class));
    }

    private boolean followStatus;
    private boolean pushStatus;

    @Override
    protected void initView() {
        setTitle(R.string.follow_order_setting);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_order_setting;
    }

    @Override
    protected void onRetry() {
        this.requestSettings();
    }

    /**
     * The guard compares against the last confirmed value, so moving a switch back to that value
     * does not send a second request. For example, the confirmed value is false and the user turns
     * the switch on. The request fails and revertFollowSwitch sets the switch to false. The
     * listener then sees false equal to followStatus and returns.
     */
    private void onFollowToggled(CompoundButton switchView, boolean checked) {
        if (this.followStatus == checked) {
            return;
        }
        this.presenter.setEnable(checked);
    }

    private void onPushToggled(CompoundButton switchView, boolean checked) {
        if (this.pushStatus == checked) {
            return;
        }
        this.presenter.setPushEnable(checked);
    }

    private void requestSettings() {
        this.presenter.retry();
    }

    @Override
    public void onFollowUpdated(boolean checked) {
        this.followStatus = checked;
    }

    @Override
    public void onPushUpdated(boolean checked) {
        this.pushStatus = checked;
    }

    @Override
    protected void initData() {
        this.requestSettings();
    }

    /**
     * The states are stored before setChecked runs, so on a repeat load an already attached
     * listener sees no change and stays quiet. Listeners are attached after the first setChecked
     * calls, so the initial values send nothing.
     */
    @Override
    public void showSettings(FollowOrderSettingInfo settingInfo) {
        boolean checked = settingInfo.followStatus;
        this.followStatus = checked;
        this.pushStatus = settingInfo.followPushStatus;
        this.switchView.setChecked(checked);
        this.pushSwitchView.setChecked(pushStatus);
        this.switchView.setOnCheckedChangeListener(this::onFollowToggled);
        this.pushSwitchView.setOnCheckedChangeListener(this::onPushToggled);
    }

    /**
     * Gets the value that failed to save and sets the switch to its opposite, so true gives false.
     * The toggle guard then keeps this from sending the request again.
     */
    @Override
    public void revertPushSwitch(boolean checked) {
        this.pushSwitchView.setChecked(!checked);
    }

    @Override
    public void revertFollowSwitch(boolean checked) {
        this.switchView.setChecked(!checked);
    }
}
