/*
 * Turns any given view into a full-width divider row 8dp tall, with the color_F8F8F8 background
 * and nothing to bind.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.landavo.base.common.display.DensityUtils;

public class SpacerViewHolder extends RecyclerView.ViewHolder {

    public SpacerViewHolder(@NonNull View itemView) {
        super(itemView);

        // The layout params are set here, so the height does not depend on the params the view was
        // created with.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(8)));
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F8F8F8));
    }

}
