/*
 * Registers activities and dialogs with Dagger's Android injection, one abstract method per
 * screen. Through @ContributesAndroidInjector, Dagger generates a subcomponent for each returned
 * type plus a class-keyed entry for that subcomponent's injector factory. When a screen asks to be
 * injected, the dispatching injector looks up its runtime class, builds a fresh subcomponent and
 * fills the screen's fields from that subcomponent and from the parent component that installs
 * this module. A module named in an annotation reaches only that one subcomponent. @ActivityScope
 * makes scoped bindings live exactly as long as one injected instance.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.about.AboutActivity;
import com.valvanix.tech.modules.account.bindalipay.BindAlipayAccountActivity;
import com.valvanix.tech.modules.account.bindalipay.BindAlipayAccountModule;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.account.capital.recharge.exchange.ExchangeCardActivity;
import com.valvanix.tech.modules.account.capital.record.CapitalRecordActivity;
import com.valvanix.tech.modules.account.capital.record.detail.CapitalRecordDetailActivity;
import com.valvanix.tech.modules.account.capital.withdraw.WithdrawActivity;
import com.valvanix.tech.modules.account.realname.authentication.RealNameAuthenticationActivity;
import com.valvanix.tech.modules.account.realname.dialog.ShowRealNameSuccessDialog;
import com.valvanix.tech.modules.account.security.password.login.ResetPasswordActivity;
import com.valvanix.tech.modules.account.security.phoneVerify.PhoneVerifyActivity;
import com.valvanix.tech.modules.account.security.verificationCode.VerificationCodeActivity;
import com.valvanix.tech.modules.account.security.verificationCode.VerificationCodeModule;
import com.valvanix.tech.modules.account.userinfo.UserInfoActivity;
import com.valvanix.tech.modules.account.userinfo.UserInfoModule;
import com.valvanix.tech.modules.account.userinfo.UserLevelDialog;
import com.valvanix.tech.modules.account.userinfo.edit.EditUserInfoActivity;
import com.valvanix.tech.injection.EditUserInfoActivityModule;
import com.valvanix.tech.modules.activites.advert.MainAdvertDialog;
import com.valvanix.tech.modules.activites.coupon.NewCouponGainDialog;
import com.valvanix.tech.modules.activites.coupon.NewCouponLossDialog;
import com.valvanix.tech.modules.activites.coupon.NewUserCouponDialog;
import com.valvanix.tech.modules.activites.coupon.NewUserCouponModule;
import com.valvanix.tech.modules.activites.coupon.TotalLossDialog;
import com.valvanix.tech.modules.activites.invite.InviteCodeDialog;
import com.valvanix.tech.modules.analysis.AnalysisListActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.calendar.finance.FinanceCalendarActivity;
import com.valvanix.tech.modules.calendar.finance.detail.FinanceDataDetailActivity;
import com.valvanix.tech.modules.common.explain.ExplainDialog;
import com.valvanix.tech.modules.common.image.PictureViewerActivity;
import com.valvanix.tech.modules.feedback.FeedbackActivity;
import com.valvanix.tech.modules.guide.GuideActivity;
import com.valvanix.tech.modules.information.InformationActivity;
import com.valvanix.tech.modules.information.data.DataActivity;
import com.valvanix.tech.modules.information.data.detail.DataDetailActivity;
import com.valvanix.tech.modules.information.flash.FlashActivity;
import com.valvanix.tech.modules.information.news.NewsListActivity;
import com.valvanix.tech.modules.live.record.LiveRecordActivity;
import com.valvanix.tech.modules.live.room.LiveRoomActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.login.LoginModule;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.main.MainModule;
import com.valvanix.tech.modules.main.chance.DateSelectActivity;
import com.valvanix.tech.modules.main.chance.DayProfitRulesDialog;
import com.valvanix.tech.modules.main.chance.MasterDayListActivity;
import com.valvanix.tech.modules.main.chance.MasterWeekListActivity;
import com.valvanix.tech.modules.main.chance.NewMasterDayListActivity;
import com.valvanix.tech.modules.main.persmission.PermissionTipsDialog;
import com.valvanix.tech.modules.main.quotation.QuotationActivity;
import com.valvanix.tech.modules.message.MessageCenterActivity;
import com.valvanix.tech.modules.message.detail.MessageDetailActivity;
import com.valvanix.tech.modules.message.list.MessageListActivity;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailActivity;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailModule;
import com.valvanix.tech.modules.quotation.detail.QuotationOrderFormDialog;
import com.valvanix.tech.modules.quotation.detail.land.QuotationDetailLandActivity;
import com.valvanix.tech.modules.quotation.indexes.intro.ChartIndexesIntroActivity;
import com.valvanix.tech.modules.quotation.indexes.setting.ChartIndexesSettingActivity;
import com.valvanix.tech.modules.register.RegisterActivity;
import com.valvanix.tech.modules.register.RegisterActivityModule;
import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.valvanix.tech.modules.service.ServiceActivity;
import com.valvanix.tech.modules.setting.SettingActivity;
import com.valvanix.tech.modules.setting.UnsubscribeActivity;
import com.valvanix.tech.modules.share.ShareImageActivity;
import com.valvanix.tech.modules.splash.SplashActivity;
import com.valvanix.tech.modules.square.GainSquareActivity;
import com.valvanix.tech.modules.task.TaskCompleteDialog;
import com.valvanix.tech.modules.trade.coupon.CouponActivity;
import com.valvanix.tech.modules.trade.dialog.OrderQuotationDialog;
import com.valvanix.tech.modules.trade.dialog.OrderQuotationDialogModule;
import com.valvanix.tech.modules.trade.dialog.OrderSuccessDialog;
import com.valvanix.tech.modules.trade.follow.activity.FollowOrderActivity;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.modules.trade.follow.master.list.MasterListActivity;
import com.valvanix.tech.modules.trade.follow.setting.FollowOrderSettingActivity;
import com.valvanix.tech.modules.trade.holdposition.HoldPositionDetailActivity;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.modules.trade.order.create.IndemnityStatementDialog;
import com.valvanix.tech.modules.trade.order.record.TradeRecordDialog;
import com.valvanix.tech.modules.trade.order.record.TradeRecordListDetailActivity;
import com.valvanix.tech.modules.trade.resting.list.RestingOrderDetailActivity;
import com.valvanix.tech.modules.trade.resting.record.RestingRecordDetailActivity;
import com.valvanix.tech.modules.video.VideoPlayerActivity;
import com.valvanix.tech.views.UrgentNoticeActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and made of abstract methods only, so Dagger reads it at compile time and never needs
 * an instance. It must be listed in a component's modules for any of these injectors to exist.
 */
@Module
public abstract class ActivityBindingModule {

    /**
     * MainModule is installed only in MainActivity's generated subcomponent. What it provides is
     * visible to MainActivity's injection and to no other screen in this module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MainModule.class)
    abstract MainActivity contributeMainActivity();

    /**
     * With no modules, QuotationActivity can receive only the parent component's bindings plus the
     * activity instance itself, which the generated builder seeds.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract QuotationActivity contributeQuotationActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity contributeLoginActivity();

    /**
     * Unlike QuotationDetailActivity below, it gets no QuotationDetailModule. Any type it injects
     * must be bound in the parent component, or the build fails.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract QuotationDetailLandActivity contributeQuotationDetailLandActivity();

    /**
     * BindAlipayAccountModule lives in this subcomponent alone. A dependency that only that module
     * supplies can be injected here but in no other screen registered in this module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BindAlipayAccountModule.class)
    abstract BindAlipayAccountActivity contributeBindAlipayAccountActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BrowserActivity contributeBrowserActivity();

    /**
     * AboutActivityModule, QuotationActivityModule, WithdrawActivityModule,
     * HoldPositionDetailActivityModule, GuideActivityModule and PictureViewerActivityModule bind
     * the same class keys by hand as their entries here. One component's map accepts each key
     * once, so only one of each pair may be installed in a given component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AboutActivity contributeAboutActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareImageActivity contributeShareImageActivity();

    /**
     * The chart index setting and intro screens are sibling subcomponents. Scoped objects in one
     * are never seen by the other, because each injection builds its own.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ChartIndexesSettingActivity contributeChartIndexesSettingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChartIndexesIntroActivity contributeChartIndexesIntroActivity();

    /**
     * Dialogs go through the same mechanism as activities, keyed by the dialog's own class.
     * OrderQuotationDialogModule serves only this dialog's injection.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OrderQuotationDialogModule.class)
    abstract OrderQuotationDialog contributeOrderQuotationDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AiCustomerActivity contributeAiCustomerActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract InviteCodeDialog contributeInviteCodeDialog();

    /**
     * CreateOrderDialog gets nothing from OrderQuotationDialogModule or QuotationDetailModule,
     * since those reach only the subcomponents that name them.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CreateOrderDialog contributeCreateOrderDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TaskCompleteDialog contributeTaskCompleteDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OrderSuccessDialog contributeOrderSuccessDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TradeRecordListDetailActivity contributeTradeRecordListDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewCouponGainDialog contributeNewCouponGainDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewCouponLossDialog contributeNewCouponLossDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TotalLossDialog contributeTotalLossDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShowRealNameSuccessDialog contributeShowRealNameSuccessDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PermissionTipsDialog contributePermissionTipsDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IndemnityStatementDialog contributeIndemnityStatementDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ExplainDialog contributeExplainDialog();

    /**
     * NewUserCouponModule applies only to NewUserCouponDialog, while the other coupon dialogs
     * registered above get no module at all.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = NewUserCouponModule.class)
    abstract NewUserCouponDialog contributeNewUserCouponDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract QuotationOrderFormDialog contributeQuotationOrderFormDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TradeRecordDialog contributeTradeRecordDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DayProfitRulesDialog contributeDayProfitRulesDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract UserLevelDialog contributeUserLevelDialog();

    /**
     * QuotationDetailModule is installed here. Because each injected activity builds a fresh
     * subcomponent, two open detail screens each get their own scoped objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = QuotationDetailModule.class)
    abstract QuotationDetailActivity contributeQuotationDetailActivity();

    /**
     * RegisterActivityModule is named explicitly, so its bindings reach RegisterActivity only.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = RegisterActivityModule.class)
    abstract RegisterActivity contributeRegisterActivity();

    /**
     * ResetPasswordActivity and PhoneVerifyActivity below do not receive VerificationCodeModule,
     * even though they belong to the same account security area.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = VerificationCodeModule.class)
    abstract VerificationCodeActivity contributeVerificationCodeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = UserInfoModule.class)
    abstract UserInfoActivity contributeUserInfoActivity();

    /**
     * UserInfoModule and EditUserInfoModule are installed separately, so the two screens
     * share no scoped objects. Shared state must come from the parent component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = com.valvanix.tech.modules.account.userinfo.edit.EditUserInfoModule.class)
    abstract EditUserInfoActivity contributeEditUserInfoActivity();

    /**
     * From here, the account security and capital screens carry no modules. Adding an injected
     * type to any of them requires a binding in the parent component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract RealNameAuthenticationActivity contributeRealNameAuthenticationActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PhoneVerifyActivity contributePhoneVerifyActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ResetPasswordActivity contributeResetPasswordActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CapitalRecordActivity contributeCapitalRecordActivity();

    /**
     * ExchangeCardActivity and RechargeActivity are separate keys, so injecting one never creates
     * or touches the other's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ExchangeCardActivity contributeExchangeCardActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RechargeActivity contributeRechargeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WithdrawActivity contributeWithdrawActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CapitalRecordDetailActivity contributeCapitalRecordDetailActivity();

    /**
     * MainAdvertDialog is injected through its own subcomponent, apart from MainActivity's, so it
     * gets nothing from MainModule.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract MainAdvertDialog contributeMainAdvertDialog();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CouponActivity contributeCouponActivity();

    /**
     * FollowOrderActivity's generated subcomponent declares no child for FollowOrderFragment. That
     * fragment's factory comes from FollowOrderFragmentModule in whichever component installs it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract FollowOrderActivity contributeFollowOrderActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SettingActivity contributeSettingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract UnsubscribeActivity contributeUnsubscribeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FeedbackActivity contributeFeedbackActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FollowOrderSettingActivity contributeFollowOrderSettingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ServiceActivity contributeServiceActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AnalysisListActivity contributeAnalysisListActivity();

    /**
     * MasterListActivity and MasterHomeActivity share no scoped objects, so anything both need
     * must be bound in the parent component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract MasterListActivity contributeMasterListActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MasterHomeActivity contributeMasterHomeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HoldPositionDetailActivity contributeHoldPositionDetailActivity();

    /**
     * RestingOrderDetailActivity gets no HoldPositionListModule, which only the resting order list
     * fragment's subcomponent installs.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract RestingOrderDetailActivity contributeRestingOrderDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RestingRecordDetailActivity contributeRestingRecordDetailActivity();

    //===============日历==========================
    @ActivityScope
    @ContributesAndroidInjector
    abstract FinanceCalendarActivity contributeFinanceCalendarActivity();

    /**
     * The calendar screens declare no modules and share nothing beyond the parent component, since
     * each is its own subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract FinanceDataDetailActivity contributeFinanceDataDetailActivity();
    //===============日历end========================

    //========================================资讯
    @ActivityScope
    @ContributesAndroidInjector
    abstract FlashActivity contributeFlashActivity();

    /**
     * The information screens follow the same pattern. The order of methods in this class has no
     * effect on the generated map.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract InformationActivity contributeInformationActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewsListActivity contributeNewsListActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DataActivity contributeDataActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DataDetailActivity contributeDataDetailActivity();
    //========================================资讯end

    @ActivityScope
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();
    /**
     * SplashActivity, above, and the screens after it are injectable only while this module is in
     * the parent. A screen missing from the map makes the dispatching injector throw at runtime,
     * not fail the build.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract DateSelectActivity contributeDateSelectActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MessageCenterActivity contributeMessageCenterActivity();
    @ActivityScope
    @ContributesAndroidInjector
    abstract MessageListActivity contributeMessageListActivity();
    @ActivityScope
    @ContributesAndroidInjector
    abstract MessageDetailActivity contributeMessageDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GainSquareActivity contributeGainSquareActivity();
    /**
     * LiveRoomActivity, VideoPlayerActivity and LiveRecordActivity receive no modules, so every
     * type they inject must come from the parent component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract LiveRoomActivity contributeLiveRoomActivity();
    @ActivityScope
    @ContributesAndroidInjector
    abstract VideoPlayerActivity contributeVideoPlayerActivity();
    @ActivityScope
    @ContributesAndroidInjector
    abstract LiveRecordActivity contributeLiveRecordActivity();
    @ActivityScope
    @ContributesAndroidInjector
    abstract GuideActivity contributeGuideActivity();
    //============================================排行
    @ActivityScope
    @ContributesAndroidInjector
    abstract NewMasterDayListActivity contributeNewMasterDayListActivity();
    /**
     * The ranking screens each have their own key, so NewMasterDayListActivity and
     * MasterDayListActivity coexist without conflict.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract MasterDayListActivity contributeMasterDayListActivity();
    @ActivityScope
    @ContributesAndroidInjector
    abstract MasterWeekListActivity contributeMasterWeekListActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract UrgentNoticeActivity contributeUrgentNoticeActivity();
    /**
     * A new screen is added with another abstract method of this shape. Use modules = its own
     * module when it needs bindings the parent lacks.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract PictureViewerActivity contributePictureViewerActivity();
}
