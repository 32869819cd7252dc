/*
 * Connects UserInfoActivity's fields and click handlers to its layout. The constructor looks up
 * each required view under the source view, stores the three fields and attaches a debounced
 * listener to five rows, and each listener forwards the clicked view to the activity's
 * onClick(View). unbind reverses this and may run only once per binding.
 */
package com.valvanix.tech.modules.account.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View avatarLayoutView;
    private View modifyLoginPasswordLayoutView;
    private View nicknameLayoutView;
    private View realNameLayoutView;
    private View shippingAddressLayoutView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given type;
        // the description string names the field in that error.
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        // real_name_layout is both a field and a click target, so it is looked up once, cast for
        // the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.real_name_layout, "field 'realNameLayout' and method 'onClick'");
        target.realNameLayout = Utils.castView(view, R.id.real_name_layout, "field 'realNameLayout'", RelativeLayout.class);
        realNameLayoutView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The remaining rows get only a click handler and no field.
        view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onClick'");
        avatarLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.nickname_layout, "method 'onClick'");
        nicknameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_login_password_layout, "method 'onClick'");
        modifyLoginPasswordLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shipping_address_layout, "method 'onClick'");
        shippingAddressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view references so the views are not held after unbinding.
        target.avatarIv = null;
        target.nicknameTv = null;
        target.realNameLayout = null;

        // Detaches each listener so it can no longer call into the activity.
        realNameLayoutView.setOnClickListener(null);
        realNameLayoutView = null;
        avatarLayoutView.setOnClickListener(null);
        avatarLayoutView = null;
        nicknameLayoutView.setOnClickListener(null);
        nicknameLayoutView = null;
        modifyLoginPasswordLayoutView.setOnClickListener(null);
        modifyLoginPasswordLayoutView = null;
        shippingAddressLayoutView.setOnClickListener(null);
        shippingAddressLayoutView = null;
    }
}
