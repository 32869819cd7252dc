/*
 * Renders HomeSection titles as single-select tabs, using the selection kept by
 * SingleSelectAdapter to style each row.
 */
package com.valvanix.tech.modules.main.chance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valvanix.tech.R;
import com.valvanix.tech.enums.HomeSection;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class ProfitTitleAdapter
        extends SingleSelectAdapter<HomeSection, ProfitTitleAdapter
        .TitleViewHolder> {

    public ProfitTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        int textColor;
        // The selected row gets the tab_text colour, size 16 sp and the selected state. Other rows
        // get main_tab_text_normal and size 14 sp. Every value is set on each bind, so a recycled
        // holder never keeps the previous tab's look.
        if (getSelectedPosition() == position) {
            textColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.tab_text);
        } else {
            textColor = ContextCompat
                    .getColor(holder.itemView.getContext(), R.color.main_tab_text_normal);
        }
        holder.titleView.setTextSize(getSelectedPosition() == position ? 16 : 14);
        holder.titleView.setTextColor(textColor);
        holder.titleView.setText(getItem(position).getTitle());
        // The selected state is set in addition to the explicit colour, for any state-dependent
        // resources in the title layout.
        holder.titleView.setSelected(getSelectedPosition() == position);
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleViewHolder(getInflater().inflate(R.layout.layout_profit_list_title_view, parent, false), getItemClickListener());
    }

    /**
     * Looks up the title view by id directly rather than through view binding.
     */
    public static class TitleViewHolder extends ClickViewHolder {

        private TextView titleView;

        public TitleViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);

            titleView = itemView.findViewById(R.id.comprehensive_title);
        }
    }
}
