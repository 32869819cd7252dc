/*
 * Hosts two tabbed pages: order records and resting-order records. The indicator and light title
 * views come from shared helpers. getTitles and createFragment must agree by index, because each
 * title belongs to the page at the same position. Visibility handling is left to the base class.
 */
package com.valvanix.tech.funds;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseNestedVisibilityViewPagerFragment;
import com.valvanix.tech.modules.trade.order.record.TradeRecordListFragment;
import com.valvanix.tech.modules.trade.resting.record.RestingRecordListFragment;
import com.valvanix.tech.utils.indicator.TabIndicatorStyles;
import com.valvanix.tech.utils.indicator.TabTitleFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class FundsFragment extends BaseNestedVisibilityViewPagerFragment {

  public static FundsFragment newInstance() {
    return new FundsFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_funds;
  }

  @Override
  protected void initData2() {

  }

  @Override
  public String[] getTitles() {
    return new String[]{
        "订单记录", "预约单记录"
    };
  }

  @Override
  public Fragment createFragment(int position) {
    // Index 0 is the order records list and 1 the resting records list, in the same order as
    // getTitles.
    switch (position) {
      case 0:
        return TradeRecordListFragment.newInstance();
      case 1:
        return RestingRecordListFragment.newInstance();
    }

    return null;
  }

  @Override
  public IPagerIndicator createIndicator(Context context) {
    return TabIndicatorStyles.createTradeIndicator(context);
  }

  @Override
  public IPagerTitleView createTitleView(Context context, int index, String title) {
    return TabTitleFactory.createLightTitle(context, index, title, this);
  }

  @Override
  public void onVisible() {
    super.onVisible();
  }

  @Override
  public void onInvisible() {
    super.onInvisible();
  }
}
