/*
 * Hosts the new message center as a single-fragment activity at the ARouter path /message/center.
 * open navigates there, createFragment supplies NewMessageCenterFragment, and initData hides the
 * action bar, leaving the fragment's own toolbar.
 */
package com.valvanix.tech.modules.message;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.modules.base.SingleFragActivity;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/message/center", extras = 1)
public class MessageCenterActivity extends SingleFragActivity {
  public static void open(){
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/center").navigation();
  }

  @Override
  protected Fragment createFragment() {
    return NewMessageCenterFragment.newInstance();
  }

  @Override
  protected void initData() {
    hideActionBar();
  }
}
