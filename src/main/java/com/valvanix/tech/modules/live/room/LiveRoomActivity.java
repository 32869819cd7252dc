/*
 * Hosts a live broadcast screen with three parts: a player fragment sized to a 16:9 strip, an info
 * card shown while the broadcast is not live, and a pager of four tabs. initData and onRetry both
 * ask the injected presenter to load. The presenter answers through the View2 callbacks:
 * showLiveInfo on success, or a dialog whose choices all finish the screen. The first showLiveInfo
 * stores the info and calls setupIndicator, since the chat tab needs the stored chat room id.
 * Later calls only refresh the card and the player.
 */
package com.valvanix.tech.modules.live.room;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.base.BaseViewPagerActivity;
import com.valvanix.tech.modules.live.beans.ELiveState;
import com.valvanix.tech.modules.live.beans.LiveInfo;
import com.valvanix.tech.modules.live.player.LivePlayerFragment;
import com.valvanix.tech.modules.live.record.LiveRecordFragment;
import com.valvanix.tech.modules.live.views.LiveInfoView;
import com.valvanix.tech.modules.trade.holdposition.HoldPositionListFragment;
import com.valvanix.tech.modules.trade.product.TradeProductFragment;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.widgets.ConfirmDialog;
import com.landavo.chat.ui.ChatFragment;

import javax.inject.Inject;

/**
 * Registered under the /live/room path, so startLiveRoom can open it through ARouter without
 * referencing the class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/live/room", extras = 1)
public class LiveRoomActivity extends BaseViewPagerActivity implements LiveRoomContract.View2 {

    @BindView(R.id.live_info_view)
    LiveInfoView liveInfoView;

    /**
     * The presenter keeps this activity and calls back into it through the View2 methods.
     */
    @Inject
    LiveRoomPresenter presenter;

    /**
     * Stays null until the first successful load, which is how showLiveInfo detects its first
     * call.
     */
    private LiveInfo liveInfo;

    private LivePlayerFragment playerFragment;
    /**
     * Created lazily in createFragment and kept so that onBackPressed can ask it to close an open
     * panel; it stays null until the chat tab is created.
     */
    private ChatFragment chatFragment;

    public static void startLiveRoom() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/live/room").navigation();
    }

    private void onExitRechargeDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        finish();
    }

    private void loadLiveInfo() {
        presenter.retry();
    }

    /**
     * The anchor name is always refreshed. Only when needReset is true does playback restart from
     * the play url (live) or stop (any other state). Nothing happens before initView has found the
     * player or before any info has arrived.
     */
    private void updatePlayer(boolean needReset) {
        if (playerFragment != null) {
            if (liveInfo != null) {
                playerFragment.setAnchorName(liveInfo.getName());
                if (needReset) {
                    if (liveInfo.getLiveStatus() == ELiveState.LIVING) {
                        playerFragment.startPlay(liveInfo.getPlayUrl());
                    } else {
                        playerFragment.stopPlay(true);
                    }
                }
            }
        }
    }

    private void onExitDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        finish();
    }

    /**
     * Leaves for the recharge screen and finishes this room as well.
     */
    private void onRechargeClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        RechargeActivity.navigate();
        finish();
    }

    @Override
    public void showLiveInfo(LiveInfo liveInfo) {
        // Both this flag and needReset compare against the previous info, so they are read before
        // the assignment below overwrites it. Example: if the status and url are both unchanged,
        // needReset is false and only the anchor name is refreshed.
        boolean isFirstLoad = (this.liveInfo == null);
        // the player is only left alone when neither the state nor the play url changed
        boolean needReset = (this.liveInfo == null || this.liveInfo.getLiveStatus() != liveInfo.getLiveStatus() || !this.liveInfo.getPlayUrl().equals(liveInfo.getPlayUrl()));
        this.liveInfo = liveInfo;
        if (isFirstLoad) {
            // Runs once. createFragment reads liveInfo for the chat room id, so the info is stored
            // before this call.
            setupIndicator();
        }

        // The card appears only when the broadcast is not live; while it is live, the player area
        // alone shows the broadcast.
        if (liveInfo.getLiveStatus() == ELiveState.LIVING) {
            liveInfoView.setVisibility(View.GONE);
        } else {
            liveInfoView.setVisibility(View.VISIBLE);
            liveInfoView.bindInfo(liveInfo);
        }
        updatePlayer(needReset);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initView() {
        super.initView();
        // Integer division runs first: a width of 1080 gives 1080 / 16 = 67, then 67 * 9 = 603
        // pixels, just under the exact 607.5.
        int playerHeight = ScreenMetrics.screenWidth / 16 * 9;
        ViewGroup playerContainer = findViewById(R.id.player_container);
        playerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerHeight));
        // The player is a fragment declared in the layout and looked up by id, not one of the
        // pager's tabs.
        playerFragment = (LivePlayerFragment) getSupportFragmentManager().findFragmentById(R.id.live_player_fragment);
        // Stays hidden until the first showLiveInfo decides whether the card is needed.
        liveInfoView.setVisibility(View.GONE);
    }

    @Override
    protected void onRetry() {
        loadLiveInfo();
    }

    @Override
    public String[] getTitles() {
        // The order must match the positions handled in createFragment.
        return new String[]{"聊天", "买卖", "订单", "往期"};
    }

    @Override
    protected void initData() {
        loadLiveInfo();
    }

    @Override
    public void showRechargeDialog(String message) {
        // The dialog is not cancelable, so the user must pick recharge or exit, and both choices
        // finish this activity.
        new ConfirmDialog.AlertDialogBuilder(this)
                .setTitle(R.string.tips)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.recharge_now, (dialog, which) -> onRechargeClick(dialog, which))
                .setNegativeButton(R.string.exit, (dialog, which) -> onExitRechargeDialog(dialog, which))
                .show();
    }

    @Override
    public void showExitDialog(String message) {
        // The only button exits, so the user cannot stay in the room.
        new ConfirmDialog.AlertDialogBuilder(this)
                .setTitle(R.string.tips)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.exit, (dialog, which) -> onExitDialog(dialog, which))
                .show();
    }

    @Override
    protected boolean isIndicatorDisabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen, then closes an open chat panel, and only after both does
        // it exit the activity.
        if (playerFragment != null && playerFragment.isFullScreen()) {
            playerFragment.toggleFullScreen();
            return;
        }
        if (chatFragment != null && chatFragment.closePanelIfVisible()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public Fragment createFragment(int position) {
        // The chat fragment is reused through the kept reference, the other tabs get a new
        // instance on each call, and any other position returns null.
        switch (position) {
            case 0:
                if (chatFragment == null) {
                    chatFragment = ChatFragment.newInstance(liveInfo.getChatRoomId());
                }
                return chatFragment;
            case 1:
                return TradeProductFragment.newInstance();
            case 2:
                return HoldPositionListFragment.newInstance();
            case 3:
                return LiveRecordFragment.newInstance();
        }
        return null;
    }
}
