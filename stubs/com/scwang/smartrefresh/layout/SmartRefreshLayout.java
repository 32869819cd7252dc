// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.SmartRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lays out its content child over the whole area, a header above it and a footer below it.
 * Pulling the content down past the header height starts a refresh, pulling it up past the
 * footer height (or scrolling a list to its end, with auto load-more) starts a load-more; both
 * stay open until finishRefresh / finishLoadMore is called.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private View contentView;
    private View scrollableView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByUser = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableHeaderTranslationContent = true;
    private boolean noMoreData = false;
    /** Positive while the header is pulled or open, negative for the footer. */
    private int spinner;
    private final int defaultHeight;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    /**
     * Headers and footers get a kernel that only returns this layout. The library's RefreshKernel
     * also lets them set the state, move or animate the spinner and request redraws.
     */
    private final RefreshKernel kernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && refreshFooter == null) {
                refreshFooter = (RefreshFooter) child;
                if (!loadMoreSetByUser) {
                    enableLoadMore = true;
                }
            } else if (contentView == null) {
                contentView = child;
            }
        }
        if (refreshHeader != null) {
            refreshHeader.onInitialized(kernel, headerHeight(), headerHeight() * 3);
        }
        if (refreshFooter != null) {
            refreshFooter.onInitialized(kernel, footerHeight(), footerHeight() * 3);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a creator the layout has no header at all here, while the library falls back to
        // a built-in header.
        if (refreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (contentView != null && scrollableView == null) {
            scrollableView = findScrollable(contentView);
            watchScrollEnd(scrollableView);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (contentView == null && isAttachedToWindow() && !(child instanceof RefreshHeader)
                && !(child instanceof RefreshFooter)) {
            contentView = child;
        }
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof ScrollingView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void watchScrollEnd(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        onScrolledTowardsEnd();
                    }
                }
            });
        } else if (view != null) {
            view.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > oldScrollY) {
                    onScrolledTowardsEnd();
                }
            });
        }
    }

    private void onScrolledTowardsEnd() {
        if (enableLoadMore && enableAutoLoadMore && !noMoreData && state == RefreshState.None
                && scrollableView != null && !scrollableView.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private int headerHeight() {
        View v = refreshHeader == null ? null : refreshHeader.getView();
        return v == null || v.getMeasuredHeight() == 0 ? defaultHeight : v.getMeasuredHeight();
    }

    private int footerHeight() {
        View v = refreshFooter == null ? null : refreshFooter.getView();
        return v == null || v.getMeasuredHeight() == 0 ? defaultHeight : v.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            if (child == contentView) {
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight,
                        MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                                ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY));
            } else {
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && contentView != null) {
            height = contentView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Headers and footers always slide with the spinner here. The library also places them
            // by their getSpinnerStyle, which this layout never reads.
            if (refreshHeader != null && child == refreshHeader.getView()) {
                int headerBottom = top + Math.max(spinner, 0);
                child.layout(left, headerBottom - h, left + w, headerBottom);
            } else if (refreshFooter != null && child == refreshFooter.getView()) {
                int footerTop = bottom + Math.min(spinner, 0);
                child.layout(left, footerTop, left + w, footerTop + h);
            } else {
                int offset = spinner > 0 && !enableHeaderTranslationContent ? 0 : spinner;
                child.layout(left, top + offset, left + w, top + offset + h);
            }
        }
    }

    /**
     * The offset is applied in one step with a relayout. Where the library animates the spinner on
     * release and finish, callers here jump straight to the header or footer height or to zero.
     */
    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        if (offset >= 0 && refreshHeader != null) {
            int h = headerHeight();
            refreshHeader.onMoving(isDragging, offset / (float) h, offset, h, h * 3);
        }
        if (offset <= 0 && refreshFooter != null) {
            int h = footerHeight();
            refreshFooter.onMoving(isDragging, -offset / (float) h, -offset, h, h * 3);
        }
        requestLayout();
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, oldState, newState);
        }
    }

    private boolean contentCanScroll(int direction) {
        View view = scrollableView != null ? scrollableView : contentView;
        return view != null && view.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state != RefreshState.None || Math.abs(dy) < touchSlop) {
                    break;
                }
                if (dy > 0 && enableRefresh && !contentCanScroll(-1)) {
                    dragging = true;
                } else if (dy < 0 && enableLoadMore && !noMoreData && !contentCanScroll(1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Finger travel is simply halved and capped at three header or footer heights. The
                // library damps the pull more the further it goes and caps it by a configurable
                // max drag rate.
                float dy = (ev.getY() - downY) / 2f;
                if (dy > 0 && enableRefresh) {
                    int offset = (int) Math.min(dy, headerHeight() * 3);
                    moveSpinner(offset, true);
                    setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (dy < 0 && enableLoadMore && !noMoreData) {
                    int offset = (int) Math.max(dy, -footerHeight() * 3);
                    moveSpinner(offset, true);
                    setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
                    setState(state == RefreshState.PullDownToRefresh ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
                    moveSpinner(0, false);
                    setState(RefreshState.None);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        int h = headerHeight();
        setState(RefreshState.RefreshReleased);
        if (refreshHeader != null) {
            refreshHeader.onReleased(this, h, h * 3);
        }
        moveSpinner(h, false);
        setState(RefreshState.Refreshing);
        if (refreshHeader != null) {
            refreshHeader.onStartAnimator(this, h, h * 3);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        int h = footerHeight();
        setState(RefreshState.LoadReleased);
        if (refreshFooter != null) {
            refreshFooter.onReleased(this, h, h * 3);
        }
        moveSpinner(-h, false);
        setState(RefreshState.Loading);
        if (refreshFooter != null) {
            refreshFooter.onStartAnimator(this, h, h * 3);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByUser = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        enableHeaderTranslationContent = enabled;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByUser) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onInitialized(kernel, headerHeight(), headerHeight() * 3);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        if (!loadMoreSetByUser) {
            enableLoadMore = true;
        }
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setNoMoreData(noMoreData);
        footer.onInitialized(kernel, footerHeight(), footerHeight() * 3);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshReleased) {
            if (refreshHeader != null) {
                refreshHeader.onFinish(this, success);
            }
            // The state goes from RefreshFinish straight to None, with the spinner reset in
            // between. The library waits for the delay returned by onFinish and animates the
            // close.
            setState(RefreshState.RefreshFinish);
            moveSpinner(0, false);
            setState(RefreshState.None);
            // A finished refresh starts the list over, so load-more is open again.
            setNoMoreData(false);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading || state == RefreshState.LoadReleased) {
            if (refreshFooter != null) {
                refreshFooter.onFinish(this, success);
            }
            setState(RefreshState.LoadFinish);
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }
}
