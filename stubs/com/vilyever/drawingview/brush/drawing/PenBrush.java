// Stand-in for the drawing view library's pen (no registry serves it): the size, colour and eraser
// state that a DrawingView draws its next strokes with.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class PenBrush {

    private float mSize = 10;
    private int mColor = Color.BLACK;
    private boolean mIsEraser;

    /** A black pen 10 px wide. */
    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public void setSize(float size) {
        mSize = size;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setIsEraser(boolean isEraser) {
        mIsEraser = isEraser;
    }

    /** A paint for a stroke as the pen is now: round ends, or clearing what it passes over as an eraser. */
    public Paint getPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mSize);
        paint.setColor(mColor);
        if (mIsEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}
