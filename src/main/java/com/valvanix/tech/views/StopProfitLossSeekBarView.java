/*
 * Lets the user pick a stop-profit or stop-loss distance in whole price points with a SeekBar and
 * +/- buttons. It shows that distance as points, as a percent of the SKU prepay, and as money for
 * the current lots. The bar's progress is an offset from minPoints, so the chosen point is
 * minPoints + progress, and one point is the contract's minimum price unit. setContractInfo must
 * come before setSkuInfo, because setSkuInfo applies limits through setProgressRange, which does
 * nothing while contractInfo is null. Progress changes from dragging, the buttons or code all
 * reach setProgressValue through the SeekBar listener.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.landavo.base.utils.toast.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class StopProfitLossSeekBarView extends ConstraintLayout {

    @BindView(R.id.minus_btn)
    View minusBtn;
    @BindView(R.id.add_btn)
    View addBtn;

    @BindView(R.id.default_tv)
    TextView defaultTv;

    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    private ContractInfo contractInfo;
    private SkuInfo skuInfo;
    @BindView(R.id.monkey_tv)
    TextView monkeyTv;
    @BindView(R.id.percent_tv)
    TextView percentTv;
    @BindView(R.id.point_tv)
    TextView pointTv;

    private int lots;
    /**
     * Set to the maximum price in setProgressRange; updateStopPriceDisplay shows it when the
     * selected point is zero.
     */
    private BigDecimal stopPrice;
    private int minPoints;
    private int maxPoints;
    /**
     * The bar's progress as last seen by setProgressValue. The buttons and getStopPrice read this
     * field, not the SeekBar.
     */
    private int progress;

    /**
     * Chooses which SKU limit and default applyDefaultLimit uses; it can also be set from a layout
     * attribute.
     */
    private boolean stopProfit = true;
    /**
     * When false, the bar and buttons are disabled and a click on the root shows a toast.
     */
    private boolean editable = true;

    public StopProfitLossSeekBarView(Context context) {
        this(context, null);
    }

    public StopProfitLossSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StopProfitLossSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StopProfitLossSeekBarView);
            // Index 0 of the styleable array; if the attribute is absent in XML, the view defaults
            // to stop-profit.
            stopProfit = typedArray.getBoolean(0, true);
            typedArray.recycle();
        }
        initView();
    }

    private void onRootClicked(View view) {
        // With editing allowed, a root click does nothing; otherwise it only shows the toast.
        if (!editable) {
            ToastUtils.show("暂不支持代金券下单修改止盈止损");
        }
    }

    private void setProgressValue(int progress) {
        this.progress = progress;
        if (contractInfo != null && skuInfo != null) {
            int stopPoint = minPoints + progress;
            // Minus is marked selected while above the bottom of the bar, plus while below its
            // top.
            minusBtn.setSelected(progress != 0);
            addBtn.setSelected(progress != seekBar.getMax());
            // Zero points is the unset state: the default tag appears and the texts fall back to
            // updateStopPriceDisplay.
            if (stopPoint == 0) {
                defaultTv.setVisibility(VISIBLE);
                updateStopPriceDisplay();
            } else {
                defaultTv.setVisibility(GONE);
                // Money per lot for stopPoint points. Example: unit 0.5, stopPoint 4 and weight 10
                // give 20; with prepay 100 the percent is 20.0000, printed as 20, and with 3 lots
                // the money text is 60.
                BigDecimal stopMoney = contractInfo.getMinPriceUnit().multiply(BigDecimal.valueOf(stopPoint)).multiply(skuInfo.getWeight());
                percentTv.setText(getResources().getString(R.string.value_parentheses, stopMoney.divide(skuInfo.getPrePay(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
                monkeyTv.setText(getResources().getString(R.string.order_stop_profit_monkey,
                        stopMoney.multiply(BigDecimal.valueOf(lots)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()));
                pointTv.setText(getResources().getString(R.string.order_stop_loss_profit_point, stopPoint));
            }
        } else {
            // Without a contract and a SKU no money can be computed, so all three texts are
            // cleared.
            percentTv.setText(null);
            pointTv.setText(null);
            monkeyTv.setText(null);
        }
    }

    private void initView() {
        ViewGroup.inflate(getContext(), R.layout.view_stop_profit_loss_seek_bar, this);
        ButterKnife.bind(this);
        // Runs before the listener is attached. Both infos are still null, so it only clears the
        // texts.
        setProgressValue(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setProgressValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // In the constructor the view has no parent yet, so getRootView returns this layout and
        // the listener lands on it.
        getRootView().setOnClickListener(this::onRootClicked);
    }

    public void applyDefaultLimit() {
        // With no SKU there are no limits to apply.
        if (skuInfo == null) {
            return;
        }
        if (stopProfit) {
            setLimitAndDefault(skuInfo.getProfitLimit(), skuInfo.getDefaultProfit());
        } else {
            setLimitAndDefault(skuInfo.getLossLimit(), skuInfo.getDefaultLoss());
        }
    }

    public void updateStopPriceDisplay() {
        if (skuInfo != null && stopPrice != null && contractInfo != null) {
            // stopPrice is floored to whole minimum price units, like the bar's points, before it
            // becomes money and percent.
            BigDecimal stopMoney = contractInfo.getMinPriceUnit().multiply(stopPrice.divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN)).multiply(skuInfo.getWeight());
            percentTv.setText(getResources().getString(R.string.value_parentheses, stopMoney.divide(skuInfo.getPrePay(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
            monkeyTv.setText(getResources().getString(R.string.order_stop_profit_monkey,
                    stopMoney.multiply(BigDecimal.valueOf(lots)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()));
            pointTv.setText(getResources().getString(R.string.order_stop_loss_profit_point, stopPrice.divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue()));
        } else {
            // Shown when the SKU, contract or stopPrice is missing.
            percentTv.setText("未设置");
            pointTv.setText(null);
            monkeyTv.setText(null);
        }
    }

    public void useGreenProgress() {
        seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.seekbar_progress_drawable_green));
    }

    public void useRedProgress() {
        seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.seekbar_progress_drawable_red));
    }

    /**
     * 设置进度范围和默认值
     *
     * @param maxPrice     最大止盈止损价格
     * @param defaultPrice 默认价格
     */
    public void setLimitAndDefault(@NonNull BigDecimal maxPrice, @Nullable BigDecimal defaultPrice) {
        setProgressRange(maxPrice, null, defaultPrice);
    }


    /**
     * Converts prices to points by dividing by the minimum price unit, rounding the minimum up and
     * the maximum down so both ends stay inside the price range. It then sizes the bar as
     * maxPoints - minPoints. Example: unit 0.5, max 10, no min and default 3.2 give maxPoints 20,
     * minPoints 0, bar max 20, default point floor(6.4) = 6 and progress 6.
     */
    public void setProgressRange(@Nullable BigDecimal maxPrice, @Nullable BigDecimal minPrice, @Nullable BigDecimal defaultPrice) {
        if (contractInfo != null) {
            stopPrice = maxPrice;
            minPoints = minPrice == null ? 0 : minPrice.divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.UP).intValue();
            maxPoints = maxPrice == null ? 0 : maxPrice.divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
            // A negative minimum becomes 0, and a maximum below the minimum collapses to it, which
            // leaves a bar of length 0 rather than a negative one.
            if (minPoints < 0) {
                minPoints = 0;
            }
            if (maxPoints < minPoints) {
                maxPoints = minPoints;
            }

            seekBar.setMax(maxPoints - minPoints);
            int point;
            // 默认进度
            if (defaultPrice == null) {
                // SeekBar calls onProgressChanged only when the value actually changes, so
                // setProgressValue is called directly to refresh the texts when progress was
                // already 0.
                seekBar.setProgress(0);
                if (seekBar.getProgress() == 0) {
                    setProgressValue(0);
                }
            } else {
                // The default is floored to points and clamped into minPoints..maxPoints before it
                // becomes a bar offset.
                point = defaultPrice.divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
                if (point < minPoints) {
                    point = minPoints;
                } else if (point > maxPoints) {
                    point = maxPoints;
                }

                int progress = point - minPoints;
                seekBar.setProgress(progress);
                // Refreshes directly in case the listener did not fire because the progress value
                // was unchanged.
                if (seekBar.getMax() == maxPoints - minPoints && progress == seekBar.getProgress()) {
                    setProgressValue(progress);
                }
            }
        }
    }

    @Nullable
    public BigDecimal getStopPrice() {
        // Returns the chosen distance as a price, point count times minimum price unit. Zero
        // points or missing info means no stop, which gives null.
        int stopPoint = minPoints + progress;
        if (contractInfo == null || skuInfo == null || stopPoint == 0) {
            return null;
        }

        return contractInfo.getMinPriceUnit().multiply(BigDecimal.valueOf(stopPoint));
    }

    @OnClick({R.id.add_btn, R.id.minus_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                // setProgress triggers the listener, which updates progress, so each tap moves one
                // point within 0..max.
                if (skuInfo != null && progress < seekBar.getMax()) {
                    seekBar.setProgress(progress + 1);
                }
                break;
            case R.id.minus_btn:
                if (skuInfo != null && progress > 0) {
                    seekBar.setProgress(progress - 1);
                }
                break;
        }
    }

    public void setContractInfo(ContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        seekBar.setEnabled(editable);
        minusBtn.setEnabled(editable);
        addBtn.setEnabled(editable);
    }

    public void setLots(int lots) {
        this.lots = lots;
        // Recomputes the money text for the new lot count at the current position.
        setProgressValue(seekBar.getProgress());
    }

    public void setSkuInfo(SkuInfo skuInfo) {
        // Reapplies the new SKU's limit and default at once; this only takes effect if
        // contractInfo is already set.
        this.skuInfo = skuInfo;
        //避免修改sku但是仍然用原来的范围和默认
        applyDefaultLimit();
    }

    /**
     * 设置止盈止损点
     *
     * @param stopPoint 止盈价格计算的点数
     */
    public void setStopPoint(int stopPoint) {
        // Converts an absolute point count to a bar offset clamped to 0..max. The texts then
        // update through the SeekBar listener.
        int progress = Math.max(0, stopPoint - minPoints);
        seekBar.setProgress(Math.min(progress, seekBar.getMax()));
    }

    public void setStopProfit(boolean stopProfit) {
        // Affects only the next applyDefaultLimit call; the current range is kept.
        this.stopProfit = stopProfit;
    }
}
