/*
 * Shows a list of recent date strings as selectable rows, one text view per date. The dates are
 * built once per adapter and handed to the base class, which serves them back through getItem when
 * a row is bound. Each row holder also gets the base class's click listener, so taps on a row
 * reach that listener.
 */
package com.valvanix.tech.modules.main.chance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.utils.TimeUtils;
import com.landavo.base.widgets.adapter.SelectableAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class DateSelectAdapter extends SelectableAdapter<String, DateSelectAdapter.DateViewHolder> {

    /**
     * Field initializers run after super(context) returns but before the rest of the constructor,
     * so this list already exists when setItems(dates) is called below.
     */
    private final List<String> dates = TimeUtils.getRecentDateList(15);

    public DateSelectAdapter(Context context) {
        super(context);
        setItems(dates);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        // Reads from the list handed to setItems, so the row shows the date at the same index.
        String date = getItem(position);
        holder.dateText.setText(date);
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's layout params but does not attach the row (false); the list
        // attaches it when it shows the row.
        return new DateViewHolder(getInflater().inflate(R.layout.item_date_select, parent, false),
                getItemClickListener());
    }

    public static class DateViewHolder extends ClickViewHolder {

        private TextView dateText;

        public DateViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // Looked up once per holder, so binding only has to set the text.
            dateText = itemView.findViewById(R.id.date_tv);
        }
    }

}
