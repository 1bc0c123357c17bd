// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served): pull down to refresh, pull up to load more, around one content view.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts its first child as the content, the header above it and the footer below it, both out
 * of sight at rest. When the content is at its top (bottom), a drag down (up) moves all three;
 * released past the header's (footer's) height it starts a refresh (load) and calls the
 * listener, and finishRefresh (finishLoadMore) slides everything back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int ANIMATION_MS = 250;

    private View mContent;
    private RefreshInternal mHeader;
    private RefreshInternal mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private RefreshState mState = RefreshState.None;
    /** Offset of the content: above 0 pulled down, below 0 pulled up. */
    private int mSpinner;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is used, as the content. The library also takes a header and footer
        // from the layout's other children, and makes a default header and footer when none is
        // given. Here neither exists until it is set, and the pull height then falls back to 60dp.
        if (getChildCount() > 0) mContent = getChildAt(0);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshInternal header) {
        mHeader = replace(mHeader, header);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshInternal footer) {
        mFooter = replace(mFooter, footer);
        return this;
    }

    private RefreshInternal replace(RefreshInternal old, RefreshInternal now) {
        if (old != null) removeView(old.getView());
        if (now != null) addView(now.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return now;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // With no delay given, this finishes at once; the library's no-argument form waits until a
        // short minimum time has passed since the refresh started.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finish(RefreshState.Refreshing, RefreshState.RefreshFinish, delayed);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finish(RefreshState.Loading, RefreshState.LoadFinish, delayed);
    }

    /** After the delay, a layout still in the running state slides back; else nothing happens. */
    private RefreshLayout finish(final RefreshState running, final RefreshState finished, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == running) {
                    setState(finished);
                    animateSpinner(0, RefreshState.None);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (child == mContent) {
                width += child.getMeasuredWidth();
                height += child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            View footer = mFooter.getView();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
        applySpinner();
    }

    private boolean canPullDown() {
        return mEnableRefresh && mContent != null && !mContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        // Load more starts here only from a pull-up drag; by default the library also starts it by
        // itself when the content is scrolled to its end.
        return mEnableLoadMore && mContent != null && !mContent.canScrollVertically(1);
    }

    /** Starts a drag once the finger has moved past the slop in a direction that can be pulled. */
    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (mState == RefreshState.None && ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp()))) {
            mDragging = true;
            mDownY += dy > 0 ? mTouchSlop : -mTouchSlop;
        }
        return mDragging;
    }

    /**
     * Only plain touch interception is handled here; the library also takes part in nested
     * scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return mContent != null;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(ev)) {
                    // This is half the finger distance, with no limit. The library also scales by
                    // one half, but damps the pull once it passes the header's height.
                    int spinner = (int) ((ev.getY() - mDownY) / 2);
                    if ((spinner > 0 && !canPullDown()) || (spinner < 0 && !canPullUp())) spinner = 0;
                    moveSpinner(spinner);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
        if (spinner > 0) {
            setState(spinner >= triggerHeight(mHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (spinner < 0) {
            setState(-spinner >= triggerHeight(mFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateSpinner(triggerHeight(mHeader), null);
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        } else if (mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            animateSpinner(-triggerHeight(mFooter), null);
            if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        } else {
            animateSpinner(0, RefreshState.None);
        }
    }

    private int triggerHeight(RefreshInternal part) {
        int height = part == null ? 0 : part.getView().getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void animateSpinner(int to, final RefreshState endState) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(mSpinner, to).setDuration(ANIMATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSpinner = (Integer) animation.getAnimatedValue();
                applySpinner();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endState != null) setState(endState);
            }
        });
        mAnimator.start();
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(mSpinner);
    }

    private void setState(RefreshState state) {
        if (mState == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(state);
        if (mFooter != null) mFooter.onStateChanged(state);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) mAnimator.cancel();
    }
}
