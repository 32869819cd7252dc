/*
 * Shows closed trade records in a RecyclerView, grouped by closing month. updateRecords appends
 * pages of records and inserts a title record wherever the closing month changes. getItemViewType
 * reads that title flag to choose between the month header holder and the full record holder. The
 * record holder fills name, direction, cost, profit, rate and badges, and for selected rows a
 * two-column key/value grid. Two public static fields, read by every row, carry a win-streak trade
 * id and count. Points claimed in the record dialog return to the holder by callback.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.KeyValue;
import com.valvanix.tech.enums.TradeType;
import com.valvanix.tech.modules.base.KeyValueAdapter;
import com.valvanix.tech.modules.trade.beans.TradeRecordInfo;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.valvanix.tech.utils.TimeUtils;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.widgets.adapter.SelectableAdapter;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class TradeRecordAdapter extends SelectableAdapter<TradeRecordInfo, RecyclerView.ViewHolder> {

    /**
     * A row shows the win hint only when its trade id equals this value while winStreakCount is
     * above 2; with count 3 and id "T1", only the row for T1 shows it.
     */
    public static String winTradeId = "";
    /**
     * Reset to 0 when a visible hint is tapped, which keeps the hint hidden on every row bound
     * afterwards.
     */
    public static int winStreakCount = 0;
    /**
     * Holds title records and real records in display order; every adapter position indexes this
     * list directly.
     */
    private List<TradeRecordInfo> records = new ArrayList<>();
    private Context context;
    /**
     * The record that opened the current month group; it survives across pages so a page
     * continuing the same month adds no second header.
     */
    private TradeRecordInfo lastRecord;
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * A cutoff in seconds: bind compares getOpenDate()/1000 against it, so open dates are
     * milliseconds; rows for trades opened earlier get no points controls.
     */
    private long minOpenTime;

    public TradeRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public TradeRecordInfo getItem(int position) {
        return records.get(position);
    }

    /**
     * Page 1 clears the rows and the grouping state, and any other page appends. A null or empty
     * list still triggers a refresh, so page 1 with no data empties the list.
     */
    public void updateRecords(List<? extends TradeRecordInfo> list, int page, long minOpenTime) {
        this.minOpenTime = minOpenTime;
        if (page == 1) {
            lastRecord = null;
            records.clear();
        }

        if (list != null && list.size() > 0) {
            // A title row is inserted before the first record of each month
            for (TradeRecordInfo tradeRecordInfo : list) {
                if (lastRecord == null) {
                    lastRecord = tradeRecordInfo;
                    // The title row is a fresh record carrying only the title flag and the close
                    // date that the header formats.
                    TradeRecordInfo recordInfo = new TradeRecordInfo();
                    recordInfo.setTitle(true);
                    recordInfo.setCloseDate(tradeRecordInfo.getCloseDate());
                    records.add(recordInfo);
                    records.add(tradeRecordInfo);
                } else {
                    // Months are compared with the group's first record, so close dates Jan 5, Jan
                    // 20 and Feb 2 give the rows Jan title, Jan 5, Jan 20, Feb title, Feb 2; a
                    // following page starting with Feb 10 joins the Feb group.
                    if (TimeUtils.isSameMonth(lastRecord.getCloseDate(), tradeRecordInfo.getCloseDate())) {
                        records.add(tradeRecordInfo);
                    } else {
                        lastRecord = tradeRecordInfo;
                        TradeRecordInfo recordInfo = new TradeRecordInfo();
                        recordInfo.setTitle(true);
                        recordInfo.setCloseDate(tradeRecordInfo.getCloseDate());
                        records.add(recordInfo);
                        records.add(tradeRecordInfo);
                    }
                }
            }
        }
        // A full refresh because inserted headers shift positions; it also rebinds every row
        // against the new minOpenTime.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Title records map to TYPE_TITLE, which onCreateViewHolder inflates as a TimeViewHolder;
        // all other records use the full row.
        return getItem(position).isTitle() ? TYPE_TITLE : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(position, getItem(position), isSelected(position));
        } else if (holder instanceof TimeViewHolder) {
            ((TimeViewHolder) holder).bindTime(getItem(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                View view = getInflater().inflate(R.layout.item_close_position, parent, false);
                return new ViewHolder(view);
            case TYPE_TITLE:
                View view1 = getInflater().inflate(R.layout.layout_trade_record_title_item, parent,
                        false);
                return new TimeViewHolder(view1);
            default:
                break;
        }
        return null;
    }

    /**
     * Row for one closed trade, also acting as the dialog callback. record is what it currently
     * shows, and pointsRecord is the record whose points button was tapped, so a recycled holder
     * can tell whether claimed points belong to the row on screen.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements TradeRecordDialog.Callback2 {

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.side_tv)
        TextView sideTv;

        @BindView(R.id.float_profit_tv)
        TextView floatProfitTv;

        @BindView(R.id.change_rate_tv)
        TextView changeRateTv;

        @BindView(R.id.trade_type_iv)
        TextView tradeTypeIv;

        @BindView(R.id.compen_double_iv)
        ImageView compenDoubleIv;

        @BindView(R.id.free_fee_iv)
        ImageView freeFeeIv;

        @BindView(R.id.price_num_tv)
        TextView priceNumTv;

        @BindView(R.id.divider_view)
        View dividerView;

        @BindView(R.id.info_rv)
        RecyclerView infoRv;

        @BindView(R.id.point_tv)
        TextView pointTv;

        @BindView(R.id.integral_tv)
        TextView integralTv;

        @BindView(R.id.integral_btn_tv)
        TextView integralBtnTv;

        @BindView(R.id.win_hint_layout)
        ConstraintLayout winHintLayout;

        /**
         * Backing list shared with infoAdapter; fillInfoItems clears and refills it in place so
         * the adapter keeps the same list.
         */
        List<KeyValue> infoItems = new ArrayList<>();

        KeyValueAdapter infoAdapter;

        int position;

        TradeRecordInfo record;

        TradeRecordInfo pointsRecord;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A two-column grid that never scrolls vertically, so the nested list lays out every
            // pair inside the row instead of scrolling on its own.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            infoRv.setLayoutManager(gridLayoutManager);
            // Color 0 is fully transparent, so the decoration only adds 6dp gaps between cells.
            infoRv.addItemDecoration(new DividerBuilder(itemView.getContext())
                    .color(0)
                    .size(DensityUtils.dp2px(6.0F))
                    .build());
            infoAdapter = new KeyValueAdapter(itemView.getContext(), infoItems, R.layout.item_trade_record_info);
            infoRv.setAdapter(infoAdapter);
        }

        @Override
        public void onWinStreakHint() {
            updateWinHint();
        }

        @Override
        public void onPointsEarned(int points) {
            // Points are stored on the tapped record even if the holder has been rebound since;
            // the views refresh only when that same record is still shown.
            pointsRecord.setGiftPoint(points);
            if (record == pointsRecord) {
                updateIntegralView();
            }
        }

        /**
         * bind also reads minOpenTime and the static win-streak fields, so a row reflects their
         * values as of its last bind.
         */
        void bind(int position, TradeRecordInfo record, boolean isChecked) {
            this.position = position;
            this.record = record;

            nameTv.setText(record.getCommodityName());

            sideTv.setText(FundsFormatter.getBuyDirectionOneText(context, record.getOpenDirector()));
            sideTv.getBackground().setLevel(FundsFormatter.directionToIndex(record.getOpenDirector()));

            priceNumTv.setText(record != null ? context.getResources().getString(R.string.home_follow_price_num,
                    record.getPrepay().stripTrailingZeros().toPlainString(),
                    record.getNum()) : null);

            // A coupon counts as paid only when its id is present and nonzero; this flag also
            // picks the purchase-method and late-fee texts in the grid.
            boolean isCouponPaid = record.getCouponId() != null && record.getCouponId() != 0;

            // Trades paid by coupon and trades opened before the cutoff get no points button,
            // points text or win hint.
            if (isCouponPaid || record.getOpenDate() / 1000 < minOpenTime) {
                integralBtnTv.setVisibility(View.GONE);
                integralTv.setVisibility(View.GONE);
                winHintLayout.setVisibility(View.GONE);
            } else {
                updateIntegralView();
            }

            updateWinHint();

            // BALANCE and null trade types show no badge; COUPON, FOLLOW and HUNG each set their
            // own badge text.
            if (record.getTradeType() != null && record.getTradeType() != TradeType.BALANCE) {
                tradeTypeIv.setVisibility(View.VISIBLE);
                switch (record.getTradeType()) {
                    case COUPON:
                        tradeTypeIv.setText(context.getResources().getString(R.string.trade_coupon_hint));
                        break;
                    case FOLLOW:
                        tradeTypeIv.setText(context.getResources().getString(R.string.trade_follow_position_hint));
                        break;
                    case HUNG:
                        tradeTypeIv.setText(context.getResources().getString(R.string.trade_hung_position_hint));
                        break;
                }
            } else {
                tradeTypeIv.setVisibility(View.GONE);
            }

            BigDecimal floatProfit = record.getCloseGainAndLoss();
            // Cost is prepay times quantity, the same figure the detail grid shows as the order
            // cost.
            BigDecimal positionCost = record.getPrepay().multiply(new BigDecimal(record.getNum()));
            floatProfitTv.setText(FundsFormatter.buildColoredYuanChange(itemView.getContext(), floatProfit));

            // The rate is profit over cost to 4 decimals, rounded half up: a profit of 12.5 on a
            // cost of 300 gives 0.0417.
            BigDecimal profitRate = floatProfit.divide(positionCost, 4, RoundingMode.HALF_UP);

            changeRateTv.setText(FundsFormatter.formatPercent(profitRate));
            // Zero and positive rates use color_red; only negative rates use color_fall.
            changeRateTv.setTextColor(androidx.core.content.ContextCompat.getColor(context, profitRate.signum() < 0 ?
                    R.color.color_fall : R.color.color_red));

            Integer compenDoubleType = record.getCompenFlag();
            Integer doublingFlag = record.getDoublingFlag();
            Integer reductionFlag = record.getReductionFlag();
            // The fee-waived badge depends only on whether the reduction flag is present, not on
            // its value.
            freeFeeIv.setVisibility(reductionFlag != null ? View.VISIBLE : View.GONE);

            // Compensation takes precedence: the doubling flag is read only when the compensation
            // flag is null. A value of 1 shows the done image and text, 2 shows the pending ones,
            // and any other value hides the badge.
            if (compenDoubleType == null && doublingFlag == null) {
                compenDoubleIv.setVisibility(View.GONE);
            } else {
                compenDoubleIv.setVisibility(View.VISIBLE);
                // A missing point amount displays as 0, and stripTrailingZeros turns 5.00 into 5.
                BigDecimal compenPoint = record.getCompenPoint() == null ? BigDecimal.ZERO :
                        record.getCompenPoint().stripTrailingZeros();

                if (compenDoubleType != null) {
                    if (compenDoubleType == 1) {
                        pointTv.setText(context.getString(R.string.hold_record_already_compen,
                                compenPoint.toPlainString()));
                        compenDoubleIv.setImageResource(R.drawable.img_already_compen);
                    } else if (compenDoubleType == 2) {
                        pointTv.setText(context.getString(R.string.hold_record_wait_compen,
                                compenPoint.toPlainString()));
                        compenDoubleIv.setImageResource(R.drawable.img_wait_compen);
                    } else {
                        compenDoubleIv.setVisibility(View.GONE);
                    }
                } else if (doublingFlag != null) {
                    if (doublingFlag == 1) {
                        pointTv.setText(context.getString(R.string.hold_record_already_double,
                                compenPoint.toPlainString()));
                        compenDoubleIv.setImageResource(R.drawable.img_already_double);
                    } else if (doublingFlag == 2) {
                        pointTv.setText(context.getString(R.string.hold_record_wait_double,
                                compenPoint.toPlainString()));
                        compenDoubleIv.setImageResource(R.drawable.img_wait_double);
                    } else {
                        compenDoubleIv.setVisibility(View.GONE);
                    }
                }
            }

            // Selected rows expand to show the divider and grid, plus the point text when either
            // flag is set.
            if (isChecked) {
                dividerView.setVisibility(View.VISIBLE);
                infoRv.setVisibility(View.VISIBLE);
                if (compenDoubleType == null && doublingFlag == null) {
                    pointTv.setVisibility(View.GONE);
                } else {
                    pointTv.setVisibility(View.VISIBLE);
                }

                fillInfoItems(record, isCouponPaid);
            } else {
                dividerView.setVisibility(View.GONE);
                infoRv.setVisibility(View.GONE);
                pointTv.setVisibility(View.GONE);
            }
        }

        /**
         * With no gift points yet, the claim button shows. A closing profit above zero gives the
         * extra-reward label and background; zero or a loss gives the compensation style. Once
         * points exist, only the text shows, e.g. 30 points gives "+30积分".
         */
        void updateIntegralView() {
            if (record.getGiftPoint() == null) {
                integralBtnTv.setVisibility(View.VISIBLE);
                integralTv.setVisibility(View.GONE);
                integralBtnTv.setText(record.getCloseGainAndLoss().signum() > 0 ? "额外奖励" : "补偿积分");
                integralBtnTv.setBackground(record.getCloseGainAndLoss().signum() > 0 ?
                        androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_extra_rewards_btn_bg) :
                        androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_loss_compensation_btn_bg));
            } else {
                integralTv.setVisibility(View.VISIBLE);
                integralBtnTv.setVisibility(View.GONE);
                integralTv.setText("+" + record.getGiftPoint() + "积分");
            }
        }

        void updateWinHint() {
            // Needs a count of at least 3 and a matching trade id; each time the hint is shown
            // during binding, a win_streak_hint_show event is recorded.
            if (winStreakCount > 2 && record.getTradeId().equals(winTradeId)) {
                winHintLayout.setVisibility(View.VISIBLE);
                AdvertStatistics.record("win_streak_hint_show", true);
            } else {
                winHintLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Rebuilds the detail pairs in a fixed order, which the two-column grid lays out two per
         * row.
         */
        void fillInfoItems(TradeRecordInfo record, boolean isCouponPaid) {
            infoItems.clear();

            ContractInfo contractInfo =
                    ContractManager.getInstance().getContract(record.getCommodityId());
            // Prices are rounded half up to the record's quote decimal count, so scale 2 turns
            // 1234.567 into 1234.57.
            int priceScale = record.getHqDotnum().intValue();
            infoItems.add(new KeyValue("下单价", record.getHoldPrice().setScale(priceScale, RoundingMode.HALF_UP).toPlainString()));
            infoItems.add(new KeyValue("下单时间",
                    DateFormat.format("MM/dd HH:mm", record.getOpenDate())));
            infoItems.add(new KeyValue("退订价", record.getClosePrice().setScale(priceScale, RoundingMode.HALF_UP).toPlainString()));
            infoItems.add(new KeyValue("退订时间",
                    DateFormat.format("MM/dd HH:mm", record.getCloseDate())));

            // Close minus hold price, divided by the contract's minimum price unit and truncated
            // toward zero: close 1250.7, hold 1248.0 and unit 0.5 give 5.4, then 5, shown as
            // "+5点". With no contract for the commodity this is null, as are the stop-loss and
            // take-profit entries.
            Integer floatingPoints = contractInfo != null ? record.getClosePrice()
                    .subtract(record.getHoldPrice())
                    .divide(contractInfo.getMinPriceUnit(), 0,
                            RoundingMode.DOWN)
                    .intValue() : null;
            infoItems.add(new KeyValue("浮动点", floatingPoints == null ? null :
                    (floatingPoints >= 0 ? "+" : "") + floatingPoints + "点"));

            infoItems.add(new KeyValue("下单成本", itemView.getResources().getString(R.string.value_yuan,
                    record.getPrepay().multiply(BigDecimal.valueOf(record.getNum())).toPlainString())));
            infoItems.add(new KeyValue("止损点", contractInfo == null ? null :
                    FundsFormatter.formatDistancePoints(itemView.getContext(), record.getSlPrice(),
                            record.getHoldPrice(), contractInfo.getMinPriceUnit())));
            // Close type 1 maps to the manual label; every other value maps to automatic.
            infoItems.add(new KeyValue("退订类型", record.getCloseType() == 1 ? "手动退订" : "自动退订"));
            infoItems.add(new KeyValue("止盈点", contractInfo != null ? FundsFormatter.formatDistancePoints(itemView.getContext(), record.getTpPrice(),
                    record.getHoldPrice(), contractInfo.getMinPriceUnit()) : null));
            infoItems.add(new KeyValue("服务费", itemView.getResources().getString(R.string.value_yuan,
                    record.getCommissionAmount().toPlainString())));
            infoItems.add(new KeyValue("购买方式", isCouponPaid ? "代金券支付" : "余额支付"));
            // Coupon trades show fixed no-deferral text; otherwise the fee's absolute value is
            // shown, so a negative stored fee displays as positive.
            infoItems.add(new KeyValue("延期费", isCouponPaid ? "用券不延期" :
                    itemView.getResources().getString(R.string.value_yuan,
                            record.getLateFee().abs().toPlainString())));
            // The waived-fee row appears only when both the flag and the point amount are present.
            if (record.getReductionFlag() != null){
                if (record.getReductionPoint() != null){
                    // Reduction points are converted to yuan at 1000 points per yuan
                    BigDecimal divide = new BigDecimal(1000);
                    // Example: 2500 points gives 2.5, then 2.50 after setScale, then 2.5元 once
                    // stripped; dividing by 1000 always ends, so the exact divide needs no
                    // rounding mode.
                    infoItems.add(new KeyValue("已减免手续费",record.getReductionPoint().divide(divide).setScale(2,RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString() + "元"));
                }
            }
            infoAdapter.notifyDataSetChanged();
        }

        /**
         * One handler serves all three clickable views, and the binding class attaches it through
         * debouncing listeners.
         */
        @OnClick({R.id.simple_info_layout, R.id.integral_btn_tv, R.id.win_hint_layout})
        void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.simple_info_layout:
                    TradeRecordListDetailActivity.start(context, record);
                    break;
                case R.id.integral_btn_tv:
                    // The dialog reports back through a static callback set right after start.
                    // Earned points go to the record tapped here; onWinStreakHint applies to
                    // whatever record this holder is bound to at that moment.
                    pointsRecord = record;
                    TradeRecordDialog.start(context, record.getTradeId());
                    TradeRecordDialog.setCallback(this);
                    break;
                case R.id.win_hint_layout:
                    // Zeroing the shared count keeps the hint hidden on every row's next bind
                    // until winStreakCount is raised above 2 again.
                    winHintLayout.setVisibility(View.GONE);
                    winStreakCount = 0;
                    break;
            }
        }

    }

    /**
     * Header row for a month group; it reads only the title record's close date.
     */
    class TimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;

        public TimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindTime(TradeRecordInfo tradeRecordInfo) {
            // Shown as a four-digit year and a two-digit month separated by a slash.
            timeTv.setText(DateFormat.format("yyyy/MM", tradeRecordInfo.getCloseDate()));
        }

    }
}
