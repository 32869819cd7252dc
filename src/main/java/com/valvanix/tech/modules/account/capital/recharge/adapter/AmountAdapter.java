/*
 * Shows recharge amounts as a single-select list and reports the chosen amount to a listener. In
 * editable mode the last row is a free-input field. Selecting it reports the typed amount, and
 * typing reports each change. Selecting any other row reports that row's value and hides the
 * keyboard. A row may also show a remark from the first amount range that contains its value, but
 * only for a user whose first-pay flag is false.
 */
package com.valvanix.tech.modules.account.capital.recharge.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.modules.account.capital.recharge.beans.AmountInfo;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.util.text.SimpleTextWatcher;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.math.BigDecimal;
import java.util.List;

public class AmountAdapter extends SingleSelectAdapter<BigDecimal,
        RecyclerView.ViewHolder> implements SingleSelectAdapter.OnSelectListener {

    private OnAmountChangeListener listener;
    private boolean editable = false;
    private Context context;
    private List<AmountInfo> amounts;
    /**
     * Holds the last value parsed from the input field. It starts at zero, and it is what
     * onSelected reports for the editable row.
     */
    private BigDecimal inputAmount = BigDecimal.ZERO;

    public AmountAdapter(Context context) {
        super(context);
        this.context = context;
        setOnSelectListener(this);
    }

    @Override
    public void onSelected(int position) {
        // With 4 rows in editable mode, position 3 reports inputAmount and positions 0 to 2 report
        // their own values. NO_POSITION reports nothing.
        if (this.listener != null && position != RecyclerView.NO_POSITION) {
            listener.onAmountChanged(editable && position == getItemCount() - 1
                    ? inputAmount : getItem(position));
        }
        if (editable && position != (getItemCount() - 1)) {
            // The context is cast to Activity, so in editable mode the adapter must be built with
            // an Activity context.
            DensityUtils.hideKeyboard(context, ((Activity) context).getCurrentFocus());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_recharge_amount,
                parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind(getItem(position), position);
        holder.setSelectedState(getSelectedPosition() == position);
    }

    /**
     * The list is only stored, not redrawn; remarks use it from the next bind on.
     */
    public void setAmounts(List<AmountInfo> amountInfos) {
        this.amounts = amountInfos;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public void setAmountEditable(boolean editable) {
        this.editable = editable;
    }

    public interface OnAmountChangeListener {

        void onAmountChanged(BigDecimal amount);
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.amount_tv)
        TextView amountTv;

        @BindView(R.id.amount_desc_tv)
        TextView amountDescTv;

        @BindView(R.id.amount_et)
        EditText amountEt;

        /**
         * Tracks, per holder, whether the next tap on the input field should toggle the keyboard.
         */
        private boolean keyboardToggle;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            // 输入金额监听器
            amountEt.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every text change, even when the input row is not selected, and the
                    // listener receives a fresh parse.
                    inputAmount = getAmount();
                    if (AmountAdapter.this.listener != null) {
                        AmountAdapter.this.listener.onAmountChanged(getAmount());
                    }
                }
            });
            amountEt.setOnClickListener(this::onAmountClick);
        }

        private BigDecimal getAmount() {
            BigDecimal amount;
            try {
                // Empty or non-numeric text such as "" or "abc" throws here and becomes zero, so
                // the listener sees 0 rather than an error.
                amount = new BigDecimal(amountEt.getText().toString());
            } catch (Exception e) {
                amount = BigDecimal.ZERO;
            }
            return amount;
        }

        private boolean isKeyboardVisible() {
            int heightDiff = ((Activity)context).getWindow().getDecorView().getHeight();

            Rect r = new Rect();

            ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            return heightDiff * 2 / 3 > r.bottom;
        }

        private void onAmountClick(View v) {
            // 未选中时
            if (AmountAdapter.this.getSelectedPosition() != AmountAdapter.this.getItemCount() - 1) {
                AmountAdapter.this.setSelectedPosition(AmountAdapter.this.getItemCount() - 1);
                keyboardToggle = true;
            }

            // 再次点击时，切换键盘的现实与隐藏
            if (keyboardToggle) {
                keyboardToggle = false;
                DensityUtils.toggleKeyboard(context, ((Activity) context).getCurrentFocus());
            } else {
                keyboardToggle = true;
            }
        }

        void bind(BigDecimal amount, int position) {
            if (AmountAdapter.this.editable) {
                // 其他金额之外的选项设置
                if (position != AmountAdapter.this.getItemCount() - 1) {
                    amountTv.setVisibility(View.VISIBLE);
                    amountEt.setVisibility(View.GONE);
                    // Non-input rows show the amount with the 元 suffix, so 50 is shown as "50元".
                    amountTv.setText(amount.toPlainString() + "元");
                } else {
                    amountEt.setVisibility(View.VISIBLE);
                    amountTv.setVisibility(View.GONE);
                    amountDescTv.setVisibility(View.GONE);
                }

                // The field takes touch-mode focus only while the input row is selected; every
                // other bind turns that focus off.
                if (AmountAdapter.this.getSelectedPosition() == AmountAdapter.this.getItemCount() - 1) {
                    amountEt.setFocusableInTouchMode(true);
                    // 获取焦点，弹出键盘
                    amountEt.requestFocus();

                } else {
                    amountEt.setFocusableInTouchMode(false);
                }
            } else {
                amountTv.setVisibility(View.VISIBLE);
                amountEt.setVisibility(View.GONE);
                amountTv.setText(amount.toPlainString() + "元");
            }
            updateRemark(amount);
        }

        public void updateRemark(BigDecimal amount) {
            // Hidden first so that a recycled row never keeps the remark of its previous item.
            amountDescTv.setVisibility(View.GONE);
            if (amounts == null || amounts.isEmpty()) return;

            User user = UserManager.getInstance().getUser();
            // No remark is shown when the user is missing or the user's first-pay flag is true.
            if (user == null || user.isFirstPay()) return;

            // Ranges are inclusive and the first match wins. For 100 with ranges [50, 99] and
            // [100, 500], the second remark shows. Entries lacking a remark or either bound are
            // skipped.
            for (AmountInfo amountInfo : amounts) {
                if (amountInfo == null || TextUtils.isEmpty(amountInfo.getRemark())) continue;
                BigDecimal maxPrice = amountInfo.getMaxPrice();
                BigDecimal minPrice = amountInfo.getMinPrice();

                if (minPrice == null || maxPrice == null) continue;
                if (amount.compareTo(minPrice) < 0 || amount.compareTo(maxPrice) > 0) continue;

                amountDescTv.setText(amountInfo.getRemark());
                amountDescTv.setVisibility(View.VISIBLE);
                return;
            }
        }

        void setSelectedState(boolean state) {
            itemView.setSelected(state);
            amountTv.setSelected(state);
            amountDescTv.setSelected(state);
        }
    }
}
