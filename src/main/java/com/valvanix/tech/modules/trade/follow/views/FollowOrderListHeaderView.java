/*
 * Header for the follow order list that lets the user choose a sort mode from three radio buttons.
 * It also filters by level or by product through two pop-up option pickers. Each change goes to
 * the OnSortFilterChangeListener if one is set, and null means no filter. Each picker is built on
 * its first open and then reused. Both option lists start with a "全部" entry at index 0, so picker
 * index i maps to element i - 1 of levelOptions or contracts.
 */
package com.valvanix.tech.modules.trade.follow.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.follow.model.CattleSelect;
import com.valvanix.tech.session.ContractManager;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

/**
 * Describe: 跟随订单列表的Header View.
 * <P>
 */
public class FollowOrderListHeaderView extends LinearLayout {

    @BindView(R.id.sort_rg)
    RadioGroup sortRg;
    @BindView(R.id.level_arrow_iv)
    ImageView levelArrowIv;
    @BindView(R.id.filter_level_btn)
    LinearLayout filterLevelBtn;
    @BindView(R.id.filter_level_tv)
    TextView filterLevelTv;
    @BindView(R.id.product_arrow_iv)
    ImageView productArrowIv;
    @BindView(R.id.filter_product_btn)
    LinearLayout filterProductBtn;
    @BindView(R.id.filter_product_tv)
    TextView filterProductTv;

    /**
     * May be null. Every callback checks for null, so events that happen before a listener is set
     * are dropped.
     */
    private OnSortFilterChangeListener listener;

    /**
     * The levels offered by the level filter, in the order they appear after the leading entry.
     */
    private List<Integer> levelOptions = Arrays.asList(2, 3, 4, 5);
    /**
     * Read once in initView. The product picker labels and the index lookup both use this same
     * list, so they stay aligned with each other.
     */
    private List<ContractInfo> contracts;
    private OptionPicker levelPicker;
    private OptionPicker productPicker;

    public FollowOrderListHeaderView(Context context) {
        this(context, null);
    }

    public FollowOrderListHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowOrderListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    /**
     * Inflates the layout into this view and binds the fields before anything else uses them. The
     * contract list is read here, when the view is constructed.
     */
    private void initView() {
        inflate(this.getContext(), R.layout.view_follow_order_list_header, this);
        ButterKnife.bind(this);
        this.contracts = ContractManager.getInstance().getDisplayContractList();
    }

    /**
     * Index 0 clears the filter: the label goes back to its default text and the listener gets
     * null. Any other index shows the picked text, marks the label selected, and takes the level
     * from levelOptions shifted by one. For example, index 2 shows "LV.3" and reports 3.
     */
    private void onLevelSelected(List<String> options, int index) {
        if (index == 0) {
            this.filterLevelTv.setSelected(false);
            this.filterLevelTv.setText(R.string.follow_order_filter_by_level);
        } else {
            this.filterLevelTv.setSelected(true);
            this.filterLevelTv.setText(options.get(index));
        }
        this.levelPicker.hide();
        if (this.listener != null) {
            this.listener.onLevelFilterChanged(index == 0? null : levelOptions.get(index - 1));
        }
    }

    /**
     * Uses the same mapping as the level filter. Index 0 reports null, and index i reports the
     * commodity id of contracts.get(i - 1), which is the contract whose name appears at that
     * index.
     */
    private void onProductSelected(List<String> options, int index) {
        if (index == 0) {
            this.filterProductTv.setSelected(false);
            this.filterProductTv.setText(R.string.follow_order_filter_by_product);
        } else {
            this.filterProductTv.setSelected(true);
            this.filterProductTv.setText(options.get(index));
        }
        this.productPicker.hide();
        if (this.listener != null) {
            this.listener.onProductFilterChanged(index == 0? null : contracts.get(index - 1).getCommodityId());
        }
    }

    /**
     * Builds the option strings once: 全部, LV.2, LV.3, LV.4, LV.5. blockingGet returns at once
     * because the source is an in-memory list.
     */
    private void showLevelFilter() {
        if (this.levelPicker == null) {
            this.levelPicker = new OptionPicker(this.getContext());
            List<String> options = Observable.fromIterable(this.levelOptions)
                    .map(e -> "LV." + e)
                    .startWith("全部")
                    .toList()
                    .blockingGet();
            this.levelPicker.setOptions(options, 3, -1);
            // The listener keeps a reference to this same options list, so labels and indexes stay
            // paired.
            this.levelPicker.setOnOptionSelectedListener(index -> this.onLevelSelected(options, index));
        }
        this.levelPicker.show(this, 0, 10);
    }

    /**
     * The options are the contract names after the leading entry. An empty contract list leaves
     * only that entry.
     */
    private void showProductFilter() {
        if (this.productPicker == null) {
            this.productPicker = new OptionPicker(this.getContext());
            List<String> options = Observable.fromIterable(this.contracts)
                    .map(ContractInfo::getContractName)
                    .startWith("全部")
                    .toList()
                    .blockingGet();
            this.productPicker.setOptions(options, 3, -1);
            this.productPicker.setOnOptionSelectedListener(index -> this.onProductSelected(options, index));
        }
        this.productPicker.show(this, 0, 10);
    }

    /**
     * Checking one radio button unchecks the previous one, and that also calls this method with
     * false. Returning early on false reports each sort change only once.
     */
    @OnCheckedChanged({R.id.sort_overall_rb, R.id.sort_profit_rate_rb, R.id.sort_wins_rb})
    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        CattleSelect sort = null;
        switch (button.getId()) {
            case R.id.sort_overall_rb:
                sort = CattleSelect.OVERALL;
                break;
            case R.id.sort_profit_rate_rb:
                sort = CattleSelect.WEEK_PROFIT_RATE;
                break;
            case R.id.sort_wins_rb:
                sort = CattleSelect.WINS;
                break;
        }
        // sort stays null for any other button id, and then nothing is reported.
        if (sort != null && this.listener != null) {
            this.listener.onSortChanged(sort);
        }
    }

    @OnClick({R.id.filter_level_btn, R.id.filter_product_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_level_btn:
                this.showLevelFilter();
                break;
            case R.id.filter_product_btn:
                this.showProductFilter();
                break;
        }
    }

    public void setOnSortFilterChangeListener(OnSortFilterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the matching button. If its checked state changes, onRadioCheck runs through the
     * bound listener, so the header listener is notified just as it is for a tap.
     */
    public void setSort(CattleSelect sort) {
        switch (sort) {
            case OVERALL:
                this.sortRg.check(R.id.sort_overall_rb);
                break;
            case WEEK_PROFIT_RATE:
                this.sortRg.check(R.id.sort_profit_rate_rb);
                break;
            case WINS:
                this.sortRg.check(R.id.sort_wins_rb);
                break;
        }
    }

    /**
     * Callbacks for header changes. A null level or commodity id means that filter was cleared.
     */
    public interface OnSortFilterChangeListener {

        void onSortChanged(@NonNull CattleSelect cattleSelect);

        void onLevelFilterChanged(Integer level);

        void onProductFilterChanged(String commodityId);
    }
}
