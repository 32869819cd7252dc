/*
 * Reuses KLineFragment's charts with its own layout and routes clicks on an optional settings
 * button to a settable listener. The listener field is read on each click, so it may be set before
 * or after the views are bound.
 */
package com.landavo.chart.fragment;

import android.view.View;
import android.widget.TextView;

import com.landavo.chart.R;

/**
 * The K-line charts of the landscape quotation page: KLineFragment's charts with a button that
 * opens the indicator settings.
 */
public class KLineIndexFragment extends KLineFragment {
    private View.OnClickListener settingClickListener;

    public static KLineIndexFragment newInstance() {
        return new KLineIndexFragment();
    }

    public void setOnSettingClickListener(View.OnClickListener listener) {
        this.settingClickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kchart_index;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        TextView settingView = (TextView) view.findViewById(R.id.index_setting_btn);
        // The button is optional in the layout; without it no click handling is attached.
        if (settingView != null) {
            settingView.setOnClickListener(v -> {
                if (settingClickListener != null) {
                    settingClickListener.onClick(v);
                }
            });
        }
    }
}
