/*
 * Looks up UserLevelDialog's eight text views and the coupon image under the source view, and
 * wires a debounced click on the image to onViewClicked. unbind undoes both and throws if it is
 * called a second time.
 */
package com.valvanix.tech.modules.account.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class UserLevelDialog_ViewBinding implements Unbinder {
    private UserLevelDialog target;

    private View integralConversionView;

    @UiThread
    public UserLevelDialog_ViewBinding(UserLevelDialog target) {
        // Uses the window's decor view as the root, so the dialog's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserLevelDialog_ViewBinding(final UserLevelDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the error
        // names the field.
        target.levelNew = Utils.findRequiredViewAsType(source, R.id.level_new, "field 'levelNew'", TextView.class);
        target.levelOld = Utils.findRequiredViewAsType(source, R.id.level_old, "field 'levelOld'", TextView.class);
        target.newSpeed = Utils.findRequiredViewAsType(source, R.id.newSpeed, "field 'newSpeed'", TextView.class);
        target.oldSpeed = Utils.findRequiredViewAsType(source, R.id.oldSpeed, "field 'oldSpeed'", TextView.class);
        target.newHangNum = Utils.findRequiredViewAsType(source, R.id.newHangNum, "field 'newHangNum'", TextView.class);
        target.oldHangNum = Utils.findRequiredViewAsType(source, R.id.oldHangNum, "field 'oldHangNum'", TextView.class);
        target.newDiscount = Utils.findRequiredViewAsType(source, R.id.newDiscount, "field 'newDiscount'", TextView.class);
        target.oldDiscount = Utils.findRequiredViewAsType(source, R.id.oldDiscount, "field 'oldDiscount'", TextView.class);
        // The image is both a field and a click target, so its view is also kept in
        // integralConversionView for unbind.
        view = Utils.findRequiredView(source, R.id.integral_conversion, "field 'integralConversion' and method 'onViewClicked'");
        target.integralConversion = Utils.castView(view, R.id.integral_conversion, "field 'integralConversion'", ImageView.class);
        integralConversionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLevelDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the dialog's view references so the views are not held after unbinding.
        target.levelNew = null;
        target.levelOld = null;
        target.newSpeed = null;
        target.oldSpeed = null;
        target.newHangNum = null;
        target.oldHangNum = null;
        target.newDiscount = null;
        target.oldDiscount = null;
        target.integralConversion = null;

        // Detaching the listener stops later clicks from reaching onViewClicked.
        integralConversionView.setOnClickListener(null);
        integralConversionView = null;
    }
}
