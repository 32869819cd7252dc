/*
 * One-method listener receiving the long-pressed view and its position.
 */
package com.landavo.base.widgets.holder;

import android.view.View;

public interface ItemLongClickListener {
    void onItemLongClick(View view, int position);
}
