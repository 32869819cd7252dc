/*
 * Lists pay channels as a single-select list, each row with an icon, a name and an optional
 * description. The description comes from the point remark, with its numeric placeholders filled
 * from the total amount; otherwise it comes from the plain remark. setTotalAmount rebinds every
 * row, so the filled figures follow the current amount.
 */
package com.valvanix.tech.modules.account.capital.recharge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.recharge.beans.PayChannelInfo;
import com.landavo.base.utils.glide.GlideUtils;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付渠道
 */
public class PayWayAdapter extends SingleSelectAdapter<PayChannelInfo,
        PayWayAdapter.ViewHolder> {

    /**
     * Must be set before any row with a point remark is bound, because bind multiplies by it.
     */
    private BigDecimal totalAmount;

    public PayWayAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position), getSelectedPosition() == position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_recharge_pay_way,
                parent, false), this);
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
        // Every row is rebound because each point remark depends on this amount.
        notifyDataSetChanged();
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.icon_iv)
        ImageView iconIv;

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.desc_tv)
        TextView descTv;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        void bind(PayChannelInfo payChannelInfo, boolean selected) {
            itemView.setSelected(selected);
            GlideUtils.with(itemView)
                    .load(payChannelInfo.getIcon())
                    .fitCenter()
                    .into(iconIv);
            nameTv.setText(payChannelInfo.getName());
            // In every branch the visibility of descTv is set.
            if (payChannelInfo.getPointRemark() != null && !TextUtils.isEmpty(payChannelInfo.getPointRemark())) {
                StringBuffer buffer = new StringBuffer();
                String str = payChannelInfo.getPointRemark();
                // Matches braces around a number such as {2} or {0.5} and captures the number.
                Pattern p = Pattern.compile("\\{(\\d+\\.?\\d*)\\}");
                Matcher m = p.matcher(str);

                while (m.find()) {
                    BigDecimal bigDecimal = new BigDecimal(m.group(1));
                    // Each placeholder becomes totalAmount times the number times 1000, truncated
                    // toward zero. With 12.5 and {0.015}, 12.5 × 0.015 × 1000 = 187.5, which
                    // becomes 187.
                    m.appendReplacement(buffer, totalAmount.multiply(bigDecimal)
                            .multiply(new BigDecimal(1000))
                            .setScale(0, RoundingMode.DOWN).toString());
                }
                // Keeps the text after the last placeholder, or the whole text when nothing
                // matched.
                m.appendTail(buffer);
                descTv.setText(buffer.toString());
                descTv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(payChannelInfo.getRemark())) {
                descTv.setText(payChannelInfo.getRemark());
                descTv.setVisibility(View.VISIBLE);
            } else {
                descTv.setVisibility(View.GONE);
            }
        }
    }
}
