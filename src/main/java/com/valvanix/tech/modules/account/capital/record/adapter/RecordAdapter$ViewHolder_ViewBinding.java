/*
 * Binds a RecordAdapter.ViewHolder to its row layout with ButterKnife. The constructor finds six
 * TextViews by id and stores them on the holder, then puts a click listener on the row root that
 * calls the holder's onViewClicked. unbind undoes both steps and works only once per binding.
 */
package com.valvanix.tech.modules.account.capital.record.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ViewHolder holder;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View rootView;

  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(final RecordAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    holder.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    holder.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    holder.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'feeTv'", TextView.class);
    holder.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    holder.titleOrderDetailTv = Utils.findRequiredViewAsType(source, R.id.title_order_detail_tv, "field 'titleOrderDetailTv'", TextView.class);
    // Throws if the id is missing from the layout, and the text names the target in the error.
    rootView = Utils.findRequiredView(source, R.id.const_root_view, "method 'onViewClicked'");
    // The debouncing listener ignores repeated clicks that come in quick succession, so a fast
    // double tap calls onViewClicked once.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ViewHolder holder = this.holder;
    // A second call finds holder already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.typeTv = null;
    holder.timeTv = null;
    holder.amountTv = null;
    holder.feeTv = null;
    holder.statusTv = null;
    holder.titleOrderDetailTv = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
