/*
 * Shows UserMenuInfo rows keyed by UserMenuType. updateContent and updateBadge edit desc or tips
 * on the item of that type and rebind its row. MenuViewHolder then decides, row by row, whether
 * tips appear as a dot or as badge text.
 */
package com.valvanix.tech.modules.main.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.UserMenuInfo;
import com.valvanix.tech.enums.UserMenuType;
import com.landavo.base.widgets.holder.ItemClickListener;

/**
 * The user tab's menu rows: the entry name, a content text on the right (desc) and a badge
 * (tips). The message center's badge is an on/off marker and shows as a dot; other badges show
 * their text.
 */
public class UserMenuAdapter extends UserEntryAdapter<UserMenuInfo, UserMenuType, UserMenuAdapter.MenuViewHolder> {

    public UserMenuAdapter(Context context) {
        super(context, UserMenuInfo::getType);
    }

    public void updateContent(UserMenuType type, String content) {
        update(type, info -> info.setDesc(content));
    }

    public void updateBadge(UserMenuType type, String badge) {
        // A null or empty badge hides both the dot and the badge text at the next bind.
        update(type, info -> info.setTips(badge));
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_user_menu, parent, false);
        return new MenuViewHolder(view, getItemClickListener());
    }

    class MenuViewHolder extends EntryHolder<UserMenuInfo> {
        @BindView(R.id.menu_name_tv)
        TextView nameTv;
        @BindView(R.id.menu_desc_tv)
        TextView descTv;
        @BindView(R.id.menu_badge_tv)
        TextView badgeTv;
        @BindView(R.id.menu_dot_view)
        View dotView;

        MenuViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
        }

        @Override
        void bind(UserMenuInfo info) {
            nameTv.setText(info.getType().getNameResId());
            descTv.setText(info.getDesc());
            String tips = info.getTips();
            // For MESSAGE_CENTER with tips "3", the dot shows and the badge stays gone. For any
            // other type with tips "3", the badge shows "3" and the dot stays gone. Empty or null
            // tips hide both.
            boolean dotOnly = info.getType() == UserMenuType.MESSAGE_CENTER;
            dotView.setVisibility(dotOnly && !TextUtils.isEmpty(tips) ? View.VISIBLE : View.GONE);
            // The text is set even when the badge is hidden, so a reused holder never keeps the
            // previous row's text.
            badgeTv.setText(tips);
            badgeTv.setVisibility(!dotOnly && !TextUtils.isEmpty(tips) ? View.VISIBLE : View.GONE);
        }
    }
}
