/*
 * Full-width confirmation sheet anchored at the bottom of the screen, with an ok button and a
 * cancel button; it slides in from the bottom. Each button tells the optional
 * OnCloseActionListener which one was pressed and then dismisses the sheet. ButterKnife wires the
 * clicks through the OnClick annotation. The sheet holds no data, so both setup hooks are empty.
 */
package com.valvanix.tech.modules.trade.holdposition;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseDialogFragment;

public class NewClosePositionDialog extends BaseDialogFragment {

    /**
     * May stay null, in which case either button only dismisses the sheet.
     */
    private NewClosePositionDialog.OnCloseActionListener listener;

    public static void show(FragmentManager manager, NewClosePositionDialog.OnCloseActionListener listener) {
        NewClosePositionDialog dialog = new NewClosePositionDialog();
        dialog.setListener(listener);
        dialog.show(manager, "NewClosePositionDialog");
    }

    public void setListener(NewClosePositionDialog.OnCloseActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_close_position;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.AnimSlideBottom;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * In both cases the listener is called before dismiss. Any other id falls through with no
     * action.
     */
    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                if (null != listener) {
                    listener.onConfirm();
                }
                dismiss();
                break;

            case R.id.cancel_btn:
                if (null != listener) {
                    listener.onCancel();
                }
                dismiss();
                break;
        }
    }

    public interface OnCloseActionListener {
        void onConfirm();
        void onCancel();
    }
}
