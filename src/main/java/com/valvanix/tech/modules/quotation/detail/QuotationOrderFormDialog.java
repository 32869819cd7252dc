/*
 * Bottom sheet activity that lists the user's hold positions for one contract and lets them close
 * several in one request. The contract code comes from the intent. Positions come from
 * HoldPositionManager filtered by that code, and the header name and latest price come from
 * ContractManager and PriceManager. Selection changes, select-all clicks and price events all
 * recompute the floating profit of the selected rows and the count on the close button. The close
 * button sends the comma-joined ids to the presenter, whose success callback onCloseSuccess slides
 * the closed rows out; once every animation has reported through onItemAnimationEnd, the rows are
 * removed and the list refreshed.
 */
package com.valvanix.tech.modules.quotation.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.CloseOrderInfo;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.enums.OrderFinishType;
import com.valvanix.tech.events.HoldPositionChangeEvent;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.valvanix.tech.views.QuotationOrderView;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.widgets.adapter.SelectionChangeListener;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationOrderFormDialog
        extends
        BaseActivity
        implements
        SelectionChangeListener, QuotationOrderContract.View2 {
    /**
     * Intent extra key under which start stores the contract code and readContractCode reads it
     * back.
     */
    private static final String EXTRA_CONTRACT_CODE = "key_contractCode";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.latest_price_tv)
    TextView latestPriceTv;
    @BindView(R.id.floating_profit_tv)
    TextView floatingProfitTv;
    @BindView(R.id.select_all_btn)
    RadioButton selectAllBtn;
    @BindView(R.id.rapid_unsubscribe_btn)
    TextView rapidUnsubscribeBtn;
    private QuotationOrderAdapter adapter;
    private String contractCode;
    /**
     * Positions matched in the latest onCloseSuccess call; they are removed from the list once
     * their animations end.
     */
    private List<HoldPositionInfo> selectedPositions = new ArrayList<>();
    /**
     * Ids from the latest successful close; its length is how many onItemAnimationEnd calls must
     * arrive before the list is pruned.
     */
    private String[] holdPositionIds;
    /**
     * Counts finished row animations for the current close and goes back to zero after the rows
     * are removed.
     */
    private int closedCount = 0;
    /**
     * Items taken from the adapter at close time; onItemAnimationEnd removes the closed positions
     * from this list before refreshing.
     */
    private List<? extends HoldPositionInfo> holdPositions;

    @Inject
    QuotationOrderPresenter presenter;
    /**
     * Static, so the listener set through setListener is shared by every instance and outlives any
     * single dialog.
     */
    private static OnClosingChangeListener listener;
    /**
     * Shows the contract name, or clears it when the contract is unknown, and colors the latest
     * price by rise or fall; the price view is left untouched when no price is cached yet.
     */
    private void bindContractInfo() {
        ContractInfo contract = ContractManager.getInstance().getContract(contractCode);
        IPriceInfo price = PriceManager.getInstance().getPrice(contractCode);
        productNameTv.setText(contract != null ? contract.getContractName() : null);
        if (price != null) {
            latestPriceTv.setText(price.getLatestPriceDisplay());
            latestPriceTv.setTextColor(price.isRise()
                    ? ContextCompat.getColor(this, R.color.color_rise) : ContextCompat.getColor(this, R.color.color_fall));
        }
    }

    private void loadPositions() {
        List<HoldPositionInfo> data = getPositionsForContract();

        // With no positions left for this contract there is nothing to show, so the screen closes
        // itself.
        if (data.size() == 0) {
            finish();
            return;
        }

        adapter.setPositions(data);

        adapter.clearSelection();
        // Recalculated after the reset so the header shows 0.00 and the close button is disabled
        // for the empty selection.
        updateFloatingProfit();
    }
    public static void setListener(OnClosingChangeListener listener) {
        QuotationOrderFormDialog.listener = listener;
    }

    public static void start(Context context, String contractCode) {
        Intent intent = new Intent(context, QuotationOrderFormDialog.class);

        // 需要新建一个task, 否则非Activity的context会报错 Calling startActivity from outside of an Activity context
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_CONTRACT_CODE, contractCode);

        context.startActivity(intent);
    }

    /**
     * Starts the slide-out of row index after delayMillSeconds. If the row has no view on screen,
     * it counts as finished at once so closedCount can still reach the number of closed ids.
     */
    private void animateHoldPosition(final int index, int delayMillSeconds) {
        View view = recyclerView.getLayoutManager().findViewByPosition(index);
        if (view == null) {
            onItemAnimationEnd();
            return;
        }

        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder == null) {
            onItemAnimationEnd();
            return;
        }
        QuotationOrderView itemView = ((QuotationOrderView) holder.itemView);
        if (itemView != null) {
            // For the list to be pruned, every animation started here must end with a call to
            // onItemAnimationEnd.
            itemView.slideOutAndDismiss(this, delayMillSeconds);
        } else {
            onItemAnimationEnd();
        }
    }

    /**
     * Highlights row i after a close reported by an event, then reloads this contract's positions
     * 1.8 seconds later; a row with no view on screen gets neither the flash nor the reload.
     */
    private void flashItemAndRefresh(int i) {
        View view = recyclerView.getLayoutManager().findViewByPosition(i);
        if (view == null) {
            return;
        }

        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder == null) {
            return;
        }
        QuotationOrderView itemView = ((QuotationOrderView) holder.itemView);
        if (itemView != null) {
            itemView.showCloseOrderAnimation();
            Observable.timer(1800, TimeUnit.MILLISECONDS)
                    .compose(getLifecycleProvider())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((v) -> onReloadTimeout(v));
        }
    }



    /**
     * A null message is ignored, leaving the previous price and color on screen.
     */
    private void updateLatestPrice(@Nullable IPriceInfo priceMessage) {
        if (priceMessage == null) {
            return;
        }
        latestPriceTv.setText(priceMessage.getLatestPriceDisplay());
        latestPriceTv.setTextColor(priceMessage.isRise()
                ? ContextCompat.getColor(this, R.color.color_rise) : ContextCompat.getColor(this, R.color.color_fall));
    }

    /**
     * Sums floating profit over the selected rows and updates the close button. It does nothing if
     * called before the adapter or the views are set up.
     */
    private void updateFloatingProfit() {
        if (adapter == null
                || rapidUnsubscribeBtn == null
                || floatingProfitTv == null) {
            return;
        }

        // Starts at 0.00 so that an empty selection shows a zero with two decimals.
        BigDecimal floatingProfit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        // With nothing selected the button is made unclickable and unselected and shows its plain
        // label.
        if (adapter.getSelectedCount() == 0) {
            rapidUnsubscribeBtn.setClickable(false);
            rapidUnsubscribeBtn.setSelected(false);
            rapidUnsubscribeBtn.setText(getString(R.string.rapid_unsubscribe));

            floatingProfitTv.setText(FundsFormatter.buildColoredChange(this, floatingProfit));
        } else {
            rapidUnsubscribeBtn.setClickable(true);
            rapidUnsubscribeBtn.setSelected(true);
            // The label carries the number of selected rows, so with 3 rows selected the count
            // string is formatted with 3.
            rapidUnsubscribeBtn.setText(getString(R.string.rapid_unsubscribe_count, adapter.getSelectedCount()));

            SkuInfo sku;
            IPriceInfo price;
            for (Integer pos : adapter.getSelectedPositions()) {
                HoldPositionInfo position = adapter.getItem(pos);
                sku = SkuManager.getInstance().getSku(position.getSkuId());
                price = PriceManager.getInstance().getPrice(contractCode);
                // If any selected row lacks SKU or price data, the method returns and the profit
                // text keeps its previous value instead of showing a partial sum.
                if (sku == null || price == null) {
                    return;
                }

                BigDecimal directionalDiff = FundsFormatter.calculateDirectionalDiff(
                        position.getOpenDirector(),
                        position.getHoldPositionPrice(),
                        price.getLatestPrice());
                // A coupon position whose difference is negative counts as 0.00, so it never
                // lowers the total. Otherwise profit comes from the difference, the position's num
                // and the SKU weight. For example, rows of 12.50 and 3.00 plus a losing coupon row
                // sum to 15.50.
                BigDecimal profit = (position.isCoupon() && directionalDiff.signum() < 0)
                        ? BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP)
                        : FundsFormatter.calculateProfit(directionalDiff, position.getNum(), sku.getWeight());

                floatingProfit = floatingProfit.add(profit);
            }
            floatingProfitTv.setText(FundsFormatter.buildColoredChange(this, floatingProfit));
        }
    }

    /**
     * Keeps only the positions whose commodity id equals contractCode; a null code or an empty
     * source list gives an empty result, which makes loadPositions close the screen.
     */
    private List<HoldPositionInfo> getPositionsForContract() {
        List<HoldPositionInfo> filtered = new ArrayList<>();
        List<HoldPositionInfo> list = HoldPositionManager.getInstance().getHoldPositions();

        if (contractCode != null && !list.isEmpty()) {
            for (HoldPositionInfo item : list) {
                if (item.getCommodityId().equals(contractCode)) {
                    filtered.add(item);
                }
            }
        }

        return filtered;
    }

    private void readContractCode(Intent intent) {
        contractCode = intent.getStringExtra(EXTRA_CONTRACT_CODE);
    }

    /**
     * Callback for the timer in flashItemAndRefresh; the tick value is unused.
     */
    private void onReloadTimeout(Long ignore) throws Exception {
        loadPositions();
    }

    private void closeDialog() {
        finish();
    }


    @Override
    public void onSelectionChanged() {
        // update all_btn
        selectAllBtn.setChecked(adapter.isAllSelected());
        updateFloatingProfit();
    }

    @Override
    protected void initView() {
        // The contract code is read before the list is built because loadPositions filters by it.
        readContractCode(getIntent());

        // Zero-length change animations keep rows from blinking when they are rebound to show new
        // selection state.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuotationOrderAdapter(this);
        adapter.setSelectionListener(this);
        recyclerView.setAdapter(adapter);
        loadPositions();
    }

    /**
     * 全部选择
     */
    @OnClick(R.id.select_all_btn)
    void OnClick() {
        // Totals are refreshed here directly after toggling.
        adapter.toggleSelectAll();
        updateFloatingProfit();
    }

    @OnClick(R.id.close_iv)
    void OnCloseClick() {
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.quotation_order_form_dialog_layout;
    }

    @Override
    public void onCloseSuccess(String positionIds) {
        // 平仓成功
        holdPositionIds = positionIds.split(",");

        holdPositions = adapter.getItems();
        selectedPositions.clear();

        for (int i = 0, len = holdPositions.size(); i < len; i++) {
            for (String id : holdPositionIds) {
                HoldPositionInfo position = holdPositions.get(i);
                if (position.getHoldPositionId().equals(id)) {
                    selectedPositions.add(position);

                    // Staggered by 100 ms per match, so the first match starts at once and the
                    // third at 200 ms.
                    animateHoldPosition(i, (selectedPositions.size() - 1) * 100);
                }
            }
            // The outer loop stops once as many rows as ids have been matched.
            if (holdPositionIds.length == selectedPositions.size()) {
                break;
            }
        }

        // If every listed row was closed, the listener is told and the screen shuts itself.
        if (holdPositions.size() == selectedPositions.size()) {
            if (listener != null) {
                listener.onClosingChange(true);
            }
            // The delay covers the staggered animations: 3 rows give 3 × 100 + 800 = 1100 ms.
            new Handler().postDelayed(() -> closeDialog(), selectedPositions.size() * 100 + 800);
        }
    }

    @Override
    public void finish() {
        // Every finish, including the automatic ones after closes or an empty list, plays the
        // bottom sheet exit transition.
        super.finish();
        overridePendingTransition(R.anim.anim_bottom_dialog_in, R.anim.anim_bottom_dialog_out);
    }

    public interface OnClosingChangeListener {
        void onClosingChange(boolean closingChange);
    }

    // Once every closed item has finished animating, drop them from the list and refresh
    public void onItemAnimationEnd() {
        closedCount++;
        // The list is pruned only when the count equals the number of closed ids; the count then
        // resets for the next close.
        if (closedCount == holdPositionIds.length) {
            holdPositions.removeAll(selectedPositions);
            refreshAdapter();
            closedCount = 0;
        }
    }

    @Override
    protected void initData() {
        bindContractInfo();
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so position and price events reach
        // only a live screen.
        EventBus.getDefault().register(this);

        // bottom aligned, full width, 60% of the screen height
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenMetrics.width;
        // Height is 60% of ScreenMetrics.height, so a 2000 pixel tall screen gives a 1200 pixel
        // sheet.
        lp.height = (int) (ScreenMetrics.height * 0.6);
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        if (event.getType() == 1
                && event.getCloseOrderInfo() != null) {

            CloseOrderInfo info = event.getCloseOrderInfo();

            if (info.getFinishType() != null
                    && info.getFinishType() == OrderFinishType.CANCEL) {
                return;
            }

            List items = adapter.getItems();
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    HoldPositionInfo item = (HoldPositionInfo) items.get(i);
                    if (info.getTradeId().equals(item.getHoldPositionId())) {
                        flashItemAndRefresh(i);
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 委托单列表打开时需要确保获得新的交易合约数据
        readContractCode(intent);
        bindContractInfo();
        loadPositions();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder priceMessage) {
        if (contractCode == null
                || priceMessage == null
                || !contractCode.equals(priceMessage.getPriceInfo().getContractCode())) {
            return;
        }

        updateLatestPrice(priceMessage.getPriceInfo());
        updateFloatingProfit();
    }

    @OnClick(R.id.rapid_unsubscribe_btn)
    public void onViewClicked() {
        StringBuilder ids = new StringBuilder();
        List<Integer> selectedPositions = adapter.getSelectedPositions();
        for (int i = 0; i < selectedPositions.size(); i++) {
            ids.append(adapter.getItem(selectedPositions.get(i)).getHoldPositionId());
            if (i != selectedPositions.size() -1) {
                ids.append(",");
            }
        }
        presenter.closeOrders(ids.toString());
    }
    /**
     * Redraws every row, drops the selection and resets the totals after closed rows have been
     * removed.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.clearSelection();
            updateFloatingProfit();
        }
    }
}
