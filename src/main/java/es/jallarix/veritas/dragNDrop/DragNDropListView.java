/*
 * Turns a press on a row's handle into a drag. onInterceptTouchEvent starts it on ACTION_DOWN,
 * onTouchEvent follows the finger on ACTION_MOVE and ends it on ACTION_UP or ACTION_CANCEL, and
 * dispatchDraw paints a translucent snapshot of the row under the finger. The fields from
 * mDragging to mDragY hold the state of one drag between those calls; startDrag fills them and
 * stopDrag clears the flag, the view and the bitmap. The optional listener and the adapter both
 * get each drag and drop callback, listener first, and a drop is reported only when the end row
 * differs from the start row.
 */
package es.jallarix.veritas.dragNDrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/** A ListView whose rows are moved by dragging the adapter's handle view; the dragged row floats under the finger. */
public class DragNDropListView extends ListView {

    public interface OnItemDragNDropListener {
        void onItemDrag(DragNDropListView parent, View view, int position, long id);

        void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id);
    }

    private OnItemDragNDropListener mDragNDropListener;
    /**
     * Set only through setDragNDropAdapter; while it is null startDrag refuses every touch.
     */
    private DragNDropAdapter mAdapter;
    /**
     * True from a successful startDrag until stopDrag; while false every touch goes to the plain
     * ListView handling.
     */
    private boolean mDragging;
    private int mStartPosition;
    private long mDragId;
    private View mDragView;
    private Bitmap mDragBitmap;
    /**
     * Distance from the row top to the touch point, so the snapshot keeps the same grip: a touch
     * at y=130 on a row whose top is 100 gives 30, and the bitmap is drawn at mDragY - 30.
     */
    private int mTouchOffset;
    private int mDragY;
    private final Paint mPaint = new Paint();

    public DragNDropListView(Context context) {
        super(context);
    }

    public DragNDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragNDropListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemDragNDropListener(OnItemDragNDropListener listener) {
        mDragNDropListener = listener;
    }

    public void setDragNDropAdapter(DragNDropAdapter adapter) {
        mAdapter = adapter;
        setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claiming ACTION_DOWN routes the rest of the gesture to onTouchEvent, so the list does
        // not scroll while a row is dragged.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && startDrag((int) ev.getX(), (int) ev.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mDragY = (int) ev.getY();
                // Only a redraw is asked for; the rows themselves stay in place until the drop.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag((int) ev.getX(), (int) ev.getY());
                break;
            default:
                break;
        }
        return true;
    }

    private boolean startDrag(int x, int y) {
        if (mAdapter == null) {
            return false;
        }
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            return false;
        }
        // pointToPosition gives an adapter position, and subtracting the first visible position
        // turns it into a child index.
        View row = getChildAt(position - getFirstVisiblePosition());
        View handle = row.findViewById(mAdapter.getDragHandler());
        if (handle == null || handle.getVisibility() != VISIBLE) {
            return false;
        }
        // where the handle is drawn: a swiped row is translated, which its layout position ignores
        int[] at = new int[2];
        int[] me = new int[2];
        handle.getLocationInWindow(at);
        getLocationInWindow(me);
        Rect rect = new Rect(0, 0, handle.getWidth(), handle.getHeight());
        rect.offset(at[0] - me[0], at[1] - me[1]);
        // A touch outside the handle's rectangle falls through to normal list behavior.
        if (!rect.contains(x, y)) {
            return false;
        }
        mDragging = true;
        mStartPosition = position;
        mDragId = getItemIdAtPosition(position);
        mDragView = row;
        mTouchOffset = y - row.getTop();
        mDragY = y;
        // Bitmap.createBitmap rejects a zero width or height, so a row not yet laid out drags
        // without a drawn snapshot.
        if (row.getWidth() > 0 && row.getHeight() > 0) {
            mDragBitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
            row.draw(new Canvas(mDragBitmap));
        }
        // The real row is hidden so only the floating copy shows; stopDrag makes it visible again.
        row.setVisibility(INVISIBLE);
        if (mDragNDropListener != null) {
            mDragNDropListener.onItemDrag(this, row, position, mDragId);
        }
        mAdapter.onItemDrag(this, row, position, mDragId);
        return true;
    }

    private void stopDrag(int x, int y) {
        mDragging = false;
        mDragView.setVisibility(VISIBLE);
        mDragBitmap = null;
        int endPosition = pointToPosition(x, y);
        // A release over no row, such as in a divider gap, counts as the first child whose bottom
        // lies below the finger, and a release below every child counts as the last visible
        // position.
        if (endPosition == INVALID_POSITION) {
            endPosition = getLastVisiblePosition();
            for (int i = 0; i < getChildCount(); i++) {
                if (y < getChildAt(i).getBottom()) {
                    endPosition = getFirstVisiblePosition() + i;
                    break;
                }
            }
        }
        // Dropping back on the start row, or with no valid row, reports nothing to listener or
        // adapter.
        if (endPosition != INVALID_POSITION && endPosition != mStartPosition) {
            if (mDragNDropListener != null) {
                mDragNDropListener.onItemDrop(this, mDragView, mStartPosition, endPosition, mDragId);
            }
            mAdapter.onItemDrop(this, mDragView, mStartPosition, endPosition, mDragId);
        }
        mDragView = null;
        // The redraw removes the snapshot, since mDragging is now false.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mDragging && mDragBitmap != null) {
            // Alpha 200 of 255 leaves the snapshot partly see-through.
            mPaint.setAlpha(200);
            // x stays 0, so the snapshot only moves up and down.
            canvas.drawBitmap(mDragBitmap, 0, mDragY - mTouchOffset, mPaint);
        }
    }
}
