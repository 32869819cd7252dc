/*
 * Dialog that explains the VIP-exclusive product type. showDialog() creates an instance and shows
 * it with its class name as tag, initData() builds the explanation text with two highlighted
 * phrases, and the OK button dismisses it. initData() writes to contentTv, so the base class must
 * bind views before calling it.
 */
package com.valvanix.tech.modules.trade.dialog;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.common.text.SpanUtil;

public class VipSkuExplainDialog extends BaseDialogFragment{
    @BindView(R.id.content_tv)
    TextView contentTv;
    /**
     * Each call creates a new instance, so calling it twice with the same manager adds two dialogs
     * under the same tag.
     */
    public static void showDialog(FragmentManager manager){
        VipSkuExplainDialog dialog = new VipSkuExplainDialog();
        dialog.show(manager, VipSkuExplainDialog.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_sku_explain;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Plain segments alternate with two phrases that SpanUtil appends in the main color, and
        // the finished builder is set as the text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("「VIP尊享」是商城在原有商品类型的基础上，特别推出的一项「VIP尊享」新类型活动。符合条件的VIP客户，可以");
        SpanUtil.appendColorText(getContext(), builder, "以相同或更少的订金，订购更大类型的商品。", R.color.color_main);
        builder.append("在行情同样波动时，");
        SpanUtil.appendColorText(getContext(), builder, "有机会快速翻倍获取更高利润。", R.color.color_main);
        contentTv.setText(builder);
    }

    @OnClick(R.id.ok_btn)
    public void onViewClicked() {
        dismiss();
    }
}
