/*
 * Shows four price fields (high, low, open and previous close) as one row of a four-column grid,
 * in a RecyclerView owned by this FrameLayout. The list is built once with placeholder text from
 * R.string.default_price. Later updates change the values of those same KeyValue objects in place
 * and ask the adapter to redraw, so the list never changes size.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.KeyValue;
import com.valvanix.tech.modules.base.KeyValueAdapter;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.landavo.base.common.storage.AdvertStatistics;

import java.util.ArrayList;
import java.util.List;

public class PriceInfoView extends FrameLayout {

    private KeyValueAdapter adapter;
    private List<KeyValue> keyValues;

    public PriceInfoView(Context context) {
        this(context, null);
    }

    public PriceInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        configureLayoutManager(recyclerView);
        // Turning off nested scrolling keeps the list from taking part in nested scrolling with
        // its parent.
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new KeyValueAdapter(getContext(), R.layout.item_quotation_info);
        keyValues = new ArrayList<>();
        String defaultPrice = getResources().getString(R.string.default_price);
        // Entry order matters: updateDisplay writes positions 0 to 3 by index, so these labels
        // must stay highest, lowest, open, previous close.
        keyValues.add(new KeyValue("最高", defaultPrice));
        keyValues.add(new KeyValue("最低", defaultPrice));
        keyValues.add(new KeyValue("今开", defaultPrice));
        keyValues.add(new KeyValue("昨收", defaultPrice));

        adapter.setData(keyValues);
        adapter.notifyDataSetChanged();

        recyclerView.setAdapter(adapter);

        addView(recyclerView);
    }


    private void updateDisplay(String highestPrice, String lowestPrice,
                               String openPrice, String closePrice) {

        keyValues.get(0).setValue(highestPrice);
        keyValues.get(1).setValue(lowestPrice);
        keyValues.get(2).setValue(openPrice);
        keyValues.get(3).setValue(closePrice);

        adapter.notifyDataSetChanged();
    }


    /**
     * A null quote leaves the fields unchanged. Otherwise the four display strings are shown, and
     * the contract code with its open price goes to AdvertStatistics.recordOpenPrice.
     */
    public void bindPriceInfo(IPriceInfo priceInfo) {
        if (priceInfo == null) {
            return;
        }

        updateDisplay(priceInfo.getHighestPriceDisplay(), priceInfo.getLowestPriceDisplay(),
                priceInfo.getOpenPriceDisplay(), priceInfo.getPreClosePriceDisplay());
        AdvertStatistics.recordOpenPrice(priceInfo.getContractCode(), priceInfo.getOpenPriceDisplay());
    }


    public void showDefaultPrices() {
        String defaultPrice = getResources().getString(R.string.default_price);
        updateDisplay(defaultPrice, defaultPrice, defaultPrice, defaultPrice);
    }

    /**
     * Called during construction, before the adapter is set; a subclass may override it to supply
     * a different layout manager.
     */
    protected void configureLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }
}
