/*
 * Callback set extending e_2 and f_2, with paired methods for the header and footer parameters:
 * B2/H0 and K/M1 take heights, Q1/e1 a success flag, and e3/t0 drag state, percent and offset. g_2
 * implements every method with an empty body.
 */
package com.scwang.smartrefresh.layout.h;

public interface c extends e_2, f_2 {

    void B2(com.scwang.smartrefresh.layout.b.g_2 header, int headerHeight, int extendHeight);

    void H0(com.scwang.smartrefresh.layout.b.f_2 footer, int footerHeight, int extendHeight);

    void K(com.scwang.smartrefresh.layout.b.g_2 header, int headerHeight, int extendHeight);

    void M1(com.scwang.smartrefresh.layout.b.f_2 footer, int footerHeight, int extendHeight);

    void Q1(com.scwang.smartrefresh.layout.b.g_2 header, boolean success);

    void e1(com.scwang.smartrefresh.layout.b.f_2 footer, boolean success);

    void e3(com.scwang.smartrefresh.layout.b.g_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void t0(com.scwang.smartrefresh.layout.b.f_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);
}
