/*
 * Builds a section header row for the home list that shows a module title and sends taps on the
 * row or its more button to that module's screen. bindHeader stores which HomeHeaderItem the row
 * stands for. onViewClicked later switches on that stored value to choose the destination, and for
 * every case except HOT_METAL it also reports an analytics event tied to the context of the row.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.enums.HomeHeaderItem;
import com.valvanix.tech.modules.analysis.AnalysisListActivity;
import com.valvanix.tech.modules.information.InformationActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.square.GainSquareActivity;

public class ModuleHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.more_btn)
    TextView moreBtn;

    /**
     * Only bindHeader writes this field, and the click handler reads it.
     */
    private HomeHeaderItem moduleType;

    public ModuleHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindHeader(HomeHeaderItem item) {
        moduleType = item;
        titleTv.setText(item.getTitle());
    }

    /**
     * The more button and the whole row both lead to this handler. bindHeader must run before any
     * tap, because switching on a null moduleType throws NullPointerException.
     */
    @OnClick({R.id.more_btn, R.id.root_view})
    public void onViewClicked() {
        switch (moduleType) {
            case FOLLOW_ORDER:
                MainActivity.startWithTab("tab_follow_order");
                UmengEventReporter.trackEvent(itemView.getContext(), "index_follow_order_more_click");
                break;
            case HOT_TOPIC:
                MainActivity.startWithTab("tab_social");
                UmengEventReporter.trackEvent(itemView.getContext(), "index_social_topic_more_click");
                break;
            // HOT_METAL opens the quotation tab but reports no event. A value with no case here
            // does nothing when tapped.
            case HOT_METAL:
                MainActivity.startWithTab("tab_quotation");
                break;
            case NEWS:
                InformationActivity.start();
                UmengEventReporter.trackEvent(itemView.getContext(), "index_news_more_click");
                break;
            case ANALYSIS:
                AnalysisListActivity.start();
                UmengEventReporter.trackEvent(itemView.getContext(), "index_analysis_more_click");
                break;
            case GAIN_SQUARE:
                GainSquareActivity.start();
                UmengEventReporter.trackEvent(itemView.getContext(), "index_gain_square_more_click");
                break;
        }
    }
}
