/*
 * Activity shown as a bottom sheet that offers two choices, "open now" and "think about it".
 * start() launches it with no extras; onCreate moves the window to the bottom and sizes it, and
 * view setup reports that it was shown. A tap on either button posts a PermissionChoiceEvent on
 * the default EventBus, finishes the activity and reports which button was used, so the next step
 * is up to whatever subscribes to that event.
 */
package com.valvanix.tech.modules.main.persmission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.events.PermissionChoiceEvent;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class PermissionTipsDialog extends BaseActivity {


  @BindView(R.id.think_about_tv)
  TextView thinkAboutTv;
  @BindView(R.id.open_now_tv)
  TextView openNowTv;


  public static void start(Context context) {
    context.startActivity(new Intent(context, PermissionTipsDialog.class));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_permission_tips;
  }

  @Override
  protected void initView() {
    // Records one analytics event each time this view setup runs.
    UmengEventReporter.trackEvent(this, "permission_bounce_event");
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // The width comes from the static ScreenMetrics.screenWidth value and not from MATCH_PARENT,
    // and the height follows the content.
    layoutParams.width = ScreenMetrics.screenWidth;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(layoutParams);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

  }

  @OnClick({R.id.open_now_tv, R.id.think_about_tv})
  public void onViewClicked(View view) {
    Map<String, String> params = new HashMap<String, String>() {};
    switch (view.getId()) {
      case R.id.open_now_tv:
        // The event carries "positive" for this button and "negative" for the other; btn is logged
        // as yes or no to match.
        EventBus.getDefault().post(new PermissionChoiceEvent("positive"));
        params.put("btn", "yes");
        finish();
        break;
      case R.id.think_about_tv:
        EventBus.getDefault().post(new PermissionChoiceEvent("negative"));
        params.put("btn", "no");
        finish();
        break;
    }
    // finish() only asks for the activity to close, so this still runs for both buttons and sends
    // the btn value chosen in the switch.
    UmengEventReporter.trackEventWithParams(this, "permission_tips_click", params);
  }
}
