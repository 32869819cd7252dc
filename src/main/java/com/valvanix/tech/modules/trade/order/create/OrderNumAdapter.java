/*
 * Shows order-quantity choices as single-select tiles whose style depends on the trade direction.
 * SingleSelectAdapter keeps the selected position, and on each bind the holder marks its views as
 * selected or not, then restyles the tile from the item. The direction field, set from outside,
 * picks between the rise and fall background selectors for every tile. The adapter itself is
 * passed as the click listener, so taps go through its single-select handling.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.beans.LotsSelectorItem;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class OrderNumAdapter extends SingleSelectAdapter<LotsSelectorItem, OrderNumAdapter.OrderNumViewHolder> {
    /**
     * A value of 1 selects the rise style; any other value, including the default 0, selects the
     * fall style.
     */
    private int direction;
    private Context context;

    public OrderNumAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderNumViewHolder holder, int position) {
        // The selected state is set before binding, so the state-list drawables applied in
        // bindItem already draw the right state.
        boolean selected = getSelectedPosition() == position;
        holder.setSelectedState(selected);
        LotsSelectorItem item = getItem(position);
        holder.bindItem(item);
    }

    @NonNull
    @Override
    public OrderNumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter is passed as the tap listener instead of a separate listener, so its
        // selection tracking sees every tap.
        return new OrderNumViewHolder(getInflater().inflate(R.layout.item_order_num_view,
                parent, false), this);
    }

    class OrderNumViewHolder extends ClickViewHolder {
        private ConstraintLayout rootView;
        private TextView numView;
        private TextView unitView;

        public OrderNumViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            rootView = (ConstraintLayout) itemView.findViewById(R.id.root_view);
            numView = (TextView) itemView.findViewById(R.id.num_tv);
            unitView = (TextView) itemView.findViewById(R.id.unit_tv);
        }

        /**
         * Item text must not be null, because equals is called on it directly.
         */
        void bindItem(LotsSelectorItem item) {
            applyBackground();
            // A single exact label gets the smaller 14 size, and every other text gets 16, so
            // longer labels can fit the tile.
            if (item.getText().equals("\u934f\u6735\u7cac")) {
                numView.setTextSize(14);
            } else {
                numView.setTextSize(16);
            }
            // The unit view is hidden for every item, so only the number text is shown.
            unitView.setVisibility(View.GONE);
            numView.setTypeface(Typeface.DEFAULT_BOLD);
            numView.setText(item.getText());
        }

        void setSelectedState(boolean selected) {
            // The flag is set on the root, the number and the unit views too, so each of their
            // selectors can change appearance.
            itemView.setSelected(selected);
            rootView.setSelected(selected);
            numView.setSelected(selected);
            unitView.setSelected(selected);
        }

        void applyBackground() {
            // direction is read at bind time, so a change shows only on tiles that are bound again
            // afterwards.
            if (direction == 1) {
                rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_sku_type_rise));
            } else {
                rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_sku_type_fall));
            }
            // Both text colours are reset on every bind, so a recycled tile never keeps colours
            // from an earlier item.
            numView.setTextColor(ContextCompat.getColor(context, R.color.color_333));
            unitView.setTextColor(ContextCompat.getColor(context, R.color.color_333));

        }
    }

    /**
     * Does not refresh the list; call it before data is set or follow it with a data-change
     * notification so tiles already on screen restyle.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }
}
