/*
 * Adds multi-selection to BaseRecyclerAdapter by keeping the selected adapter positions in a list.
 * The public toggle, reset and mode methods change that list, redraw the affected rows and then
 * call the optional SelectionChangeListener. Turning select mode off always clears the selection
 * through notifySelectionReset.
 */
package com.landavo.base.widgets.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<T, VH> {
    private boolean selectMode = false;
    /**
     * Holds adapter positions as boxed Integers in the order they were selected;
     * getSelectedPositions returns this same list, so a caller that changes it changes the
     * selection.
     */
    protected List<Integer> selectedPositions = new ArrayList<>();
    protected SelectionChangeListener selectionListener;

    public SelectableAdapter(Context context) {
        super(context);
    }

    public SelectableAdapter(Context context, List<? extends T> dataList) {
        super(context, dataList);
    }

    public void notifySelectionReset() {
        clearSelection();
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public boolean hasSelection() {
        return !selectedPositions.isEmpty();
    }

    public boolean isAllSelected() {
        // The non-empty check keeps an empty adapter from counting as fully selected, since 0 == 0
        // would otherwise be true.
        return selectedPositions.size() == getItemCount() && !selectedPositions.isEmpty();
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * selectAll and clearSelection change only the list; the caller must notify the adapter and
     * the listener itself, as toggleSelectAll does.
     */
    protected void selectAll() {
        selectedPositions.clear();
        for (int i = 0; i < getItemCount(); i++) {
            selectedPositions.add(i);
        }
    }

    public void setSelectionListener(SelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    public void setSelectMode(boolean selectable) {
        this.selectMode = selectable;
        if (!selectable) {
            notifySelectionReset();
        } else {
            notifyDataSetChanged();
        }
    }

    public void toggleSelection(int position) {
        if (isSelected(position)) {
            // The cast selects List.remove(Object), which removes the value; remove(int) would
            // delete by index instead, so position 5 in a three-element list would throw.
            selectedPositions.remove((Integer) position);
        } else {
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
    }

    public void toggleSelectAll() {
        // Only a complete selection is cleared; a partial one, e.g. 2 of 5 rows, becomes positions
        // 0 to getItemCount() - 1.
        if (isAllSelected()) {
            clearSelection();
        } else {
            selectAll();
        }
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
    }

    protected void clearSelection() {
        selectedPositions.clear();
    }
}
