// Stand-in for the ViewPagerIndicator library's line indicator: a track split into count equal parts, the part
// of the current page drawn dark and sliding with the pager.
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerIndicator extends View {
    /** The number of pages. */
    public int count;
    /** The pager adds one page at each end for looping (page 1 is the first real one). */
    public boolean loop;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offset;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setColor(Color.parseColor("#333333"));
    }

    /** Moves the line to pager item position, offset of the way to the next one. */
    public void move(int position, float positionOffset) {
        if (count > 0) {
            int page = loop ? position - 1 : position;
            offset = ((page % count + count) % count) + positionOffset;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        canvas.drawRoundRect(0, 0, width, height, radius, radius, trackPaint);
        if (count <= 0) {
            return;
        }
        float part = width / count;
        float left = offset % count * part;
        canvas.drawRoundRect(left, 0, Math.min(width, left + part), height, radius, radius, linePaint);
        if (left + part > width) {
            // Moving from the last page to the first: the rest of the line comes in on the left.
            canvas.drawRoundRect(0, 0, left + part - width, height, radius, radius, linePaint);
        }
    }
}
