/*
 * Butter Knife binding that looks up the activity's four text views and its recycler view by id
 * when it is constructed, and sets those fields back to null in unbind. The target reference is
 * kept only so that unbind can clear it exactly once.
 */
package com.valvanix.tech.modules.calendar.finance.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class FinanceDataDetailActivity_ViewBinding implements Unbinder {
  private FinanceDataDetailActivity target;

  @UiThread
  public FinanceDataDetailActivity_ViewBinding(FinanceDataDetailActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceDataDetailActivity_ViewBinding(FinanceDataDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has another type;
    // the quoted field name goes into that exception's message.
    target.nextPublishTimeTv = Utils.findRequiredViewAsType(source, R.id.next_publish_time_tv, "field 'nextPublishTimeTv'", TextView.class);
    target.publishOrganizationTv = Utils.findRequiredViewAsType(source, R.id.publish_organization_tv, "field 'publishOrganizationTv'", TextView.class);
    target.publishFrequencyTv = Utils.findRequiredViewAsType(source, R.id.publish_frequency_tv, "field 'publishFrequencyTv'", TextView.class);
    target.statisticalMethodTv = Utils.findRequiredViewAsType(source, R.id.statistical_method_tv, "field 'statisticalMethodTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceDataDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextPublishTimeTv = null;
    target.publishOrganizationTv = null;
    target.publishFrequencyTv = null;
    target.statisticalMethodTv = null;
    target.recyclerView = null;
  }
}
