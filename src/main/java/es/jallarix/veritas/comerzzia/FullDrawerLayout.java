/*
 * Makes every left or right drawer as wide and as tall as the whole layout. It lets the
 * DrawerLayout measure as usual, then measures each visible drawer child a second time with exact
 * sizes taken from the parent.
 */
package es.jallarix.veritas.comerzzia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** A DrawerLayout whose drawers take the whole width. */
public class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's own measure must run first, because getMeasuredWidth and getMeasuredHeight
        // below read what it stored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space, and content children keep the size the parent gave
            // them; only side drawers are measured again.
            if (child.getVisibility() != GONE && isDrawer(child)) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // EXACTLY forces the size, margins excluded: a 1080-pixel-wide layout and a drawer
                // with 16-pixel left and right margins gives a drawer 1048 pixels wide.
                child.measure(MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight() - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
            }
        }
    }

    private boolean isDrawer(View child) {
        // Relative gravity such as START is turned into LEFT or RIGHT for the child's layout
        // direction, so a START drawer in a right-to-left layout counts as RIGHT.
        int gravity = GravityCompat.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity,
                ViewCompat.getLayoutDirection(child));
        // Any gravity with a horizontal side bit counts as a drawer; a child with no such bit,
        // such as the main content, gives false.
        return (gravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }
}
