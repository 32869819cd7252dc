/*
 * Shows HomeSection titles as a single-choice list. The row at the selected position gets larger
 * bold text and a visible line view; every other row gets smaller normal text with the line
 * removed. The item list and the selected position come from SingleSelectAdapter. Row taps reach
 * the adapter's item click listener through ClickViewHolder.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.enums.HomeSection;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class ComprehensiveTitleAdapter extends SingleSelectAdapter<HomeSection, ComprehensiveTitleAdapter.ComprehensiveTitleHolder> {

    public ComprehensiveTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ComprehensiveTitleHolder holder, int position) {
        // setTextSize(float) takes sp, so the selected title is 19sp and the rest 16sp. Size,
        // typeface and line visibility are all set on every bind, so a recycled row never keeps
        // another row's selected look.
        holder.titleView.setTextSize(getSelectedPosition() == position ? 19.0F : 16.0F);
        if (getSelectedPosition() == position) {
            holder.titleView.setTypeface(null, Typeface.BOLD);
        } else {
            holder.titleView.setTypeface(null, Typeface.NORMAL);
        }
        holder.titleView.setText(getItem(position).getTitle());
        holder.lineView.setVisibility(getSelectedPosition() == position ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ComprehensiveTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ComprehensiveTitleHolder(getInflater().inflate(R.layout.layout_comprehensive_title_view, parent, false), getItemClickListener());
    }

    public static class ComprehensiveTitleHolder extends ClickViewHolder {

        private TextView titleView;

        private View lineView;

        public ComprehensiveTitleHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            titleView = (TextView) itemView.findViewById(R.id.comprehensive_title);
            lineView = itemView.findViewById(R.id.line_view);
        }
    }
}
