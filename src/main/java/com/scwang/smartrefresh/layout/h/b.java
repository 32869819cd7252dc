/*
 * Callback whose D0, documented as the pull-up load callback, takes refreshLayout.
 */
package com.scwang.smartrefresh.layout.h;

import androidx.annotation.m0;

import com.scwang.smartrefresh.layout.b.j_2;

public interface b {
    /**
     * 上拉加载回调
     */
    void D0(@m0 j_2 refreshLayout);
}
