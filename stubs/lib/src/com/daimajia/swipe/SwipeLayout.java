// Stand-in for the AndroidSwipeLayout library, not the real library.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** The last child is the surface; a bottom view added with addDrag is revealed by sliding the surface. */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    /**
     * Only the Left edge exists in this stub, while the library's DragEdge also offers Right, Top
     * and Bottom.
     */
    public enum DragEdge { Left }

    private ShowMode showMode = ShowMode.PullOut;
    private View bottomView;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        setOffset(getOffset());
    }

    /**
     * The edge argument is ignored here, and the surface always slides right to reveal the bottom
     * view. The library lays each bottom view out at the edge it is given.
     */
    public void addDrag(DragEdge dragEdge, View child) {
        bottomView = child;
        setOffset(getOffset());
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private float getOffset() {
        View surface = getSurfaceView();
        return surface != null ? surface.getTranslationX() : 0;
    }

    private void setOffset(float offset) {
        View surface = getSurfaceView();
        if (surface == null || bottomView == null || surface == bottomView) {
            return;
        }
        int width = bottomView.getWidth();
        offset = Math.max(0, Math.min(width, offset));
        surface.setTranslationX(offset);
        int bottomLeft = showMode == ShowMode.PullOut ? surface.getLeft() + (int) offset - width : surface.getLeft();
        bottomView.setTranslationX(bottomLeft - bottomView.getLeft());
        // a hidden bottom view must not take the touches that fall through the surface
        bottomView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(getOffset());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (bottomView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = getOffset();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    private void checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (bottomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = getOffset();
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                if (dragging) {
                    setOffset(startOffset + ev.getX() - downX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // On release, the stub snaps the surface straight to open or closed, whereas the
                // library animates the settle with ViewDragHelper.
                setOffset(getOffset() > bottomView.getWidth() / 2f ? bottomView.getWidth() : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
