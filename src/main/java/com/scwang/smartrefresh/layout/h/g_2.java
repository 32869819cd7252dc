/*
 * Implements c with an empty body in every method, so a subclass can override only the callbacks
 * it needs and inherit no-ops for the rest.
 */
package com.scwang.smartrefresh.layout.h;

import androidx.annotation.m0;

import com.scwang.smartrefresh.layout.b.j_2;

public class g_2 implements c {
    @Override
    public void B2(com.scwang.smartrefresh.layout.b.g_2 header, int headerHeight, int extendHeight) {

    }

    /**
     * Not declared in c itself; D0, p1 and b reach this class through the interfaces c extends,
     * and D0 and p1 match the signatures in b and d_2.
     */
    @Override
    public void D0(@m0 j_2 refreshLayout) {

    }

    @Override
    public void H0(com.scwang.smartrefresh.layout.b.f_2 footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void K(com.scwang.smartrefresh.layout.b.g_2 header, int headerHeight, int extendHeight) {

    }

    @Override
    public void M1(com.scwang.smartrefresh.layout.b.f_2 footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void Q1(com.scwang.smartrefresh.layout.b.g_2 header, boolean success) {

    }

    /**
     * Receives oldState and newState as named; this default ignores the change.
     */
    @Override
    public void b(@m0 j_2 refreshLayout, @m0 com.scwang.smartrefresh.layout.c.b oldState, @m0 com.scwang.smartrefresh.layout.c.b newState) {

    }

    @Override
    public void e1(com.scwang.smartrefresh.layout.b.f_2 footer, boolean success) {

    }

    @Override
    public void e3(com.scwang.smartrefresh.layout.b.g_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void p1(@m0 j_2 refreshLayout) {

    }

    @Override
    public void t0(com.scwang.smartrefresh.layout.b.f_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }
}
