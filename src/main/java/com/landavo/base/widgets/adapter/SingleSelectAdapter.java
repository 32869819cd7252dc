/*
 * Single-choice adapter in which a row click, received as ItemClickListener, becomes
 * setSelectedPosition. That method stores the index, redraws every row and reports the index to
 * OnSelectListener. A position of -1 means nothing is selected. setSelectable(false) blocks every
 * later change until it is turned back on.
 */
package com.landavo.base.widgets.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public abstract class SingleSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<T, VH>
    implements ItemClickListener {

    public interface OnSelectListener {
        void onSelected(int position);
    }

    /**
     * -1 means no selection and stays so until the first accepted call.
     */
    private int selectedPosition = -1;
    private OnSelectListener onSelectListener;
    private boolean selectable = true;

    public SingleSelectAdapter(Context context) {
        super(context);
    }

    public SingleSelectAdapter(Context context, List<T> dataList) {
        super(context, dataList);
    }

    @Override
    public void onItemClick(View view, int position) {
        setSelectedPosition(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setSelectedPosition(int position) {
        if (!selectable) {
            return;
        }
        // Selecting the current position again is ignored, so repeated clicks on one row fire the
        // listener once.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        // Every row is redrawn because the row that lost the selection is not tracked separately.
        notifyDataSetChanged();
        if (onSelectListener != null) {
            onSelectListener.onSelected(position);
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
