/*
 * Binds HomeTitleViewHolder's eight fields to its header layout and routes clicks from three of
 * them to target.onViewClicked. message_iv, unlogin_tips_iv and recharge_iv are each found once,
 * cast into the holder's field and given a debouncing listener. The remaining five views are only
 * assigned. unbind nulls all eight fields, removes the three listeners and throws if called again.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class HomeTitleViewHolder_ViewBinding implements Unbinder {
    private HomeTitleViewHolder target;

    /**
     * Untyped copies of the three clickable views. They are kept so their listeners can be removed
     * after the holder's typed fields are cleared.
     */
    private View messageIvView;
    private View unloginTipsIvView;
    private View rechargeIvView;

    @UiThread
    public HomeTitleViewHolder_ViewBinding(final HomeTitleViewHolder target, View source) {
        this.target = target;
        View view;
        target.redPointIv = Utils.findRequiredViewAsType(source, R.id.red_point_iv, "field 'redPointIv'", TextView.class);
        // findRequiredView throws when the id is absent, and castView throws when the view is not
        // an ImageView. Each names the field in its message.
        view = Utils.findRequiredView(source, R.id.message_iv, "field 'messageIv' and method 'onViewClicked'");
        target.messageIv = Utils.castView(view, R.id.message_iv, "field 'messageIv'", ImageView.class);
        messageIvView = view;
        // Each listener ignores clicks that arrive before a previous debounced click has been
        // handled, so a quick double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // notLoginView is declared as a plain View in the holder, so no type check is needed here.
        target.notLoginView = Utils.findRequiredView(source, R.id.not_login_view, "field 'notLoginView'");
        target.notLoginTextTv = Utils.findRequiredViewAsType(source, R.id.not_login_text_tv, "field 'notLoginTextTv'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unlogin_tips_iv, "field 'unloginTipsIv' and method 'onViewClicked'");
        target.unloginTipsIv = Utils.castView(view, R.id.unlogin_tips_iv, "field 'unloginTipsIv'", ImageView.class);
        unloginTipsIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_iv, "field 'rechargeIv' and method 'onViewClicked'");
        target.rechargeIv = Utils.castView(view, R.id.recharge_iv, "field 'rechargeIv'", ImageView.class);
        rechargeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTitleViewHolder target = this.target;
        // Nulling this.target first makes a second unbind throw, instead of calling
        // setOnClickListener on references that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.redPointIv = null;
        target.messageIv = null;
        target.notLoginView = null;
        target.notLoginTextTv = null;
        target.avatarIv = null;
        target.userNameTv = null;
        target.unloginTipsIv = null;
        target.rechargeIv = null;

        messageIvView.setOnClickListener(null);
        messageIvView = null;
        unloginTipsIvView.setOnClickListener(null);
        unloginTipsIvView = null;
        rechargeIvView.setOnClickListener(null);
        rechargeIvView = null;
    }
}
