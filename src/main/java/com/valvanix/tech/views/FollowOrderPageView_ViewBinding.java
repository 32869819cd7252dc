/*
 * Wires FollowOrderPageView to its inflated layout. The constructor finds each required child by
 * id, stores it into the view's package-visible fields, and attaches debouncing click listeners
 * that forward to onViewClicked. The six clickable views are also kept here so that unbind can
 * detach their listeners. unbind clears every bound field on the target and may run only once; a
 * second call throws.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class FollowOrderPageView_ViewBinding implements Unbinder {
    private FollowOrderPageView target;

    private View userAvatarView;
    private View userNameView;
    private View levelView;
    private View profitRateView;
    private View followBtnView;
    private View quotationBtnView;

    @UiThread
    public FollowOrderPageView_ViewBinding(FollowOrderPageView target) {
        // The single-argument form searches the target itself for its children, which is how
        // ButterKnife.bind(this) inside the view reaches this binding.
        this(target, target);
    }

    @UiThread
    public FollowOrderPageView_ViewBinding(final FollowOrderPageView target, View source) {
        this.target = target;

        // A scratch reference reused for each view that needs both a field and a click listener.
        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // description string is used in that error message.
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
        target.skuPriceTv = Utils.findRequiredViewAsType(source, R.id.sku_price_tv, "field 'skuPriceTv'", TextView.class);
        target.floatProfitTv = Utils.findRequiredViewAsType(source, R.id.float_profit_tv, "field 'floatProfitTv'", TextView.class);
        // Clickable views are found as plain View, cast into their field, stored for unbind, and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.user_avatar_iv, "field 'userAvatarIv' and method 'onViewClicked'");
        target.userAvatarIv = Utils.castView(view, R.id.user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
        userAvatarView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding them to the
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv' and method 'onViewClicked'");
        target.userNameTv = Utils.castView(view, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.level_tv, "field 'levelTv' and method 'onViewClicked'");
        target.levelTv = Utils.castView(view, R.id.level_tv, "field 'levelTv'", TextView.class);
        levelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_rate_tv, "field 'profitRateTv' and method 'onViewClicked'");
        target.profitRateTv = Utils.castView(view, R.id.profit_rate_tv, "field 'profitRateTv'", TextView.class);
        profitRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.latestPriceTv = Utils.findRequiredViewAsType(source, R.id.last_price_tv, "field 'latestPriceTv'", TextView.class);
        target.openPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.open_position_price_tv, "field 'openPositionPriceTv'", TextView.class);
        target.lossProfitTv = Utils.findRequiredViewAsType(source, R.id.loss_profit_tv, "field 'lossProfitTv'", TextView.class);
        target.changeAmountTv = Utils.findRequiredViewAsType(source, R.id.change_amount_tv, "field 'changeAmountTv'", TextView.class);
        target.winRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'winRateTv'", TextView.class);
        target.line_tv = Utils.findRequiredViewAsType(source, R.id.line_tv, "field 'line_tv'", TextView.class);
        target.lossProfitTag = Utils.findRequiredViewAsType(source, R.id.loss_profit_tag, "field 'lossProfitTag'", TextView.class);
        target.masterProfitRateTv = Utils.findRequiredViewAsType(source, R.id.master_profit_rate_tv, "field 'masterProfitRateTv'", TextView.class);
        target.profitRateTvTag = Utils.findRequiredViewAsType(source, R.id.profit_rate_tv_tag, "field 'profitRateTvTag'", TextView.class);
        // The follow and quotation buttons have no field on the target. Only their listeners and
        // the references kept here for unbind exist.
        view = Utils.findRequiredView(source, R.id.follow_btn, "method 'onViewClicked'");
        followBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.quotation_btn, "method 'onViewClicked'");
        quotationBtnView = view;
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
        // Reading target and then nulling it makes a second unbind fail with IllegalStateException
        // rather than touching views that are already cleared.
        FollowOrderPageView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productNameTv = null;
        target.timeTv = null;
        target.sideTv = null;
        target.skuPriceTv = null;
        target.floatProfitTv = null;
        target.userAvatarIv = null;
        target.userNameTv = null;
        target.levelTv = null;
        target.profitRateTv = null;
        target.latestPriceTv = null;
        target.openPositionPriceTv = null;
        target.lossProfitTv = null;
        target.changeAmountTv = null;
        target.winRateTv = null;
        target.line_tv = null;
        target.lossProfitTag = null;
        target.masterProfitRateTv = null;
        target.profitRateTvTag = null;

        // Removing the listeners drops the anonymous classes' references to the target from views
        // that may outlive the binding.
        userAvatarView.setOnClickListener(null);
        userAvatarView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        levelView.setOnClickListener(null);
        levelView = null;
        profitRateView.setOnClickListener(null);
        profitRateView = null;
        followBtnView.setOnClickListener(null);
        followBtnView = null;
        quotationBtnView.setOnClickListener(null);
        quotationBtnView = null;
    }
}
