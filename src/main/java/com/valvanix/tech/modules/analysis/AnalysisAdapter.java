/*
 * Recycler adapter for expert analysis rows. Each holder shows the title, commodity, publish time
 * and tips. When FollowRateManager has data for the commodity, it also shows the up and down user
 * percentages. The trade button sends logged-out users to login, warns with a dialog when the
 * commodity is outside trading time, and otherwise opens the order dialog for that commodity.
 */
package com.valvanix.tech.modules.analysis;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.session.FollowRateManager;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.utils.date.DateUtils;
import com.landavo.base.widgets.ConfirmDialog;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class AnalysisAdapter extends BaseRecyclerAdapter<AnalysisInfo, AnalysisAdapter.ViewHolder> {
    /**
     * Setting this list rebinds every row, and each holder then looks up rates itself through
     * FollowRateManager by commodity id.
     */
    private List<FollowRateInfo> followRates;

    public AnalysisAdapter(Context context) {
        super(context);
    }

    public AnalysisAdapter(Context context, List<AnalysisInfo> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull AnalysisAdapter.ViewHolder holder, int position) {
        // If the item is null, bind stores it and returns early, leaving the recycled row's
        // earlier text in place.
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public AnalysisAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_analysis against the parent without attaching it, as RecyclerView attaches
        // holders itself, and passes on the adapter's item click listener.
        return new ViewHolder(getInflater().inflate(R.layout.item_analysis, parent, false), getItemClickListener());
    }

    public List<FollowRateInfo> getFollowRates() {
        return followRates;
    }

    public void setFollowRates(List<FollowRateInfo> followRates) {
        this.followRates = followRates;
        notifyDataSetChanged();
    }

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
        /**
         * Item shown by this holder: set in bind, read by the trade button, and null until the
         * first bind.
         */
        private AnalysisInfo analysisInfo;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.trade_btn)
        void ViewClick() {
            onTradeClick();
        }

        private void onTradeClick() {
            // Logged-out users go to login with a source label; no dialog opens and no event is
            // tracked on this path.
            if (!UserManager.getInstance().isLoggedIn()) {
                LoginActivity.navigateToLogin("资讯-专家解读");
                return;
            }
            // Guards against a click before bind, or after a null item was bound.
            if (analysisInfo == null) {
                return;
            }
            // 非交易时间
            if (!MarketStatusManager.getInstance().isInTradeTime(analysisInfo.getCommodityId())) {
                // Out of trading hours: the positive button only dismisses, while the negative one
                // opens the trading rules page in the browser and then dismisses.
                new ConfirmDialog.AlertDialogBuilder(itemView.getContext())
                        .setTitle("")
                        .setMessage("该商品已经休市，暂不能操作")
                        .setPositiveButton(R.string.i_know, (DialogInterface dialog, int which) -> dialog.dismiss())
                        .setNegativeButton(R.string.market_time, (DialogInterface dialog, int which) -> {
                            BrowserActivity.openBrowser(ServerConfig.WebPaths.beginnerInvestEncyRulePage, null, true);
                            dialog.dismiss();
                        }).show();
            } else {
                // Within trading time, opens the order dialog with the normal option for this
                // commodity.
                CreateOrderDialog.launch(itemView.getContext(), CreateOrderDefaultParams
                        .builder()
                        .option(CreateOrderDefaultParams.Option.NORMAL)
                        .commodityId(analysisInfo.getCommodityId())
                        .build());
            }
            // Runs on both the closed-market and the order-dialog paths, but not after the early
            // returns above.
            UmengEventReporter.trackEvent(itemView.getContext(), "analysis_trade_btn_click");
        }

        public void bind(AnalysisInfo item) {
            analysisInfo = item;
            if (item == null) {
                return;
            }
            titleTv.setText(item.getTitle());
            productTv.setText(item.getCommodityName());
            timeTv.setText(itemView.getContext().getString(R.string.publish) + DateUtils.formatTime(item.getTime()));
            tipsTv.setText(item.getTips());

            // set user ratio
            FollowRateInfo followRateInfo = FollowRateManager.getInstance().getFollowRate(item.getCommodityId());
            // Both percentage labels are shown together or hidden together; hiding matters because
            // a recycled holder may still show a previous item's values.
            if (followRateInfo != null) {
                riseUserTv.setVisibility(View.VISIBLE);
                fallUserTv.setVisibility(View.VISIBLE);
                riseUserTv.setText(itemView.getContext().getString(R.string.user_ratio_up, followRateInfo.upPercent));
                fallUserTv.setText(itemView.getContext().getString(R.string.user_ratio_down, followRateInfo.downPercent));
            } else {
                riseUserTv.setVisibility(View.GONE);
                fallUserTv.setVisibility(View.GONE);
            }
        }
    }
}
