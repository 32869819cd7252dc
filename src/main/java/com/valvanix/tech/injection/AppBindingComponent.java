/*
 * Declares a fragment-scoped injector for each fragment and dialog class below through
 * @ContributesAndroidInjector. For every method Dagger generates a subcomponent and its builder
 * and binds that builder into the class-keyed map of injector factories. When one of these objects
 * asks to be injected, it is matched by its exact runtime class and gets a fresh subcomponent. The
 * module only takes effect once a component includes it and supplies the parent bindings the
 * subcomponents read. Method names play no part in the key; the return type alone selects the
 * class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.funds.FundsFragment;
import com.valvanix.tech.follow.FollowOrderFragment2;
import com.valvanix.tech.follow.FollowOrderListFragment;
import com.valvanix.tech.follow.FollowOrderListModule;
import com.valvanix.tech.follow.FollowOrderModule;
import com.valvanix.tech.follow.FollowOrderRiskTipsDialog;
import com.valvanix.tech.modules.about.PrivacyStatementDialog;
import com.valvanix.tech.modules.account.capital.record.RecordListFragment;
import com.valvanix.tech.modules.account.capital.recharge.dialog.BankUnavailableDialog;
import com.valvanix.tech.modules.account.capital.recharge.dialog.RechargePayeeDialog;
import com.valvanix.tech.modules.account.capital.withdraw.dialog.WithdrawCheckCodeDialog;
import com.valvanix.tech.modules.account.capital.withdraw.dialog.WithdrawCheckCodeDialogModule;
import com.valvanix.tech.modules.account.capital.withdraw.dialog.WithdrawRetainDialog;
import com.valvanix.tech.modules.account.realname.dialog.ShowRealNameDialog;
import com.valvanix.tech.modules.analysis.AnalysisListFragment;
import com.valvanix.tech.modules.analysis.QuotationAnalysisFragment;
import com.valvanix.tech.modules.browser.NewQuotationWebFragment;
import com.valvanix.tech.modules.browser.WebViewFragment;
import com.valvanix.tech.modules.browser.WebViewFragmentModule;
import com.valvanix.tech.modules.calendar.finance.FinanceCalendarFragment;
import com.valvanix.tech.modules.calendar.finance.data.FinanceDataFragment;
import com.valvanix.tech.modules.calendar.finance.events.FinanceEventFragment;
import com.valvanix.tech.modules.information.InformationFragment;
import com.valvanix.tech.modules.information.data.DataFragment;
import com.valvanix.tech.modules.information.flash.FlashFragment;
import com.valvanix.tech.modules.information.news.NewsFragment;
import com.valvanix.tech.modules.live.record.LiveRecordFragment;
import com.valvanix.tech.modules.main.calendar.HomeCalendarFragment;
import com.valvanix.tech.modules.main.chance.ChanceFragment;
import com.valvanix.tech.modules.main.chance.DayProfitFragment;
import com.valvanix.tech.modules.main.chance.FollowGainFragment;
import com.valvanix.tech.modules.main.chance.NewDayProfitFragment;
import com.valvanix.tech.modules.main.chance.ProfitTabFragment;
import com.valvanix.tech.modules.main.chance.WeekProfitFragment;
import com.valvanix.tech.modules.main.home.HomeFragment;
import com.valvanix.tech.modules.main.home.HomeFragmentModule;
import com.valvanix.tech.modules.main.persmission.InformPermissionDialog;
import com.valvanix.tech.modules.main.quotation.NewQuotationFragment;
import com.valvanix.tech.modules.main.quotation.QuotationFragment;
import com.valvanix.tech.modules.main.quotation.QuotationNavigationFragment;
import com.valvanix.tech.modules.main.quotation.list.channel.QuotationChannelFragment;
import com.valvanix.tech.modules.main.quotation.list.fragment.QuotationListFragment;
import com.valvanix.tech.modules.main.social.SocialFragment;
import com.valvanix.tech.modules.main.trade.TradeFragment;
import com.valvanix.tech.modules.main.user.UserFragment;
import com.valvanix.tech.modules.main.user.UserFragmentModule;
import com.valvanix.tech.modules.main.welfare.ShowBoxDialog;
import com.valvanix.tech.modules.main.welfare.TaskCenterFragment;
import com.valvanix.tech.modules.main.welfare.TaskListFragment;
import com.valvanix.tech.modules.message.NewMessageCenterFragment;
import com.valvanix.tech.modules.message.list.MessageListFragment;
import com.valvanix.tech.modules.quotation.contractlist.ContractListDialog;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailFragment;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailModule;
import com.valvanix.tech.modules.quotation.detail.land.QuotationDetailLandFragment;
import com.valvanix.tech.modules.quotation.detail.land.QuotationDetailLandModule;
import com.valvanix.tech.modules.quotation.detail.land.QuotationDetailLandViewModule;
import com.valvanix.tech.modules.service.AiCustomerFragment;
import com.valvanix.tech.modules.share.ShareDialog;
import com.valvanix.tech.modules.square.GainSquareFragment;
import com.valvanix.tech.modules.trade.coupon.list.CouponListFragment;
import com.valvanix.tech.modules.trade.coupon.list.CouponListModule;
import com.valvanix.tech.modules.trade.dialog.VipSkuExplainDialog;
import com.valvanix.tech.modules.trade.dialog.showAliPayErrorDialog;
import com.valvanix.tech.modules.trade.follow.activity.FollowOrderFragment;
import com.valvanix.tech.modules.trade.follow.index.FollowOrderIndexFragment;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeFragment;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeModule;
import com.valvanix.tech.modules.trade.follow.master.list.MasterListFragment;
import com.valvanix.tech.modules.trade.holdposition.ClosePositionDialog;
import com.valvanix.tech.modules.trade.holdposition.HoldPositionListFragment;
import com.valvanix.tech.modules.trade.holdposition.HoldPositionListModule;
import com.valvanix.tech.modules.trade.holdposition.NewClosePositionDialog;
import com.valvanix.tech.modules.trade.order.create.CreateOrderTypeDialog;
import com.valvanix.tech.modules.trade.order.create.NotEnoughBalanceDialog;
import com.valvanix.tech.modules.trade.order.record.TradeRecordListFragment;
import com.valvanix.tech.modules.trade.product.TradeProductFragment;
import com.valvanix.tech.modules.trade.product.TradeProductModule;
import com.valvanix.tech.modules.trade.profitloss.StopProfitLossSettingDialog;
import com.valvanix.tech.modules.trade.resting.list.RestingOrderListFragment;
import com.valvanix.tech.modules.trade.resting.modify.RestingOrderModifyDialog;
import com.valvanix.tech.modules.trade.resting.record.RestingRecordListFragment;
import com.valvanix.tech.modules.version.VersionUpdateDialog;
import com.valvanix.tech.modules.video.shortvideo.index.ShortVideoFragment;
import com.valvanix.tech.modules.video.shortvideo.list.ShortVideoListFragment;
import com.valvanix.tech.modules.video.shortvideo.type.ShortVideoTypeFragment;
import com.landavo.base.di.scope.FragmentScope;
import com.landavo.chat.ui.ChatFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragment 依赖注入
 */
@Module
public abstract class AppBindingComponent {


    /**
     * The return type must be the concrete class being injected; a subclass of FlashFragment would
     * not match this entry, because the lookup uses the class of the instance itself.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract FlashFragment bindFlashInjector();


    /**
     * Method names need not match the returned type. Dagger derives the generated subcomponent's
     * class name from the method name, so renaming a method changes generated names but not which
     * class is injected.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract DataFragment bindInformationDataInjector();


    /**
     * With no modules listed, the subcomponent adds no bindings, so everything InformationFragment
     * injects must come from the enclosing component.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract InformationFragment bindInformationInjector();

    /**
     * WebViewFragmentModule is installed only in this fragment's subcomponent, so its bindings are
     * visible to WebViewFragment and to no other entry here.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = WebViewFragmentModule.class)
    abstract WebViewFragment bindWebViewFragment();

    /**
     * Dialog classes get entries exactly like fragments; the map does not tell them apart, and
     * only the class key matters.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract BankUnavailableDialog bindBankUnavailableDialog();

    @FragmentScope
    @ContributesAndroidInjector
    abstract RecordListFragment bindCapitalRecordInjector();

    /**
     * bindFinanceInjector returns FundsFragment, so search these entries by return type, not by
     * method name.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract FundsFragment bindFinanceInjector();


    /**
     * bindChanceInjector binds ProfitTabFragment; ChanceFragment has its own separate entry next.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract ProfitTabFragment bindChanceInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ChanceFragment bindChanceFragment();


    @FragmentScope
    @ContributesAndroidInjector
    abstract MasterListFragment bindMasterListFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MessageListFragment bindMessageListInjector();


    /**
     * This is fully qualified because a different MessageListFragment is imported from
     * message.list. The two classes have separate keys, so each needs its own entry.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract com.valvanix.tech.modules.message.MessageListFragment bindMessageInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract SocialFragment bindSocialFragment();


    @FragmentScope
    @ContributesAndroidInjector
    abstract TaskCenterFragment bindTaskCenterFragment();

    /**
     * ChatFragment comes from a package outside this app's modules, yet it is injected through the
     * same map because its class is listed here.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract ChatFragment bindChatFragment();


    @FragmentScope
    @ContributesAndroidInjector
    abstract TradeFragment bindTradeFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TradeRecordListFragment bindTradeRecordListFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract FollowOrderIndexFragment bindFollowOrderIndexFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract FollowOrderFragment bindFollowOrderFragment();

    /**
     * HoldPositionListModule is also installed for RestingOrderListFragment further down. Each
     * subcomponent builds its own copies of the module's scoped objects, and nothing is shared
     * between the two.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {HoldPositionListModule.class})
    abstract HoldPositionListFragment bindHoldPositionListFragment();

    /**
     * HomeFragmentModule's bindings exist only inside HomeFragment's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = HomeFragmentModule.class)
    abstract HomeFragment bindHomeFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract HomeCalendarFragment bindHomeCalendarFragment();


    @FragmentScope
    @ContributesAndroidInjector(modules = UserFragmentModule.class)
    abstract UserFragment bindUserFragment();


    /**
     * QuotationDetailModule also backs the subcomponent declared in QuotationDetailActivityModule,
     * where it runs under activity scope instead of fragment scope.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = QuotationDetailModule.class)
    abstract QuotationDetailFragment bindQuotationDetailFragment();

    /**
     * QuotationDetailLandModule is a different module from QuotationDetailLandViewModule; this
     * fragment gets the former, and NewQuotationFragment further down gets the latter.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = QuotationDetailLandModule.class)
    abstract QuotationDetailLandFragment bindQuotationDetailLandFragment();


    @FragmentScope
    @ContributesAndroidInjector
    abstract QuotationNavigationFragment bindQuotationNavigationFragment();

    /**
     * bindSquareInjector binds GainSquareFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract GainSquareFragment bindSquareInjector();


    /**
     * bindQuotationListInjector binds QuotationChannelFragment, while
     * bindQuotationListItemInjector next binds QuotationListFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract QuotationChannelFragment bindQuotationListInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract QuotationListFragment bindQuotationListItemInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract QuotationFragment bindQuotationFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract RechargePayeeDialog bindRechargePayeeDialog();


    /**
     * bindHoldPositionInjector binds ClosePositionDialog with no extra modules, not the
     * hold-position list fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract ClosePositionDialog bindHoldPositionInjector();


    /**
     * bindProductInjector binds TradeProductFragment, whose subcomponent also installs
     * TradeProductModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = TradeProductModule.class)
    abstract TradeProductFragment bindProductInjector();


    @FragmentScope
    @ContributesAndroidInjector
    abstract ContractListDialog bindContractListDialog();


    @FragmentScope
    @ContributesAndroidInjector
    abstract TaskListFragment bindTaskListFragment();


    @FragmentScope
    @ContributesAndroidInjector
    abstract NewMessageCenterFragment bindNewMessageCenterFragment();


    @FragmentScope
    @ContributesAndroidInjector
    abstract LiveRecordFragment bindLiveRecordInjector();

    /**
     * bindTradeInjector binds FollowOrderRiskTipsDialog with parent bindings only.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract FollowOrderRiskTipsDialog bindTradeInjector();

    /**
     * bindTradeModuleInjector binds FollowOrderListFragment and installs FollowOrderListModule in
     * its subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FollowOrderListModule.class)
    abstract FollowOrderListFragment bindTradeModuleInjector();


    @FragmentScope
    @ContributesAndroidInjector(modules = {MasterHomeModule.class})
    abstract MasterHomeFragment bindMasterFragment();


    /**
     * WeekProfitFragment, DayProfitFragment and NewDayProfitFragment each need their own entry.
     * Even if one extended another, a parent's entry would not serve the child's runtime class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract WeekProfitFragment bindWeekProfitFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DayProfitFragment bindDayProfitFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract NewDayProfitFragment bindNewDayProfitFragment();


    /**
     * This entry reuses HoldPositionListModule, the same module the hold-position list fragment
     * installs.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {HoldPositionListModule.class})
    abstract RestingOrderListFragment bindRestingOrderListFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract RestingRecordListFragment bindRestingRecordListFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract RestingOrderModifyDialog bindRestingOrderModifyDialog();

    /**
     * NewQuotationFragment installs QuotationDetailLandViewModule, the same module
     * NewQuotationFragmentModule lists for this class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {QuotationDetailLandViewModule.class})
    abstract NewQuotationFragment bindNewQuotationFragment();


    @FragmentScope
    @ContributesAndroidInjector
    abstract ShortVideoListFragment bindShortVideoListInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ShortVideoTypeFragment bindShortVideoTypeFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ShortVideoFragment bindShortVideoFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ShareDialog bindShareDialog();


    /**
     * This fragment-scoped entry is separate from the activity-scoped subcomponent that
     * AiCustomerActivityModule declares for AiCustomerActivity.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract AiCustomerFragment bindAiCustomerFragment();

    /**
     * This entry is separate from the activity-level subcomponent in AnalysisListActivityModule;
     * the fragment is injected through its own scope.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract AnalysisListFragment bindAnalysisListFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract NewQuotationWebFragment bindNewQuotationWebFragment();


    @FragmentScope
    @ContributesAndroidInjector
    abstract ShowBoxDialog bindShowBoxDialog();


    @FragmentScope
    @ContributesAndroidInjector
    abstract ShowRealNameDialog bindShowRealNameDialog();

    @FragmentScope
    @ContributesAndroidInjector
    abstract QuotationAnalysisFragment bindAnalysisInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract NewsFragment bindNewsListInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract StopProfitLossSettingDialog bindStopProfitLossSettingDialog();


    /**
     * CouponListModule is available only to CouponListFragment's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = CouponListModule.class)
    abstract CouponListFragment bindCouponListInjector();


    @FragmentScope
    @ContributesAndroidInjector
    abstract InformPermissionDialog bindInformPermissionDialog();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PrivacyStatementDialog bindPrivacyStatementDialog();


    @FragmentScope
    @ContributesAndroidInjector
    abstract VersionUpdateDialog bindVersionUpdateDialog();


    @FragmentScope
    @ContributesAndroidInjector
    abstract FinanceDataFragment bindFinanceDataInjector();

    /**
     * FollowOrderFragment2 installs FollowOrderModule, unlike FollowOrderFragment above, which
     * lists no module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FollowOrderModule.class)
    abstract FollowOrderFragment2 bindTradeBindingInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract FinanceCalendarFragment bindFinanceCalendarFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract FinanceEventFragment bindFinanceEventsInjector();
    @FragmentScope
    @ContributesAndroidInjector
    abstract CreateOrderTypeDialog bindCreateOrderTypeDialog();


    /**
     * The lowercase class name showAliPayErrorDialog is used as declared, and the map key is that
     * class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract showAliPayErrorDialog bindAliPayErrorDialog();


    @FragmentScope
    @ContributesAndroidInjector
    abstract NotEnoughBalanceDialog bindNotEnoughBalanceDialog();


    /**
     * WithdrawCheckCodeDialogModule supplies extra bindings to this dialog only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = WithdrawCheckCodeDialogModule.class)
    abstract WithdrawCheckCodeDialog bindWithdrawCheckCodeDialog();


    @FragmentScope
    @ContributesAndroidInjector
    abstract VipSkuExplainDialog bindVipSkuExplainDialog();


    @FragmentScope
    @ContributesAndroidInjector
    abstract WithdrawRetainDialog bindWithdrawRetainDialog();


    @FragmentScope
    @ContributesAndroidInjector
    abstract NewClosePositionDialog bindNewClosePositionDialog();

    /**
     * A fragment or dialog that asks to be injected but is missing from this list fails at
     * injection time, because no factory is bound for its class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract FollowGainFragment bindFollowGainFragment();

}
