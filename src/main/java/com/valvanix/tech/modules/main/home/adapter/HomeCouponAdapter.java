/*
 * Lists CouponInfo items as rows showing a title, the prepaid amount, an optional start time and a
 * use button whose state follows the coupon status. Each holder binds its views through
 * ButterKnife, remembers the coupon it shows and forwards button taps to the adapter's
 * OnCouponClickListener. The title is the contract name that ContractManager returns for the
 * coupon's commodity id, falling back to the coupon name when no contract is found.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.session.ContractManager;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

public class HomeCouponAdapter extends BaseRecyclerAdapter<CouponInfo, HomeCouponAdapter.ViewHolder> {

    private OnCouponClickListener couponClickListener;

    public HomeCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(getItem(i));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_home_coupon, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;
        @BindView(R.id.use_coupon_btn)
        TextView useCouponBtn;
        @BindView(R.id.qr_code)
        ImageView qrCode;

        /**
         * Replaced on every bind, so a tap reports the coupon the recycled row currently shows.
         */
        CouponInfo coupon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(CouponInfo couponInfo) {
            coupon = couponInfo;
            ContractInfo contractInfo = ContractManager.getInstance().getContract(couponInfo.getCommodityId());
            titleTv.setText(contractInfo == null ? couponInfo.getCouponName() : contractInfo.getContractName());
            // stripTrailingZeros drops zero decimals and toPlainString avoids exponent notation:
            // 10.50 shows as 10.5, and 100.00, which stripTrailingZeros turns into 1E+2, shows as
            // 100.
            amountTv.setText(couponInfo.getPrepay().stripTrailingZeros().toPlainString());
            // Each branch sets the button, time and QR views, so a recycled row never keeps
            // another coupon's state. Only ENABLE coupons get an enabled button and a visible QR
            // code. WILL_ENABLE coupons also show their start time, and any other status hides
            // both.
            if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.ENABLE) {
                useCouponBtn.setEnabled(true);
                useCouponBtn.setText(R.string.home_coupon_use);
                timeTv.setVisibility(View.GONE);
                qrCode.setVisibility(View.VISIBLE);
            } else {
                useCouponBtn.setEnabled(false);
                useCouponBtn.setText(R.string.home_coupon_no_use);
                if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.WILL_ENABLE) {
                    timeTv.setVisibility(View.VISIBLE);
                    // The start time is written as two-digit month/day followed by 24-hour
                    // hour:minute and placed into the effective-time string.
                    timeTv.setText(itemView.getResources().getString(R.string.home_coupon_effective_time, DateFormat.format("MM/dd HH:mm", couponInfo.getStartTime())));
                } else {
                    timeTv.setVisibility(View.GONE);
                }
                qrCode.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.use_coupon_btn)
        public void onViewClicked() {
            // The listener is read at tap time, so one set after binding still applies; without a
            // bound coupon or a listener the tap does nothing.
            if (coupon != null && couponClickListener != null) {
                couponClickListener.onCouponClick(coupon);
            }
        }

    }

    public void setOnCouponClickListener(OnCouponClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    public interface OnCouponClickListener {
        void onCouponClick(CouponInfo coupon);
    }
}
