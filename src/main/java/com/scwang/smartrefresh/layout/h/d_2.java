/*
 * Callback whose p1, documented as the pull-down refresh callback, takes refreshLayout.
 */
package com.scwang.smartrefresh.layout.h;

import androidx.annotation.m0;

import com.scwang.smartrefresh.layout.b.j_2;

public interface d_2 {
    /**
     * 下拉刷新回调
     */
    void p1(@m0 j_2 refreshLayout);

}
