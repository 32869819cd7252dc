/*
 * showWithGravity builds the panel, stores the current contract code and side in its arguments,
 * and shows it. initData reads the code back and getGravity reads the side, while the other layout
 * hooks give a 240 dp wide, full-height window. initViews fills a RecyclerView from
 * ContractManager's display list, and each bound row reads its price from PriceManager at that
 * moment. A row click closes the panel and reports the code only when it differs from the shown
 * contract.
 */
package com.valvanix.tech.modules.quotation.contractlist;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.common.display.DensityUtils;

import java.util.List;

/**
 * A full-height side panel listing the displayed contracts with their latest price. The contract
 * being shown is marked; picking another one tells the listener and closes the panel.
 */
public class ContractListDialog extends BaseDialogFragment {

    /**
     * Argument keys: showWithGravity writes them and initData and getGravity read them back, so
     * all three must use the same strings.
     */
    private static final String KEY_CONTRACT_CODE = "contractCode";
    private static final String KEY_GRAVITY = "gravity";

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#E83A3A");

    @BindView(R.id.contract_rv)
    RecyclerView contractRv;

    /**
     * Set only by showWithGravity and may be null, in which case a pick just closes the panel.
     */
    private ContractSelectListener listener;
    /**
     * Code of the contract being shown. It is null when there are no arguments, so no row is
     * marked and every pick is reported.
     */
    private String contractCode;

    /**
     * gravity is the side the panel slides in from (e.g. Gravity.START). The listener is kept only
     * in a field, so a panel the framework recreates reports nothing.
     */
    public static void showWithGravity(String contractCode, int gravity, ContractSelectListener listener,
                                       FragmentManager fragmentManager) {
        ContractListDialog dialog = new ContractListDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putString(KEY_CONTRACT_CODE, contractCode);
        args.putInt(KEY_GRAVITY, gravity);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "ContractListDialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contract_list;
    }

    @Override
    protected int getGravity() {
        // Falls back to Gravity.START both when arguments are missing and when the key was never
        // put.
        return getArguments() == null ? Gravity.START : getArguments().getInt(KEY_GRAVITY, Gravity.START);
    }

    @Override
    protected int getAnimStyle() {
        return 0;
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dpToPx(240.0F);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initData() {
        contractCode = getArguments() == null ? null : getArguments().getString(KEY_CONTRACT_CODE);
    }

    @Override
    protected void initViews() {
        contractRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The contract list is taken once here, but prices are not: they are read fresh whenever a
        // row is bound.
        contractRv.setAdapter(new ContractAdapter(ContractManager.getInstance().getDisplayContractList()));
    }

    private void onContractClick(ContractInfo contract) {
        // Dismisses before reporting, so the panel closes even when the same contract is picked
        // again.
        dismiss();
        if (listener != null && !contract.getContractCode().equals(contractCode)) {
            listener.onContractSelected(contract.getContractCode());
        }
    }

    private class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.Holder> {
        private final List<ContractInfo> contracts;

        ContractAdapter(List<ContractInfo> contracts) {
            this.contracts = contracts;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code rather than inflated: a fixed 48 dp high horizontal line with
            // the name on the left and the price on the right.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DensityUtils.dpToPx(16.0F);
            // Vertical padding is half the side padding; for example, 32 px on the sides gives 16
            // px at top and bottom.
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(48.0F)));
            TextView nameTv = new TextView(parent.getContext());
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Width 0 with weight 1 lets the name take all the space the price does not need,
            // which pushes the price to the right edge.
            row.addView(nameTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView priceTv = new TextView(parent.getContext());
            priceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.addView(priceTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(row, nameTv, priceTv);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ContractInfo contract = contracts.get(position);
            holder.nameTv.setText(contract.getContractName());
            // The color is set in both cases on every bind because holders are reused; setting
            // only the selected color would leave a recycled row marked.
            holder.nameTv.setTextColor(contract.getContractCode().equals(contractCode) ? COLOR_SELECTED : COLOR_TEXT);
            IPriceInfo price = PriceManager.getInstance().getPrice(contract.getContractCode());
            // A contract with no price yet shows "--".
            holder.priceTv.setText(price == null ? "--" : price.getLatestPriceDisplay());
            // The click listener is reset on each bind so a recycled holder reports its new
            // contract.
            holder.itemView.setOnClickListener(v -> onContractClick(contract));
        }

        @Override
        public int getItemCount() {
            return contracts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView nameTv;
            final TextView priceTv;

            Holder(View itemView, TextView nameTv, TextView priceTv) {
                super(itemView);
                this.nameTv = nameTv;
                this.priceTv = priceTv;
            }
        }
    }
}
