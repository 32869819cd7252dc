/*
 * Shows welfare entries as cards of two layouts in a RecyclerView. getItemViewType sorts each
 * entry into a novice or a loss card from its type sign and source. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the holder back to that type to fill it. Both
 * holders size their card from the screen width and route button clicks through Navigator. The
 * loss card also keeps one countdown subscription per holder, which each bind disposes before
 * starting a new one.
 */
package com.valvanix.tech.modules.main.user;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.beans.WelfareInfo;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.TimeUtils;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.util.rx.SchedulerProvider;
import com.landavo.base.common.text.SpanUtil;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class UserWelfareAdapter extends SingleSelectAdapter<WelfareInfo, RecyclerView.ViewHolder> {

    /**
     * Kept for inflating item layouts in onCreateViewHolder.
     */
    private Context context;

    /**
     * View-type ids; getItemViewType returns one of them, and both the create and the bind
     * switches must handle each.
     */
    private final static int TYPE_NOVICE = 1;   // 新人
    private final static int TYPE_LOSS = 2;     // 回本

    /**
     * Markers compared against WelfareInfo's type sign and welfare source.
     */
    private final static String LOSS_COMPENSATION_SIGN = "LOSS_COMPENSATION";
    private final static String NEW_GIFT_BAG_SIGN = "NEW_GIFT_BAG";

    public UserWelfareAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry ends up as TYPE_LOSS unless its type sign is NEW_GIFT_BAG and its source is
        // not LOSS_COMPENSATION. So a NEW_GIFT_BAG entry whose source is LOSS_COMPENSATION still
        // gets the loss layout.
        WelfareInfo welfare = getItem(position);
        // 在新人福利中，去除回本补偿
        if (NEW_GIFT_BAG_SIGN.equals(welfare.getTypeSign())
                && !LOSS_COMPENSATION_SIGN.equals(welfare.getWelfareSource())) {
            return TYPE_NOVICE; // 新人
        }
        return TYPE_LOSS; // 回本
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the view type from the item so the cast matches the holder that
        // onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case TYPE_NOVICE:
                ((WelfareNoviceHolder) holder).bind(getItem(position));
                break;
            case TYPE_LOSS:
                ((WelfareLossHolder) holder).bind(getItem(position));
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout; the holder constructors then replace the inflated
        // layout params with the computed card width.
        switch (viewType) {
            case TYPE_NOVICE:
                return new WelfareNoviceHolder(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_user_welfare_novice, parent, false));
            case TYPE_LOSS:
                return new WelfareLossHolder(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_user_welfare_loss, parent, false));
            default:
                return null;
        }
    }

    public class WelfareNoviceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.welfare_type_tv)
        TextView welfareTypeTv;
        @BindView(R.id.welfare_source_tv)
        TextView welfareSourceTv;
        @BindView(R.id.point_type_tv)
        TextView pointTypeTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.task_count_tv)
        TextView taskCountTv;
        @BindView(R.id.btn)
        TextView btn;

        /**
         * One builder per holder, cleared and refilled on every bind instead of allocated anew.
         */
        private final SpannableStringBuilder pointTypeBuilder;

        public WelfareNoviceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Card width is 90% of the screen width minus 10 dp. For example, a 1080 px screen at
            // 3x density gives (1080 - 30) * 0.9 = 945 px. The card also gets a 10 dp left margin
            // and wrapped height.
            ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(
                    (int) ((ScreenMetrics.screenWidth - DensityUtils.dp2px(10.0F)) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DensityUtils.dp2px(10.0F), 0, 0, 0);
            view.setLayoutParams(lp);

            pointTypeBuilder = new SpannableStringBuilder();
        }

        public void bind(WelfareInfo welfareInfo) {
            // 福利标题
            welfareTypeTv.setText(NEW_GIFT_BAG_SIGN.equals(welfareInfo.getTypeSign())
                    ? "" : "");

            // 福利类型
            welfareSourceTv.setText(welfareInfo.getTitle());

            contentTv.setText(welfareInfo.getDesc());

            // The progress counter shows only when a task count is set and non-zero, and a missing
            // finished count reads as 0. For example, num 5 with no finNum shows 0/5.
            Integer num = welfareInfo.getNum();
            Integer finNum = welfareInfo.getFinNum();
            if (num != null && num != 0) {
                taskCountTv.setVisibility(View.VISIBLE);
                if (finNum == null) {
                    finNum = new Integer(0);
                }
                taskCountTv.setText("" + finNum + "/" + num);
            } else {
                taskCountTv.setVisibility(View.GONE);
            }

            // 积分类型
            pointTypeBuilder.clear();
            pointTypeBuilder.append("");
            // The max point value is divided by 1000 and appended in the main colour.
            SpanUtil.appendColoredText(itemView.getContext(), pointTypeBuilder, (welfareInfo.getMaxPoint() / 1000) +"",
                    R.color.color_main);
            pointTypeTv.setText(pointTypeBuilder);

            // With an empty source the switch is skipped, leaving the button background from the
            // holder's last bind.
            String welfareSource = welfareInfo.getWelfareSource();
            if (!TextUtils.isEmpty(welfareSource)) {
                switch (welfareSource) {
                    case "NEW_USER_COUPON":
                        btn.setText("");
                        btn.setBackgroundResource(R.drawable.bg_welfare_btn);
                        break;
                    case "FIRST_RECHARGE":
                        btn.setText("");
                        btn.setBackgroundResource(R.drawable.bg_welfare_btn);
                        break;
                    default:
                        btn.setBackgroundResource(R.drawable.bg_welfare_btn_o);
                        btn.setText("");
                }
            }

            // The user is read once per bind and captured by the click listener, so a click sees
            // this same object.
            User user = UserManager.getInstance().getUser();
            // For status CAN, a user who is not a first payer gets the button tinted with
            // color_999.
            if ("CAN".equals(welfareInfo.getStatus())) {
                btn.setText("");
                if (!user.isFirstPay()) {
                    ViewCompat.setBackgroundTintList(btn, androidx.appcompat.content.res.AppCompatResources.getColorStateList(
                            itemView.getContext(), R.color.color_999));
                }
            }

            // 跳转按钮
            btn.setOnClickListener(v -> {
                // Click routing works in three cases. Status CAN with a first payer opens the
                // task-center page, with this item's source appended as the type parameter. CAN
                // without first pay only shows a toast. Any other status opens the item's own jump
                // path.
                if ("CAN".equals(welfareInfo.getStatus())) {
                    if (user.isFirstPay()) {
                        Navigator.navigateToPath(ServerConfig.WebPaths.taskCenterPage + "&type=" + welfareSource);
                    } else {
                        ToastUtils.showToast("");
                    }
                } else {
                    Navigator.navigateToPath(welfareInfo.getJumpPath());
                }
            });
        }
    }

    public class WelfareLossHolder extends RecyclerView.ViewHolder {

        /**
         * Countdown subscription that writes into timeTv; it belongs to the currently bound item
         * and is replaced on every bind.
         */
        private Disposable disposable;

        @BindView(R.id.welfare_type_tv)
        TextView welfareTypeTv;
        @BindView(R.id.welfare_source_tv)
        TextView welfareSourceTv;
        @BindView(R.id.point_type_tv)
        TextView pointTypeTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.use_tv)
        TextView useTv;
        @BindView(R.id.no_use_tv)
        TextView noUseTv;
        @BindView(R.id.double_compensate_use_tv)
        TextView doubleCompensateUseTv;
        @BindView(R.id.double_compensate_time_tv)
        TextView doubleCompensateTimeTv;
        @BindView(R.id.btn)
        TextView btn;
        @BindView(R.id.lock_iv)
        ImageView lockIv;

        public WelfareLossHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(
                    (int) ((ScreenMetrics.screenWidth - DensityUtils.dp2px(10.0F)) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DensityUtils.dp2px(10.0F), 0, 0, 0);
            view.setLayoutParams(lp);
        }

        /**
         * Called once per tick. invalidTimer here receives the milliseconds remaining at bind
         * time, and each tick subtracts aLong seconds from it. Declared to throw because it runs
         * inside an Rx consumer, whose errors go to the error handler given to subscribe.
         */
        private void formatRemainingTime(long invalidTimer, Long aLong) throws Exception {
            String result = "";
            long time = invalidTimer - aLong * 1000;
            result += TimeUtils.formatDurationCompact(time);
            timeTv.setText(result);
        }

        public void bind(WelfareInfo welfareInfo) {
            // Stops the previous item's countdown before this holder shows a new item; otherwise
            // both would keep writing into the same recycled timeTv.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }

            // Resets views that only some of the branches below show again, since a recycled
            // holder keeps its previous state.
            timeTv.setVisibility(View.GONE);
            lockIv.setVisibility(View.GONE);
            // 福利标题
            welfareTypeTv.setText(NEW_GIFT_BAG_SIGN.equals(welfareInfo.getTypeSign())
                    ? "" : "");

            // 福利类型
            welfareSourceTv.setText(welfareInfo.getTitle());

            // 跳转按钮
            btn.setOnClickListener(v -> {
                Navigator.navigateToPath(welfareInfo.getJumpPath());
            });

            // isTodayUse is a nullable Boolean with three states: null hides both labels, true
            // shows useTv and false shows noUseTv.
            if (welfareInfo.isTodayUse() == null) {
                useTv.setVisibility(View.GONE);
                noUseTv.setVisibility(View.GONE);
            } else {
                if (welfareInfo.isTodayUse()) {
                    useTv.setVisibility(View.VISIBLE);
                    noUseTv.setVisibility(View.GONE);
                } else {
                    useTv.setVisibility(View.GONE);
                    noUseTv.setVisibility(View.VISIBLE);
                }
            }

            String welfareSource = welfareInfo.getWelfareSource();
            // 积分类型
            if (!TextUtils.isEmpty(welfareSource)) {
                switch (welfareSource) {
                    case "FIRST_LOSS":
                    case "FIRST_PROFIT":
                        // For these sources only the label and the gain amount are shown, and only
                        // when the label is non-empty.
                        SpannableStringBuilder pointTypeBuilder1 = new SpannableStringBuilder();
                        if (!TextUtils.isEmpty(getPointTypeLabel(welfareInfo))) {
                            BigDecimal gainPoint = new BigDecimal(welfareInfo.getGainPoint());
                            // Divides by 1000 keeping two decimals rounded down, then strips
                            // trailing zeros. For example, 12345 gives 12.34, and 10000 gives
                            // 10.00, which becomes 1E+1 and prints via toPlainString as 10.
                            gainPoint =  gainPoint.divide(new BigDecimal(1000), 2,RoundingMode.DOWN).stripTrailingZeros();
                            pointTypeBuilder1.append(getPointTypeLabel(welfareInfo));
                            SpanUtil.appendColoredText(itemView.getContext(), pointTypeBuilder1, gainPoint.toPlainString() + "", R.color.color_main);
                        }
                        pointTypeTv.setText(pointTypeBuilder1);
                        btn.setText("");
                        break;
                    case "TRADE_FREE_EXEMPT":
                        bindPointType(welfareInfo);
                        btn.setText("");
                        break;
                    case "LOSS_COMPENSATION":
                        bindPointType(welfareInfo);
                        btn.setText("");

                        // Runs after the isTodayUse block, so for a user without first pay it
                        // overrides those labels to hidden. The lock shows only for a logged-in
                        // user who has not made a first payment.
                        User user = UserManager.getInstance().getUser();
                        lockIv.setVisibility(UserManager.getInstance().isLoggedIn()
                                && !user.isFirstPay() ? View.VISIBLE : View.GONE);
                        if (!user.isFirstPay()) {
                            useTv.setVisibility(View.GONE);
                            noUseTv.setVisibility(View.GONE);
                        }

                        break;
                    // Sources not listed above still get the standard point text.
                    default:
                        bindPointType(welfareInfo);
                }
            }

            // 补偿、翻倍时间
            String pointType = welfareInfo.getPointType();
            // Takes the normal timer branch for gift-bag entries, for a missing point type, or for
            // any point type other than NOT_COMPEN and NOT_DOUBLING. Those two types show the
            // pending double or compensation labels instead.
            if (NEW_GIFT_BAG_SIGN.equals(welfareInfo.getTypeSign())
                    || TextUtils.isEmpty(pointType)
                    || (!"NOT_COMPEN".equals(pointType)
                    && !"NOT_DOUBLING".equals(pointType))) {
                if (welfareInfo.getInvalidTimer() != null) {
                    timeTv.setVisibility(View.VISIBLE);
                    // Remaining time is in milliseconds. Above one day (86,400,000 ms), a
                    // start-to-end date range is shown, except for LOSS_COMPENSATION, which goes
                    // to the countdown path.
                    long remainingTime = welfareInfo.getInvalidTimer() - System.currentTimeMillis();
                    if (remainingTime > 24 * 60 * 60 * 1000 && !"LOSS_COMPENSATION".equals(welfareSource)) {
                        SimpleDateFormat formatter = new SimpleDateFormat("");
                        timeTv.setText("" + formatter.format(welfareInfo.getStartTimer()) + "-" + formatter.format(welfareInfo.getInvalidTimer()));
                    } else {
                        if (remainingTime > 1000) {
                            // Emits remainingTime / 1000 + 1 ticks one second apart, starting at
                            // once, on the main thread. For example, 3,500 ms gives ticks 0 to 3,
                            // showing 3,500, 2,500, 1,500 and 500 ms.
                            disposable = Observable.intervalRange(0L, remainingTime / 1000 + 1, 0L, 1L, TimeUnit.SECONDS)
                                    .compose(SchedulerProvider.mainThread())
                                    .subscribe(aLong -> formatRemainingTime(remainingTime, aLong),
                                            throwable -> {
                                                throwable.printStackTrace();
                                            });
                        }
                    }
                } else {
                    // INVISIBLE keeps the time row's space in the layout, unlike GONE.
                    timeTv.setVisibility(View.INVISIBLE);
                }
                doubleCompensateUseTv.setVisibility(View.GONE);
                doubleCompensateTimeTv.setVisibility(View.GONE);
            } else {
                doubleCompensateUseTv.setVisibility(View.VISIBLE);
                doubleCompensateTimeTv.setVisibility(View.VISIBLE);
                timeTv.setVisibility(View.GONE);
                useTv.setVisibility(View.GONE);
                noUseTv.setVisibility(View.GONE);
                // Exactly one of these texts is set, since this branch is entered only for these
                // two point types.
                if ("NOT_COMPEN".equals(pointType)) {
                    doubleCompensateTimeTv.setText("预计赔付时间：次日18点之前");
                } else if ("NOT_DOUBLING".equals(pointType)) {
                    doubleCompensateTimeTv.setText("预计翻倍时间：次日18点之前");
                }
            }
        }

        /**
         * Builds the standard point text in three parts. First comes a prefix chosen by whether
         * the point type is IS_REDUCTION or NOT_REDUCTION. Next comes the max point divided by
         * 1000 in the main colour. Last, when a label exists, comes the labelled gain amount,
         * rounded to two decimals as above.
         */
        private void bindPointType(WelfareInfo welfareInfo) {
            SpannableStringBuilder pointTypeBuilder = new SpannableStringBuilder();
            String pointType = welfareInfo.getPointType();
            if (TextUtils.isEmpty(pointType)
                    || !("IS_REDUCTION".equals(pointType) || "NOT_REDUCTION".equals(pointType))) {
                pointTypeBuilder.append("");
            } else {
                pointTypeBuilder.append("");
            }
            SpanUtil.appendColoredText(itemView.getContext(), pointTypeBuilder, (welfareInfo.getMaxPoint() / 1000) +"",
                    R.color.color_main);
            if (!TextUtils.isEmpty(getPointTypeLabel(welfareInfo))) {
                BigDecimal gainPoint = new BigDecimal(welfareInfo.getGainPoint());
                gainPoint =  gainPoint.divide(new BigDecimal(1000), 2,RoundingMode.DOWN).stripTrailingZeros();
                pointTypeBuilder.append(getPointTypeLabel(welfareInfo));
                SpanUtil.appendColoredText(itemView.getContext(), pointTypeBuilder, gainPoint.stripTrailingZeros().toPlainString() + "",
                        R.color.color_main);
            }
            pointTypeTv.setText(pointTypeBuilder);
        }

        /**
         * Maps the point type to the label placed before the gain amount; callers show the gain
         * only when this result is non-empty, and an empty point type returns early.
         */
        public String getPointTypeLabel(WelfareInfo welfareInfo) {
            String pointType = welfareInfo.getPointType();
            if (TextUtils.isEmpty(pointType)) {
                return "";
            }
            switch (pointType) {
                case "IS_COMPEN":
                case "IS_REDUCTION":
                case "NOT_REDUCTION":
                case "NOT_DOUBLING":
                    return "";
                case "NOT_COMPEN":
                    return "";
                case "MAX_COMPEN":
                    return "最大赔付金额:";
                case "MAX_DOUBLING":
                    return "最大翻倍金额:";
                case "SURPLUS_COMPEN":
                    return "";
                default:
                    return "";
            }
        }
    }
}
