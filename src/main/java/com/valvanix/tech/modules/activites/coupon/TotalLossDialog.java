/*
 * Shows a closed box that, when tapped, plays a frame animation and then reveals up to three
 * rewards from the PopTypeInfo passed to start(). start() packs that info and a pop type string
 * into the intent, and loadIntentExtras unpacks them in onCreate and onNewIntent. updateAwardViews
 * and bindAwardView turn the reward list into slot visibility, icons and labels. A static
 * OnRewardListener shared by all instances is told about each non-POINT reward bound. Closing
 * through finish() reports the pop type via PopTypeManager.submitPopType, and the accept button
 * calls fetchNewPopType before that.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.PopTypeInfo;
import com.valvanix.tech.beans.TotalLossInfo;
import com.valvanix.tech.views.FrameAnimator;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class TotalLossDialog extends BaseActivity {

    /**
     * Both extra keys are shared by start() and loadIntentExtras, so the writer and reader must
     * keep using the same constants.
     */
    private static final String POP_TYPE_KEY = "key_pop_type";
    private static final String POP_TYPE_INFO_KEY = "key_pop_type_info";

    @BindView(R.id.box_iv)
    ImageView boxIv;

    @BindView(R.id.add_iv_one)
    ImageView addIvOne;

    @BindView(R.id.add_iv_two)
    ImageView addIvTwo;

    @BindView(R.id.close_box_layout)
    ConstraintLayout closeBoxLayout;

    @BindView(R.id.open_box_layout)
    ConstraintLayout openBoxLayout;

    @BindView(R.id.award_one_layout)
    ConstraintLayout awardOneLayout;

    @BindView(R.id.award_one_iv)
    ImageView awardOneIv;

    @BindView(R.id.award_one_tv)
    TextView awardOneTv;

    @BindView(R.id.award_two_layout)
    ConstraintLayout awardTwoLayout;

    @BindView(R.id.award_two_iv)
    ImageView awardTwoIv;

    @BindView(R.id.award_two_tv)
    TextView awardTwoTv;

    @BindView(R.id.award_three_layout)
    ConstraintLayout awardThreeLayout;

    @BindView(R.id.award_three_iv)
    ImageView awardThreeIv;

    @BindView(R.id.award_three_tv)
    TextView awardThreeTv;

    @Inject
    PopTypeManager popTypeManager;

    /**
     * Null when the intent carried no info; updateAwardViews then hides all three award slots.
     */
    @Nullable
    private PopTypeInfo popTypeInfo;
    /**
     * Sent to submitPopType by finish(). It is null if the extra was absent, since getStringExtra
     * returns null for a missing key.
     */
    private String popType;
    /**
     * Static, so every instance shares it and it outlives them; it stays set until
     * setRewardListener replaces it.
     */
    private static OnRewardListener rewardListener;

    /**
     * Called from both onCreate and onNewIntent so a reused activity reads the latest extras. A
     * missing extra leaves its field null.
     */
    private void loadIntentExtras(Intent intent) {
        popTypeInfo = intent.getParcelableExtra(POP_TYPE_INFO_KEY);
        popType = intent.getStringExtra(POP_TYPE_KEY);
    }

    /**
     * Fills slot index 0, 1 or 2 with an icon and label chosen by reward type; any other index
     * changes no view. An empty or null type returns before the listener or views are touched. For
     * an unmatched non-empty type, picId stays 0 and str stays empty, so the slot gets resource 0
     * and empty text, and onRewardShown still fires because the type is not POINT.
     */
    private void bindAwardView(TotalLossInfo totalLossInfo, int index) {
        String type = totalLossInfo.getRewardType();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        int picId = 0;
        String str = "";
        switch (type) {
            case "POINT":
                picId = R.drawable.img_award_gold;
                // getReward() is placed in front of the literal suffix, so a reward of 50 gives
                // "50积分".
                str = totalLossInfo.getReward() + "积分";
                break;
            case "FIRST_PROFIT":
                picId = R.drawable.img_double_card;
                str = "首笔盈利订单奖励翻倍(最高" + totalLossInfo.getReward() + "元)";
                break;
            case "REMOVE_FEE":
                picId = R.drawable.img_award_coupon;
                // Two values are used here: with days 7 and reward 30, "7" starts the first line
                // and "30" appears inside the parenthesis after the line break.
                str = totalLossInfo.getDays() + "天免手续费\n(最高减免" + totalLossInfo.getReward() + "元)";
                break;
            case "FIRST_LOSS":
                picId = R.drawable.img_award_protect;
                str = "首笔订单亏损包赔(最高" + totalLossInfo.getReward() + "元)";
                break;
        }
        // POINT rewards never notify the listener. Each other non-empty type notifies once per
        // bound slot, so two non-POINT rewards in the list fire onRewardShown twice.
        if (!type.equals("POINT") && rewardListener != null) {
            rewardListener.onRewardShown();
        }
        if (index == 0) {
            awardOneIv.setImageResource(picId);
            awardOneTv.setText(str);
        } else if (index == 1) {
            awardTwoIv.setImageResource(picId);
            awardTwoTv.setText(str);
        } else if (index == 2) {
            awardThreeIv.setImageResource(picId);
            awardThreeTv.setText(str);
        }
    }

    /**
     * Zeroes the first slot's left margin. It is called for one or two rewards but not for three,
     * where the layout's own margin stays.
     */
    private void resetAwardMargin() {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) awardOneLayout.getLayoutParams();
        lp.leftMargin = 0;
        awardOneLayout.setLayoutParams(lp);
    }

    /**
     * Picks the slot count from the reward list size. Null info, a null list or an empty list
     * hides all three slots. One reward shows one slot with no plus icons, and two show two slots
     * with only the first plus icon, set to img_box_big_add. Three or more show all three slots
     * and both plus icons, and any rewards past the third are not shown.
     */
    private void updateAwardViews() {
        if (popTypeInfo == null || popTypeInfo.getRewardList() == null
                || popTypeInfo.getRewardList().size() == 0) {
            awardOneLayout.setVisibility(View.GONE);
            awardTwoLayout.setVisibility(View.GONE);
            awardThreeLayout.setVisibility(View.GONE);
            return;
        }

        List<TotalLossInfo> rewards = popTypeInfo.getRewardList();
        if (rewards.size() == 1) {
            awardOneLayout.setVisibility(View.VISIBLE);
            awardTwoLayout.setVisibility(View.GONE);
            awardThreeLayout.setVisibility(View.GONE);

            addIvOne.setVisibility(View.GONE);
            addIvTwo.setVisibility(View.GONE);

            resetAwardMargin();

            bindAwardView(rewards.get(0), 0);
        } else if (rewards.size() == 2) {
            awardOneLayout.setVisibility(View.VISIBLE);
            awardTwoLayout.setVisibility(View.VISIBLE);
            awardThreeLayout.setVisibility(View.GONE);

            addIvOne.setVisibility(View.VISIBLE);
            addIvOne.setImageResource(R.drawable.img_box_big_add);
            addIvTwo.setVisibility(View.GONE);

            resetAwardMargin();

            bindAwardView(rewards.get(0), 0);
            bindAwardView(rewards.get(1), 1);
        } else if (rewards.size() >= 3) {
            awardOneLayout.setVisibility(View.VISIBLE);
            awardTwoLayout.setVisibility(View.VISIBLE);
            awardThreeLayout.setVisibility(View.VISIBLE);

            addIvOne.setVisibility(View.VISIBLE);
            addIvTwo.setVisibility(View.VISIBLE);

            bindAwardView(rewards.get(0), 0);
            bindAwardView(rewards.get(1), 1);
            bindAwardView(rewards.get(2), 2);
        }

    }

    /**
     * Must be set before the box animation ends, or the onRewardShown calls for the bound rewards
     * go nowhere.
     */
    public static void setRewardListener(OnRewardListener rewardListener) {
        TotalLossDialog.rewardListener = rewardListener;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context. The info is read back with
     * getParcelableExtra, so it travels as a Parcelable.
     */
    public static void start(Context context, PopTypeInfo popTypeInfo, String popType) {
        Intent intent = new Intent(context, TotalLossDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(POP_TYPE_INFO_KEY, popTypeInfo);
        intent.putExtra(POP_TYPE_KEY, popType);
        context.startActivity(intent);
    }

    public interface OnRewardListener {
        void onRewardShown();

        void onDialogClosed();
    }

    /**
     * Turns a typed array resource into the resource ids of its items, and an item without a
     * resource id becomes 0; three drawables, for example, give three ids. The TypedArray is
     * recycled before returning, so it must not be used afterwards.
     */
    public int[] getResourceIds(int arrayId) {
        TypedArray array = getResources().obtainTypedArray(arrayId);
        int len = array.length();
        int[] resIds = new int[array.length()];
        for (int i = 0; i < len; i++) {
            resIds[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return resIds;
    }


    /**
     * Any path that reaches finish(), including the accept button, reports popType through
     * submitPopType. The zero transitions turn off the close animation.
     */
    @Override
    public void finish() {
        super.finish();
        popTypeManager.submitPopType(popType);
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_total_loss_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before the base class sets up the screen.
        loadIntentExtras(getIntent());
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the fields are refreshed; the award views pick up the new info the next time the box
     * animation ends.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadIntentExtras(intent);
    }

    /**
     * Accept calls fetchNewPopType and then finish(), which also submits popType. Tapping the box
     * starts the opening animation.
     */
    @OnClick({R.id.accept_immediately_iv, R.id.box_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accept_immediately_iv:
                popTypeManager.fetchNewPopType();
                finish();
                break;
            case R.id.box_iv:
                startBoxOpenAnimation();
                break;
            default:
        }
    }

    public void startBoxOpenAnimation() {
        // Clears the closed-box image so only the animator's frames are drawn.
        boxIv.setImageResource(0);
        // Frames are the ids from the open_box array, and 200 is passed as the animator's third
        // argument.
        FrameAnimator animateDrawable = new FrameAnimator(boxIv,
                getResourceIds(R.array.open_box), 200);
        animateDrawable.setOneShot(false);
        animateDrawable.start();
        animateDrawable.setOnFrameListener(new FrameAnimator.OnFrameListener() {
            @Override
            public void onFrameChanged(int i) {

            }

            @Override
            public void onAnimationEnd() {
                closeBoxLayout.setVisibility(View.GONE);
                openBoxLayout.setVisibility(View.VISIBLE);
                updateAwardViews();
            }
        });
    }
}
