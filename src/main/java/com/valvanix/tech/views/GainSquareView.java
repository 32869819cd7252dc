/*
 * Shows one closed trade from the gain square. bindInfo fills the avatar, nickname, product,
 * prepay and lot count, close time, holding time, direction, yield and profit from a
 * GainSquareInfo. Taps on the avatar or name open the trader's master home page, but only when
 * isCattle() is true.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.valvanix.tech.utils.TimeUtils;

import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.dialog.AlertDialogBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

public class GainSquareView extends ConstraintLayout {
  @BindView(R.id.side_tv)
  TextView        sideTv;
  @BindView(R.id.user_avatar_iv)
  ImageView       userAvatarIv;
  @BindView(R.id.user_name_tv)
  TextView        userNameTv;
  @BindView(R.id.product_name_tv)
  TextView        productNameTv;
  @BindView(R.id.time_tv)
  TextView        timeTv;
  @BindView(R.id.elapsed_time_tv)
  TextView        elapsedTimeTv;
  @BindView(R.id.prepay_num_tv)
  TextView        prepayNumTv;
  @BindView(R.id.yield_tv)
  TextView        yieldTv;
  @BindView(R.id.profit_tv)
  TextView        profitTv;

  private GainSquareInfo gainInfo;
  /**
   * The construction context, used for inflating the layout and for string lookups.
   */
  private Context        context;

  public GainSquareView(Context context) {
    this(context, null);
  }

  public GainSquareView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GainSquareView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initView();
  }

  private void initView() {
    inflate(context, R.layout.view_gain_square, this);
    ButterKnife.bind(this);
  }

  private void placeOrder() {
    if (!UserManager.getInstance().isLoggedIn()) {
      LoginActivity.navigateToLogin("盈利广场-下单");
      return;
    }
    if (gainInfo == null) {
      return;
    }
    if (!MarketStatusManager.getInstance().isInTradeTime(gainInfo.getCommodityId())) {
      new AlertDialogBuilder(context).setTitle("休市提示")
          .setMessage("该商品已经休市，暂不能操作")
          .setPositiveButton(R.string.i_know, (dialog, which) -> dialog.dismiss())
          .setNegativeButton(R.string.market_time, (dialog, which) -> {
            BrowserActivity.openBrowser(ServerConfig.WebPaths.beginnerInvestEncyRulePage, null, true);
            dialog.dismiss();
          })
          .show();
    } else {
      CreateOrderDefaultParams orderParams = CreateOrderDefaultParams.builder()
          .option(CreateOrderDefaultParams.Option.NORMAL)
          .commodityId(gainInfo.getCommodityId())
          .lots(gainInfo.getNum())
          .skuId(gainInfo.getSkuId())
          .build();
      CreateOrderDialog.launch(context, orderParams);
    }
  }

  @OnClick({R.id.user_avatar_iv, R.id.user_name_tv})
  public void onViewClicked(View view) {
    // Clicks before a successful bindInfo are ignored.
    if (gainInfo == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.user_avatar_iv:
      case R.id.user_name_tv:
        // Both views share one branch; when isCattle() is false the tap does nothing.
        if (gainInfo.isCattle()) {
          MasterHomeActivity.start(gainInfo.getUserId());
        }
        break;
      default:
        break;
    }
  }

  public void bindInfo(GainSquareInfo gainInfo) {
    // A null info returns early and leaves the previous content and gainInfo in place.
    if (gainInfo == null) {
      return;
    }
    this.gainInfo = gainInfo;
    ImageLoader.with(this)
        .load(gainInfo.getProfilePhoto())
        .placeholder(R.drawable.circle_placeholder)
        .circleCrop()
        .into(userAvatarIv);
    userNameTv.setText(gainInfo.getNickname());
    productNameTv.setText(gainInfo.getCommodityName());
    // Prepay loses its trailing zeros, e.g. 8.00 is shown as 8, before being formatted together
    // with the lot count.
    prepayNumTv.setText(context.getString(R.string.product_price_unit_num_gain,
        gainInfo.getPrepay().stripTrailingZeros().toPlainString(), gainInfo.getNum()));
    // The shown time is the close time; the elapsed string is built from the close and open dates.
    timeTv.setText(DateFormat.format("MM-dd HH:mm", gainInfo.getCloseDate()));
    elapsedTimeTv.setText(context.getString(R.string.elapsed_time,
        TimeUtils.formatTimeDifference(gainInfo.getCloseDate(), gainInfo.getOpenDate())));
    sideTv.getBackground().setLevel(FundsFormatter.directionToIndex(gainInfo.getOpenDirector()));
    sideTv.setText(FundsFormatter.getBuyDirectionOneText(getContext(), gainInfo.getOpenDirector()));
    // Yield is closing profit over total prepay (prepay times lots). Prepay and lots must be
    // non-zero, since BigDecimal.divide throws ArithmeticException on a zero divisor. Example:
    // prepay 8 and 5 lots give 40, and a profit of 3 gives 0.075, rounded half-up to 0.08, shown
    // as 8%.
    BigDecimal totalPrice = gainInfo.getPrepay().multiply(new BigDecimal(gainInfo.getNum()));
    // The quotient already has two decimals, so the setScale call leaves it unchanged and the
    // percent can only show whole percents.
    BigDecimal scale = gainInfo.getCloseGainAndLoss().divide(totalPrice, 2, BigDecimal.ROUND_HALF_UP)
        .setScale(2, RoundingMode.HALF_DOWN);
    NumberFormat percentInstance = NumberFormat.getPercentInstance();
    percentInstance.setMaximumFractionDigits(2);
    yieldTv.setText(percentInstance.format(scale));
    // Profit is shown as a plain number followed by the 元 unit, e.g. 12.50 becomes 12.5元.
    profitTv.setText(gainInfo.getCloseGainAndLoss().stripTrailingZeros().toPlainString() + "元");
  }
}
