/*
 * Shows UserFunctionInfo items keyed by UserFunctionType. The base adapter finds items through
 * getType. updateContent and setBadgeVisible change desc or flag on the matching item and rebind
 * its row. FunctionViewHolder then draws the name, desc and dot from the item.
 */
package com.valvanix.tech.modules.main.user;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.UserFunctionInfo;
import com.valvanix.tech.enums.UserFunctionType;
import com.landavo.base.widgets.holder.ItemClickListener;

/**
 * The user tab's function entries (two columns): name, a short text (desc) and a red dot (flag).
 */
public class UserFunctionAdapter extends UserEntryAdapter<UserFunctionInfo, UserFunctionType, UserFunctionAdapter.FunctionViewHolder> {

    public UserFunctionAdapter(Context context) {
        super(context, UserFunctionInfo::getType);
    }

    public void updateContent(UserFunctionType type, String content) {
        // Mutates the stored item rather than replacing it. The new text appears once update
        // rebinds that row.
        update(type, info -> info.setDesc(content));
    }

    public void setBadgeVisible(UserFunctionType type, boolean visible) {
        update(type, info -> info.setFlag(visible));
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent
        // still supplies the layout parameters.
        View view = getInflater().inflate(R.layout.item_user_function, parent, false);
        return new FunctionViewHolder(view, getItemClickListener());
    }

    class FunctionViewHolder extends EntryHolder<UserFunctionInfo> {
        @BindView(R.id.function_name_tv)
        TextView nameTv;
        @BindView(R.id.function_desc_tv)
        TextView descTv;
        @BindView(R.id.function_dot_view)
        View dotView;

        FunctionViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
        }

        @Override
        void bind(UserFunctionInfo info) {
            nameTv.setText(info.getType().getNameResId());
            descTv.setText(info.getDesc());
            // GONE rather than INVISIBLE removes the dot's space. Both branches are set because
            // holders are reused for other rows.
            dotView.setVisibility(info.isFlag() ? View.VISIBLE : View.GONE);
        }
    }
}
