/*
 * Wraps a drop-down PopupWindow that holds the report and unfollow entries. The constructor
 * inflates and binds the content view once. showAt opens it under an anchor view. A tap on either
 * entry forwards the clicked view to the MenuClickListener and then closes the window.
 */
package com.landavo.social.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.social.R;
import com.landavo.social.R2;

public class PostPopupWindow {
    @BindView(R2.id.action_report)
    TextView actionReport;
    @BindView(R2.id.action_unfollow)
    TextView actionUnfollow;
    private PopupWindow popupWindow;
    private Context context;
    private MenuClickListener listener;

    public PostPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent because the PopupWindow hosts it; its size comes from the
        // WRAP_CONTENT values below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_forum_post_menu, null);
        ButterKnife.bind(this, view);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background together with outside touch and focus lets a tap outside the window or the
        // back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnActionListener(MenuClickListener listener) {
        this.listener = listener;
    }

    public void showAt(View anchorView, int xoff, int yoff) {
        // Shows the window below the anchor, shifted by the given offsets.
        popupWindow.showAsDropDown(anchorView, xoff, yoff);
    }

    @OnClick({R2.id.action_report, R2.id.action_unfollow})
    public void onViewClicked(View view) {
        if (listener != null) {
            listener.onItemClick(view);
        }
        // Dismisses even when no listener is set, so every tap on an entry closes the menu.
        dismiss();
    }

    public interface MenuClickListener {
        void onItemClick(View view);
    }
}
