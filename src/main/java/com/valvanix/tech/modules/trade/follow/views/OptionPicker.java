/*
 * Builds the option cells in code and keeps them in optionViews, whose positions match the indices
 * passed to the listener. setOptions rebuilds the grid, select and refreshSelection recolor the
 * cells, and show and hide check the popup state so repeated calls do nothing.
 */
package com.valvanix.tech.modules.trade.follow.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down grid of text options under an anchor view. Tapping an option marks it selected,
 * closes the picker and reports its index.
 */
public class OptionPicker {

    public interface OnOptionSelectedListener {
        void onOptionSelected(int index);
    }

    /**
     * Text colors for unselected and selected cells, parsed once when the class loads.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#E83A3A");

    private final Context context;
    private final PopupWindow popupWindow;
    private final GridLayout grid;
    private final List<TextView> optionViews = new ArrayList<>();
    private OnOptionSelectedListener listener;
    /**
     * -1 marks no option; refreshSelection colors no cell for an index outside the list.
     */
    private int selectedIndex = -1;

    public OptionPicker(Context context) {
        this.context = context;
        grid = new GridLayout(context);
        int padding = dp(12);
        grid.setPadding(padding, padding, padding, padding);
        grid.setBackgroundColor(Color.WHITE);
        // The popup is focusable and as wide as the parent; the transparent background together
        // with setOutsideTouchable lets a touch outside close it.
        popupWindow = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * @param options  the texts, in order
     * @param columns  options per row
     * @param selected the index marked at first, or -1 for none
     */
    public void setOptions(List<String> options, int columns, int selected) {
        grid.removeAllViews();
        optionViews.clear();
        // Math.max keeps at least one column, so 0 or a negative count gives a single column.
        grid.setColumnCount(Math.max(1, columns));
        // Stored without a range check; a value past the list leaves every cell in the normal
        // color.
        selectedIndex = selected;
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            TextView option = new TextView(context);
            option.setText(options.get(i));
            option.setGravity(Gravity.CENTER);
            option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            option.setPadding(0, dp(8), 0, dp(8));
            option.setOnClickListener(v -> select(index));
            // Width 0 with column weight 1 splits each row evenly, e.g. with three columns each
            // cell takes a third of the width inside the padding.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            option.setLayoutParams(params);
            grid.addView(option);
            optionViews.add(option);
        }
        refreshSelection();
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A popup that is already showing stays where it is, so a second show with another anchor or
     * offset has no effect.
     */
    public void show(View anchor, int xOffset, int yOffset) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The color is updated and the popup closed before the listener runs, so a listener that calls
     * show again reopens it with the new selection marked.
     */
    private void select(int index) {
        selectedIndex = index;
        refreshSelection();
        hide();
        if (listener != null) {
            listener.onOptionSelected(index);
        }
    }

    private void refreshSelection() {
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setTextColor(i == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
