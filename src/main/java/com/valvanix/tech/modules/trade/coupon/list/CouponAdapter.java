/*
 * Recycler adapter that shows a list of coupons and turns taps on a row into actions. One adapter
 * serves either the usable list or the unusable one, and the available flag fixes the holder class
 * for every row. ViewHolder.bind sets texts and chooses which buttons, time and labels show, based
 * on the coupon's status. onViewClicked then routes a tap to the quotation tab, recharge, the use
 * listener or the receive listener, reporting analytics events along the way. Listeners come
 * through setters, not the constructor.
 */
package com.valvanix.tech.modules.trade.coupon.list;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.coupon.CouponUseListener;
import com.valvanix.tech.session.SkuManager;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

import java.util.List;

public class CouponAdapter extends BaseRecyclerAdapter<CouponInfo, CouponAdapter.ViewHolder> {

    private CouponUseListener useListener;
    private CouponReceiveListener receiveListener;
    /**
     * Set once in the constructor; it picks the holder type for every row, not per item.
     */
    private boolean available;

    public CouponAdapter(Context context, List<? extends CouponInfo> items, boolean available) {
        super(context, items);
        this.available = available;
    }

    // Finds the SKU whose weight matches the coupon's exactly.
    @Nullable
    private SkuInfo findSku(CouponInfo couponInfo) {
        // Used by the click handler to refuse a coupon that has no orderable SKU before it reaches
        // the use listener.
        List<SkuInfo> skuInfoList = SkuManager.getInstance().getSkusByWeightAndPrepay(couponInfo.getCommodityId(),
                couponInfo.getWeight(), couponInfo.getPrepay());
        if (skuInfoList != null) {
            for (SkuInfo skuInfo : skuInfoList) {
                if (skuInfo.getWeight().compareTo(couponInfo.getWeight()) == 0) {
                    return skuInfo;
                }
            }
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder keeps the coupon it was last bound to, so clicks act on the row's current
        // item.
        CouponInfo couponInfo = getItem(position);
        holder.bind(couponInfo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both holder types inflate the same layout and only ExpiredViewHolder's styling differs,
        // so viewType is not consulted.
        if (available) {
            return new ViewHolder(getLayoutInflater().inflate(R.layout.item_coupon_list_available, parent, false));
        }
        return new ExpiredViewHolder(getLayoutInflater().inflate(R.layout.item_coupon_list_available, parent, false));
    }

    public void setUseListener(CouponUseListener useListener) {
        // Called on a positive SKU match with no null check, so set it before rows can be tapped.
        this.useListener = useListener;
    }


    public void setReceiveListener(CouponReceiveListener receiveListener) {
        // Optional: when it is null, taps on the receive button do nothing and are not tracked.
        this.receiveListener = receiveListener;
    }

    public interface CouponSelectListener {
        void onSelect(CouponInfo couponInfo);
    }

    /**
     * onCouponReceive fires for CAN_COUPON coupons, and onCouponReceiveFailed fires for any other
     * status whose receive button is tapped.
     */
    public interface CouponReceiveListener {
        void onCouponReceive(Integer couponId);

        void onCouponReceiveFailed(Integer couponId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.csl_coupon_bg)
        ConstraintLayout cslCouponBg;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_desc)
        TextView tvCouponDesc;
        @BindView(R.id.tv_coupon_time)
        TextView tvCouponTime;
        @BindView(R.id.tv_coupon_money)
        TextView tvCouponMonkey;
        @BindView(R.id.tv_coupon_type)
        TextView tvCouponType;
        @BindView(R.id.tv_coupon_now_use)
        TextView useCouponBtn;
        @BindView(R.id.tv_coupon_not_yet_use)
        View tvCouponNotYetUse;
        @BindView(R.id.iv_arrow_right)
        ImageView ivArrowRight;
        @BindView(R.id.tv_coupon_recharge_use)
        TextView tvCouponRechargeUse;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_yuan)
        TextView tvYuan;
        @BindView(R.id.tv_active)
        TextView tvActive;
        @BindView(R.id.tv_go_active_title)
        TextView tvGoActiveTitle;
        @BindView(R.id.tv_go_active_desc)
        View tvGoActiveDesc;

        /**
         * The coupon from the latest bind, read by onViewClicked; null until the first bind.
         */
        CouponInfo couponInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before initTypeBackground, which reads tvCouponType. A subclass
            // override runs from here, inside the super constructor, so it must use only bound
            // views and not the subclass's own fields.
            ButterKnife.bind(this, itemView);

            initTypeBackground();
        }

        void bind(CouponInfo couponInfo) {

            this.couponInfo = couponInfo;
            this.tvCouponName.setText(couponInfo.getCouponName());
            // A non-empty explain text replaces the coupon description; the status check below
            // only changes how that text is built.
            if (!TextUtils.isEmpty(couponInfo.getExplain())) {
                if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.ACT_COUPON || couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.CAN_COUPON) {
                    this.tvCouponDesc.setText(couponInfo.getExplain());
                } else {
                    this.tvCouponDesc.setText("" + couponInfo.getExplain());
                }
            } else {
                this.tvCouponDesc.setText(couponInfo.getCouponDesc());
            }
            // Discount-free coupons show their face amount type as the unit and their min title as
            // the amount; others show the yuan unit and the prepay amount.
            if (couponInfo.getCouponBuffType() != null && couponInfo.getCouponBuffType().equals("DISCOUNT_FREE_BUFF")) {
                this.tvYuan.setText(couponInfo.getFaceAmountType());
                this.tvCouponMonkey.setText(couponInfo.getMinTitle());
            } else {
                this.tvYuan.setText(R.string.coupon_yuan);
                // stripTrailingZeros turns 50.00 into 50 and 1.50 into 1.5; it turns 100 into
                // 1E+2, which toPlainString prints back as 100.
                this.tvCouponMonkey.setText(couponInfo.getPrepay().stripTrailingZeros().toPlainString());
            }
            // The ACT_COUPON and CAN_COUPON branches below override this label with first-charge
            // benefits.
            if (couponInfo.isNewUserCoupon()) {
                this.tvCouponType.setVisibility(View.VISIBLE);
                this.tvCouponType.setText(R.string.for_beginners);
            } else {
                this.tvCouponType.setVisibility(View.GONE);
            }

            // Holders are recycled, so these defaults undo what a previous row set; each status
            // branch then sets every button it toggles.
            tvCouponTime.setVisibility(View.VISIBLE);
            tvActive.setVisibility(View.GONE);
            tvGoActiveTitle.setVisibility(View.GONE);
            tvGoActiveDesc.setVisibility(View.GONE);
            // INVISIBLE keeps a view's space in the row while GONE removes it, so the hidden use
            // button and arrow still hold their place.
            if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.WILL_ENABLE) {
                tvReceive.setVisibility(View.GONE);
                tvCouponNotYetUse.setVisibility(View.VISIBLE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                // A not-yet-enabled coupon shows when it starts; every other branch that sets a
                // time shows when it ends.
                this.tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_start_time,
                        DateFormat.format("yyyy-MM-dd HH:mm", couponInfo.getStartTime())));
            } else if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.EXPIRED) {
                tvReceive.setVisibility(View.GONE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                this.tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_end_time,
                        DateFormat.format("yyyy-MM-dd HH:mm", couponInfo.getEndTime())));
            } else if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.WILL_ACTIVE) {
                // Awaiting activation: only the recharge-use button and the arrow show, and the
                // click handler sends this status to recharge.
                tvReceive.setVisibility(View.GONE);
                tvCouponRechargeUse.setVisibility(View.VISIBLE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.VISIBLE);
                this.tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_end_time,
                        DateFormat.format("yyyy-MM-dd HH:mm", couponInfo.getEndTime())));
            } else if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.CAN_GET) {
                // Receivable: the receive button shows, but tapping it goes to
                // onCouponReceiveFailed, because the receive handler claims only CAN_COUPON
                // coupons.
                tvReceive.setVisibility(View.VISIBLE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                this.tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_end_time,
                        DateFormat.format("yyyy-MM-dd HH:mm", couponInfo.getEndTime())));
            } else if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.GO_ACTIVE) {

                // The only branch that shows the activation prompt. Its title is filled with the
                // coupon's source level, and the time keeps its space but is hidden.
                tvActive.setVisibility(View.VISIBLE);
                tvGoActiveTitle.setVisibility(View.VISIBLE);
                tvGoActiveDesc.setVisibility(View.VISIBLE);
                tvGoActiveTitle.setText(itemView.getResources().getString(R.string.go_active_level_title, couponInfo.getCouponSourceLevel()));
                tvReceive.setVisibility(View.GONE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                tvCouponTime.setVisibility(View.INVISIBLE);

            } else if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.ACT_COUPON) {
                // Shows the use button, whose tap sends this status to the quotation tab instead
                // of the SKU check.
                tvCouponType.setVisibility(View.VISIBLE);
                tvCouponType.setText(R.string.first_charge_benefits);
                useCouponBtn.setVisibility(View.VISIBLE);
                useCouponBtn.setText("");
                ivArrowRight.setVisibility(View.VISIBLE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                tvCouponTime.setVisibility(View.INVISIBLE);
                tvReceive.setVisibility(View.GONE);
            } else if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.CAN_COUPON) {
                tvCouponType.setVisibility(View.VISIBLE);
                tvCouponType.setText(R.string.first_charge_benefits);
                // Shows the receive button, which calls onCouponReceive for this status.
                tvReceive.setVisibility(View.VISIBLE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponTime.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
            } else {
                // Any other status is treated as usable now: the use button, arrow and end time
                // show.
                tvReceive.setVisibility(View.GONE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.VISIBLE);
                useCouponBtn.setText("");
                ivArrowRight.setVisibility(View.VISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                tvCouponTime.setVisibility(View.VISIBLE);
                // New-user and welfare coupons show the end date without the time of day.
                this.tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_end_time,
                        DateFormat.format(couponInfo.isNewUserCoupon() || couponInfo.isWelfareBuff() ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm", couponInfo.getEndTime())));
            }
        }

        void initTypeBackground() {
            // Called from the constructor; ExpiredViewHolder swaps in a grey background.
            tvCouponType.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_gradient_button_bind));
        }

        @OnClick({R.id.tv_coupon_now_use, R.id.tv_coupon_recharge_use, R.id.tv_receive, R.id.tv_active})
        public void onViewClicked(View view) {
            // Both use buttons share one path. The checks run in order and the first match wins,
            // so for example a welfare coupon awaiting activation opens the quotation tab, not
            // recharge.
            switch (view.getId()) {
                case R.id.tv_coupon_now_use:
                case R.id.tv_coupon_recharge_use:
                    if (couponInfo != null && couponInfo.isWelfareBuff()) {
                        MainActivity.startWithTab("tab_quotation");
                        UmengEventReporter.trackEvent(view.getContext(), "coupon_use_click");
                        if (couponInfo.getCouponId() != null) {
                            // The id event is sent only for a non-null id, since toString would
                            // fail on null.
                            EventReporter.trackEventWithParam("", "coupon_id", couponInfo.getCouponId().toString());
                        }
                        return;
                    }
                    if (couponInfo != null && couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.WILL_ACTIVE) {
                        RechargeActivity.navigate();
                        UmengEventReporter.trackEvent(view.getContext(), "coupon_recharge_click");
                        return;
                    }
                    // Returns without any analytics event, unlike the welfare and recharge paths.
                    if (couponInfo != null && couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.ACT_COUPON) {

                        MainActivity.startWithTab("tab_quotation");
                        return;
                    }
                    // Only a coupon with a matching SKU reaches the use listener; the toast covers
                    // the rest.
                    if (findSku(couponInfo) == null) {
                        ToastUtils.showToast("");
                    } else {
                        useListener.useCoupon(couponInfo);
                        UmengEventReporter.trackEvent(view.getContext(), "coupon_use_click");
                        if (couponInfo.getCouponId() != null) {
                            EventReporter.trackEventWithParam("", "coupon_id", couponInfo.getCouponId().toString());
                        }
                    }
                    break;
                case R.id.tv_active:
                    // The activation button appears only for GO_ACTIVE coupons and always leads to
                    // the quotation tab.
                    MainActivity.startWithTab("tab_quotation");
                    UmengEventReporter.trackEvent(view.getContext(), "coupon_active_click");
                    break;
                case R.id.tv_receive:
                    if (receiveListener != null) {
                        if (couponInfo.getCouponStatus() == CouponInfo.CouponStatusEnum.CAN_COUPON) {
                            receiveListener.onCouponReceive(couponInfo.getCouponId());
                        } else {
                            receiveListener.onCouponReceiveFailed(couponInfo.getCouponId());
                        }
                        // Tracked only when a receive listener is set.
                        UmengEventReporter.trackEvent(view.getContext(), "coupon_receive_click");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Greyed-out holder used for the list of coupons that can no longer be used.
    class ExpiredViewHolder extends ViewHolder {
        public ExpiredViewHolder(View itemView) {
            // The super constructor binds the views and calls the overridden initTypeBackground
            // before the grey colors below are applied.
            super(itemView);

            int color = ContextCompat.getColor(itemView.getContext(), R.color.color_666);
            tvCouponName.setTextColor(color);
            tvCouponDesc.setTextColor(color);
            tvCouponTime.setTextColor(color);
            useCouponBtn.setTextColor(color);

            ivArrowRight.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.icon_arrow_ringht_gray));
        }

        @Override
        void bind(CouponInfo couponInfo) {
            // Runs after the full status logic, so the expired background and the GONE use button
            // win over whatever bind chose.
            super.bind(couponInfo);
            cslCouponBg.setBackgroundResource(R.mipmap.icon_coupon_expire);
            useCouponBtn.setVisibility(View.GONE);
        }

        @Override
        void initTypeBackground() {
            // Replaces the gradient label background with a grey one; runs during the super
            // constructor.
            tvCouponType.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_corner_gray_b7bcc8));
        }

    }
}
