/*
 * Builds one row of the home list that scrolls a list of quotation strings in a marquee. Tapping
 * anywhere on the row opens the main screen on its quotation tab.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.views.MarqueeView;

import java.util.List;

public class LatestQuotationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.marquee_view)
    MarqueeView marqueeView;

    public LatestQuotationViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The listener is set once per holder, so it stays in place each time the holder is bound
        // to new quotations.
        itemView.setOnClickListener(v -> MainActivity.startWithTab("tab_quotation"));
    }

    public void bindQuotations(List<String> quotations) {
        marqueeView.startWithList(quotations);
    }
}
