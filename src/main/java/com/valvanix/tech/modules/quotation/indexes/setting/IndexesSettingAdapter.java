/*
 * Settings rows for chart index parameters, each pairing a text field with a seek bar over the
 * parameter's range. The bar counts from zero: progress is value minus getMinVal, and max is
 * getMaxVal minus getMinVal. Typing updates the bound ChartIndexInfo and moves the bar, while
 * dragging the bar writes the text, which then passes through the same text watcher. After each
 * bind, a delayed Handler message applies the progress again. Edits change only the bound
 * ChartIndexInfo, and nothing is stored here.
 */
package com.valvanix.tech.modules.quotation.indexes.setting;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.quotation.indexes.setting.beans.ChartIndexInfo;
import com.landavo.base.util.text.SimpleTextWatcher;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

public class IndexesSettingAdapter
        extends BaseRecyclerAdapter<ChartIndexInfo, IndexesSettingAdapter.ViewHolder> {

    public IndexesSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @Override
    public
    @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getLayoutInflater().inflate(
                R.layout.item_chart_index_setting, parent, false));
    }

    /**
     * Each holder is reused for different ChartIndexInfo items. indexInfo points at the current
     * one, and both listeners act on it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
            implements SeekBar.OnSeekBarChangeListener {
        @BindView(R.id.value_et) EditText valueEt;
        @BindView(R.id.min_tv) TextView minTv;
        @BindView(R.id.max_tv) TextView maxTv;
        @BindView(R.id.seek_bar) SeekBar seekBar;
        @BindView(R.id.name_tv) TextView nameTv;
        /**
         * Runs on the looper of the thread that creates the holder. It sets progress from the
         * current indexInfo: min 5 and value 12 give progress 7, and a null value gives 0.
         */
        private Handler handler = new Handler(new Handler.Callback() {
            @Override public boolean handleMessage(Message msg) {
                if (indexInfo != null) {
                    seekBar.setProgress(
                            indexInfo.getValue() != null ?
                                    indexInfo.getValue() - indexInfo.getIndexParam().getMinVal() :
                                    0);
                }
                return true;
            }
        });
        private ChartIndexInfo indexInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            seekBar.setOnSeekBarChangeListener(this);
            valueEt.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Text changes before the first bind have no item to update and are ignored.
                    if (indexInfo == null) {
                        return;
                    }
                    // An emptied field sets the value to null, which saveSettings rejects.
                    if (TextUtils.isEmpty(s.toString())) {
                        seekBar.setProgress(0);
                        indexInfo.setValue(null);
                        return;
                    }
                    int value = Integer.valueOf(s.toString());
                    // Input above the maximum is replaced by it; setText re-enters this watcher,
                    // which then stores that bound. With max 30, typing 45 becomes 30. Input below
                    // the minimum may be a partial value: it is kept, and saveSettings rejects it.
                    if (value > indexInfo.getIndexParam().getMaxVal()) {
                        setValueText(indexInfo.getIndexParam().getMaxVal());
                        return;
                    }
                    if (value < indexInfo.getIndexParam().getMinVal()) {
                        seekBar.setProgress(0);
                        indexInfo.setValue(value);
                        return;
                    }
                    indexInfo.setValue(value);
                    int settingValue = value - indexInfo.getIndexParam().getMinVal();
                    // Skips a redundant set when the bar already matches. After a drag to progress
                    // 7 with min 5, the text becomes "12", and the watcher finds 12 − 5 = 7
                    // already set.
                    if (settingValue != seekBar.getProgress()) {
                        seekBar.setProgress(
                                value - indexInfo.getIndexParam().getMinVal());
                    }
                }
            });
        }

        /**
         * Moves the cursor to the end so further typing appends. setText also runs the text
         * watcher.
         */
        private void setValueText(int value) {
            String valueStr = String.valueOf(value);
            valueEt.setText(valueStr);
            valueEt.setSelection(valueStr.length());
        }

        void bindData(ChartIndexInfo info) {
            indexInfo = info;
            // Drops a sync still pending from an earlier bind, so each holder has at most one
            // queued.
            handler.removeMessages(1);
            nameTv.setText(info.getIndexParam().getName());
            minTv.setText(String.valueOf(info.getIndexParam().getMinVal()));
            maxTv.setText(String.valueOf(info.getIndexParam().getMaxVal()));
            if (info.getValue() != null) {
                // Setting the text runs the watcher, which stores the same value back and moves
                // the bar.
                setValueText(info.getValue());
            } else {
                valueEt.setText("");
            }
            // setMax runs after the text is set, so progress set by the watcher may have been
            // clamped to the previous max. The delayed message applies it again under the new max.
            seekBar.setMax(info.getIndexParam().getMaxVal() - info.getIndexParam().getMinVal());
            // Syncs the seek bar progress shortly after binding
            handler.sendEmptyMessageDelayed(1, 100);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags write text. The watcher and the handler call setProgress from code,
            // which reports fromUser false, so those calls don't loop back. Progress 0 maps to the
            // minimum.
            if (fromUser) {
                setValueText(progress + indexInfo.getIndexParam().getMinVal());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
