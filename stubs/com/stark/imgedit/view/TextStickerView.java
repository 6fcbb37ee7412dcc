// Stand-in for the image-edit library's text sticker (no registry serves it): a line of text in a
// chosen colour drawn over what lies below, dragged by touch, with a help box around it while shown.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private String mText;
    private boolean mShowHelpBox = true;
    /** Offset of the text's centre from the view's centre, moved by dragging. */
    private float mDx;
    private float mDy;
    private float mLastX;
    private float mLastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(24 * density);
        mTextPaint.setColor(Color.BLACK);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText == null || mText.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float w = mTextPaint.measureText(mText);
        float cx = getWidth() / 2f + mDx;
        float baseline = getHeight() / 2f + mDy - (fm.ascent + fm.descent) / 2;
        float pad = mBoxPaint.getStrokeWidth() * 6;
        mBox.set(cx - w / 2 - pad, baseline + fm.ascent - pad, cx + w / 2 + pad, baseline + fm.descent + pad);
        canvas.drawText(mText, cx - w / 2, baseline, mTextPaint);
        if (mShowHelpBox) {
            canvas.drawRect(mBox, mBoxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only a touch on the text is taken; elsewhere it goes on to the views below.
            if (mText == null || mText.isEmpty() || !mBox.contains(x, y)) {
                return false;
            }
            mShowHelpBox = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mDx += x - mLastX;
            mDy += y - mLastY;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
