/*
 * A quote row for the order dialog. It supplies its layout id to BasePriceView, and setQuote hands
 * the price info to the base class's bindPriceInfo before writing the product name. A finish
 * listener and a fragment manager can be stored on it through setters.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.quotation.beans.IPriceInfo;

public class OrderDialogProductQuoteView extends BasePriceView {

    @BindView(R.id.name_tv)
    TextView nameTv;
    private OrderDialogProductQuoteView.FinishListener finishListener;
    private FragmentManager fragmentManager;

    public OrderDialogProductQuoteView(Context context) {
        this(context, null);
    }

    public OrderDialogProductQuoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDialogProductQuoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_order_dialog_product_quote;
    }

    /**
     * The base bind runs first, then the name is written; nameTv must already be bound, or setText
     * throws.
     */
    public void setQuote(IPriceInfo ctx, String name) {
        super.bindPriceInfo(ctx);
        nameTv.setText(name);
    }

    public void setVipShow(boolean show) {

    }

    /**
     * Single-method callback type accepted by setFinishListener.
     */
    public interface FinishListener {
        void onFinish();
    }

    public void setFinishListener(OrderDialogProductQuoteView.FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
