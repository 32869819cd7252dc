/*
 * Shows a full-width dialog at the bottom of the screen with three order choices (buy rise, buy
 * fall and resting order) and reports the chosen one to a SelectionListener. show builds the
 * fragment, attaches the listener and shows it under a fixed tag. Each button click dismisses the
 * dialog first and then calls the matching listener method. Dismissal is also passed on to a
 * parent fragment or, failing that, the hosting activity when either implements
 * DialogInterface.OnDismissListener.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.common.display.ScreenMetrics;

public class CreateOrderTypeDialog extends BaseDialogFragment {
    private SelectionListener listener;

    public static void show(FragmentManager fragmentManager, SelectionListener listener) {
        CreateOrderTypeDialog dialog = new CreateOrderTypeDialog();
        dialog.setListener(listener);
        dialog.show(fragmentManager, "CreateOrderTypeDialog");
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_create_order_type;
    }

    @Override
    protected int getDialogWidth() {
        // Full screen width combined with the bottom gravity below lays the dialog along the
        // bottom edge.
        return ScreenMetrics.screenWidth;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // The parent fragment takes precedence. The activity is told only when there is no parent
        // or the parent doesn't implement the listener, so at most one of them gets the callback.
        if (getParentFragment() != null && getParentFragment() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getParentFragment()).onDismiss(dialog);
        } else if (getActivity() != null && getActivity() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getActivity()).onDismiss(dialog);
        }
    }

    @OnClick({R.id.buy_rise_btn, R.id.buy_fall_btn, R.id.resting_order_btn})
    public void onViewClicked(View view) {
        // Dismissal happens even without a listener, so a tap always closes the dialog.
        dismiss();
        if (listener == null) return;

        switch (view.getId()) {
            case R.id.buy_rise_btn:
                listener.onBuyRiseClick();
                break;
            case R.id.buy_fall_btn:
                listener.onBuyFallClick();
                break;
            case R.id.resting_order_btn:
                listener.onRestingOrderClick();
                break;
        }
    }

    /**
     * Receives the user's choice. Each click calls exactly one of these methods, chosen by the id
     * of the clicked button.
     */
    public interface SelectionListener {
        void onRestingOrderClick();
        void onBuyRiseClick();
        void onBuyFallClick();
    }
}
