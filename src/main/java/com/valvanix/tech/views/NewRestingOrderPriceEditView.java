/*
 * Edits a price and an offset as decimal text and shows the range from price minus offset to price
 * plus offset, rounded to the current scale. setScaleAndFilters sets the scale and input filters,
 * and setPrice and setOffset write formatted text and attach watchers. Each edit of either field
 * recalculates the range through updatePriceRange. The getters parse the current text on every
 * call, so the text in the fields is the only stored copy of the values.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.landavo.base.common.filter.DecimalInputFilter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NewRestingOrderPriceEditView extends ConstraintLayout {
    @BindView(R.id.price_et)
    EditText priceEt;
    @BindView(R.id.offset_et)
    EditText offsetEt;
    @BindView(R.id.trade_maximum_price_tv)
    TextView tradeMaximumPriceTv;
    @BindView(R.id.trade_mimimum_price_tv)
    TextView tradeMimimumPriceTv;

    /**
     * Number of decimal places used for rounding and formatting; it stays 0 until
     * setScaleAndFilters runs.
     */
    private int scale;

    public NewRestingOrderPriceEditView(Context context) {
        this(context, null);
    }

    public NewRestingOrderPriceEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewRestingOrderPriceEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ViewGroup.inflate(getContext(), R.layout.view_new_resting_order_price_edit, this);
        ButterKnife.bind(this);
    }

    private void updatePriceRange() {
        BigDecimal price = getPrice();
        BigDecimal offset = getPriceOffset();
        if (price != null && offset != null) {
            // Uses HALF_UP rounding. Price 10.25 with offset 0.5 at scale 1 gives 10.75 and 9.75,
            // shown as 10.8 and 9.8.
            BigDecimal maxPrice = price.add(offset).setScale(scale, RoundingMode.HALF_UP);
            BigDecimal minPrice = price.subtract(offset).setScale(scale, RoundingMode.HALF_UP);
            tradeMaximumPriceTv.setText(maxPrice.toPlainString());
            tradeMimimumPriceTv.setText(minPrice.toPlainString());
        } else if (price != null && offset == null) {
            tradeMaximumPriceTv.setText(price.setScale(scale, RoundingMode.HALF_UP).toPlainString());
            tradeMimimumPriceTv.setText(price.setScale(scale, RoundingMode.HALF_UP).toPlainString());
        } else {
            // Reached when the price text does not parse.
            tradeMaximumPriceTv.setText("--");
            tradeMimimumPriceTv.setText("--");
        }
    }

    @Nullable
    public BigDecimal getPrice() {
        try {
            // Any text that is not a plain decimal, including an empty field, gives null.
            return new BigDecimal(priceEt.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public BigDecimal getPriceOffset() {
        try {
            BigDecimal bigDecimal = new BigDecimal(offsetEt.getText().toString());
            return bigDecimal;
        } catch (Exception e) {
            // Offset text that does not parse counts as zero, so callers never get null from this
            // method.
            return new BigDecimal(0);
        }
    }

    /**
     * One step at the current scale: 1 for scale 0, built from the double literals 0.1 and 0.01
     * for scales 1 and 2, and 1 for any other scale.
     */
    public BigDecimal getScope() {
        if (scale == 0)
            return new BigDecimal(1);
        if (scale == 1)
            return new BigDecimal(0.1);
        if (scale == 2)
            return new BigDecimal(0.01);
        return new BigDecimal(1);
    }

    public void setOffset(BigDecimal offset) {
        // Null and negative values are shown as zero.
        if (offset == null || offset.compareTo(BigDecimal.ZERO) < 0) {
            offset = BigDecimal.ZERO;
        }
        offsetEt.setText(offset.setScale(scale, RoundingMode.HALF_UP).toPlainString());
        // Moving the cursor to the end after setText means new typing is appended to the value.
        offsetEt.setSelection(offsetEt.getText().length());
        offsetEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change to the offset text, so the range follows typing.
                updatePriceRange();
                offsetEt.setSelection(offsetEt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updatePriceRange();

    }

    public void setPrice(BigDecimal price) {
        // Same clamping as in setOffset.
        if (price == null || price.compareTo(BigDecimal.ZERO) < 0) {
            price = BigDecimal.ZERO;
        }
        priceEt.setText(price.setScale(scale, RoundingMode.HALF_UP).toPlainString());
        priceEt.setSelection(priceEt.getText().length());
        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePriceRange();
                priceEt.setSelection(priceEt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        updatePriceRange();
    }

    public void setScaleAndFilters(BigDecimal priceOffset, int scale) {
        this.scale = scale;
        // Both fields get the same filter for this scale. The scale also controls formatting in
        // setPrice and setOffset, so call this method before them.
        priceEt.setFilters(new InputFilter[]{new DecimalInputFilter(6, scale)});
        offsetEt.setFilters(new InputFilter[]{new DecimalInputFilter(6, scale)});
    }
}
