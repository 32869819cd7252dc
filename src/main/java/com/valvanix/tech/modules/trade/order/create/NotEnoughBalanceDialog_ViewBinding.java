/*
 * Binds the NotEnoughBalanceDialog's views with ButterKnife. The constructor writes five view
 * references straight into the dialog's fields and sends clicks on two buttons to the dialog's
 * onViewClicked. unbind undoes all of this and may run only once per binding; a second call
 * throws. The dialog must keep those fields non-private so they can be assigned here, and it must
 * tell the two buttons apart by the clicked view passed in.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NotEnoughBalanceDialog_ViewBinding implements Unbinder {
    private NotEnoughBalanceDialog target;

    /**
     * The button views are kept here, not on the dialog, so unbind can detach their click
     * listeners later.
     */
    private View waiveBenefitsView;
    private View rechargeNowView;

    @UiThread
    public NotEnoughBalanceDialog_ViewBinding(final NotEnoughBalanceDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: if the layout lacks the id, ButterKnife throws, and the quoted
        // field name appears in the error message.
        target.tvGetWelfareMonkey = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_monkey, "field 'tvGetWelfareMonkey'", TextView.class);
        target.tvGetWelfareRechargeDesc = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_recharge_desc, "field 'tvGetWelfareRechargeDesc'", TextView.class);
        target.layoutGetWelfareMonkeyTwo = Utils.findRequiredViewAsType(source, R.id.layout_get_welfare_monkey_two, "field 'layoutGetWelfareMonkeyTwo'", ConstraintLayout.class);
        target.tvGetWelfareMonkeyTwo = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_monkey_two, "field 'tvGetWelfareMonkeyTwo'", TextView.class);
        target.tvGetWelfareCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_coupon, "field 'tvGetWelfareCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.waive_benefits_tv, "method 'onViewClicked'");
        this.waiveBenefitsView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both buttons share one handler; the view passed in is the only way onViewClicked can
        // tell a recharge tap from a waive tap.
        view = Utils.findRequiredView(source, R.id.recharge_now_tv, "method 'onViewClicked'");
        this.rechargeNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a later call finds null and throws instead of clearing the
        // fields twice.
        NotEnoughBalanceDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvGetWelfareMonkey = null;
            target.tvGetWelfareRechargeDesc = null;
            target.layoutGetWelfareMonkeyTwo = null;
            target.tvGetWelfareMonkeyTwo = null;
            target.tvGetWelfareCoupon = null;
            // Removing the listeners stops the views keeping the dialog reachable through the
            // anonymous click handlers.
            this.waiveBenefitsView.setOnClickListener(null);
            this.waiveBenefitsView = null;
            this.rechargeNowView.setOnClickListener(null);
            this.rechargeNowView = null;
        }
    }
}
