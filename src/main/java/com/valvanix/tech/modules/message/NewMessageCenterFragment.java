/*
 * Builds the message center screen from a toolbar with a clear-unread action, a three-column grid
 * of categories from the injected presenter, and an embedded child message list. Categories are
 * reloaded in initData2, on every resume, and whenever the child list reports a read message.
 * Clearing unread messages goes through the presenter, and its onUnreadCleared callback reloads
 * the categories and refreshes the child list so the two stay consistent.
 */
package com.valvanix.tech.modules.message;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.valvanix.tech.modules.message.list.MessageListActivity;
import com.valvanix.tech.modules.message.list.MessageListFragment;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 新版消息中心
 */
public class NewMessageCenterFragment extends BaseFragment implements NewMessageCenterContract.View2,
        ItemClickListener, MessageListFragment.OnMessageReadListener {

  @Inject
  NewMessageCenterPresenter presenter;

  private MessageListFragment messageListFragment;

  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.toolbar_title) TextView toolbarTitle;

  @BindView(R.id.recycler_message_list) RecyclerView recyclerMessageList;

  private MessageCenterAdapter adapter;
  /**
   * Holds the latest category list so that item clicks map positions onto the same data the
   * adapter shows.
   */
  private List<MessageCateInfo> messageCates;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_new_message_center;
  }

  @Override
  protected void initData2() {
    presenter.loadCategories();
  }

  @Override
  public void onMessageRead() {
    // Guards against a read callback arriving while presenter has not been injected.
    if (presenter != null) {
      presenter.loadCategories();
    }
  }

  @Override
  protected void initViews() {
    toolbarTitle.setText("");
    setupMessageListFragment();
    setupToolbar();
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    recyclerMessageList.setLayoutManager(layoutManager);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on every resume keeps unread counts current after returning from a category, and
    // each result replaces the whole grid.
    presenter.loadCategories();
  }

  private void setupToolbar() {
    toolbar.inflateMenu(R.menu.menu_clear_unread_message);
    toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    // A custom action view on the clear item receives taps itself instead of raising the menu-item
    // click, so it gets its own listener, and both paths call clearUnreadMessages.
    android.view.View actionView = toolbar.getMenu().findItem(R.id.clear_unread_message).getActionView();
    if (actionView != null) {
      actionView.setOnClickListener(this::onClearUnreadClick);
    }
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
  }

  private void setupMessageListFragment() {
    FragmentManager fragmentManager = getChildFragmentManager();
    // An existing child is looked up first, so when the framework restores child fragments a
    // second list is not added on top of the first.
    messageListFragment = (MessageListFragment) fragmentManager.findFragmentById(R.id.frag_container_layout);
    if (messageListFragment == null) {
      messageListFragment = MessageListFragment.newInstance("");
      fragmentManager.beginTransaction()
              .add(R.id.frag_container_layout, messageListFragment)
              .commit();
    }
    // The listener is set on every call, including for a restored child, so read events always
    // reach this fragment.
    messageListFragment.setListener(this);
  }

  private boolean onMenuItemClick(MenuItem item) {
    com.orhanobut.logger.Logger.d("clooo");
    presenter.clearUnreadMessages();
    return true;
  }

  private void onClearUnreadClick(android.view.View view) {
    presenter.clearUnreadMessages();
  }

  private void onNavigationClick(android.view.View view) {
    finish();
  }

  public static NewMessageCenterFragment newInstance() {
    Bundle args = new Bundle();
    NewMessageCenterFragment fragment = new NewMessageCenterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void showCategories(List<MessageCateInfo> data) {
    messageCates = data;
    // The adapter is created once, on the first data; later calls reuse it and replace its data,
    // and notifyDataSetChanged redraws every cell.
    if (adapter == null) {
      adapter = new MessageCenterAdapter(getContext(), data);
      recyclerMessageList.setAdapter(adapter);
      adapter.setOnItemClickListener(this);
    }
    adapter.setData(data);
    adapter.notifyDataSetChanged();


  }

  @Override
  public void onUnreadCleared() {
    presenter.loadCategories();
    messageListFragment.refresh();
  }

  @Override
  public void onItemClick(android.view.View view, int position) {
    // Indexes messageCates, which showCategories sets together with the adapter's data, so the
    // positions line up.
    MessageCateInfo item = messageCates.get(position);
    MessageListActivity.start(getContext(), item.getName(), item.getType());
  }
}
