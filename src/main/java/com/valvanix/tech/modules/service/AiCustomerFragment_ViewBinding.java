/*
 * ButterKnife binding for AiCustomerFragment. The constructor finds the input field and the list
 * in the inflated view and assigns them to the fragment, then routes clicks on the send button and
 * on the human-service layout to onViewClicked through debouncing listeners. unbind() reverses
 * this by nulling those fields and detaching both listeners, and it may run only once.
 */
package com.valvanix.tech.modules.service;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class AiCustomerFragment_ViewBinding implements Unbinder {
  private AiCustomerFragment target;

  private View btnSendView;

  private View humanServiceView;

  @UiThread
  public AiCustomerFragment_ViewBinding(final AiCustomerFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onViewClicked'");
    btnSendView = view;
    // The debouncing listener drops a second click that comes in quick succession, which limits
    // double taps on send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_to_human_customer_service_layout, "method 'onViewClicked'");
    humanServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiCustomerFragment target = this.target;
    // A second unbind fails at once instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.recyclerView = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
    humanServiceView.setOnClickListener(null);
    humanServiceView = null;
  }
}
