/*
 * Lists ProfitNoticeInfo entries in an AdapterView. Each row shows a nickname, the commodity
 * inside "订购[...]" and the gain amount in red between "盈利" and "元". getView recycles tagged
 * holders in the same way as the notice adapter. A row tap tries to open the order dialog for that
 * commodity. It first sends logged-out users to login, then shows a closed-market dialog if the
 * commodity is outside trading time, and otherwise launches CreateOrderDialog with the NORMAL
 * option. Each tap also reports the commodity name to both event reporters.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.ProfitNoticeInfo;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.common.text.SpanUtil;
import com.landavo.base.widgets.ConfirmDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitNoticeAdapter extends BaseAdapter {

    private Context context;
    private List<ProfitNoticeInfo> profitNotices;

    public ProfitNoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProfitNoticeInfo getItem(int i) {
        return profitNotices.get(i);
    }

    /**
     * Stored by reference without notifying observers; call notifyDataSetChanged after setting the
     * list.
     */
    public void setProfitNotices(List<ProfitNoticeInfo> profitNotices) {
        this.profitNotices = profitNotices;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not reached before data arrives.
        return profitNotices == null ? 0 : profitNotices.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProfitNoticeViewHolder2 viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_profit_notice, parent, false);
            viewHolder = new ProfitNoticeViewHolder2(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProfitNoticeViewHolder2) convertView.getTag();
        }
        viewHolder.bind(getItem(position));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ProfitNoticeViewHolder2 implements View.OnClickListener {

        private ProfitNoticeInfo notice;
        private TextView nameView;
        private TextView profitView;
        private TextView commodityView;
        private final List<ContractInfo> contracts;

        public ProfitNoticeViewHolder2(View view) {
            nameView = view.findViewById(R.id.name_tv);
            profitView = view.findViewById(R.id.profit_tv);
            commodityView = view.findViewById(R.id.commodity_name_tv);
            contracts = ContractManager.getInstance().getDisplayContractList();
            view.setOnClickListener(this);
        }

        /**
         * The login check comes before the null check, so a logged-out tap always goes to login
         * with the source label "首页-盈利播报", even when no item is bound.
         */
        private void placeOrder(Context context, ProfitNoticeInfo info) {
            if (!UserManager.getInstance().isLoggedIn()) {
                LoginActivity.navigateToLogin("首页-盈利播报");
                return;
            }
            if (info == null) {
                return;
            }
            // Trading time is checked per commodity id. In the dialog, the positive button only
            // dismisses, while the negative button opens the market time rules page in the browser
            // and then dismisses.
            if (!MarketStatusManager.getInstance().isInTradeTime(info.getCommodityId())) {
                new ConfirmDialog.AlertDialogBuilder(context)
                        .setTitle("休市提示")
                        .setMessage("该商品已经休市，暂不能操作")
                        .setPositiveButton(R.string.i_know, (di, i) -> di.dismiss())
                        .setNegativeButton(R.string.market_time, (di, i) -> {
                            BrowserActivity.openBrowser(ServerConfig.WebPaths.beginnerInvestEncyRulePage, null, true);
                            di.dismiss();
                        })
                        .show();
                return;
            }
            // Only the commodity id and the NORMAL option are preset; the builder supplies every
            // other order field.
            CreateOrderDialog.launch(context, CreateOrderDefaultParams.builder()
                    .option(CreateOrderDefaultParams.Option.NORMAL)
                    .commodityId(info.getCommodityId())
                    .build());
        }

        void bind(ProfitNoticeInfo notice) {
            this.notice = notice;
            nameView.setText(notice.getNickname());
            commodityView.setText("订购[" + notice.getCommodityName() + "]");
            SpannableStringBuilder sb = new SpannableStringBuilder("盈利");
            // toPlainString avoids scientific notation, so a gain of 1.2E+3 is shown as 1200;
            // getGainMoney must not be null, or bind throws.
            SpanUtil.appendColorText(context, sb, notice.getGainMoney().toPlainString(), R.color.color_red);
            sb.append("元");
            profitView.setText(sb);
        }

        @Override
        public void onClick(View view) {
            com.orhanobut.logger.Logger.d("dfdasfsdf");
            // placeOrder can return early at the login or market checks, but the tracking below
            // runs for every tap either way.
            placeOrder(view.getContext(), notice);

            // An anonymous HashMap subclass is built holding the single commodityName entry.
            Map<String, String> params = new HashMap<String, String>() {{
                put("commodityName", notice.getCommodityName());
            }};
            UmengEventReporter.trackEventWithParams(view.getContext(), "index_profit_notice_click", params);
            EventReporter.trackEventWithParam("盈利播报", "commodityName", notice.getCommodityName());
        }
    }
}
