/*
 * Bottom-sheet picker that lists banks and hands the tapped one to a listener. show stores the
 * list in the fragment arguments under bankList, attaches the listener and shows the fragment.
 * onCreateDialog inflates the layout, and setupRecyclerView reads the list back and sets up a
 * divided list with this dialog as the click listener. A tap reports the bank at the clicked
 * position and then dismisses the sheet.
 */
package com.valvanix.tech.bank.select;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvanix.tech.R;
import com.valvanix.tech.beans.BankInfo;
import com.landavo.base.widgets.recycler.decoration.DividerDecoration.DividerBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BankSelectDialog extends BottomSheetDialogFragment implements ItemClickListener {

    private RecyclerView recyclerView;

    private List<BankInfo> banks;
    /**
     * Kept only in this field, not in the arguments, so a fragment rebuilt from saved state has no
     * listener. onItemClick checks for null for that reason.
     */
    private BankSelectListener listener;

    private void setupRecyclerView() {
        // The adapter receives this same list object, so a clicked position indexes banks
        // directly.
        banks = getArguments().getParcelableArrayList("bankList");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers use the large horizontal margin so they line up with the row text inset.
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .colorRes(R.color.divider_color)
                .sizeRes(R.dimen.divider_height)
                .marginRes(R.dimen.activity_horizontal_margin_large)
                .build());

        BankAdapter adapter = new BankAdapter(getContext(), banks);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The list goes into the Bundle because arguments survive fragment recreation. The key must
     * match the bankList key read in setupRecyclerView.
     */
    public static void show(FragmentManager manager, ArrayList<BankInfo> data, BankSelectListener listener) {
        BankSelectDialog dialog = new BankSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bankList", data);
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        dialog.show(manager, "BankSelectDialog");
    }

    @Override
    public void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onBankSelected(banks.get(position));
        }
        // Dismisses on every tap, whether or not a listener is set.
        dismiss();
    }

    public void setListener(BankSelectListener listener) {
        this.listener = listener;
    }

    public interface BankSelectListener {
        void onBankSelected(BankInfo bank);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        View view = View.inflate(getContext(), R.layout.dialog_bank_select, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        setupRecyclerView();
        dialog.setContentView(view);
        return dialog;
    }
}
