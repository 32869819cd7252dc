/*
 * Finds the activity's views by id and stores the text field and clear button in the activity's
 * fields. Clicks on the clear and commit buttons are routed to onViewClicked. The view references
 * are kept here so that unbind can later remove both listeners, clear the activity's fields and
 * drop its own references. A binding can be unbound only once.
 */
package com.valvanix.tech.modules.account.bindalipay;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class BindAlipayAccountActivity_ViewBinding implements Unbinder {
  private BindAlipayAccountActivity target;

  private View alipayEditClearBtnView;

  private View commitBtnView;

  @UiThread
  public BindAlipayAccountActivity_ViewBinding(BindAlipayAccountActivity target) {
    // The decor view is used as the search root, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayAccountActivity_ViewBinding(final BindAlipayAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and handler, so a missing id produces an error
    // message that points to them.
    target.alipayEt = Utils.findRequiredViewAsType(source, R.id.alipay_et, "field 'alipayEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.alipay_edit_clear_btn, "field 'alipayEditClearBtn' and method 'onViewClicked'");
    target.alipayEditClearBtn = view;
    alipayEditClearBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap on commit does
    // not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity has no field for the commit button; the reference is kept only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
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
    BindAlipayAccountActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayEt = null;
    target.alipayEditClearBtn = null;

    // The listeners are detached so the views stop holding anonymous classes that reference the
    // activity.
    alipayEditClearBtnView.setOnClickListener(null);
    alipayEditClearBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
