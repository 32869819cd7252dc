/*
 * Edits a price and an offset through text fields and plus/minus buttons, and shows the range from
 * price minus offset to price plus offset. applyPrecision sets the decimal scale used for
 * rounding, input filters and the button step, so it must run before setPrice and setOffset. Those
 * setters fill the fields and attach text watchers. After that, every edit, whether typed or made
 * by a button, recomputes the range and the button states through updateTradeScope.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.common.filter.DecimalInputFilter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RestingOrderPriceEditView extends ConstraintLayout {


    @BindView(R.id.price_minus_btn)
    ImageView priceMinusBtn;
    @BindView(R.id.price_et)
    EditText priceEt;
    @BindView(R.id.price_add_btn)
    ImageView priceAddBtn;
    @BindView(R.id.error_range_minus_btn)
    ImageView errorRangeMinusBtn;
    @BindView(R.id.offset_et)
    EditText offsetEt;
    @BindView(R.id.error_range_add_btn)
    ImageView errorRangeAddBtn;
    @BindView(R.id.trade_scope_tv)
    TextView tradeScopeTv;

    /**
     * Decimal places for all rounding and for the getScope step; it stays 0 until applyPrecision
     * runs.
     */
    private int scale;

    public RestingOrderPriceEditView(Context context) {
        this(context, null);
    }

    public RestingOrderPriceEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestingOrderPriceEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_resting_order_price_edit, this);
        ButterKnife.bind(this);
    }

    /**
     * Example: price 100.5, offset 0.25 and scale 1 give 100.25 and 100.75, shown as 100.3 and
     * 100.8 after half-up rounding.
     */
    private void updateTradeScope() {
        BigDecimal price = getPrice();
        BigDecimal offset = getPriceOffset();
        if (price != null && offset != null) {
            BigDecimal minus = price.subtract(offset);
            BigDecimal add = price.add(offset);
            tradeScopeTv.setText(getContext().getString(R.string.resting_order_trade_scope, minus
                    .setScale(scale, RoundingMode.HALF_UP)
                    .toPlainString(), add.setScale(scale, RoundingMode.HALF_UP).toPlainString()));
        } else if(price != null && offset == null){
            tradeScopeTv.setText(getContext().getString(R.string.resting_order_trade_scope,price
                    .setScale(scale, RoundingMode.HALF_UP)
                    .toPlainString(),price
                    .setScale(scale, RoundingMode.HALF_UP)
                    .toPlainString()));
        } else {
            // Without a parseable price, both ends of the range show dashes.
            tradeScopeTv.setText(getContext().getString(R.string.resting_order_trade_scope, "--", "--"));
        }

        // 更新加减号的状态
        if (price != null && price.compareTo(BigDecimal.ZERO) == 1) {
            priceMinusBtn.setEnabled(true);
        } else {
            priceMinusBtn.setEnabled(false);
        }

        if (offset != null && offset.compareTo(BigDecimal.ZERO) == 1) {
            errorRangeMinusBtn.setEnabled(true);
        } else {
            errorRangeMinusBtn.setEnabled(false);
        }
    }

    /**
     * Returns null for empty or unparsable text, which isValid and updateTradeScope treat as no
     * price.
     */
    @Nullable
    public BigDecimal getPrice() {
        try {
            return new BigDecimal(priceEt.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public BigDecimal getPriceOffset() {
        try {
            return new BigDecimal(offsetEt.getText().toString());
        } catch (Exception e) {
            //偏差范围为空或无效时按0处理
            return new BigDecimal(0);
        }
    }

    /**
     * Step for the plus and minus buttons is one unit in the last decimal place for scales 0 to 2;
     * any other scale falls back to 1.
     */
    public BigDecimal getScope() {
        if (scale == 0) {
            return new BigDecimal(1);
        } else if (scale == 1) {
            return new BigDecimal("0.1");
        } else if (scale == 2) {
            return new BigDecimal("0.01");
        }
        return new BigDecimal(1);
    }

    @OnClick({R.id.error_range_add_btn, R.id.error_range_minus_btn, R.id.price_add_btn, R.id.price_minus_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_range_add_btn:
                if (getPriceOffset() != null) {
                    // Adds one step and rounds to scale, e.g. 0.25 at scale 2 becomes 0.26.
                    offsetEt.setText(getPriceOffset()
                            .add(getScope())
                            .setScale(scale, RoundingMode.HALF_UP)
                            .toPlainString());
                } else {
                    offsetEt.setText(BigDecimal.ZERO.add(getScope()).toPlainString());
                }
                break;
            case R.id.error_range_minus_btn:
                // Decrements only while the value is above zero; at zero or below, the press just
                // disables the button.
                if (getPriceOffset() != null && getPriceOffset().compareTo(BigDecimal.ZERO) == 1) {
                    errorRangeMinusBtn.setEnabled(true);
                    offsetEt.setText(getPriceOffset().subtract(getScope()).toPlainString());
                } else {
                    errorRangeMinusBtn.setEnabled(false);
                }
                break;
            case R.id.price_add_btn:
                if (getPrice() != null) {
                    // Same step arithmetic for the price, e.g. 3.45 at scale 2 becomes 3.46; an
                    // empty or unparsable price starts from zero and becomes one step.
                    priceEt.setText(getPrice()
                            .add(getScope())
                            .setScale(scale, RoundingMode.HALF_UP)
                            .toPlainString());
                } else {
                    priceEt.setText(BigDecimal.ZERO.add(getScope()).toPlainString());
                }
                break;
            case R.id.price_minus_btn:
                if (getPrice() != null && getPrice().compareTo(BigDecimal.ZERO) == 1) {
                    priceMinusBtn.setEnabled(true);
                    priceEt.setText(getPrice().subtract(getScope()).toPlainString());
                } else {
                    priceMinusBtn.setEnabled(false);
                }
                break;
        }

    }

    /**
     * Negative and null offsets become zero before display.
     */
    public void setOffset(BigDecimal priceOffset) {
        if (priceOffset == null || priceOffset.compareTo(BigDecimal.ZERO) < 0) {
            priceOffset = BigDecimal.ZERO;
        }

        // The text is set before the watcher is attached, so the explicit updateTradeScope call at
        // the end is what refreshes the range for this initial value.
        offsetEt.setText(priceOffset.setScale(scale, RoundingMode.HALF_UP).toPlainString());
        offsetEt.setSelection(offsetEt.getText().length());
        offsetEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateTradeScope();
                // Keeps the cursor at the end after each change, including changes made by the
                // buttons.
                offsetEt.setSelection(offsetEt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        updateTradeScope();
    }

    /**
     * Same flow as setOffset, applied to the price field; negative or null prices show as zero at
     * the current scale.
     */
    public void setPrice(BigDecimal price) {
        if (price == null || price.compareTo(BigDecimal.ZERO) < 0) {
            price = BigDecimal.ZERO;
        }

        priceEt.setText(price.setScale(scale, RoundingMode.HALF_UP).toPlainString());
        priceEt.setSelection(priceEt.getText().length());
        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateTradeScope();
                priceEt.setSelection(priceEt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        updateTradeScope();
    }

    /**
     * The scale stored here drives rounding in the setters, in the range text and in the button
     * step.
     */
    public void applyPrecision(BigDecimal priceGap, int qualityScale) {
        scale = qualityScale;
        final int MAX_INTEGER = 6;
        // setFilters replaces any existing filters; both fields get a DecimalInputFilter built
        // from an integer limit of 6 and the same scale.
        priceEt.setFilters(new InputFilter[]{new DecimalInputFilter(MAX_INTEGER, qualityScale)});
        offsetEt.setFilters(new InputFilter[]{new DecimalInputFilter(MAX_INTEGER, qualityScale)});

    }
}
