/*
 * Binds the layout's views to DataDetailActivity's @BindView fields and clears them again. The
 * one-argument constructor searches the window's decor view, the two-argument one any given root;
 * each lookup goes through findRequiredViewAsType, which fails when the id is missing or the view
 * has another type, naming the field from its description string. unbind clears the stored
 * activity first, so a second unbind throws rather than running again.
 */
package com.valvanix.tech.modules.information.data.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class DataDetailActivity_ViewBinding implements Unbinder {
  private DataDetailActivity activity;

  @UiThread
  public DataDetailActivity_ViewBinding(DataDetailActivity activity) {
    // The decor view spans the whole window, so the activity's content must already be set before
    // this runs or the lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DataDetailActivity_ViewBinding(DataDetailActivity activity, View source) {
    this.activity = activity;
    activity.categoryNameTv = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'categoryNameTv'", TextView.class);
    activity.actualValueTv = Utils.findRequiredViewAsType(source, R.id.actual_value_tv, "field 'actualValueTv'", TextView.class);
    activity.previousIv = Utils.findRequiredViewAsType(source, R.id.previous_iv, "field 'previousIv'", ImageView.class);
    activity.previousTv = Utils.findRequiredViewAsType(source, R.id.previous_tv, "field 'previousTv'", TextView.class);
    activity.previousValueTv = Utils.findRequiredViewAsType(source, R.id.previous_value_tv, "field 'previousValueTv'", TextView.class);
    activity.predictiveIv = Utils.findRequiredViewAsType(source, R.id.predictive_iv, "field 'predictiveIv'", ImageView.class);
    activity.predictiveTv = Utils.findRequiredViewAsType(source, R.id.predictive_tv, "field 'predictiveTv'", TextView.class);
    activity.predictiveValueTv = Utils.findRequiredViewAsType(source, R.id.predictive_value_tv, "field 'predictiveValueTv'", TextView.class);
    activity.otherValueTv = Utils.findRequiredViewAsType(source, R.id.other_value_tv, "field 'otherValueTv'", TextView.class);
    activity.nextTimeTv = Utils.findRequiredViewAsType(source, R.id.next_time_tv, "field 'nextTimeTv'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataDetailActivity activity = this.activity;
    // Guards against a second unbind; the stored reference is cleared just below, so any later
    // call lands here.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    // Nulling the view fields drops the activity's hold on the view tree; any later use of them,
    // such as a showData call, would hit null.
    activity.categoryNameTv = null;
    activity.actualValueTv = null;
    activity.previousIv = null;
    activity.previousTv = null;
    activity.previousValueTv = null;
    activity.predictiveIv = null;
    activity.predictiveTv = null;
    activity.predictiveValueTv = null;
    activity.otherValueTv = null;
    activity.nextTimeTv = null;
    activity.recyclerView = null;
  }
}
