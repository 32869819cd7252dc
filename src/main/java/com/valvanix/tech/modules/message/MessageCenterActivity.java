package com.valvanix.tech.modules.message;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.modules.base.SingleFragActivity;

@f.a.a.a.e.b.d_2(path = "/message/center", extras = 1)
public class MessageCenterActivity extends SingleFragActivity {
  public static void open(){
    f.a.a.a.f.a.i().c("/message/center").D();
  }

  @Override
  protected Fragment createFragment() {
    return NewMessageCenterFragment.newInstance();
  }

  @Override
  protected void initData() {
    showActionBar();
  }
}
