/*
 * Feeds a RecyclerView with one row per ChartIndexIntro, inflating item_chart_index_intro for each
 * row and filling its two text views from that item. The adapter only creates and binds holders.
 * The list goes to the base class in the constructor and is read back through getItem.
 */
package com.valvanix.tech.modules.quotation.indexes.intro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.chart.indexes.ChartIndexIntro;

import java.util.List;

public class ChartIndexIntroAdapter
        extends BaseRecyclerAdapter<ChartIndexIntro,
        ChartIndexIntroAdapter.ChartIndexIntroViewHolder> {

    public ChartIndexIntroAdapter(Context context, List<ChartIndexIntro> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull ChartIndexIntroViewHolder holder, int position) {
        holder.bindIndex(getItem(position));
    }

    @Override
    public
    @NonNull ChartIndexIntroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChartIndexIntroViewHolder(
                getLayoutInflater().inflate(R.layout.item_chart_index_intro,
                        parent, false));
    }

    /**
     * Looks up the two text views once per inflated row, so each later bind is only setText calls.
     */
    class ChartIndexIntroViewHolder extends RecyclerView.ViewHolder {
        TextView introTv;
        TextView nameTv;

        public ChartIndexIntroViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            introTv = itemView.findViewById(R.id.intro_tv);
        }

        void bindIndex(ChartIndexIntro index) {
            // The heading joins both names of the item's index, with the second in brackets: names
            // A and B give "A(B)".
            nameTv.setText(index.getIndex().getChineseName()
                    + "(" + index.getIndex().getEnglishName() + ")");
            introTv.setText(index.getIntro());
        }
    }
}
