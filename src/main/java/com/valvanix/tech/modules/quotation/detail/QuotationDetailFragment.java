/*
 * Shows a quotation detail screen for one contract: a price header, a price info panel, charts and
 * a horizontal list of SKUs to pick from. loadSkuInfos fetches the SKUs for a contract, picks a
 * default index, builds the list through initSkuList, and pushes the chosen SKU to the header and
 * to an optional SkuSelectListener. Taps in the list go through selectSku, which does the same and
 * reports analytics events. Chart behaviour comes from the base class, which this class steers by
 * filling the period list, wiring chart listeners and receiving price updates; selectedSkuIndex
 * and skuInfos are shared state, so skuInfos must be loaded before a selection is made.
 */
package com.valvanix.tech.modules.quotation.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.enums.KLinePeriod;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;
import com.valvanix.tech.modules.quotation.detail.land.QuotationDetailLandActivity;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.follow.SkuShopAdapter;
import com.valvanix.tech.views.NewQuotationInfoView;
import com.valvanix.tech.views.QuotationHeaderView;
import com.landavo.base.utils.storage.PreferenceUtils;
import com.landavo.chart.fragment.KLineChartFragment;
import com.landavo.chart.fragment.KLineFragment;
import com.landavo.chart.fragment.TLineFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuotationDetailFragment extends BaseQuotationFragment {
  /**
   * Request code passed when opening the landscape chart screen.
   */
  private static final int REQUEST_FULL_SCREEN = 100;

  @BindView(R.id.quotation_header_view)
  QuotationHeaderView quotationHeaderView;
  @BindView(R.id.quotation_info_view)
  NewQuotationInfoView quotationInfoView;
  @BindView(R.id.fullscreen_btn)
  ImageView fullScreenBtn;
  @BindView(R.id.chart_layout)
  View chartLayout;
  @BindView(R.id.open_remind_tv)
  TextView openRemindTv;
  @BindView(R.id.order_type_rv)
  RecyclerView orderTypeRv;

  private SkuSelectListener skuSelectListener;
  private SkuShopAdapter skuAdapter;
  private List<CouponInfo> couponInfos;
  /**
   * The default selection is the third SKU; loadSkuInfos lowers it for shorter lists and a saved
   * preference can override it.
   */
  public int selectedSkuIndex = 2;
  public List<SkuInfo> skuInfos;

  /**
   * The argument feeds the adapter, while the saved-selection search and the range checks read the
   * skuInfos field; loadSkuInfos passes that same list, so both agree.
   */
  private void initSkuList(@NonNull List<SkuInfo> skuInfos) {
    orderTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    skuAdapter = new SkuShopAdapter(getContext(), contractInfo);
    skuAdapter.setOnSelectListener(this::selectSku);
    orderTypeRv.setAdapter(skuAdapter);
    skuAdapter.setData(skuInfos);

    // The last chosen SKU id is read from preferences under the contract code plus "sku"; an empty
    // string means nothing was saved.
    String skuId = PreferenceUtils.getString(contractCode+"sku", "");
    int index = -1;
    if (this.skuInfos != null && !skuId.isEmpty()) {
      for (int i = 0; i < this.skuInfos.size(); i++) {
        if (skuId.equals(this.skuInfos.get(i).getSkuId())) {
          index = i;
          break;
        }
      }
    }
    // A saved id found in the list wins over the default; otherwise the current index is kept and
    // only range-checked.
    if (index != -1)
      selectedSkuIndex = index;
    // Clamps an out-of-range index: with 5 SKUs and index 7 it becomes 0, and with no SKUs it
    // becomes -1, so nothing is highlighted.
    if (this.skuInfos.size() <= selectedSkuIndex || selectedSkuIndex < 0)
      selectedSkuIndex = this.skuInfos.size() > 0 ? 0 : -1;
    if (selectedSkuIndex >= 0) {
      skuAdapter.setSelectedPosition(selectedSkuIndex);
      orderTypeRv.scrollToPosition(selectedSkuIndex);
    }
  }


  //选择了sku
  private void selectSku(int position){
    // The index comes from the adapter's position, so it is taken to lie within skuInfos.
    selectedSkuIndex = position;
    if (skuInfos != null && skuInfos.size() > 0) {
      quotationHeaderView.setSkuInfo(skuInfos.get(selectedSkuIndex));
      if (skuSelectListener != null)
        skuSelectListener.onSkuSelected(skuInfos.get(selectedSkuIndex).getSkuId());
      Map<String, String> paramsMap = new HashMap<String, String>(){
        {
        }
      };
      // The shop name of the chosen SKU is sent to both analytics reporters.
      paramsMap.put("shopName", skuInfos.get(selectedSkuIndex).getShopName());
      UmengEventReporter.trackEventWithParams(getContext(), "trade_product_sku_click", paramsMap);
      EventReporter.trackEventWithParam("SKU", "skuName", skuInfos.get(selectedSkuIndex).getShopName());
    }
  }


  public static QuotationDetailFragment newInstance() {
    return new QuotationDetailFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_quotation_detail;
  }

  @Override
  protected void initViews() {
    super.initViews();
  }

  @Override
  protected void setLineTypes(List<KLinePeriod> lineTypes) {
    // The list is cleared first so repeated calls do not append duplicates.
    lineTypes.clear();
    // Contract-code mode offers eight periods from 1 minute to 1 day; the other mode offers five,
    // using 60 minutes in place of 1 minute, 30 minutes, 1 hour and 4 hours.
    if (byContractCode) {
      lineTypes.add(KLinePeriod.T_LINE);
      lineTypes.add(KLinePeriod.MIN1);
      lineTypes.add(KLinePeriod.MIN5);
      lineTypes.add(KLinePeriod.MIN15);
      lineTypes.add(KLinePeriod.MIN30);
      lineTypes.add(KLinePeriod.HOUR1);
      lineTypes.add(KLinePeriod.HOUR4);
      lineTypes.add(KLinePeriod.DAY1);
    } else {
      lineTypes.add(KLinePeriod.T_LINE);
      lineTypes.add(KLinePeriod.MIN5);
      lineTypes.add(KLinePeriod.MIN15);
      lineTypes.add(KLinePeriod.MIN60);
      lineTypes.add(KLinePeriod.DAY1);
    }
  }


  @Override
  protected void onTLineChartCreated(TLineFragment tlineFragment) {
    // Both charts share the base class's index listener for gestures and highlights, and this
    // fragment handles the strategy and money-making callbacks.
    tlineFragment.setGestureHandler(getIndexListener());
    tlineFragment.setStrategyListener(this);
  }

  @Override
  protected KLineFragment createKLineFragment() {
    KLineFragment kLineFragment = KLineChartFragment.newInstance();
    kLineFragment.setHighlightListener(getIndexListener());
    kLineFragment.setMoneyMakingListener(this);
    return kLineFragment;
  }

  @Override
  protected void updateContractInfo(ContractPriceInfo priceInfo, boolean subscriptionInfoChanged) {
    // Price updates refresh only the header and info panels; subscriptionInfoChanged is not used
    // here.
    quotationHeaderView.bindPriceInfo(priceInfo);
    quotationInfoView.setPriceInfo(priceInfo);
  }

  @Override
  protected void resetChartData() {
    // 清空
    quotationHeaderView.resetPrice();
    quotationInfoView.resetPrices();
  }

  public TextView getOpenRemindTv() {
    return openRemindTv;
  }

  @OnClick(R.id.fullscreen_btn)
  public void onViewClicked(View view) {
    // Opens the landscape chart for the same contract, channel and current line type, expecting a
    // result under REQUEST_FULL_SCREEN.
    if (view.getId() == R.id.fullscreen_btn) {
      QuotationDetailLandActivity.startForResult(getActivity(), REQUEST_FULL_SCREEN
          , contractCode, channel, lineType);
      UmengEventReporter.trackEvent(getContext(), "detail_full_screen_click");
    }
  }

  public QuotationHeaderView getQuotationHeaderView() {
    return quotationHeaderView;
  }

  public void hideFullScreenButton() {
    fullScreenBtn.setVisibility(View.GONE);
  }

  public void setSkuSelectListener(SkuSelectListener skuSelectListener) {
    this.skuSelectListener = skuSelectListener;
  }

  public void setRestingOrderBtnShown(boolean isShown) {
    this.quotationInfoView.setSHowRestingOrderBtn(isShown);
  }

  //根据合约id获取sku列表
  public void loadSkuInfos(String contractId) {
    // skuInfos is replaced on each call, so an index chosen earlier now refers to the new list and
    // is re-checked in initSkuList.
    skuInfos = SkuManager.getInstance().getSkusByWeightAndPrepay(contractId, null, null);
    // Lists shorter than three select their last item: two SKUs give index 1, one gives 0, and
    // none gives -1.
    if (skuInfos.size() < 3) {
      selectedSkuIndex = skuInfos.size() - 1;
    }
    initSkuList(skuInfos);
    // The header is updated only if views are bound and a SKU was selected; with an empty list
    // nothing is pushed to the listener either.
    if (quotationHeaderView != null && selectedSkuIndex >= 0) {
      quotationHeaderView.setSkuInfo(skuInfos.get(selectedSkuIndex));
      if (skuSelectListener != null)
        skuSelectListener.onSkuSelected(skuInfos.get(selectedSkuIndex).getSkuId());
    }
  }


  @Override
  public void onMoneyMakingClick() {
    // Shows the help page when trading is hidden, otherwise the beginner guide.
    BrowserActivity.openBrowser(!AppConfigManager.getInstance().isShowTrade() ? ServerConfig.WebPaths.helpPage : ServerConfig.WebPaths.beginnerGuidePage, null, true);
    UmengEventReporter.trackEvent(getContext(), "detail_earn_guide_click");
  }

  /**
   * Receives the id of the SKU that became selected, both on load and on user taps.
   */
  public interface SkuSelectListener {
    void onSkuSelected(String sku);
  }
}
