/*
 * Stand-in for the XRefreshView library (not served by any registry): a container around one list
 * or scroll view with pull-down refresh and load more at the end of the content.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * Holds one child. Pulling down at the top (or startRefresh / auto refresh) calls onRefresh;
 * scrolling to the end, or pulling up there, calls onLoadMore once until stopLoadMore.
 */
public class XRefreshView extends FrameLayout {

    /** Callbacks of a refresh and of a load more. */
    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    /** Listener with empty callbacks, to override only the needed ones. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    private XRefreshViewListener listener;
    private boolean loadEnabled;
    private boolean autoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    /** Item count of the list when load more last started, so the same end does not load again. */
    private int loadedTotal = -1;
    /** Watches a child that is not a list (a ScrollView) for reaching its end while attached. */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    /** Scroll position of that child, to load only when it moved down to its end. */
    private int lastScrollY;
    private float downY;
    private final int touchSlop;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View child = getChildAt(0);
        if (child instanceof AbsListView) {
            ((AbsListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (autoLoadMore && first > 0 && first + visible >= total && total != loadedTotal
                            && loadMore(true)) {
                        loadedTotal = total;
                    }
                }
            });
        } else {
            scrollListener = () -> {
                int y = child.getScrollY();
                if (autoLoadMore && y > lastScrollY && !child.canScrollVertically(1)) {
                    loadMore(true);
                }
                lastScrollY = y;
            };
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollListener != null) {
            getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** When true, a refresh starts once the view is shown. */
    public void setAutoRefresh(boolean autoRefresh) {
        if (autoRefresh) {
            post(() -> startRefresh(false));
        }
    }

    public void setPullLoadEnable(boolean enable) {
        loadEnabled = enable;
    }

    /** Turns load more on; true loads on reaching the end, false only on a pull up there. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
        loadEnabled = true;
    }

    public void startRefresh() {
        startRefresh(false);
    }

    private void startRefresh(boolean pulled) {
        refreshing = true;
        loadedTotal = -1;
        if (listener != null) {
            listener.onRefresh(pulled);
        }
    }

    /** Starts a load more unless it is off or a refresh or load is running; tells whether it did. */
    private boolean loadMore(boolean silence) {
        if (!loadEnabled || loading || refreshing) {
            return false;
        }
        loading = true;
        if (listener != null) {
            listener.onLoadMore(silence);
        }
        return true;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            float dy = e.getY() - downY;
            View child = getChildAt(0);
            return dy > touchSlop && !child.canScrollVertically(-1)
                    || dy < -touchSlop && loadEnabled && !child.canScrollVertically(1);
        }
        return false;
    }

    /**
     * Only the child moves while pulling in this stub; XRefreshView itself shows a header and a
     * footer with the refresh and load state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        View child = getChildAt(0);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                child.setTranslationY(dy / 3);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                child.setTranslationY(0);
                if (e.getAction() == MotionEvent.ACTION_UP && dy > touchSlop * 4) {
                    startRefresh(true);
                } else if (e.getAction() == MotionEvent.ACTION_UP && dy < -touchSlop * 4) {
                    loadMore(false);
                }
                break;
        }
        return true;
    }
}
