/*
 * Fills the five view fields of IndexesSettingAdapter.ViewHolder from one inflated row and clears
 * them again on unbind. Each lookup throws an exception naming the field if the id is missing from
 * the row layout. unbind may run once; a second call throws because the holder reference is
 * already null.
 */
package com.valvanix.tech.modules.quotation.indexes.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class IndexesSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexesSettingAdapter.ViewHolder holder;

  @UiThread
  public IndexesSettingAdapter$ViewHolder_ViewBinding(IndexesSettingAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    holder.valueEt = Utils.findRequiredViewAsType(source, R.id.value_et, "field 'valueEt'", EditText.class);
    holder.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    holder.minTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'minTv'", TextView.class);
    holder.maxTv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'maxTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexesSettingAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.nameTv = null;
    holder.valueEt = null;
    holder.seekBar = null;
    holder.minTv = null;
    holder.maxTv = null;
  }
}
