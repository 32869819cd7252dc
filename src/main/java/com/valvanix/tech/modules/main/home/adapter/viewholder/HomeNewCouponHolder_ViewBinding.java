/*
 * Wires HomeNewCouponHolder to its layout. The two clickable panels are found once, cast into the
 * holder's typed fields and given debouncing listeners that call target.onViewClicked. The title
 * text and the two coupon item views are looked up by type. unbind clears the holder's five
 * fields, removes both listeners and refuses a second call.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.main.home.widget.HomeNewCouponItemView;
import com.valvanix.tech.modules.main.home.widget.HomeUnloginCouponView;

public class HomeNewCouponHolder_ViewBinding implements Unbinder {
    private HomeNewCouponHolder target;

    /**
     * Plain View references to the clickable panels. They are held so unbind can clear their
     * listeners after the holder's own fields are nulled.
     */
    private View ivUnloginView;
    private View llNotRechargeView;

    @UiThread
    public HomeNewCouponHolder_ViewBinding(final HomeNewCouponHolder target, View source) {
        this.target = target;
        View view;
        // One lookup serves both the field and the click binding. The description names both, so a
        // missing id reports each use.
        view = Utils.findRequiredView(source, R.id.iv_unlogin, "field 'ivUnlogin' and method 'onViewClicked'");
        // castView throws if the view that was found is not a HomeUnloginCouponView.
        target.ivUnlogin = Utils.castView(view, R.id.iv_unlogin, "field 'ivUnlogin'", HomeUnloginCouponView.class);
        ivUnloginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_not_recharge, "field 'llNotRecharge' and method 'onViewClicked'");
        target.llNotRecharge = Utils.castView(view, R.id.ll_not_recharge, "field 'llNotRecharge'", LinearLayout.class);
        llNotRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three views have no click handler and are only assigned.
        target.pendingTitleTv = Utils.findRequiredViewAsType(source, R.id.home_coupon_pending_title_tv, "field 'pendingTitleTv'", TextView.class);
        target.registerCouponView = Utils.findRequiredViewAsType(source, R.id.home_register_coupon_view, "field 'registerCouponView'", HomeNewCouponItemView.class);
        target.rechargeCouponView = Utils.findRequiredViewAsType(source, R.id.home_recharge_coupon_view, "field 'rechargeCouponView'", HomeNewCouponItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewCouponHolder target = this.target;
        // Clearing this.target before the fields means a repeated call throws at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUnlogin = null;
        target.llNotRecharge = null;
        target.pendingTitleTv = null;
        target.registerCouponView = null;
        target.rechargeCouponView = null;

        ivUnloginView.setOnClickListener(null);
        ivUnloginView = null;
        llNotRechargeView.setOnClickListener(null);
        llNotRechargeView = null;
    }
}
