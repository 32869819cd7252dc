/*
 * Binds the fragment's toolbar, title and recycler fields from the source view by id, failing at
 * bind time if a required view is missing or has the wrong type, and clears those fields on
 * unbind.
 */
package com.valvanix.tech.modules.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

/**
 * View Binding
 */
public class NewMessageCenterFragment_ViewBinding implements Unbinder {
  private NewMessageCenterFragment target;

  @UiThread
  public NewMessageCenterFragment_ViewBinding(NewMessageCenterFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerMessageList = Utils.findRequiredViewAsType(source, R.id.recycler_message_list, "field 'recyclerMessageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageCenterFragment target = this.target;
    // A second unbind throws because target is nulled the first time, and after unbind the
    // fragment's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerMessageList = null;
  }
}
