/*
 * Lets a list row slide left to reveal its second child, on top of the pull-to-refresh list it
 * extends. On a press, onInterceptTouchEvent picks the touched row, closes any other open row and
 * sets the slide range; once the finger moves mainly sideways, it claims the gesture. onTouchEvent
 * then scrolls that row's content with the finger and, on release, starts the Scroller to settle
 * fully open or closed, which computeScroll plays out frame by frame. The touched row, the swipe
 * flag, the last X and the velocity tracker are shared across these calls for one gesture.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 *
 * 实现 item 左滑展开
 */

public class CustompullRecyclerView extends XRecyclerView {

    //触发滑动的临界值
    public int touchSlop;
    //获取速度
    public VelocityTracker velocityTracker;
    //上一次触摸X
    public float lastX;
    /**
     * Press point, compared with later move points to decide whether the drag is horizontal.
     */
    public float downX, downY;
    public Scroller scroller;
    //可点击的零外布局
    public ViewGroup currentItemView;
    //点击的Item位置
    public int touchedPosition;
    //是否是在滑动
    public boolean isSwiping = false;
    //最大滑动范围
    public int maxScrollX;

    public CustompullRecyclerView(Context context) {
        this(context, null);
    }

    public CustompullRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Both shorter constructors chain here, so every instance gets the system touch slop and a
     * Scroller.
     */
    public CustompullRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.scroller = new Scroller(context);
    }

    /**
     * Lazily obtains a tracker. Every intercepted and handled event is fed in, and a recycle call
     * ends it so the next gesture starts fresh.
     */
    public final void addVelocityMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * While the Scroller runs, each frame moves the open row, not the list, to the current
     * position and invalidates to get another frame.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            //对应滑动过程里面调用view的ScrollTo()方法传入的scrollX和scrollY值
            currentItemView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int curX = (int) e.getX();
        int curY = (int) e.getY();
        addVelocityMovement(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = curX;
                downX = curX;
                downY = curY;
                isSwiping = false;
                //获取触摸点的ITEM
                touchedPosition = findChildPosition(curX, curY);

                if (touchedPosition != NO_POSITION) {
                    View oldSwipedItemView = currentItemView;
                    //计算点击的VIEW
                    int currentPosition = touchedPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                    currentItemView = (ViewGroup) getChildAt(currentPosition);
                    //如果上一个View没有重置，则重置
                    if (oldSwipedItemView != null && currentItemView != oldSwipedItemView && oldSwipedItemView.getScrollX() != 0) {
                        oldSwipedItemView.scrollTo(0, 0);
                    }
                    //最大滑动范围
                    if (currentItemView.getChildCount() == 2) {
                        maxScrollX = currentItemView.getChildAt(1).getWidth();
                    } else {
                        maxScrollX = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // Velocity is in pixels per second. A fast sideways fling, or a sideways drag past
                // the slop, returns true, which routes the rest of the gesture to onTouchEvent.
                if (Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isSwiping = true;
                    return true;
                }
                if (Math.abs(curX - downX) >= touchSlop && Math.abs(curX - downX) > Math.abs(curY - downY)) {
                    isSwiping = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;

        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isSwiping && touchedPosition != NO_POSITION) {
            float curX = ev.getX();
            addVelocityMovement(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (maxScrollX != -1) {
                        // A leftward finger move gives a positive distance, which scrolls the
                        // content left. A step that would leave the range (0, maxScrollX] is
                        // skipped whole: with a range of 200 and a scroll of 190, a 20 px step is
                        // dropped.
                        float scrollXdis = lastX - curX;
                        if (currentItemView.getScrollX() + scrollXdis <= maxScrollX && currentItemView.getScrollX() + scrollXdis > 0) {
                            currentItemView.scrollBy((int) scrollXdis, 0);
                        }
                        lastX = curX;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (maxScrollX != -1) {
                        int currentScrollX = currentItemView.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        // A leftward fling faster than 600 opens the row, a rightward one at 600
                        // or more closes it, and a slower release settles to the nearer end. The
                        // duration in ms equals the distance left: with a range of 200, a scroll
                        // of 120 and a slow release, the row opens by 80 px over 80 ms.
                        if (velocityTracker.getXVelocity() < -600) {
                            scroller.startScroll(currentScrollX, 0, maxScrollX - currentScrollX, 0, Math.abs(maxScrollX - currentScrollX));
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            scroller.startScroll(currentScrollX, 0, 0 - currentScrollX, 0, Math.abs(currentScrollX));
                        } else {
                            if (currentScrollX >= maxScrollX / 2) {
                                scroller.startScroll(currentScrollX, 0, maxScrollX - currentScrollX, 0, Math.abs(maxScrollX - currentScrollX));
                            } else {
                                scroller.startScroll(currentScrollX, 0, 0 - currentScrollX, 0, Math.abs(currentScrollX));
                            }
                        }
                        invalidate();
                    }
                    // Clears the gesture state so the next press starts over.
                    maxScrollX = -1;
                    isSwiping = false;
                    touchedPosition = -1;
                    recycleVelocityTracker();
                    break;
            }
            return true;
        } else {
            // Any touch that is not a swipe closes the open row.
            resetCurrentItemScroll();
        }

        recycleVelocityTracker();
        return super.onTouchEvent(ev);
    }

    //找到触摸的item
    public int findChildPosition(final int x, final int y) {
        if (getLayoutManager() == null) {
            return NO_POSITION;
        }
        int firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Rect frame = rect;
        if (frame == null) {
            rect = new Rect();
            frame = rect;
        }
        final int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstVisiblePosition + i;
                }
            }
        }
        return NO_POSITION;
    }

    public void resetCurrentItemScroll() {
        if (currentItemView != null && currentItemView.getScrollX() != 0) {
            currentItemView.scrollTo(0, 0);
        }
    }

    /**
     * Hit rectangle reused across findChildPosition calls.
     */
    public Rect rect;


}
