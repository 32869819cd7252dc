/*
 * Dialog showing one box-reward line. show packs the gift and an optional reward text into the
 * fragment arguments, initData reads them back to fill the single text view, and tapping the close
 * icon dismisses the dialog.
 */
package com.valvanix.tech.modules.main.welfare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.BoxGiftInfo;
import com.landavo.base.app.BaseDialogFragment;

public class ShowBoxDialog extends BaseDialogFragment {
    private static final String BOX_GIFT_INFO_KEY="box_gift_info";
    private static final String REWARD_KEY="reward";
    /**
     * Arguments travel in a Bundle so the fragment can restore them when recreated; the gift goes
     * in through putParcelable, so BoxGiftInfo must be Parcelable.
     */
    public static void show(FragmentManager fragmentManager, BoxGiftInfo boxGiftInfo,String reward){
        ShowBoxDialog dialog=new ShowBoxDialog();
        Bundle bundle=new Bundle();
        bundle.putParcelable(BOX_GIFT_INFO_KEY,boxGiftInfo);
        bundle.putString(REWARD_KEY,reward);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager,"ShowBoxDialog");
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_box;
    }

    @Override
    protected void initViews() {

    }

    @BindView(R.id.box_reward_tv)
    TextView boxRewardTv;
    @Override
    protected void initData() {
        // Expects arguments to be present, as they are when the dialog is opened through show. A
        // POINT gift shows its product value with the points suffix; any other type shows the
        // coupon commodity name and amount.
        BoxGiftInfo boxGiftInfo= getArguments().getParcelable(BOX_GIFT_INFO_KEY);
        String reward=getArguments().getString(REWARD_KEY);
        if (boxGiftInfo!=null){
            if ("POINT".equals(boxGiftInfo.getType())){
                boxRewardTv.setText(boxGiftInfo.getProduct()+"积分");
            }else {
                boxRewardTv.setText(boxGiftInfo.getCouponCommodityName()+"代金券*"+boxGiftInfo.getCouponShowAmount()+"元");
            }
        }
        // An explicit reward text overrides the gift description
        if (reward!=null&&!TextUtils.isEmpty(reward)){
            boxRewardTv.setText(reward);
        }
    }

    @OnClick(R.id.close_dialog_iv)
    public void onViewClicked(View view) {
        // The switch handles only the close icon, the one view bound to this handler.
        switch (view.getId()){
            case R.id.close_dialog_iv:
                dismiss();
                break;
        }
    }
}
