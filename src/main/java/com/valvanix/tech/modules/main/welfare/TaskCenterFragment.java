/*
 * Shows the welfare task center: the user's point balance, a seven-day sign-in strip with its
 * sign-in button, and a pager of task tabs. The number of tabs depends on whether new-user tasks
 * exist. The presenter pushes data back through the View2 callbacks. showTaskCenter splits the
 * response into a box and a task list for each tab and rebuilds the indicator, after which
 * createFragment hands each TaskListFragment its box, its task list and this fragment as click
 * listener. Task and box clicks come back through onTaskClick to load a box gift, and sign-in goes
 * through claimTaskReward and then showTaskSubmitted. EventBus login and experience events trigger
 * a reload or a points refresh between onCreateView and onDestroyView.
 */
package com.valvanix.tech.modules.main.welfare;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.BoxGiftInfo;
import com.valvanix.tech.beans.SignInListInfo;
import com.valvanix.tech.beans.SigninPointsInfo;
import com.valvanix.tech.beans.TaskCenterInfo;
import com.valvanix.tech.beans.TaskListInfo;
import com.valvanix.tech.beans.UserExperienceInfo;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.UpdateUserExperienceInfoEvent;
import com.valvanix.tech.modules.base.BaseNestedVisibilityViewPagerFragment;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.DecimalFormatUtils;
import com.valvanix.tech.utils.indicator.TabIndicatorStyles;
import com.valvanix.tech.utils.indicator.TabTitleFactory;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view and as the click listener that every task tab forwards
 * claimable tasks and boxes to.
 */
public class TaskCenterFragment extends BaseNestedVisibilityViewPagerFragment implements WelfareContract.View2, TaskItemAdapter.OnTaskClickListener {

    @BindView(R.id.point_tv)
    TextView pointTv;
    @BindView(R.id.exchange_point_tv)
    TextView exchangePointTv;
    @BindView(R.id.rv_seven_sign)
    RecyclerView rvSevenSign;
    @BindView(R.id.continue_days_tv)
    TextView continueDaysTv;
    @BindView(R.id.sign_in_tv)
    TextView signInTv;
    @Inject
    TaskCenterPresenter presenter;
    private SignListAdapter signListAdapter;
    private TaskCenterInfo taskCenterInfo;
    /**
     * The three task lists are created once and only cleared and refilled by splitTasks, so
     * TaskListFragments that received them through setBoxAndTasks hold these same list objects.
     */
    private List<TaskListInfo> newUserTasks = new ArrayList<>();
    private List<TaskListInfo> dayTasks = new ArrayList<>();
    private List<TaskListInfo> weekTasks = new ArrayList<>();
    /**
     * Box entry of each tab, or null when that tab's list has no box item.
     */
    private TaskListInfo newUserBox, dayBox, weekBox;
    /**
     * Last sign-in data from showSignInList; updateSignInButton and showTaskSubmitted read it to
     * pick the day's reward.
     */
    private SignInListInfo signInListInfo;
    /**
     * True when the response had no new-user tasks; this drops the tab count from three to two and
     * moves day and week to positions 0 and 1.
     */
    private boolean noNewUser = false;

    /**
     * Resets every box and list first, so a repeated load replaces the earlier data rather than
     * appending to it. Each item goes to the tab's box slot when isBoxAct is true and to the tab's
     * task list otherwise; if a list holds several box items, the last one wins.
     */
    private void splitTasks(TaskCenterInfo taskCenter) {
        newUserBox = null;
        dayBox = null;
        weekBox = null;
        newUserTasks.clear();
        dayTasks.clear();
        weekTasks.clear();

        List<TaskListInfo> newUserList = taskCenter.getNewUserList();
        // A null or empty new-user list sets noNewUser, while null or empty day and week lists are
        // simply skipped, leaving an empty task list and a null box.
        if (newUserList == null || newUserList.size() <= 0) {
            noNewUser = true;
        } else {
            noNewUser = false;
            for (TaskListInfo taskListInfo : newUserList) {
                if (taskListInfo.isBoxAct()) {
                    newUserBox = taskListInfo;
                } else {
                    newUserTasks.add(taskListInfo);
                }
            }
        }

        List<TaskListInfo> dayList = taskCenter.getDayList();
        if (dayList != null && dayList.size() > 0) {
            for (TaskListInfo taskListInfo : dayList) {
                if (taskListInfo.isBoxAct()) {
                    dayBox = taskListInfo;
                } else {
                    dayTasks.add(taskListInfo);
                }
            }
        }

        List<TaskListInfo> weekList = taskCenter.getWeekList();
        if (weekList != null && weekList.size() > 0) {
            for (TaskListInfo taskListInfo : weekList) {
                if (taskListInfo.isBoxAct()) {
                    weekBox = taskListInfo;
                } else {
                    weekTasks.add(taskListInfo);
                }
            }
        }
    }

    /**
     * Falls back to "0" when no experience info is cached; otherwise shows the point value
     * formatted by DecimalFormatUtils.
     */
    private void refreshPoints() {
        UserExperienceInfo userExperienceInfo = UserManager.getInstance().getExperienceInfo();
        if (userExperienceInfo == null) {
            pointTv.setText("0");
        } else {
            pointTv.setText(DecimalFormatUtils.formatLongWithGrouping(userExperienceInfo.getPoint()));
        }
    }

    /**
     * Shows the reward for the next sign-in day by using continueDays as an index into
     * signPointList, so with 7 entries and continueDays 3 it shows entry 3, the fourth day. When
     * continueDays equals the list size the streak starts over and the first entry's points are
     * shown. continueDays is expected to stay within 0 to size.
     */
    private void updateSignInButton() {
        if (signInListInfo != null) {
            List<SigninPointsInfo> signPointList = signInListInfo.getSignPointList();
            if (signPointList != null && !signPointList.isEmpty()) {
                if (signPointList.size() == signInListInfo.getContinueDays()) { // 连续签到重新开始
                    signInTv.setText(getResources().getString(R.string.sign_in_point, signPointList.get(0).getPoints()));
                } else {
                    SigninPointsInfo signinPointsInfo = signPointList.get(signInListInfo.getContinueDays());
                    // A coupon reward shows the character at index 1 of the coupon name, so the
                    // name needs at least two characters; without a coupon the point amount is
                    // shown.
                    if (signinPointsInfo.getCouponName() != null) {
                        String coupon = signinPointsInfo.getCouponName().substring(1, 2);
                        signInTv.setText(getResources().getString(R.string.sign_in_coupon, coupon));
                    } else {
                        signInTv.setText(getResources().getString(R.string.sign_in_point, signinPointsInfo.getPoints()));
                    }
                }
            }
        }
    }


    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createTitleView(Context context, int index, String title) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView titleView = TabTitleFactory.createDarkBoldTitle(context, index, title, this);
        return titleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createIndicator(Context context) {
        return TabIndicatorStyles.createDarkLineIndicator(context);
    }

    @Override
    protected boolean isIndicatorDisabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_center;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Points appear at once from the cached experience info, before any presenter result
        // arrives.
        refreshPoints();

        // Nested scrolling is switched off so the horizontal strip leaves vertical scrolling to
        // its parent, and the item animator is removed so full refreshes redraw directly.
        rvSevenSign.setNestedScrollingEnabled(false);
        rvSevenSign.setItemAnimator(null);
        rvSevenSign.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        signListAdapter = new SignListAdapter(getContext());
        rvSevenSign.setAdapter(signListAdapter);
        // 七天签到项平分屏幕宽度（减去30dp）
        int itemWidth = (ScreenMetrics.screenWidth - DensityUtils.dipToPx(30f)) / 7;
        // Example: a 1080 px screen at density 3 gives (1080 - 90) / 7 = 141 px per item, and the
        // integer division drops the remaining 3 px.
        signListAdapter.setItemWidth(itemWidth);
    }

    @Override
    protected void initData2() {
        // The first load goes through presenter.retry, the same call used after a login change and
        // in onInvisible.
        presenter.retry();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Registration comes after the base view is created and is undone in onDestroyView, so the
        // subscriber methods only run while the bound widgets exist.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown so no event reaches views that are being released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // Delivered on the main thread; any login or logout reloads all data through retry.
        presenter.retry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserExperienceInfoEvent(UpdateUserExperienceInfoEvent event) {
        // Updates the point text only while the fragment is visible.
        if (isVisible()) {
            refreshPoints();
        }
    }

    @Override
    public String[] getTitles() {
        // The array length sets the tab count: none until task center data has arrived, two
        // without new-user tasks and three with them.
        if (taskCenterInfo != null) {
            if (noNewUser) {
                return new String[]{"", ""};
            } else {
                return new String[]{"", "", ""};
            }
        } else {
            return new String[0];
        }
    }

    @Override
    public Fragment createFragment(int position) {
        TaskListFragment taskListFragment = TaskListFragment.newInstance();
        if (noNewUser) {
            switch (position) {
                case 0:
                    taskListFragment.setBoxAndTasks(dayBox, dayTasks);
                    taskListFragment.setListener(this);
                    break;
                case 1:
                    taskListFragment.setBoxAndTasks(weekBox, weekTasks);
                    taskListFragment.setListener(this);
                    break;

                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    taskListFragment.setBoxAndTasks(newUserBox, newUserTasks);
                    taskListFragment.setListener(this);
                    break;
                case 1:
                    taskListFragment.setBoxAndTasks(dayBox, dayTasks);
                    taskListFragment.setListener(this);
                    break;
                case 2:
                    taskListFragment.setBoxAndTasks(weekBox, weekTasks);
                    taskListFragment.setListener(this);
                    break;

                default:
                    break;
            }
        }
        return taskListFragment;
    }

    @OnClick({R.id.exchange_point_tv, R.id.sign_in_tv})
    public void onViewClicked(View view) {
        // Both buttons require login. Without it they open the login screen with a source label;
        // with it, they either open the coupon mall page in the in-app browser or claim the
        // sign-in reward.
        switch (view.getId()) {
            case R.id.exchange_point_tv:
                if (UserManager.getInstance().isLoggedIn()) {
                    BrowserActivity.openBrowser(ServerConfig.WebPaths.couponMallPage, null, true);
                } else {
                    LoginActivity.navigateToLogin("福利-任务中心-兑换");
                }
                break;
            case R.id.sign_in_tv:
                if (UserManager.getInstance().isLoggedIn()) {
                    presenter.claimTaskReward();
                } else {
                    LoginActivity.navigateToLogin("福利-任务中心-签到");
                }
                break;
        }
    }

    @Override
    public void showSignInList(SignInListInfo signInListInfo) {
        // Null input is ignored and the previous sign-in data is kept; the stored value is what
        // later button text and reward dialogs read.
        if (signInListInfo == null) {
            return;
        }
        this.signInListInfo = signInListInfo;
        SpannableString spannableString = new SpannableString("" + signInListInfo.getContinueDays() + "");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_rise)), 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        continueDaysTv.setText(spannableString);
        signListAdapter.setData(signInListInfo.getSignPointList());
        signListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBooleanResult(Boolean result) {
        // true sets the img_sign_btn_bg background; false fills the next reward text through
        // updateSignInButton and sets the shape_signed_btn_bg background. showTaskSubmitted calls
        // this with false after a claim.
        if (result) {
            signInTv.setText("");
            signInTv.setBackground(getResources().getDrawable(R.drawable.img_sign_btn_bg));
        } else {
            updateSignInButton();
            signInTv.setBackground(getResources().getDrawable(R.drawable.shape_signed_btn_bg));
        }
    }

    @Override
    public void onTaskClick(TaskListInfo taskListInfo) {
        // Both task rows and box images route here, and the task's type selects which gift the
        // presenter loads.
        presenter.loadBoxGift(taskListInfo.getType());
    }

    @Override
    public void showTaskSubmitted() {
        // Reads the sign-in data held from before the claim and wraps continueDays by the list
        // size: with 7 entries, continueDays 7 picks entry 0 and 3 picks entry 3. The matching
        // coupon or points text goes into ShowBoxDialog, which is still shown with null text when
        // the list is empty.
        if (signInListInfo != null) {
            List<SigninPointsInfo> signPointList = signInListInfo.getSignPointList();
            String couponValue = null;
            if (signPointList != null && !signPointList.isEmpty()) {
                SigninPointsInfo signinPointsInfo = signPointList.get(signInListInfo.getContinueDays() % signPointList.size());
                if (signinPointsInfo.getCouponName() != null) {
                    String coupon = signinPointsInfo.getCouponName().substring(1, 2);
                    couponValue = getResources().getString(R.string.new_user_coupon_name, coupon);
                } else {
                    couponValue = getResources().getString(R.string.sign_in_points, signinPointsInfo.getPoints());
                }
            }
            ShowBoxDialog.show(getFragmentManager(), null, couponValue);
        }

        // After the dialog, it reloads the sign-in list and task status, switches the button to
        // its signed state and asks UserManager to refresh the experience info.
        presenter.loadSignInList();
        presenter.checkTaskStatus();
        showBooleanResult(false);
        UserManager.getInstance().refreshExperienceInfo();
    }

    @Override
    public void showBoxGift(BoxGiftInfo boxGiftInfo) {
        // Boolean.TRUE.equals treats a null box flag like false, so only an explicit true opens
        // the gift dialog. In both cases the task center is reloaded and the points are redrawn.
        if (Boolean.TRUE.equals(boxGiftInfo.getBox())) {
            ShowBoxDialog.show(getFragmentManager(), boxGiftInfo, null);
        } else {
            ToastUtils.showToast("");
        }
        presenter.loadTaskCenter();
        refreshPoints();
    }

    @Override
    public void showTaskCenter(TaskCenterInfo taskCenterInfo) {
        // Null responses are ignored. taskCenterInfo must be set before setupIndicator, because
        // getTitles reports no tabs while it is null.
        if (taskCenterInfo == null) {
            return;
        }

        splitTasks(taskCenterInfo);
        this.taskCenterInfo = taskCenterInfo;

        setupIndicator();

        // An offscreen limit of 2 keeps up to two pages on each side of the current one, so all
        // three tabs can stay created.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();

        presenter.retry();
        refreshPoints();
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().refreshExperienceInfo();
        }
    }
}
