/*
 * Shows AnalysisInfo items as rows. Each row shows a title, commodity name, publish time and tips,
 * plus up and down user percentages when follow-rate data covers that row's commodity. The
 * follow-rate list lives on the adapter and is handed to each ViewHolder at bind time. Replacing
 * it through setFollowRates rebinds every row.
 */
package com.valvanix.tech.modules.analysis;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.landavo.base.common.time.TimeUtils;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class QuotationAnalysisAdapter extends BaseRecyclerAdapter<AnalysisInfo, QuotationAnalysisAdapter.ViewHolder> {

    /**
     * Its fields are bound by ButterKnife in the constructor. The binding class in this package
     * names the same six ids.
     */
    public static class ViewHolder extends ClickViewHolder {

        @BindView(R.id.product_tv)
        TextView productTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.tips_tv)
        TextView tipsTv;
        @BindView(R.id.rise_user_tv)
        TextView riseUserTv;
        @BindView(R.id.fall_user_tv)
        TextView fallUserTv;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Does a linear scan that returns the first match, so duplicate commodity ids resolve to
         * the earliest entry. A null list or no match returns null, which hides the two percentage
         * views. For example, with rates for ids 3 and 7 and a commodityId of 7, the second entry
         * is returned.
         */
        private FollowRateInfo findFollowRate(int commodityId, List<FollowRateInfo> followRates) {
            if (followRates == null) {
                return null;
            }

            for (FollowRateInfo followRateInfo : followRates) {
                if (followRateInfo.commodityId == commodityId) {
                    return followRateInfo;
                }
            }

            return null;
        }

        /**
         * A null item returns early and leaves the row showing whatever it last displayed.
         */
        public void bindItem(AnalysisInfo data, List<FollowRateInfo> followRates) {
            if (data == null) {
                return;
            }

            titleTv.setText(data.getTitle());
            productTv.setText(data.getCommodityName());
            // Joins the publish label string directly to the formatted time, with no separator
            // added here.
            timeTv.setText(itemView.getContext().getString(R.string.publish) + TimeUtils.formatTime(data.getTime()));

            // When this channel check is true, tips become GONE and take no space, and their text
            // is not updated. Otherwise they are shown with the item's tips.
            if (AppConfigManager.getInstance().isVivoChannel()) {
                tipsTv.setVisibility(View.GONE);
            } else {
                tipsTv.setVisibility(View.VISIBLE);
                tipsTv.setText(data.getTips());
            }

            // The item's commodity id must be a decimal integer string; Integer.parseInt throws
            // for null or non-numeric text. For example, "7" becomes 7 and is matched against each
            // FollowRateInfo.commodityId.
            FollowRateInfo followRateInfo = findFollowRate(Integer.parseInt(data.getCommodityId()), followRates);
            if (followRateInfo != null) {
                riseUserTv.setVisibility(View.VISIBLE);
                fallUserTv.setVisibility(View.VISIBLE);
                // Each percentage is passed as a format argument to its own string resource.
                riseUserTv.setText(itemView.getContext().getString(R.string.user_ratio_up_unit, followRateInfo.upPercent));
                fallUserTv.setText(itemView.getContext().getString(R.string.user_ratio_down_unit, followRateInfo.downPercent));
            } else {
                riseUserTv.setVisibility(View.GONE);
                fallUserTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts as null until setFollowRates is called. While null, findFollowRate returns null and
     * no row shows percentages.
     */
    private List<FollowRateInfo> followRates;

    public QuotationAnalysisAdapter(Context context, List<AnalysisInfo> dataList) {
        super(context, dataList);
    }

    public QuotationAnalysisAdapter(Context context) {
        super(context);
    }

    public List<FollowRateInfo> getFollowRates() {
        return followRates;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind reads the current followRates, so rows pick up the latest list after
        // setFollowRates.
        holder.bindItem(getItem(position), followRates);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false as attachToRoot, so the inflated row is not added to the parent;
        // RecyclerView attaches it itself.
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_quotation_analysis, parent, false), getItemClickListener());
    }

    /**
     * Stores the reference as given and calls notifyDataSetChanged, so all visible rows rebind
     * against the new rates.
     */
    public void setFollowRates(List<FollowRateInfo> followRates) {
        this.followRates = followRates;
        notifyDataSetChanged();
    }
}
