// Stand-in for the image-edit library's sticker layer (no registry serves it): bitmaps added as
// stickers are drawn over what lies below, dragged by touch, and the one touched last carries a
// helper frame while the helper tools are shown.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<RectF> mRects = new ArrayList<>();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrent = -1;
    private boolean mShowHelpTool = true;
    private float mLastX;
    private float mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds the bitmap as a new sticker in the middle, at most a third of the view wide. */
    public void addSticker(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        float side = Math.max(1, Math.min(getWidth(), getHeight()) / 3f);
        float scale = Math.min(1f, side / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        mBitmaps.add(bitmap);
        mRects.add(new RectF(left, top, left + w, top + h));
        mCurrent = mBitmaps.size() - 1;
        mShowHelpTool = true;
        invalidate();
    }

    /** Shows or hides the helper frame, e.g. hidden before the picture is saved. */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), null, mRects.get(i), null);
        }
        if (mShowHelpTool && mCurrent >= 0) {
            canvas.drawRect(mRects.get(mCurrent), mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The topmost sticker under the finger is picked; elsewhere the touch goes on below.
                mCurrent = -1;
                for (int i = mRects.size() - 1; i >= 0; i--) {
                    if (mRects.get(i).contains(x, y)) {
                        mCurrent = i;
                        break;
                    }
                }
                if (mCurrent < 0) {
                    invalidate();
                    return false;
                }
                mShowHelpTool = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent >= 0) {
                    mRects.get(mCurrent).offset(x - mLastX, y - mLastY);
                }
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
