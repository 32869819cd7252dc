// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.constant.RefreshState.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false),
    PullDownToRefresh(false, false),
    PullUpToLoad(false, false),
    PullDownCanceled(false, false),
    PullUpCanceled(false, false),
    ReleaseToRefresh(false, false),
    ReleaseToLoad(false, false),
    RefreshReleased(true, false),
    LoadReleased(true, false),
    Refreshing(true, false),
    Loading(true, false),
    RefreshFinish(false, true),
    LoadFinish(false, true);

    /** True while a header or footer is opening or held open (refresh or load-more running). */
    public final boolean isOpening;
    public final boolean isFinishing;

    RefreshState(boolean isOpening, boolean isFinishing) {
        this.isOpening = isOpening;
        this.isFinishing = isFinishing;
    }
}
