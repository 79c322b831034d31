// Stand-in for SuperSwipeRefreshLayout (not served for this build): a downward drag at the top of the content
// pulls the header view into sight; letting go past 64dp starts a refresh, which keeps the header shown.
package com.github.nuptboyzhb.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Offers only the pull-down header: the library's footer, push-to-load-more and its choice to keep
 * the content still while the header moves are not here. Header and content also jump to each new
 * offset, where the library animates the way back and the move to the refreshing spot.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    /** The content follows the finger at half its speed. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int refreshDistance;
    private View headerView;
    private OnPullRefreshListener listener;
    private boolean refreshing;
    private boolean beingDragged;
    private boolean pullEnabled;
    private float downY;
    private float dragStartY;
    private int offset;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = Math.round(64 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(View child) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = child;
        if (child != null) {
            child.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** true shows the header as while refreshing (without calling onRefresh); false hides it. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Jumps at once, where the library animates the header in or out.
        moveTo(refreshing ? refreshingOffset() : 0);
        if (!refreshing) {
            setPullEnabled(false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            beingDragged = false;
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // no child took the touch: follow it ourselves if a pull can start
                downY = ev.getY();
                beingDragged = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    if (!canPull()) {
                        return false;
                    }
                    startDragIfPulled(ev.getY());
                }
                if (beingDragged) {
                    int distance = Math.max(0, Math.round((ev.getY() - dragStartY) * DRAG_RATE));
                    moveTo(distance);
                    if (listener != null) {
                        listener.onPullDistance(distance);
                    }
                    setPullEnabled(distance >= refreshDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (beingDragged) {
                    beingDragged = false;
                    if (offset >= refreshDistance) {
                        refreshing = true;
                        // Jumps straight to the refreshing spot and calls onRefresh at once, where
                        // the library animates there and calls onRefresh when the move ends.
                        moveTo(refreshingOffset());
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        moveTo(0);
                        setPullEnabled(false);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged && !refreshing) {
                    moveTo(0);
                    setPullEnabled(false);
                }
                beingDragged = false;
                return true;
            default:
                return beingDragged;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // while the content is at its top, a downward drag stays ours to take (our parents are still told)
        View target = getTarget();
        if (target != null && !target.canScrollVertically(-1)) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
            }
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int contentHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                child.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                // the header's bottom edge follows the pull
                child.layout(left, top + offset - child.getMeasuredHeight(),
                        left + child.getMeasuredWidth(), top + offset);
            } else {
                child.layout(left, top + offset, left + child.getMeasuredWidth(), top + offset + child.getMeasuredHeight());
            }
        }
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPull() {
        View target = getTarget();
        return isEnabled() && !refreshing && headerView != null && target != null && !target.canScrollVertically(-1);
    }

    private void startDragIfPulled(float y) {
        if (!beingDragged && y - downY > touchSlop) {
            beingDragged = true;
            dragStartY = downY + touchSlop;
        }
    }

    private int refreshingOffset() {
        int headerHeight = headerView != null ? headerView.getMeasuredHeight() : 0;
        return headerHeight > 0 ? headerHeight : refreshDistance;
    }

    /** Shifts the header and the content to the new pull distance at once (no relayout needed). */
    private void moveTo(int newOffset) {
        int delta = newOffset - offset;
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        if (headerView != null) {
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        invalidate();
    }

    private void setPullEnabled(boolean enabled) {
        if (enabled != pullEnabled) {
            pullEnabled = enabled;
            if (listener != null) {
                listener.onPullEnable(enabled);
            }
        }
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
