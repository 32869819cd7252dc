/*
 * Shows a full-screen overlay reporting the points a closed trade earned, with a looping gift
 * animation and a win or loss face. start() passes the trade id in the intent, and onCreate and
 * onNewIntent store it. initData asks the injected presenter for point info for that id.
 * showPointInfo fills the views and keeps the info it is given. When the screen closes, finish()
 * uses that stored info to report to the static callback: a one-time win-streak hint when the
 * streak is above 2, and the earned points every time.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.TradeRecordPointInfo;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.views.FrameAnimator;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.common.text.SpanUtil;

import javax.inject.Inject;

public class TradeRecordDialog extends BaseActivity {

    private static final String EXTRA_TRADE_ID = "key_trade_id";

    /**
     * Stores the listener in a static field, so every instance shares it and it stays set after
     * this screen closes; if it is unset when the screen finishes, finish() reports nothing.
     */
    public static void setCallback(Callback2 callback) {
        TradeRecordDialog.callback = callback;
    }

    public interface Callback2 {
        void onWinStreakHint();

        void onPointsEarned(int points);
    }

    @Inject
    TradeRecordPointPresenter presenter;

    public static Callback2 callback;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.integral_tv)
    TextView integralTv;
    @BindView(R.id.win_tv)
    TextView winTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.task_center_tv)
    TextView taskCenterTv;
    @BindView(R.id.close_btn_tv)
    TextView closeBtnTv;
    @BindView(R.id.expression_iv)
    ImageView expressionIv;
    @BindView(R.id.anim_gift_iv)
    ImageView animGiftIv;
    /**
     * Null until showPointInfo receives data; finish() skips both callbacks while it is null.
     */
    private TradeRecordPointInfo pointInfo;
    private String tradeId;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_trade_record;
    }

    private void readTradeId(Intent intent) {
        this.tradeId = intent.getStringExtra(EXTRA_TRADE_ID);
    }

    public static void start(Context context, String tradeId) {
        Intent intent = new Intent(context, TradeRecordDialog.class);
        // Needed because the context may be an application or service context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TRADE_ID, tradeId);
        context.startActivity(intent);
    }

    private void showGiftAnimation() {
        animGiftIv.setVisibility(View.VISIBLE);

        // Frame ids come from the trade_record_gift array resource, in array order.
        FrameAnimator prizeBoxAnimatorScale = new FrameAnimator(animGiftIv, getGiftResourceIds(R.array.trade_record_gift), 20);
        // Loops the frames instead of stopping after one pass.
        prizeBoxAnimatorScale.setOneShot(false);
        prizeBoxAnimatorScale.start();
    }

    @Override
    protected void initView() {

        showGiftAnimation();

    }


    /**
     * Turns an array resource of drawable references into their ids; an entry that is not a
     * resource reference becomes 0. The TypedArray is recycled before returning, so it must not be
     * read after the loop.
     */
    public int[] getGiftResourceIds(int ids) {
        TypedArray typedArray = getResources().obtainTypedArray(ids);
        int intLength = typedArray.length();
        int[] result = new int[typedArray.length()];
        for (int i = 0; i < intLength; i++) {
            result[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();

        return result;
    }

    /**
     * Null input is ignored and leaves the previous views and pointInfo untouched. Any gainOrLoss
     * other than "LOSS", null included, takes the winning branch.
     */
    public void showPointInfo(TradeRecordPointInfo pointInfo) {
        if (pointInfo == null) {
            return;
        }

        this.pointInfo = pointInfo;

        integralTv.setText("+" + pointInfo.getPoint());

        // 赔钱
        if ("LOSS".equals(pointInfo.getGainOrLoss())) {
            titleTv.setText("");
            closeBtnTv.setText("");
            expressionIv.setImageResource(R.drawable.img_trade_record_expression_cry);
            winTv.setVisibility(View.GONE);

            // A loss of type "TASK_CENTER" shows the task-center link in place of the message
            // text; any other loss type shows the fighting message.
            if ("TASK_CENTER".equals(pointInfo.getLossType())) {
                taskCenterTv.setVisibility(View.VISIBLE);
                tagTv.setVisibility(View.GONE);
            } else {
                tagTv.setVisibility(View.VISIBLE);
                tagTv.setText(pointInfo.getFightingMsg());
                taskCenterTv.setVisibility(View.GONE);
            }

        } else { // 赚钱
            titleTv.setText("");
            closeBtnTv.setText("");
            tagTv.setVisibility(View.VISIBLE);
            taskCenterTv.setVisibility(View.GONE);

            expressionIv.setImageResource(R.drawable.img_trade_record_expression_smile);

            // consecutive winning
            if (pointInfo.getWinStreak() != null && pointInfo.getWinStreak() > 1) {
                winTv.setVisibility(View.VISIBLE);
                winTv.setText(pointInfo.getWinStreak() + "");
            }

            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("赚钱速度超过全国");
            // The defeat rate is appended after the fixed prefix in white at size 16, styled apart
            // from the prefix.
            SpanUtil.appendStyled(this, spannableString, pointInfo.getDefeatRate(),
                    getResources().getColor(R.color.white), 16);
            spannableString.append("");
            tagTv.setText(spannableString);
        }


    }

    @OnClick({R.id.bg_btn_iv, R.id.close_btn_tv, R.id.expression_iv, R.id.task_center_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bg_btn_iv:
            case R.id.close_btn_tv:
            case R.id.expression_iv:
                finish();
                break;
            case R.id.task_center_tv:
                // Navigates first and then closes this overlay.
                Navigator.navigateToPath(ServerConfig.WebPaths.taskCenterPage);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 turns off the enter and exit animations for this close.
        overridePendingTransition(0, 0);

        if (pointInfo != null && callback != null) {
            // This stored flag gates the hint; when it is already true the hint is skipped but
            // points are still reported.
            boolean boolShowed = AdvertStatistics.getBoolean("win_streak_hint_show");

            if (!boolShowed
                    && pointInfo.getWinStreak() != null && pointInfo.getWinStreak() > 2) {
                // The trade id and streak are written to static fields of TradeRecordAdapter
                // before the callback fires, so they are already set when onWinStreakHint runs.
                TradeRecordAdapter.winTradeId = tradeId;
                TradeRecordAdapter.winStreakCount = pointInfo.getWinStreak();
                callback.onWinStreakHint();
            }
            callback.onPointsEarned(pointInfo.getPoint());
        }
    }

    @Override
    protected void initData() {
        presenter.loadPointInfo(tradeId);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so tradeId is already set if the base class's creation path
        // runs initData.
        readTradeId(getIntent());

        super.onCreate(savedInstanceState);


        // After super.onCreate the window is stretched to fill the screen in both directions.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(lp);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only tradeId is replaced; the shown point info and the animation stay as they were.
        readTradeId(intent);
    }
}
