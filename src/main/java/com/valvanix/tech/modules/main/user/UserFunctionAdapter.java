package com.valvanix.tech.modules.main.user;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.UserFunctionInfo;
import com.valvanix.tech.enums.UserFunctionType;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

/**
 * The user tab's function entries (two columns): name, a short text (desc) and a red dot (flag).
 * Updates for a type that is not in the list are ignored.
 */
public class UserFunctionAdapter extends BaseRecyclerAdapter<UserFunctionInfo, UserFunctionAdapter.FunctionViewHolder> {

    public UserFunctionAdapter(Context context) {
        super(context);
    }

    public void updateContent(UserFunctionType type, String content) {
        int position = indexOf(type);
        if (position >= 0) {
            getItem(position).setDesc(content);
            notifyItemChanged(position);
        }
    }

    public void setBadgeVisible(UserFunctionType type, boolean visible) {
        int position = indexOf(type);
        if (position >= 0) {
            getItem(position).setFlag(visible);
            notifyItemChanged(position);
        }
    }

    private int indexOf(UserFunctionType type) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_user_function, parent, false);
        return new FunctionViewHolder(view, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    class FunctionViewHolder extends ClickViewHolder {
        @BindView(R.id.function_name_tv)
        TextView nameTv;
        @BindView(R.id.function_desc_tv)
        TextView descTv;
        @BindView(R.id.function_dot_view)
        View dotView;

        FunctionViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        void bind(UserFunctionInfo info) {
            nameTv.setText(info.getType().getNameResId());
            descTv.setText(info.getDesc());
            dotView.setVisibility(info.isFlag() ? View.VISIBLE : View.GONE);
        }
    }
}
