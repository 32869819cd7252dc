/*
 * Shows a vertical list of preset question strings and reports which string was tapped.
 * setQuestions replaces the list and redraws every row. Each row's click goes through
 * onQuestionClicked, which reads the current listener, so the listener can be set before or after
 * the data.
 */
package com.valvanix.tech.modules.service.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;

import java.util.ArrayList;
import java.util.List;

public class PresetQuestionAdapter extends RecyclerView.Adapter<PresetQuestionAdapter.QuestionViewHolder> {
    private List<String> questions = new ArrayList<>();
    private QuestionClickListener clickListener;

    // Forwards a clicked question to the listener
    private void onQuestionClicked(String question, View view) {
        if (clickListener != null) {
            clickListener.onQuestionClick(question);
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        String question = questions.get(position);
        holder.questionTv.setText(question);
        // The captured string is passed on, not the position, so the callback gets the exact text
        // shown in that row.
        holder.itemView.setOnClickListener(v -> onQuestionClicked(question, v));
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preset_question, parent, false);
        return new QuestionViewHolder(view);
    }

    public void setClickListener(QuestionClickListener listener) {
        this.clickListener = listener;
    }

    public void setQuestions(List<String> questions) {
        // Stores the caller's list itself rather than a copy and redraws all rows, because any
        // item may have changed.
        this.questions = questions;
        notifyDataSetChanged();
    }

    public interface QuestionClickListener {
        void onQuestionClick(String question);
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView questionTv;

        QuestionViewHolder(View itemView) {
            super(itemView);
            questionTv = itemView.findViewById(R.id.tvQuestion);
        }
    }
}
