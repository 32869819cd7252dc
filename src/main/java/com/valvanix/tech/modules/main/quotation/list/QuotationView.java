/*
 * Renders one quotation row on top of BasePriceView: name, price change, a coupon or holding badge
 * and a trade-status overlay. bind stores the coupon list and selectable flag, passes the price
 * info to the base class, and then sets the name and badge. The base class calls back into
 * updatePriceViews and onLatestPriceChanged. Those callbacks set the trend icon and background,
 * flash a rise or fall colour, and grey out the row outside trade time. Market status events on
 * the main thread update the overlay only when the event names this row's contract.
 */
package com.valvanix.tech.modules.main.quotation.list;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.events.MarketStatusChangeEvent;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.views.BasePriceView;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationView extends BasePriceView {


    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.latest_price_tv)
    TextView latestPriceTv;

    @BindView(R.id.change_amount_tv)
    TextView changeAmountTv;

    @BindView(R.id.change_rate_tv)
    TextView changeRateTv;

    @BindView(R.id.quote_iv)
    ImageView quoteIv;

    @BindView(R.id.no_trade_iv)
    ImageView noTradeIv;

    @BindView(R.id.coupon_iv)
    ImageView couponIv;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.anim_bg_view)
    View animBgView;

    /**
     * Set by bind. When true, updatePriceViews uses the selector drawable, whose selected state
     * follows rise or fall; otherwise the background is plain white.
     */
    private boolean selectable;
    private List<CouponInfo> coupons;
    /**
     * Created on the first price change and reused afterwards, so every row has at most one fade
     * animator.
     */
    private ObjectAnimator animator;

    public QuotationView(Context context) {
        this(context, null);
    }

    public QuotationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_quotation;
    }


    private void setCouponIv(String contractCode) {
        // Hidden first so a recycled row never keeps the badge from its previous contract. An
        // empty code leaves it hidden.
        couponIv.setVisibility(GONE);
        //有优惠券需要显示
        if(TextUtils.isEmpty(contractCode)){
            return;
        }
        // A coupon whose commodity id matches takes priority and returns at once, so the holding
        // badge is not checked.
        if (coupons != null && coupons.size() != 0) {
            for (int i = 0; i < coupons.size(); i++) {
                if (contractCode.equals(coupons.get(i).getCommodityId())) {
                    couponIv.setImageResource(R.drawable.quotation_coupon);
                    couponIv.setVisibility(VISIBLE);
                    return;
                }
            }
        }
        //有持仓单需要显示
        List<HoldPositionInfo> holdPositions = HoldPositionManager.getInstance().getHoldPositions();
        // Any matching held position shows the holding badge. The loop does not stop at the first
        // match, but later matches set the same image.
        if (holdPositions != null && holdPositions.size() > 0) {
            for (HoldPositionInfo holdPositionInfo : holdPositions) {
                if (holdPositionInfo.getCommodityId().equals(this.contractCode)) {
                    couponIv.setImageResource(R.drawable.img_hold_order);
                    couponIv.setVisibility(VISIBLE);
                }
            }
        }
    }

    private void setMarketStatus(boolean isInTradeTime) {
        // The overlay and greying apply only when the app config shows trading and the contract is
        // out of trade time. Otherwise the overlay is hidden and text colours are left as they
        // are.
        noTradeIv.setVisibility(AppConfigManager.getInstance().isShowTrade()&&!isInTradeTime ? VISIBLE : GONE);
        //非交易时间，置灰显示
        if(AppConfigManager.getInstance().isShowTrade()&&!isInTradeTime){
            //文字颜色变灰
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_normal));
            changeRateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_normal));
            latestPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_normal));
            changeAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_normal));
            quoteIv.setImageResource(R.drawable.icon_quote_normal);
        }
    }

    @Override
    protected void onLatestPriceChanged(BigDecimal newValue, BigDecimal oldValue) {
        // Cancels a fade that is still running, so quick successive ticks restart the flash from
        // full alpha.
        if(animator!=null&&animator.isRunning()){
            animator.cancel();
        }
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(animBgView, "alpha", 1f,0f);
            animator.setDuration(600);
        }
        // An unchanged price counts as a rise: new 10.5 against old 10.5 gives compareTo 0, which
        // is at least 0, so the rise colour is used.
        boolean rise = newValue.compareTo(oldValue) >= 0;
        animBgView.setBackgroundColor(ContextCompat.getColor(getContext(),rise?R.color.color_rise_alpha_30:R.color.color_fall_alpha_30));
        animator.start();
    }

    @Override
    protected void updatePriceViews(@Nullable IPriceInfo iPriceInfo) {
        super.updatePriceViews(iPriceInfo);
        if(iPriceInfo!=null){
            //更改行情图标
            quoteIv.setImageResource(iPriceInfo.isRise()?R.drawable.icon_quote_rise:R.drawable.icon_quote_fall);
            // The selected state stands for rising here, so the selector drawable switches between
            // its rise and fall looks.
            if(selectable) {
                rootView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_quotation_bg));
                rootView.setSelected(iPriceInfo.isRise());
            }else {
                rootView.setBackgroundColor(Color.WHITE);
            }
        }
        //根据交易状态更改行情界面
        setMarketStatus(MarketStatusManager.getInstance().isInTradeTime(contractCode));
    }

    /**
     * selectable and coupons must be set before bindPriceInfo, because the price callbacks it
     * triggers read selectable.
     */
    public void bind(ContractPriceInfo contractPriceInfo, List<CouponInfo> coupons, boolean selectable) {
        this.selectable = selectable;
        this.coupons = coupons;
        super.bindPriceInfo(contractPriceInfo);
        //名称中的“商品”显示为“原料”
        String contractName = contractPriceInfo.getContractName();
        // Replaces every occurrence, so a name such as 商品A is shown as 原料A. Names without the word
        // are shown unchanged.
        if(contractName.contains("商品")){
            contractName = contractName.replace("商品","原料");
            nameTv.setText(contractName);
        }else {
            nameTv.setText(contractName);
        }
        // Resets the name colour on every bind, so a row recycled from a greyed-out contract
        // starts normal. setMarketStatus may grey it again.
        nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.title_color));
        setCouponIv(contractPriceInfo.getContractCode());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent event) {
        // Events for other contracts are ignored, as are all events while this row has no contract
        // code.
        if (contractCode != null && contractCode.equals(event.getCommodityId())) {
            setMarketStatus(event.isInTradeTime());
        }
    }
}
