/*
 * Builds a home row that flips through profit notices, keeping only those whose commodity id
 * matches a contract that ContractManager currently lists for display. bindProfitNotices rebuilds
 * the id list and the filtered notices from scratch on each call and passes the filtered list to
 * ProfitNoticeAdapter. It then starts the flipper, which shows a new notice every 3000 ms with the
 * in and out animators. setFlipping pauses or resumes the flipper.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.ProfitNoticeInfo;
import com.valvanix.tech.modules.main.home.adapter.ProfitNoticeAdapter;
import com.valvanix.tech.session.ContractManager;

import java.util.ArrayList;
import java.util.List;

public class ProfitNoticeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.profit_notice_view)
    AdapterViewFlipper profitNoticeView;

    private ProfitNoticeAdapter adapter;
    /**
     * Rebuilt on every bind from the contracts currently on display.
     */
    List<String> contractCodes = new ArrayList<>();
    /**
     * The adapter receives this same list object, so each bind empties and refills it in place
     * instead of replacing it.
     */
    List<ProfitNoticeInfo> profitNotices = new ArrayList<>();
    public ProfitNoticeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        adapter = new ProfitNoticeAdapter(itemView.getContext());
        profitNoticeView.setAdapter(adapter);
        profitNoticeView.setFlipInterval(3000);
        profitNoticeView.setInAnimation(itemView.getContext(), R.animator.animator_notice_in);
        profitNoticeView.setOutAnimation(itemView.getContext(), R.animator.animator_notice_out);
    }

    public void bindProfitNotices(List<ProfitNoticeInfo> notices) {
        // Clearing first stops notices or ids from an earlier bind carrying over.
        profitNotices.clear();
        contractCodes.clear();
        List<ContractInfo> list = ContractManager.getInstance().getDisplayContractList();
        for (ContractInfo info: list) {
            contractCodes.add(info.getCommodityId());
        }
        // keep only notices for displayed contracts
        for (ProfitNoticeInfo info : notices) {
            if (contractCodes.contains(info.getCommodityId())) {
                profitNotices.add(info);
            }
        }
        adapter.setProfitNotices(profitNotices);
        adapter.notifyDataSetChanged();
        // Every bind starts flipping again, even if the owner paused it earlier.
        setFlipping(true);
    }

    public void setFlipping(boolean auto) {
        if (!auto) {
            profitNoticeView.stopFlipping();
        } else {
            profitNoticeView.startFlipping();
        }
    }
}
