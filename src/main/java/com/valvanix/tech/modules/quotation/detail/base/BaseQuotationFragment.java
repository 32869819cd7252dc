/*
 * Shows a contract's quote chart: a row of period tabs chosen by the subclass, and one container
 * that holds either a T-line chart fragment for KLinePeriod.T_LINE or a K-line chart fragment for
 * the other periods. The host calls loadByContractCode or loadByChannel, which reset the state and
 * ask the presenter for the price. The presenter answers through onContractPriceLoaded. Its first
 * call picks a tab, and that runs switchLineType, which requests line data that comes back through
 * onTLineLoaded or onKLineLoaded. EventBus price events then extend or amend the last chart point.
 * Channel loads also poll quotes on an interval, and trade events show a banner text that a
 * 3-second timer clears.
 */
package com.valvanix.tech.modules.quotation.detail.base;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.chart.model.ChartHolder;
import com.valvanix.tech.enums.KLinePeriod;
import com.valvanix.tech.listener.QuotationNavigationListener;
import com.valvanix.tech.modules.quotation.beans.KLineInfo;
import com.valvanix.tech.modules.quotation.beans.TLineInfo;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.beans.PriceInfo;
import com.valvanix.tech.quotation.beans.TradeInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.quotation.holder.TradeInfoHolder;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.utils.PriceColorUtils;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.common.text.SpanUtil;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.data.KLineData;
import com.landavo.chart.data.TLineData;
import com.landavo.chart.enums.IndicatorParam;
import com.landavo.chart.enums.IndexType;
import com.landavo.chart.fragment.KLineFragment;
import com.landavo.chart.fragment.TLineFragment;
import com.landavo.chart.listener.IndicatorListener;
import com.landavo.chart.listener.IndicatorValueProvider;
import com.landavo.chart.listener.KLineListener;
import com.landavo.chart.listener.OnChartTypeChangedListener;
import com.landavo.chart.listener.OnMoneyMakingClickListener;
import com.landavo.chart.listener.TLineListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseQuotationFragment extends BaseFragment implements QuotationDetailContract.View2,
		KLineListener, TLineListener, OnChartTypeChangedListener, IndicatorValueProvider, OnMoneyMakingClickListener {
	@Inject
	public QuotationDetailPresenter presenter;
	@BindView(R.id.tab_container)
	View tabContainer;
	@BindView(R.id.tab_layout)
	TabLayout tabLayout;
	@BindView(R.id.chart_selected_info_tv)
	TextView selectedChartDataTv;
	@BindView(R.id.loading_layout)
	View loadingLayout;

	/**
	 * True for a load by contract code alone. It decides which presenter call refreshQuote makes
	 * and whether polling runs.
	 */
	protected boolean byContractCode;
	protected String contractCode;
	protected String channel;
	@Nullable
	protected KLinePeriod lineType;
	/**
	 * Null from each loadContract until the next onContractPriceLoaded. While it is null, tab
	 * clicks are ignored and refreshQuote reports a first load.
	 */
	protected ContractPriceInfo contractPrice;
	@Nullable
	protected ContractInfo contractInfo;
	private TLineFragment tLineChart;
	private KLineFragment kLineChart;
	private ContractCodeListener contractCodeListener;
	private QuotationNavigationListener indexConfig;
	private ContractPriceListener contractPriceListener;
	private IndicatorListener indexListener;

	/**
	 * Taken from the contract price, with 2 as the default. Used by formatPrice and passed along
	 * with the chart data.
	 */
	protected int decimalPlaces;
	private Disposable pollingDisposable;
	private Disposable timerDisposable;
	/**
	 * Non-null while a trade banner is shown. Trade events that arrive meanwhile are dropped until
	 * resetTradeInfo clears it.
	 */
	private StringBuilder tradeDescription;
	/**
	 * Filled by the subclass in setLineTypes. Tab position i stands for lineTypes.get(i), because
	 * setupTabs adds the tabs in list order.
	 */
	List<KLinePeriod> lineTypes = new ArrayList<>();

	/**
	 * Makes the given period current, shows the loading overlay until data arrives, places the
	 * matching chart fragment in the container and asks the presenter for that period's data. Each
	 * chart fragment is created once and then reused.
	 */
	private void switchLineType(KLinePeriod lineType) {
		this.lineType = lineType;
		// show loading progress again.
		loadingLayout.setVisibility(View.VISIBLE);

		// Clears the candles of the previous period, so they are not left on the K-line chart
		// while the new period loads.
		if (kLineChart != null) {
			kLineChart.resetCharts();
		}

		if (lineType == KLinePeriod.T_LINE) {
			if (tLineChart == null) {
				tLineChart = TLineFragment.newInstance();
				tLineChart.setDataListener(this);
				onTLineChartCreated(tLineChart);
			}

			IPriceInfo priceInfo = PriceManager.getInstance().getPrice(contractCode);
			if (priceInfo != null) {
				int color = PriceColorUtils.getPriceChangeColor(priceInfo);
				tLineChart.createLimitLine(priceInfo.getLatestPriceDisplay(), color);
			}
			// contractPrice is non-null here: the tab listener returns while it is null, and
			// onContractPriceLoaded sets it before switching.
			tLineChart.setPercentBase(contractPrice.getPreClosePriceDisplay());

			// Code loads use the contract's T-line count, or 1320 when contractInfo is null.
			// Channel loads use 280.
			tLineChart.setVisibleRange(byContractCode ? (contractInfo != null ? contractInfo.gettLineCount() : 1320) : 280);
			// commitAllowingStateLoss lets the swap go through even after the state has been
			// saved, at the cost that the swap may not be restored.
			getChildFragmentManager().beginTransaction().replace(R.id.chart_container, tLineChart).commitAllowingStateLoss();

			presenter.setContract(byContractCode, contractCode);
		} else {
			if (kLineChart == null) {
				kLineChart = createKLineFragment();
				kLineChart.setKLineListener(this);
				kLineChart.setChartTypeListener(this);
				kLineChart.setChartStyle(this);
			}
			getChildFragmentManager().beginTransaction().replace(R.id.chart_container, kLineChart).commitAllowingStateLoss();

			presenter.setContractByType(byContractCode, contractCode, lineType);
		}
	}

	private void pollQuote(Long aLong) throws Exception {
		refreshQuote();
	}

	/**
	 * The guard keeps at most one pending timer. After 3 seconds the timer calls resetTradeInfo to
	 * clear the banner.
	 */
	private void startTimer() {
		if (timerDisposable != null && !timerDisposable.isDisposed()) {
			return;
		}
		timerDisposable = Observable.timer(3, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
				.subscribe(this::resetTradeInfo);
	}

	private void startPolling() {
		if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
			return;
		}
		// The initial delay of 0 makes the first refresh immediate, and later ones follow every
		// ServerConfig.timeoutSeconds. The ticks are moved to the main thread before refreshQuote
		// runs. The guard above stops a second stream from starting.
		pollingDisposable = Observable.interval(0, ServerConfig.timeoutSeconds, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(this::pollQuote)
				.subscribe();
	}

	private void stopTimer() {
		if (timerDisposable != null && !timerDisposable.isDisposed()) {
			timerDisposable.dispose();
		}
	}

	private void stopPolling() {
		if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
			pollingDisposable.dispose();
		}
	}

	/**
	 * Appends the change rate in parentheses after two spaces, at size 10 and in the price-change
	 * colour. A null price appends nothing.
	 */
	private void appendChangeRate(SpannableStringBuilder ssb, PriceInfo priceInfo) {
		if (priceInfo == null) {
			return;
		}
		String changeRateText = "  (" + priceInfo.getChangeRateDisplay() + ")";
		int color = PriceColorUtils.getPriceChangeColor(priceInfo);
		SpanUtil.appendWithSize(getContext(), ssb, changeRateText, color, 10);
	}

	@NonNull
	private List<KLineBean> toKLineBeans(KLinePeriod linePeriod, List<KLineInfo> kLineInfos) {
		// A null input list gives an empty list. Each date label uses the date format of the
		// requested period.
		List<KLineBean> kLineBeans = new ArrayList<>();
		if (kLineInfos != null) {
			for (KLineInfo kLineInfo : kLineInfos) {
				kLineBeans.add(new KLineBean(
						android.text.format.DateFormat.format(linePeriod.getDateFormat(), kLineInfo.getT()).toString(),
						kLineInfo.getT(),
						kLineInfo.getO().floatValue(),
						kLineInfo.getC().floatValue(),
						kLineInfo.getH().floatValue(),
						kLineInfo.getL().floatValue()
				));
			}
		}
		return kLineBeans;
	}

	@NonNull
	private List<TLineBean> toTLineBeans(List<TLineInfo> tLineInfos) {
		// Points with a null price are skipped, so the output can be shorter than the input.
		List<TLineBean> tLineBeans = new ArrayList<>();
		if (tLineInfos != null) {
			for (TLineInfo tLineInfo : tLineInfos) {
				if (tLineInfo.getPrice() == null) {
					continue;
				}
				tLineBeans.add(new TLineBean(DateFormat.format(KLinePeriod.T_LINE.getDateFormat(), tLineInfo.getTime()).toString(),
						tLineInfo.getTime(), tLineInfo.getPrice().floatValue()));
			}
		}
		return tLineBeans;
	}

	/**
	 * Stores the new identity. A null lineType keeps the previous period. contractInfo is looked
	 * up only for code loads. The method then rebuilds the tabs, lets the subclass reset, clears
	 * both charts and notifies the listener before fetching.
	 */
	private void loadContract(boolean byContractCode, String code, String channel, KLinePeriod lineType) {
		this.byContractCode = byContractCode;
		contractCode = code;
		this.channel = channel;
		if (lineType != null) {
			this.lineType = lineType;
		}
		if (byContractCode) {
			contractInfo = ContractManager.getInstance().getContract(contractCode);
		} else {
			contractInfo = null;
		}

		setupTabs();

		resetChartData();

		// reset charts.
		if (kLineChart != null) {
			kLineChart.resetCharts();
		}
		if (tLineChart != null) {
			tLineChart.resetChart();
		}
		// Nulling the price here, before refreshQuote below, makes the next price response count
		// as a first load, and that response selects a tab.
		contractPrice = null;

		if (contractCodeListener != null) {
			contractCodeListener.onContractCodeChanged(contractCode);
		}

		// poll quotation only for channel.
		if (!this.byContractCode) {
			// The first polling tick fires at once and calls refreshQuote. Code loads instead
			// refresh once and stop any polling left over from an earlier channel load.
			startPolling();
		} else {
			refreshQuote();
			stopPolling();
		}
	}

	/**
	 * Rounds half-up to decimalPlaces and prints the result without exponent notation. The float
	 * is widened to a double first, so with 2 places 1.005f becomes 1.00499999… and prints as
	 * 1.00, not 1.01.
	 */
	private String formatPrice(float value) {
		BigDecimal bigDecimal = BigDecimal.valueOf(value);
		bigDecimal = bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP);
		return bigDecimal.toPlainString();
	}

	protected abstract void updateContractInfo(ContractPriceInfo contractPrice, boolean firstLoad);

	protected abstract void resetChartData();

	private void setupTabs() {
		// The subclass fills lineTypes before the tabs are built. The tabs are added unselected,
		// so no load starts until the price arrives.
		setLineTypes(lineTypes);
		tabLayout.removeAllTabs();
		for (KLinePeriod lineType : lineTypes) {
			TabLayout.Tab tab = tabLayout.newTab();
			tab.setText(lineType.getTag());
			tabLayout.addTab(tab, false);
		}
	}

	// clears the trade description shown on the charts.
	private void resetTradeInfo(Long aLong) throws Exception {
		// Nulling the text lets onPriceChange(TradeInfoHolder) accept the next trade.
		tradeDescription = null;

		if (tLineChart != null) {
			tLineChart.setDescriptionText("");
		}
		if (kLineChart != null) {
			kLineChart.setDescription("");
		}
	}

	@Override
	public int getIndicatorValue(IndicatorParam param) {
		// Reads a stored int keyed by the enum name of the parameter, falling back to that
		// parameter's default value.
		return AdvertStatistics.getInt(param.name(), param.getDefaultVal());
	}

	@Override
	protected void initData2() {
		// do nothing.
	}

	@Override
	protected void initViews() {
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// A click made before the price has loaded changes nothing. onContractPriceLoaded
				// later picks its own tab.
				if (contractPrice == null) {
					return;
				}
				KLinePeriod lineType = lineTypes.get(tab.getPosition());
				switchLineType(lineType);
				UmengEventReporter.trackEventWithParam(getContext(), "detail_kline_tab_click", "type", lineType.getTag());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}
		});
	}

	protected abstract KLineFragment createKLineFragment();

	protected void onTLineChartCreated(TLineFragment tLineChart) {
	}

	public void loadByContractCode(String contractCode, KLinePeriod lineType) {
		loadContract(true, contractCode, null, lineType);
	}

	public void loadByChannel(String contractCode, String channel, KLinePeriod lineType) {
		loadContract(false, contractCode, channel, lineType);
	}

	/**
	 * contractPrice == null tells the presenter whether this is the first load, which it needs for
	 * the first-load flag.
	 */
	public void refreshQuote() {
		if (byContractCode) {
			presenter.refreshQuote(contractCode, contractPrice == null, indexConfig);
		} else {
			presenter.loadQuotation(contractCode, channel, contractPrice == null, indexConfig);
		}
	}

	protected abstract void setLineTypes(List<KLinePeriod> lineTypes);

	@Override
	public void onTLineSelected(TLineBean tLineBean) {
		if (tLineBean == null) {
			return;
		}
		// Swaps the tab row for a one-line readout of the touched point. onBlankClick swaps it
		// back.
		selectedChartDataTv.setVisibility(View.VISIBLE);
		tabLayout.setVisibility(View.GONE);

		SpannableStringBuilder ssb = new SpannableStringBuilder();
		SpanUtil.append(getContext(), ssb, tLineBean.date, R.color.content_color);
		ssb.append("  ");
		SpanUtil.append(getContext(), ssb, formatPrice(tLineBean.cjprice), R.color.title_color);
		// A change rate is shown only once the price has loaded. A PriceInfo is built from the
		// point's price and the contract's pre-close price only to feed appendChangeRate.
		if (contractPrice != null) {
			PriceInfo priceInfo = new PriceInfo();
			priceInfo.setLa(BigDecimal.valueOf(tLineBean.cjprice));
			priceInfo.setPc(contractPrice.getPreClosePrice());
			appendChangeRate(ssb, priceInfo);
		}
		selectedChartDataTv.setText(ssb);
	}

	@Override
	public void onBlankClick() {
		selectedChartDataTv.setVisibility(View.GONE);
		tabLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTLineLoaded(List<TLineInfo> tLineInfos) {
		// Drops the response if the user has since switched to a K-line period.
		if (lineType == null || lineType != KLinePeriod.T_LINE) {
			return;
		}
		if (tLineChart != null) {
			tLineChart.setData(toTLineBeans(tLineInfos), decimalPlaces);

			IPriceInfo priceInfo = PriceManager.getInstance().getPrice(contractCode);
			// Wraps the current price for EventBus. This fragment's onPriceChange(PriceInfoHolder)
			// handles that type. With no price yet there is nothing to post, as the price views'
			// listeners read the holder's price without a check.
			if (priceInfo != null) {
				EventBus.getDefault().post(new PriceInfoHolder(priceInfo));
			}
		}
		// The overlay is hidden even when no T-line chart exists.
		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	public void onKLineLoaded(KLinePeriod linePeriod, List<KLineInfo> kLineInfos) {
		// Responses for any period other than the current one are dropped, so a late answer for an
		// old tab does not overwrite the chart.
		if (lineType == null || lineType != linePeriod) {
			return;
		}
		if (kLineChart != null) {
			kLineChart.setKLineData(toKLineBeans(linePeriod, kLineInfos), decimalPlaces);
			kLineChart.invalidateCharts();

			// The overlay is hidden 100 ms after the redraw, and only when a K-line chart exists.
			loadingLayout.postDelayed(new Runnable() {
				@Override
				public void run() {
					loadingLayout.setVisibility(View.GONE);
				}
			}, 100);
		}
	}

	public void setIndexListener(IndicatorListener indexListener) {
		this.indexListener = indexListener;
	}

	@Override
	public void onContractPriceLoaded(ContractPriceInfo contractPrice) {
		if (contractPrice == null) {
			return;
		}
		// Computed before the field is overwritten, so it is true only for the first price after
		// each load.
		boolean firstLoad = this.contractPrice == null;
		this.contractPrice = contractPrice;
		decimalPlaces = this.contractPrice.getPriceDecimalPlace() != null ? this.contractPrice.getPriceDecimalPlace() : 2;

		// on first load, select the current line type's tab, or the first tab.
		if (firstLoad) {
			// A null period or one missing from lineTypes falls back to tab 0. For example,
			// indexOf returning -1 gives 0.
			KLinePeriod switchedLineType = lineType == null ? null : lineType;
			int tabIndex = switchedLineType == null ? 0 : lineTypes.indexOf(switchedLineType);
			tabIndex = tabIndex == -1 ? 0 : tabIndex;

			// Calling select() on an already selected tab fires onTabReselected, which does
			// nothing, so the switch is made directly. Any other tab is selected, and
			// onTabSelected then switches because contractPrice is now set.
			if (tabIndex == tabLayout.getSelectedTabPosition()) {
				switchLineType(lineTypes.get(tabIndex));
			} else {
				tabLayout.getTabAt(tabIndex).select();
			}
		}

		if (contractPriceListener != null) {
			contractPriceListener.onContractPriceUpdated(contractPrice, firstLoad);
		}

		// The subclass is updated after the external listener.
		updateContractInfo(contractPrice, firstLoad);
	}

	@Override
	public void onChartTypeSelected(IndexType type) {
		UmengEventReporter.trackEventWithParam(getContext(), "detail_index_click", "index", type.name());
	}

	@Override
	public void onKLineSelected(KLineBean bean) {
		if (bean == null) {
			return;
		}
		selectedChartDataTv.setVisibility(View.VISIBLE);
		tabLayout.setVisibility(View.GONE);

		SpannableStringBuilder ssb = new SpannableStringBuilder();
		// Shows the open, close, high and low prices, each after a label. The change rate is
		// measured from the open to the close through a temporary PriceInfo.
		SpanUtil.append(getContext(), ssb, "开 ", R.color.content_color);
		SpanUtil.append(getContext(), ssb, formatPrice(bean.open), R.color.title_color);
		SpanUtil.append(getContext(), ssb, "  收 ", R.color.content_color);
		SpanUtil.append(getContext(), ssb, formatPrice(bean.close), R.color.title_color);
		SpanUtil.append(getContext(), ssb, "  高 ", R.color.content_color);
		SpanUtil.append(getContext(), ssb, formatPrice(bean.high), R.color.title_color);
		SpanUtil.append(getContext(), ssb, "  低 ", R.color.content_color);
		SpanUtil.append(getContext(), ssb, formatPrice(bean.low), R.color.title_color);
		PriceInfo priceInfo = new PriceInfo();
		priceInfo.setLa(BigDecimal.valueOf(bean.close));
		priceInfo.setPc(BigDecimal.valueOf(bean.open));
		appendChangeRate(ssb, priceInfo);
		selectedChartDataTv.setText(ssb);
	}

	public void setContractCodeListener(ContractCodeListener contractCodeListener) {
		this.contractCodeListener = contractCodeListener;
	}

	public void setContractPriceListener(ContractPriceListener contractPriceListener) {
		this.contractPriceListener = contractPriceListener;
	}

	public void setIndexConfig(QuotationNavigationListener indexConfig) {
		this.indexConfig = indexConfig;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Registers with each new view. onDestroyView unregisters, so events do not reach a
		// fragment whose views are gone.
		EventBus.getDefault().register(this);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChartIndexesChangeEvent(ChartHolder chartHolder) {
		if (kLineChart != null) {
			kLineChart.refreshIndicator(chartHolder.getChart());
		}
	}

	@Override
	public void onPause() {
		// Both streams stop while the fragment is paused. onResume restarts the timer, and also
		// the polling for channel loads.
		super.onPause();
		stopPolling();
		stopTimer();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPriceChange(TradeInfoHolder holder) {
		if (holder == null || holder.getTradeInfo() == null) {
			return;
		}
		// Only one banner is shown at a time. Trades that arrive while one is showing are dropped,
		// not queued.
		if (tradeDescription != null) {
			return;
		}

		TradeInfo tradeInfo = holder.getTradeInfo();
		tradeDescription = new StringBuilder();
		tradeDescription.append("「");
		tradeDescription.append(tradeInfo.nickname);
		tradeDescription.append("」");
		// openDirector 1 picks one direction phrase, and any other value picks the other.
		if (tradeInfo.openDirector == 1) {
			tradeDescription.append("看涨了");
		} else {
			tradeDescription.append("看跌了");
		}
		tradeDescription.append(tradeInfo.num + "手");
		tradeDescription.append(tradeInfo.prepay.toPlainString() + "元");
		tradeDescription.append(tradeInfo.displayName);

		// startTimer does nothing if a timer is already pending, for example one started by
		// onResume, so the banner can clear sooner than 3 seconds.
		startTimer();
		if (tLineChart != null) {
			tLineChart.setDescriptionText(tradeDescription.toString());
		}
		if (kLineChart != null) {
			kLineChart.setDescription(tradeDescription.toString());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPriceChange(PriceInfoHolder holder) {
		IPriceInfo priceInfo = holder.getPriceInfo();
		// Ignores prices before any load, and prices for any other contract.
		if (contractCode == null || lineType == null || priceInfo == null || !contractCode.equals(priceInfo.getContractCode())) {
			return;
		}
		if (KLinePeriod.T_LINE.getTag().equals(lineType.getTag())) {
			if (tLineChart != null) {
				TLineData tLineData = tLineChart.getTLineData();
				if (tLineData != null) {
					List<TLineBean> beans = tLineData.getBeans();

					if (beans != null && beans.size() > 0) {
						TLineBean bean = beans.get(beans.size() - 1);
						// A gap larger than the period's time appends a new point, and a smaller
						// or equal gap overwrites the last point's price. For example, with a time
						// of 60 and the last point at 1000, now 1061 appends and now 1060 updates.
						if (priceInfo.getNow() - bean.time > lineType.getTime()) {
							beans.add(new TLineBean(DateFormat.format(KLinePeriod.T_LINE.getDateFormat(), priceInfo.getNow()).toString(),
									priceInfo.getNow(), priceInfo.getLatestPrice().floatValue()));
						} else {
							bean.cjprice = priceInfo.getLatestPrice().floatValue();
						}
						tLineChart.updateData(beans);
					}
				}
				int color = PriceColorUtils.getPriceChangeColor(priceInfo);
				tLineChart.setLimitValue(priceInfo.getLatestPriceDisplay(), color);
			}
		} else if (kLineChart != null) {
			KLineData kLineData = kLineChart.getKLineData();
			if (kLineData != null) {
				List<KLineBean> beans = kLineData.getBeans();

				if (beans != null && beans.size() > 0) {
					KLineBean bean = beans.get(beans.size() - 1);
					if (priceInfo.getNow() - bean.time > lineType.getTime()) {
						// new kbean
						KLineBean newBean = new KLineBean();
						newBean.date = DateFormat.format(lineType.getDateFormat(), priceInfo.getNow()).toString();
						// The new candle's time is floored to a period boundary by integer
						// division: now 1061 with a time of 60 gives 17 × 60 = 1020. T-line points
						// above are not floored.
						newBean.time = priceInfo.getNow() / (lineType.getTime()) * lineType.getTime();
						newBean.open = priceInfo.getLatestPrice().floatValue();
						newBean.close = priceInfo.getLatestPrice().floatValue();
						newBean.high = priceInfo.getLatestPrice().floatValue();
						newBean.low = priceInfo.getLatestPrice().floatValue();
						beans.add(newBean);
					} else {
						// The last candle takes the price as its close, and its high and low widen
						// to include it.
						bean.close = priceInfo.getLatestPrice().floatValue();
						if (bean.high < priceInfo.getLatestPrice().floatValue()) {
							bean.high = priceInfo.getLatestPrice().floatValue();
						}
						if (bean.low > priceInfo.getLatestPrice().floatValue()) {
							bean.low = priceInfo.getLatestPrice().floatValue();
						}
					}
				}
				kLineChart.updateKLineData(beans);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only channel loads poll. Code loads rely on EventBus price events.
		if (!byContractCode) {
			startPolling();
		}
		startTimer();
	}

	public interface ContractCodeListener {
		void onContractCodeChanged(String contractCode);
	}

	public interface ContractPriceListener {
		void onContractPriceUpdated(ContractPriceInfo contractPriceInfo, boolean firstLoad);
	}

	public IndicatorListener getIndexListener() {
		return indexListener;
	}

	/**
	 * True when the presenter is injected and its isLoading reports true.
	 */
	public boolean isPresenterReady() {
		return presenter != null && presenter.isLoading();
	}
}
